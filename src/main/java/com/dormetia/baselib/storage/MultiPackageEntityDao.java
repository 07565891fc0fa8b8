/*
 * Maps MultiPackageEntity objects to the 21-column MULTI_PACKAGE_ENTITY SQLite table for
 * greenDAO's AbstractDao, which routes inserts, updates, loads and key lookups through these
 * overrides. createTable, both bindValues overloads, both readEntity overloads and Properties
 * follow one column order: statement parameter n, cursor offset + n - 1 and Properties ordinal n -
 * 1 all denote the same field. The primitive goodsPackageId is the key, stored in the "_id" rowid
 * alias. The eleven primitive fields map to NOT NULL INTEGER or REAL columns and are always bound.
 * The ten String fields map to nullable TEXT columns and are bound only when non-null.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.MultiPackageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class MultiPackageEntityDao extends AbstractDao<MultiPackageEntity, Long> {

    /**
     * Must match the quoted name in createTable and dropTable; changing only one points the DAO
     * and the schema at different tables.
     */
    public static final String TABLENAME = "MULTI_PACKAGE_ENTITY";

    public MultiPackageEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public MultiPackageEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, creating an existing table fails; with true, the call does
        // nothing in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Among the non-key columns, only GOODS_BARCODE is UNIQUE, so two packages with the same
        // non-null barcode conflict while any number may leave it NULL. The four prices are REAL,
        // so they hold binary floating-point values rather than exact decimals.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_PACKAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: goodsPackageId
                "\"PACKAGE_NAME\" TEXT," + // 1: packageName
                "\"BOX_ID\" INTEGER NOT NULL ," + // 2: boxId
                "\"BOX_NAME\" TEXT," + // 3: boxName
                "\"GOODS_UNIT_ID\" INTEGER NOT NULL ," + // 4: goodsUnitId
                "\"GOODS_UNIT\" TEXT," + // 5: goodsUnit
                "\"GOODS_CODE\" TEXT," + // 6: goodsCode
                "\"GOODS_BARCODE\" TEXT UNIQUE ," + // 7: goodsBarcode
                "\"PACKAGE_FACTOR\" INTEGER NOT NULL ," + // 8: packageFactor
                "\"GOODS_COST_PRICE\" REAL NOT NULL ," + // 9: goodsCostPrice
                "\"GOODS_PRICE\" REAL NOT NULL ," + // 10: goodsPrice
                "\"GOODS_DISCOUNT_PRICE\" REAL NOT NULL ," + // 11: goodsDiscountPrice
                "\"GOODS_MEMBER_PRICE\" REAL NOT NULL ," + // 12: goodsMemberPrice
                "\"GOODS_STOCK\" INTEGER NOT NULL ," + // 13: goodsStock
                "\"GOODS_TYPE\" INTEGER NOT NULL ," + // 14: goodsType
                "\"CREATE_TIME\" TEXT," + // 15: createTime
                "\"UPDATE_TIME\" TEXT," + // 16: updateTime
                "\"ACTIVITY_ID\" TEXT," + // 17: activityId
                "\"ACTIVITY_TYPE\" TEXT," + // 18: activityType
                "\"ACTIVITY_GOODS_TYPE\" TEXT," + // 19: activityGoodsType
                "\"STATUS\" INTEGER NOT NULL );"); // 20: status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_PACKAGE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement for greenDAO's Database wrapper; the SQLiteStatement
     * overload below must keep exactly the same index-to-field mapping.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MultiPackageEntity entity) {
        // Statements are reused and the text fields below are skipped when null. Clearing first is
        // what leaves those parameters as SQL NULL rather than the previous entity's values.
        stmt.clearBindings();

        // The id is always bound, so an entity with goodsPackageId 0 is stored under _id 0 rather
        // than taking a new row id.
        stmt.bindLong(1, entity.getGoodsPackageId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        // boxId here and goodsUnitId at parameter 5 are primitives bound unconditionally, matching
        // their NOT NULL columns.
        stmt.bindLong(3, entity.getBoxId());
 
        String boxName = entity.getBoxName();
        if (boxName != null) {
            stmt.bindString(4, boxName);
        }
        stmt.bindLong(5, entity.getGoodsUnitId());
 
        String goodsUnit = entity.getGoodsUnit();
        if (goodsUnit != null) {
            stmt.bindString(6, goodsUnit);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(7, goodsCode);
        }
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(8, goodsBarcode);
        }
        // packageFactor is an int widened to long for its INTEGER column; readEntity narrows it
        // back with getInt.
        stmt.bindLong(9, entity.getPackageFactor());
        // Parameters 10 to 13 take the four double prices in the order cost, price, discount,
        // member, matching columns 9 to 12 of createTable.
        stmt.bindDouble(10, entity.getGoodsCostPrice());
        stmt.bindDouble(11, entity.getGoodsPrice());
        stmt.bindDouble(12, entity.getGoodsDiscountPrice());
        stmt.bindDouble(13, entity.getGoodsMemberPrice());
        // goodsStock and goodsType are ints stored at parameters 14 and 15, which are columns 13
        // and 14.
        stmt.bindLong(14, entity.getGoodsStock());
        stmt.bindLong(15, entity.getGoodsType());
 
        // createTime and updateTime are plain strings, so the database keeps them as given and
        // compares them as text, not as timestamps.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(16, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(17, updateTime);
        }
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(18, activityId);
        }
 
        String activityType = entity.getActivityType();
        if (activityType != null) {
            stmt.bindString(19, activityType);
        }
 
        String activityGoodsType = entity.getActivityGoodsType();
        if (activityGoodsType != null) {
            stmt.bindString(20, activityGoodsType);
        }
        // status goes last at parameter 21, which is column index 20 and Properties ordinal 20.
        stmt.bindLong(21, entity.getStatus());
    }

    /**
     * Android SQLiteStatement counterpart of the overload above; any column that is added, removed
     * or reordered must be changed in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MultiPackageEntity entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getGoodsPackageId());
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(2, packageName);
        }
        stmt.bindLong(3, entity.getBoxId());
 
        String boxName = entity.getBoxName();
        if (boxName != null) {
            stmt.bindString(4, boxName);
        }
        stmt.bindLong(5, entity.getGoodsUnitId());
 
        String goodsUnit = entity.getGoodsUnit();
        if (goodsUnit != null) {
            stmt.bindString(6, goodsUnit);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(7, goodsCode);
        }
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(8, goodsBarcode);
        }
        stmt.bindLong(9, entity.getPackageFactor());
        stmt.bindDouble(10, entity.getGoodsCostPrice());
        stmt.bindDouble(11, entity.getGoodsPrice());
        stmt.bindDouble(12, entity.getGoodsDiscountPrice());
        stmt.bindDouble(13, entity.getGoodsMemberPrice());
        stmt.bindLong(14, entity.getGoodsStock());
        stmt.bindLong(15, entity.getGoodsType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(16, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(17, updateTime);
        }
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(18, activityId);
        }
 
        String activityType = entity.getActivityType();
        if (activityType != null) {
            stmt.bindString(19, activityType);
        }
 
        String activityGoodsType = entity.getActivityGoodsType();
        if (activityGoodsType != null) {
            stmt.bindString(20, activityGoodsType);
        }
        stmt.bindLong(21, entity.getStatus());
    }

    @Override
    protected final Long updateKeyAfterInsert(MultiPackageEntity entity, long rowId) {
        // After an insert, the SQLite row id is written back as goodsPackageId; because _id
        // aliases the rowid, it equals the id bound at parameter 1.
        entity.setGoodsPackageId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MultiPackageEntity entity) {
        // A null entity yields null; for any other entity the primitive id is boxed, so the key is
        // never null.
        if (entity != null) {
            return entity.getGoodsPackageId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MultiPackageEntity entity) {
        // Every call throws UnsupportedOperationException, so key presence cannot be checked
        // through this method.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao reload an existing object in place through the
        // three-argument readEntity.
        return true;
    }
    
    @Override
    public MultiPackageEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must line up with the column
        // order. offset shifts every index, so with offset 3 the goodsBarcode at column 7 is read
        // from cursor index 10. Primitive columns are read without null checks because they are
        // NOT NULL.
        MultiPackageEntity entity = new MultiPackageEntity(
            cursor.getLong(offset + 0), // goodsPackageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // packageName
            cursor.getLong(offset + 2), // boxId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // boxName
            cursor.getLong(offset + 4), // goodsUnitId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goodsUnit
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // goodsCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goodsBarcode
            cursor.getInt(offset + 8), // packageFactor
            cursor.getDouble(offset + 9), // goodsCostPrice
            cursor.getDouble(offset + 10), // goodsPrice
            cursor.getDouble(offset + 11), // goodsDiscountPrice
            cursor.getDouble(offset + 12), // goodsMemberPrice
            cursor.getInt(offset + 13), // goodsStock
            cursor.getInt(offset + 14), // goodsType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updateTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // activityId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // activityType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // activityGoodsType
            cursor.getInt(offset + 20) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MultiPackageEntity entity, int offset) {
        // Uses the same offsets as the constructor form, applied through setters to an existing
        // object; all 21 fields are overwritten.
        entity.setGoodsPackageId(cursor.getLong(offset + 0));
        entity.setPackageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoxId(cursor.getLong(offset + 2));
        entity.setBoxName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsUnitId(cursor.getLong(offset + 4));
        entity.setGoodsUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoodsCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoodsBarcode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPackageFactor(cursor.getInt(offset + 8));
        entity.setGoodsCostPrice(cursor.getDouble(offset + 9));
        entity.setGoodsPrice(cursor.getDouble(offset + 10));
        entity.setGoodsDiscountPrice(cursor.getDouble(offset + 11));
        entity.setGoodsMemberPrice(cursor.getDouble(offset + 12));
        entity.setGoodsStock(cursor.getInt(offset + 13));
        entity.setGoodsType(cursor.getInt(offset + 14));
        entity.setCreateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setActivityId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setActivityType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setActivityGoodsType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStatus(cursor.getInt(offset + 20));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id at offset, so the key can be obtained without building the entity.
        return cursor.getLong(offset + 0);
    }    

    /**
     * Query descriptors giving each field's ordinal (its column and cursor position), Java type,
     * property name, key flag and column name. Only GoodsPackageId is the key, under "_id".
     */
    public static class Properties {
        public final static Property GoodsPackageId = new Property(0, long.class, "goodsPackageId", true, "_id");
        public final static Property PackageName = new Property(1, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property BoxId = new Property(2, long.class, "boxId", false, "BOX_ID");
        public final static Property BoxName = new Property(3, String.class, "boxName", false, "BOX_NAME");
        public final static Property GoodsUnitId = new Property(4, long.class, "goodsUnitId", false, "GOODS_UNIT_ID");
        public final static Property GoodsUnit = new Property(5, String.class, "goodsUnit", false, "GOODS_UNIT");
        public final static Property GoodsCode = new Property(6, String.class, "goodsCode", false, "GOODS_CODE");
        public final static Property GoodsBarcode = new Property(7, String.class, "goodsBarcode", false, "GOODS_BARCODE");
        public final static Property PackageFactor = new Property(8, int.class, "packageFactor", false, "PACKAGE_FACTOR");
        public final static Property GoodsCostPrice = new Property(9, double.class, "goodsCostPrice", false, "GOODS_COST_PRICE");
        public final static Property GoodsPrice = new Property(10, double.class, "goodsPrice", false, "GOODS_PRICE");
        public final static Property GoodsDiscountPrice = new Property(11, double.class, "goodsDiscountPrice", false, "GOODS_DISCOUNT_PRICE");
        public final static Property GoodsMemberPrice = new Property(12, double.class, "goodsMemberPrice", false, "GOODS_MEMBER_PRICE");
        public final static Property GoodsStock = new Property(13, int.class, "goodsStock", false, "GOODS_STOCK");
        public final static Property GoodsType = new Property(14, int.class, "goodsType", false, "GOODS_TYPE");
        public final static Property CreateTime = new Property(15, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(16, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ActivityId = new Property(17, String.class, "activityId", false, "ACTIVITY_ID");
        public final static Property ActivityType = new Property(18, String.class, "activityType", false, "ACTIVITY_TYPE");
        public final static Property ActivityGoodsType = new Property(19, String.class, "activityGoodsType", false, "ACTIVITY_GOODS_TYPE");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
    }
}
