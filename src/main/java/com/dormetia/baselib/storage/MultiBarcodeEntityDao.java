/*
 * Maps MultiBarcodeEntity objects to the four-column MULTI_BARCODE_ENTITY SQLite table for
 * greenDAO's AbstractDao. createTable, both bindValues overloads, both readEntity overloads and
 * Properties share one column order, with the primitive goodsBarcodeId stored in "_id", the rowid
 * alias. goodsBarcode and mainBarcode are nullable text, and status is a NOT NULL integer.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.MultiBarcodeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class MultiBarcodeEntityDao extends AbstractDao<MultiBarcodeEntity, Long> {

    public static final String TABLENAME = "MULTI_BARCODE_ENTITY";

    public MultiBarcodeEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public MultiBarcodeEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // GOODS_BARCODE is UNIQUE, so a second row with the same non-null barcode conflicts.
        // MAIN_BARCODE has no such rule, so many rows may share one main barcode.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_BARCODE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: goodsBarcodeId
                "\"GOODS_BARCODE\" TEXT UNIQUE ," + // 1: goodsBarcode
                "\"MAIN_BARCODE\" TEXT," + // 2: mainBarcode
                "\"STATUS\" INTEGER NOT NULL );"); // 3: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_BARCODE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MultiBarcodeEntity entity) {
        // Clearing matters because the null-skipped barcodes must end up as SQL NULL rather than
        // values left over from the previous entity.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getGoodsBarcodeId());
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(2, goodsBarcode);
        }
 
        String mainBarcode = entity.getMainBarcode();
        if (mainBarcode != null) {
            stmt.bindString(3, mainBarcode);
        }
        // status is a primitive int, widened to long and always bound, which satisfies the NOT
        // NULL constraint on STATUS.
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MultiBarcodeEntity entity) {
        // Same bindings as the DatabaseStatement overload above, in the same parameter order; a
        // column added to one must be added to the other.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getGoodsBarcodeId());
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(2, goodsBarcode);
        }
 
        String mainBarcode = entity.getMainBarcode();
        if (mainBarcode != null) {
            stmt.bindString(3, mainBarcode);
        }
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    protected final Long updateKeyAfterInsert(MultiBarcodeEntity entity, long rowId) {
        // Copies the SQLite row id back onto the entity; since _id aliases the rowid, it equals
        // the id bound at parameter 1.
        entity.setGoodsBarcodeId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MultiBarcodeEntity entity) {
        if (entity != null) {
            return entity.getGoodsBarcodeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MultiBarcodeEntity entity) {
        // Every call throws UnsupportedOperationException; for a non-null entity, getKey always
        // returns a value.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables in-place refresh through the three-argument readEntity overload.
        return true;
    }
    
    @Override
    public MultiBarcodeEntity readEntity(Cursor cursor, int offset) {
        // status is read with getInt at offset + 3 without a null check, because its column is NOT
        // NULL.
        MultiBarcodeEntity entity = new MultiBarcodeEntity(
            cursor.getLong(offset + 0), // goodsBarcodeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsBarcode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mainBarcode
            cursor.getInt(offset + 3) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MultiBarcodeEntity entity, int offset) {
        // Overwrites all four fields of an existing entity, using the same offsets as the
        // constructor form.
        entity.setGoodsBarcodeId(cursor.getLong(offset + 0));
        entity.setGoodsBarcode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMainBarcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    public static class Properties {
        public final static Property GoodsBarcodeId = new Property(0, long.class, "goodsBarcodeId", true, "_id");
        public final static Property GoodsBarcode = new Property(1, String.class, "goodsBarcode", false, "GOODS_BARCODE");
        public final static Property MainBarcode = new Property(2, String.class, "mainBarcode", false, "MAIN_BARCODE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
    }
}
