/*
 * Maps MemberPriceEntity objects to rows of the MEMBER_PRICE_ENTITY SQLite table for greenDAO's
 * AbstractDao, which runs inserts, updates, loads and key lookups through the overrides here.
 * createTable, both bindValues overloads, both readEntity overloads and Properties share one
 * six-column order: statement parameter n carries the field that the cursor reads at offset + n -
 * 1 and that Properties lists with ordinal n - 1. The key is the primitive goodsBarcodeId, stored
 * in "_id". The five text fields go to nullable TEXT columns, and createTable must have run before
 * the other methods touch the table.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.MemberPriceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class MemberPriceEntityDao extends AbstractDao<MemberPriceEntity, Long> {

    public static final String TABLENAME = "MEMBER_PRICE_ENTITY";

    public MemberPriceEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public MemberPriceEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring "_id" INTEGER PRIMARY KEY makes it SQLite's rowid alias, so the stored id is
        // the row id that updateKeyAfterInsert later receives. GOODS_BARCODE is UNIQUE, so two
        // rows with the same non-null barcode conflict, while any number of rows may hold NULL
        // there.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_PRICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: goodsBarcodeId
                "\"GOODS_BARCODE\" TEXT UNIQUE ," + // 1: goodsBarcode
                "\"MEMBER_PRICE\" TEXT," + // 2: memberPrice
                "\"MEMBER_PRICE1\" TEXT," + // 3: memberPrice1
                "\"MEMBER_PRICE2\" TEXT," + // 4: memberPrice2
                "\"MEMBER_PRICE3\" TEXT);"); // 5: memberPrice3
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_PRICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberPriceEntity entity) {
        // Statements are reused across entities, and null fields are skipped rather than bound.
        // Clearing first is what leaves a skipped parameter as SQL NULL instead of the previous
        // entity's value.
        stmt.clearBindings();

        // The primitive id is always bound, so an entity whose id is 0 is stored under _id 0
        // rather than receiving a new row id.
        stmt.bindLong(1, entity.getGoodsBarcodeId());
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(2, goodsBarcode);
        }
 
        String memberPrice = entity.getMemberPrice();
        if (memberPrice != null) {
            stmt.bindString(3, memberPrice);
        }
 
        String memberPrice1 = entity.getMemberPrice1();
        if (memberPrice1 != null) {
            stmt.bindString(4, memberPrice1);
        }
 
        String memberPrice2 = entity.getMemberPrice2();
        if (memberPrice2 != null) {
            stmt.bindString(5, memberPrice2);
        }
 
        String memberPrice3 = entity.getMemberPrice3();
        if (memberPrice3 != null) {
            stmt.bindString(6, memberPrice3);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and both must bind the
     * same field to the same index. For example, memberPrice1 goes to parameter 4, which is the
     * fourth column (index 3) in createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberPriceEntity entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getGoodsBarcodeId());
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(2, goodsBarcode);
        }
 
        String memberPrice = entity.getMemberPrice();
        if (memberPrice != null) {
            stmt.bindString(3, memberPrice);
        }
 
        String memberPrice1 = entity.getMemberPrice1();
        if (memberPrice1 != null) {
            stmt.bindString(4, memberPrice1);
        }
 
        String memberPrice2 = entity.getMemberPrice2();
        if (memberPrice2 != null) {
            stmt.bindString(5, memberPrice2);
        }
 
        String memberPrice3 = entity.getMemberPrice3();
        if (memberPrice3 != null) {
            stmt.bindString(6, memberPrice3);
        }
    }

    /**
     * Runs after an insert. Because _id aliases the rowid, rowId equals the id bound at parameter
     * 1 and is copied back onto the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(MemberPriceEntity entity, long rowId) {
        entity.setGoodsBarcodeId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MemberPriceEntity entity) {
        if (entity != null) {
            return entity.getGoodsBarcodeId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws UnsupportedOperationException; getKey returns a non-null value for any
     * non-null entity instead.
     */
    @Override
    public boolean hasKey(MemberPriceEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * offset is the cursor position of _id, so columns placed before this entity's are skipped;
     * with offset 2, memberPrice is read from column 4. The isNull checks map SQL NULL to Java
     * null for each text field.
     */
    @Override
    public MemberPriceEntity readEntity(Cursor cursor, int offset) {
        MemberPriceEntity entity = new MemberPriceEntity(
            cursor.getLong(offset + 0), // goodsBarcodeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsBarcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberPrice1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberPrice2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // memberPrice3
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MemberPriceEntity entity, int offset) {
        entity.setGoodsBarcodeId(cursor.getLong(offset + 0));
        entity.setGoodsBarcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMemberPrice(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberPrice1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberPrice2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberPrice3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Query descriptors whose ordinals equal the column positions in createTable and the cursor
     * offsets used by readEntity. Only GoodsBarcodeId is flagged as the key, under the column name
     * "_id".
     */
    public static class Properties {
        public final static Property GoodsBarcodeId = new Property(0, long.class, "goodsBarcodeId", true, "_id");
        public final static Property GoodsBarcode = new Property(1, String.class, "goodsBarcode", false, "GOODS_BARCODE");
        public final static Property MemberPrice = new Property(2, String.class, "memberPrice", false, "MEMBER_PRICE");
        public final static Property MemberPrice1 = new Property(3, String.class, "memberPrice1", false, "MEMBER_PRICE1");
        public final static Property MemberPrice2 = new Property(4, String.class, "memberPrice2", false, "MEMBER_PRICE2");
        public final static Property MemberPrice3 = new Property(5, String.class, "memberPrice3", false, "MEMBER_PRICE3");
    }
}
