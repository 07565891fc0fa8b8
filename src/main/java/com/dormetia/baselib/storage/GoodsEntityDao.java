/*
 * Maps GoodsEntity objects to rows of the GOODS_ENTITY SQLite table through the greenDAO
 * AbstractDao base class, which calls the overrides here whenever it inserts, updates or loads
 * rows. Properties gives each field an ordinal, and that ordinal ties the parts together: it is
 * the column's position in createTable, its cursor offset in both readEntity methods, and one less
 * than its parameter index in both bindValues methods. The goodsId field is the primary key, kept
 * in the _id column. It goes out through bindValues, comes back through updateKeyAfterInsert after
 * an insert, and comes in through readKey and readEntity on loads. Properties, createTable, both
 * bindValues and both readEntity must all change together when a field is added, removed or
 * reordered.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.GoodsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GOODS_ENTITY".
*/
public class GoodsEntityDao extends AbstractDao<GoodsEntity, Long> {

    /**
     * Unquoted table name; createTable and dropTable spell the same name inline in quotes, so
     * renaming the table means editing all three.
     */
    public static final String TABLENAME = "GOODS_ENTITY";

    /**
     * Properties of entity GoodsEntity.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark goodsId as the primary key; its column is named _id
         * rather than GOODS_ID, and since it is declared INTEGER PRIMARY KEY, SQLite uses it as
         * the rowid itself.
         */
        public final static Property GoodsId = new Property(0, long.class, "goodsId", true, "_id");
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * ordinal N is read from cursor column offset+N and bound at statement parameter N+1, so
         * MerchantCode at ordinal 1 is bound at parameter 2 and read from offset+1.
         */
        public final static Property MerchantCode = new Property(1, String.class, "merchantCode", false, "MERCHANT_CODE");
        public final static Property CategoryId = new Property(2, long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property BoxId = new Property(4, long.class, "boxId", false, "BOX_ID");
        public final static Property BoxName = new Property(5, String.class, "boxName", false, "BOX_NAME");
        public final static Property GoodsUnitId = new Property(6, long.class, "goodsUnitId", false, "GOODS_UNIT_ID");
        public final static Property GoodsUnit = new Property(7, String.class, "goodsUnit", false, "GOODS_UNIT");
        public final static Property GoodsBrandId = new Property(8, long.class, "goodsBrandId", false, "GOODS_BRAND_ID");
        public final static Property GoodsBrand = new Property(9, String.class, "goodsBrand", false, "GOODS_BRAND");
        public final static Property GoodsCode = new Property(10, String.class, "goodsCode", false, "GOODS_CODE");
        /**
         * GoodsBarcode, ordinal 11, is the only column besides _id declared UNIQUE, so inserting a
         * second row with the same non-null barcode fails with a constraint error, while SQLite
         * lets any number of rows hold NULL there.
         */
        public final static Property GoodsBarcode = new Property(11, String.class, "goodsBarcode", false, "GOODS_BARCODE");
        public final static Property GoodsName = new Property(12, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property PackageFactor = new Property(13, int.class, "packageFactor", false, "PACKAGE_FACTOR");
        /**
         * The four prices at ordinals 14 to 17 are double and stored as REAL NOT NULL, so they
         * hold binary floating-point values, unlike the price-like String fields further down such
         * as GoodsTradeInPrice and ManualPrice, which keep their text as set.
         */
        public final static Property GoodsCostPrice = new Property(14, double.class, "goodsCostPrice", false, "GOODS_COST_PRICE");
        public final static Property GoodsPrice = new Property(15, double.class, "goodsPrice", false, "GOODS_PRICE");
        public final static Property GoodsDiscountPrice = new Property(16, double.class, "goodsDiscountPrice", false, "GOODS_DISCOUNT_PRICE");
        public final static Property GoodsMemberPrice = new Property(17, double.class, "goodsMemberPrice", false, "GOODS_MEMBER_PRICE");
        public final static Property GoodsStock = new Property(18, int.class, "goodsStock", false, "GOODS_STOCK");
        public final static Property GoodsType = new Property(19, int.class, "goodsType", false, "GOODS_TYPE");
        /**
         * CreateTime and UpdateTime are Strings in TEXT columns, so ordering on them in SQL
         * compares the text, not a parsed time.
         */
        public final static Property CreateTime = new Property(20, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(21, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ExpirationDay = new Property(22, int.class, "expirationDay", false, "EXPIRATION_DAY");
        public final static Property ExpirationWarnDay = new Property(23, int.class, "expirationWarnDay", false, "EXPIRATION_WARN_DAY");
        public final static Property StockWarnCount = new Property(24, int.class, "stockWarnCount", false, "STOCK_WARN_COUNT");
        public final static Property ActivityId = new Property(25, String.class, "activityId", false, "ACTIVITY_ID");
        public final static Property ActivityType = new Property(26, String.class, "activityType", false, "ACTIVITY_TYPE");
        public final static Property ActivityGoodsType = new Property(27, String.class, "activityGoodsType", false, "ACTIVITY_GOODS_TYPE");
        /**
         * IsHide and the other boolean properties (IsTradeIn, Isexchange, Ischange, Fresh) live in
         * INTEGER columns holding 1 or 0, and are read back as true for any nonzero value.
         */
        public final static Property IsHide = new Property(28, boolean.class, "isHide", false, "IS_HIDE");
        public final static Property IsTradeIn = new Property(29, boolean.class, "isTradeIn", false, "IS_TRADE_IN");
        public final static Property GoodsTradeInPrice = new Property(30, String.class, "goodsTradeInPrice", false, "GOODS_TRADE_IN_PRICE");
        public final static Property GoodsStatus = new Property(31, int.class, "goodsStatus", false, "GOODS_STATUS");
        public final static Property ManualPrice = new Property(32, String.class, "manualPrice", false, "MANUAL_PRICE");
        public final static Property ManualDiscountRate = new Property(33, int.class, "manualDiscountRate", false, "MANUAL_DISCOUNT_RATE");
        public final static Property ManualDiscountAmt = new Property(34, String.class, "manualDiscountAmt", false, "MANUAL_DISCOUNT_AMT");
        public final static Property GoodsMemberDiscountPrice = new Property(35, String.class, "goodsMemberDiscountPrice", false, "GOODS_MEMBER_DISCOUNT_PRICE");
        /**
         * Goodsnumber, Isexchange and Ischange map to GOODSNUMBER, ISEXCHANGE and ISCHANGE with no
         * underscores, unlike the word-split column names of the other fields.
         */
        public final static Property Goodsnumber = new Property(36, int.class, "goodsnumber", false, "GOODSNUMBER");
        public final static Property Isexchange = new Property(37, boolean.class, "isexchange", false, "ISEXCHANGE");
        public final static Property Ischange = new Property(38, boolean.class, "ischange", false, "ISCHANGE");
        public final static Property LimitQty = new Property(39, int.class, "limitQty", false, "LIMIT_QTY");
        public final static Property ClassNo = new Property(40, String.class, "classNo", false, "CLASS_NO");
        public final static Property ItemNo = new Property(41, String.class, "itemNo", false, "ITEM_NO");
        public final static Property SheetNO = new Property(42, String.class, "sheetNO", false, "SHEET_NO");
        public final static Property TranNO = new Property(43, String.class, "tranNO", false, "TRAN_NO");
        public final static Property GoodsTotalPrice = new Property(44, double.class, "goodsTotalPrice", false, "GOODS_TOTAL_PRICE");
        /**
         * Fresh, ordinal 45, is the last column; its parameter index 46 equals the table's column
         * count, and a new field appended after it would take ordinal 46 and parameter 47.
         */
        public final static Property Fresh = new Property(45, boolean.class, "fresh", false, "FRESH");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public GoodsEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with both its table configuration and the DaoSession it belongs to, passing
     * both to the base class.
     */
    public GoodsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // to an existing table, which also means a table created earlier keeps its old columns
        // when a column is added here.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals because readEntity reads by
        // position: column 0 is _id, column 11 is GOODS_BARCODE, column 45 is FRESH. Primitive
        // fields are NOT NULL, which is why their readers skip the isNull check, while String
        // columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL UNIQUE ," + // 0: goodsId
                "\"MERCHANT_CODE\" TEXT," + // 1: merchantCode
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 2: categoryId
                "\"CATEGORY_NAME\" TEXT," + // 3: categoryName
                "\"BOX_ID\" INTEGER NOT NULL ," + // 4: boxId
                "\"BOX_NAME\" TEXT," + // 5: boxName
                "\"GOODS_UNIT_ID\" INTEGER NOT NULL ," + // 6: goodsUnitId
                "\"GOODS_UNIT\" TEXT," + // 7: goodsUnit
                "\"GOODS_BRAND_ID\" INTEGER NOT NULL ," + // 8: goodsBrandId
                "\"GOODS_BRAND\" TEXT," + // 9: goodsBrand
                "\"GOODS_CODE\" TEXT," + // 10: goodsCode
                "\"GOODS_BARCODE\" TEXT UNIQUE ," + // 11: goodsBarcode
                "\"GOODS_NAME\" TEXT," + // 12: goodsName
                "\"PACKAGE_FACTOR\" INTEGER NOT NULL ," + // 13: packageFactor
                "\"GOODS_COST_PRICE\" REAL NOT NULL ," + // 14: goodsCostPrice
                "\"GOODS_PRICE\" REAL NOT NULL ," + // 15: goodsPrice
                "\"GOODS_DISCOUNT_PRICE\" REAL NOT NULL ," + // 16: goodsDiscountPrice
                "\"GOODS_MEMBER_PRICE\" REAL NOT NULL ," + // 17: goodsMemberPrice
                "\"GOODS_STOCK\" INTEGER NOT NULL ," + // 18: goodsStock
                "\"GOODS_TYPE\" INTEGER NOT NULL ," + // 19: goodsType
                "\"CREATE_TIME\" TEXT," + // 20: createTime
                "\"UPDATE_TIME\" TEXT," + // 21: updateTime
                "\"EXPIRATION_DAY\" INTEGER NOT NULL ," + // 22: expirationDay
                "\"EXPIRATION_WARN_DAY\" INTEGER NOT NULL ," + // 23: expirationWarnDay
                "\"STOCK_WARN_COUNT\" INTEGER NOT NULL ," + // 24: stockWarnCount
                "\"ACTIVITY_ID\" TEXT," + // 25: activityId
                "\"ACTIVITY_TYPE\" TEXT," + // 26: activityType
                "\"ACTIVITY_GOODS_TYPE\" TEXT," + // 27: activityGoodsType
                "\"IS_HIDE\" INTEGER NOT NULL ," + // 28: isHide
                "\"IS_TRADE_IN\" INTEGER NOT NULL ," + // 29: isTradeIn
                "\"GOODS_TRADE_IN_PRICE\" TEXT," + // 30: goodsTradeInPrice
                "\"GOODS_STATUS\" INTEGER NOT NULL ," + // 31: goodsStatus
                "\"MANUAL_PRICE\" TEXT," + // 32: manualPrice
                "\"MANUAL_DISCOUNT_RATE\" INTEGER NOT NULL ," + // 33: manualDiscountRate
                "\"MANUAL_DISCOUNT_AMT\" TEXT," + // 34: manualDiscountAmt
                "\"GOODS_MEMBER_DISCOUNT_PRICE\" TEXT," + // 35: goodsMemberDiscountPrice
                "\"GOODSNUMBER\" INTEGER NOT NULL ," + // 36: goodsnumber
                "\"ISEXCHANGE\" INTEGER NOT NULL ," + // 37: isexchange
                "\"ISCHANGE\" INTEGER NOT NULL ," + // 38: ischange
                "\"LIMIT_QTY\" INTEGER NOT NULL ," + // 39: limitQty
                "\"CLASS_NO\" TEXT," + // 40: classNo
                "\"ITEM_NO\" TEXT," + // 41: itemNo
                "\"SHEET_NO\" TEXT," + // 42: sheetNO
                "\"TRAN_NO\" TEXT," + // 43: tranNO
                "\"GOODS_TOTAL_PRICE\" REAL NOT NULL ," + // 44: goodsTotalPrice
                "\"FRESH\" INTEGER NOT NULL );"); // 45: fresh
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table makes execSQL raise an error; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a compiled insert or update statement from one entity through greenDAO's
     * DatabaseStatement wrapper; it must bind exactly what the SQLiteStatement overload below
     * binds, since the base class may use either form.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsEntity entity) {
        // Compiled statements are reused across entities, so clearing first stops a value bound
        // for the previous entity from surviving in a slot this entity leaves unbound, as happens
        // for every null String.
        stmt.clearBindings();
        // The key is a primitive long, so it is always bound and SQLite stores that exact value as
        // the rowid instead of choosing one; an entity whose goodsId is still 0 is stored with _id
        // 0, and two entities with the same goodsId cannot both be inserted.
        stmt.bindLong(1, entity.getGoodsId());
 
        // Null strings are left unbound, and an unbound parameter is NULL in SQLite, so a null
        // merchantCode is stored as SQL NULL and readEntity turns it back into null.
        String merchantCode = entity.getMerchantCode();
        if (merchantCode != null) {
            stmt.bindString(2, merchantCode);
        }
        // Long and int fields are bound with bindLong at their ordinal plus one; categoryId at
        // ordinal 2 goes to parameter 3.
        stmt.bindLong(3, entity.getCategoryId());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
        stmt.bindLong(5, entity.getBoxId());
 
        String boxName = entity.getBoxName();
        if (boxName != null) {
            stmt.bindString(6, boxName);
        }
        stmt.bindLong(7, entity.getGoodsUnitId());
 
        String goodsUnit = entity.getGoodsUnit();
        if (goodsUnit != null) {
            stmt.bindString(8, goodsUnit);
        }
        stmt.bindLong(9, entity.getGoodsBrandId());
 
        String goodsBrand = entity.getGoodsBrand();
        if (goodsBrand != null) {
            stmt.bindString(10, goodsBrand);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(11, goodsCode);
        }
 
        // A null barcode is stored as NULL and so never clashes with the UNIQUE constraint on this
        // column.
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(12, goodsBarcode);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(13, goodsName);
        }
        // packageFactor and the other int fields are widened to long for bindLong and narrowed
        // back with getInt when read, so values stay inside int range both ways.
        stmt.bindLong(14, entity.getPackageFactor());
        // Doubles go in with bindDouble as REAL; these four prices and goodsTotalPrice at
        // parameter 45 are the only floating-point columns.
        stmt.bindDouble(15, entity.getGoodsCostPrice());
        stmt.bindDouble(16, entity.getGoodsPrice());
        stmt.bindDouble(17, entity.getGoodsDiscountPrice());
        stmt.bindDouble(18, entity.getGoodsMemberPrice());
        stmt.bindLong(19, entity.getGoodsStock());
        stmt.bindLong(20, entity.getGoodsType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(21, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(22, updateTime);
        }
        stmt.bindLong(23, entity.getExpirationDay());
        stmt.bindLong(24, entity.getExpirationWarnDay());
        stmt.bindLong(25, entity.getStockWarnCount());
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(26, activityId);
        }
 
        String activityType = entity.getActivityType();
        if (activityType != null) {
            stmt.bindString(27, activityType);
        }
 
        String activityGoodsType = entity.getActivityGoodsType();
        if (activityGoodsType != null) {
            stmt.bindString(28, activityGoodsType);
        }
        // Booleans are written as 1L or 0L into INTEGER columns; readEntity reads them with
        // getShort and treats any nonzero value as true.
        stmt.bindLong(29, entity.getIsHide() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsTradeIn() ? 1L: 0L);
 
        // goodsTradeInPrice, manualPrice, manualDiscountAmt and goodsMemberDiscountPrice are
        // Strings bound as TEXT, so their content is stored exactly as set, with no numeric
        // conversion.
        String goodsTradeInPrice = entity.getGoodsTradeInPrice();
        if (goodsTradeInPrice != null) {
            stmt.bindString(31, goodsTradeInPrice);
        }
        stmt.bindLong(32, entity.getGoodsStatus());
 
        String manualPrice = entity.getManualPrice();
        if (manualPrice != null) {
            stmt.bindString(33, manualPrice);
        }
        stmt.bindLong(34, entity.getManualDiscountRate());
 
        String manualDiscountAmt = entity.getManualDiscountAmt();
        if (manualDiscountAmt != null) {
            stmt.bindString(35, manualDiscountAmt);
        }
 
        String goodsMemberDiscountPrice = entity.getGoodsMemberDiscountPrice();
        if (goodsMemberDiscountPrice != null) {
            stmt.bindString(36, goodsMemberDiscountPrice);
        }
        stmt.bindLong(37, entity.getGoodsnumber());
        stmt.bindLong(38, entity.getIsexchange() ? 1L: 0L);
        stmt.bindLong(39, entity.getIschange() ? 1L: 0L);
        stmt.bindLong(40, entity.getLimitQty());
 
        String classNo = entity.getClassNo();
        if (classNo != null) {
            stmt.bindString(41, classNo);
        }
 
        String itemNo = entity.getItemNo();
        if (itemNo != null) {
            stmt.bindString(42, itemNo);
        }
 
        String sheetNO = entity.getSheetNO();
        if (sheetNO != null) {
            stmt.bindString(43, sheetNO);
        }
 
        String tranNO = entity.getTranNO();
        if (tranNO != null) {
            stmt.bindString(44, tranNO);
        }
        // goodsTotalPrice is a REAL column like the four prices above, bound here because its
        // ordinal, 44, comes after the String columns at 40 to 43.
        stmt.bindDouble(45, entity.getGoodsTotalPrice());
        // The highest index, 46, matches the table's column count; binding past the statement's
        // last placeholder fails, so the indexes here and the columns in the statement must line
        // up.
        stmt.bindLong(46, entity.getFresh() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, for when the base class works with a raw
     * Android SQLiteStatement; any change to one overload has to be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsEntity entity) {
        stmt.clearBindings();
        // As in the other overload, the goodsId the caller set becomes the rowid, with no
        // automatic assignment.
        stmt.bindLong(1, entity.getGoodsId());
 
        String merchantCode = entity.getMerchantCode();
        if (merchantCode != null) {
            stmt.bindString(2, merchantCode);
        }
        stmt.bindLong(3, entity.getCategoryId());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
        stmt.bindLong(5, entity.getBoxId());
 
        String boxName = entity.getBoxName();
        if (boxName != null) {
            stmt.bindString(6, boxName);
        }
        stmt.bindLong(7, entity.getGoodsUnitId());
 
        String goodsUnit = entity.getGoodsUnit();
        if (goodsUnit != null) {
            stmt.bindString(8, goodsUnit);
        }
        stmt.bindLong(9, entity.getGoodsBrandId());
 
        String goodsBrand = entity.getGoodsBrand();
        if (goodsBrand != null) {
            stmt.bindString(10, goodsBrand);
        }
 
        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(11, goodsCode);
        }
 
        String goodsBarcode = entity.getGoodsBarcode();
        if (goodsBarcode != null) {
            stmt.bindString(12, goodsBarcode);
        }
 
        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(13, goodsName);
        }
        stmt.bindLong(14, entity.getPackageFactor());
        stmt.bindDouble(15, entity.getGoodsCostPrice());
        stmt.bindDouble(16, entity.getGoodsPrice());
        stmt.bindDouble(17, entity.getGoodsDiscountPrice());
        stmt.bindDouble(18, entity.getGoodsMemberPrice());
        stmt.bindLong(19, entity.getGoodsStock());
        stmt.bindLong(20, entity.getGoodsType());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(21, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(22, updateTime);
        }
        stmt.bindLong(23, entity.getExpirationDay());
        stmt.bindLong(24, entity.getExpirationWarnDay());
        stmt.bindLong(25, entity.getStockWarnCount());
 
        String activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindString(26, activityId);
        }
 
        String activityType = entity.getActivityType();
        if (activityType != null) {
            stmt.bindString(27, activityType);
        }
 
        String activityGoodsType = entity.getActivityGoodsType();
        if (activityGoodsType != null) {
            stmt.bindString(28, activityGoodsType);
        }
        stmt.bindLong(29, entity.getIsHide() ? 1L: 0L);
        stmt.bindLong(30, entity.getIsTradeIn() ? 1L: 0L);
 
        String goodsTradeInPrice = entity.getGoodsTradeInPrice();
        if (goodsTradeInPrice != null) {
            stmt.bindString(31, goodsTradeInPrice);
        }
        stmt.bindLong(32, entity.getGoodsStatus());
 
        String manualPrice = entity.getManualPrice();
        if (manualPrice != null) {
            stmt.bindString(33, manualPrice);
        }
        stmt.bindLong(34, entity.getManualDiscountRate());
 
        String manualDiscountAmt = entity.getManualDiscountAmt();
        if (manualDiscountAmt != null) {
            stmt.bindString(35, manualDiscountAmt);
        }
 
        String goodsMemberDiscountPrice = entity.getGoodsMemberDiscountPrice();
        if (goodsMemberDiscountPrice != null) {
            stmt.bindString(36, goodsMemberDiscountPrice);
        }
        stmt.bindLong(37, entity.getGoodsnumber());
        stmt.bindLong(38, entity.getIsexchange() ? 1L: 0L);
        stmt.bindLong(39, entity.getIschange() ? 1L: 0L);
        stmt.bindLong(40, entity.getLimitQty());
 
        String classNo = entity.getClassNo();
        if (classNo != null) {
            stmt.bindString(41, classNo);
        }
 
        String itemNo = entity.getItemNo();
        if (itemNo != null) {
            stmt.bindString(42, itemNo);
        }
 
        String sheetNO = entity.getSheetNO();
        if (sheetNO != null) {
            stmt.bindString(43, sheetNO);
        }
 
        String tranNO = entity.getTranNO();
        if (tranNO != null) {
            stmt.bindString(44, tranNO);
        }
        stmt.bindDouble(45, entity.getGoodsTotalPrice());
        stmt.bindLong(46, entity.getFresh() ? 1L: 0L);
    }

    /**
     * Returns the primary key of the row at the cursor position, read from the first of this
     * entity's columns; the offset lets the base class read entities from cursors whose columns
     * for this table do not start at index 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /**
     * Throws for every entity, so nothing can ask this DAO whether an entity already has a key;
     * the message ties this to the key being non-null, and a primitive long has no absent state to
     * test. Base-class operations that rely on this check cannot be used with this DAO.
     */
    @Override
    public boolean hasKey(GoodsEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells the base class that GoodsEntity instances may be written into after
     * creation, which updateKeyAfterInsert and the three-argument readEntity both do through
     * setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Returns the boxed goodsId, and null only when the entity itself is null; a stored entity and
     * a new one left at 0 both give a non-null value.
     */
    @Override
    public Long getKey(GoodsEntity entity) {
        if (entity != null) {
            return entity.getGoodsId();
        } else {
            return null;
        }
    }
    
    /**
     * Called after an insert with the rowid SQLite reports; since bindValues always supplies
     * goodsId as the rowid, the two match, so an entity inserted with goodsId 1001 gets 1001
     * written back and returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(GoodsEntity entity, long rowId) {
        entity.setGoodsId(rowId);
        return rowId;
    }

    /**
     * Builds a new GoodsEntity from the row under the cursor, reading column offset+N for ordinal
     * N, so the same code can read this entity's columns from the middle of a wider cursor.
     */
    @Override    
    public GoodsEntity readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow the order of the GoodsEntity constructor's
        // parameters; String columns go through isNull so SQL NULL becomes null, while NOT NULL
        // numeric columns are read directly.
        GoodsEntity entity = new GoodsEntity(
            cursor.getLong(offset + 0), // goodsId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // merchantCode
            cursor.getLong(offset + 2), // categoryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryName
            cursor.getLong(offset + 4), // boxId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // boxName
            cursor.getLong(offset + 6), // goodsUnitId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // goodsUnit
            cursor.getLong(offset + 8), // goodsBrandId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // goodsBrand
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // goodsCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // goodsBarcode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // goodsName
            cursor.getInt(offset + 13), // packageFactor
            cursor.getDouble(offset + 14), // goodsCostPrice
            cursor.getDouble(offset + 15), // goodsPrice
            cursor.getDouble(offset + 16), // goodsDiscountPrice
            cursor.getDouble(offset + 17), // goodsMemberPrice
            cursor.getInt(offset + 18), // goodsStock
            cursor.getInt(offset + 19), // goodsType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // updateTime
            cursor.getInt(offset + 22), // expirationDay
            cursor.getInt(offset + 23), // expirationWarnDay
            cursor.getInt(offset + 24), // stockWarnCount
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // activityId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // activityType
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // activityGoodsType
            cursor.getShort(offset + 28) != 0, // isHide
            cursor.getShort(offset + 29) != 0, // isTradeIn
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // goodsTradeInPrice
            cursor.getInt(offset + 31), // goodsStatus
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // manualPrice
            cursor.getInt(offset + 33), // manualDiscountRate
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // manualDiscountAmt
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // goodsMemberDiscountPrice
            cursor.getInt(offset + 36), // goodsnumber
            cursor.getShort(offset + 37) != 0, // isexchange
            cursor.getShort(offset + 38) != 0, // ischange
            cursor.getInt(offset + 39), // limitQty
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // classNo
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // itemNo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // sheetNO
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // tranNO
            cursor.getDouble(offset + 44), // goodsTotalPrice
            cursor.getShort(offset + 45) != 0 // fresh
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row, in the same column order as the
     * constructor-based readEntity, so a refreshed object matches a freshly read one field by
     * field.
     */
    @Override
    public void readEntity(Cursor cursor, GoodsEntity entity, int offset) {
        // The key is overwritten too, so the instance takes on the identity of whatever row the
        // cursor points at.
        entity.setGoodsId(cursor.getLong(offset + 0));
        entity.setMerchantCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryId(cursor.getLong(offset + 2));
        entity.setCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBoxId(cursor.getLong(offset + 4));
        entity.setBoxName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoodsUnitId(cursor.getLong(offset + 6));
        entity.setGoodsUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGoodsBrandId(cursor.getLong(offset + 8));
        entity.setGoodsBrand(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGoodsCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGoodsBarcode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGoodsName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPackageFactor(cursor.getInt(offset + 13));
        entity.setGoodsCostPrice(cursor.getDouble(offset + 14));
        entity.setGoodsPrice(cursor.getDouble(offset + 15));
        entity.setGoodsDiscountPrice(cursor.getDouble(offset + 16));
        entity.setGoodsMemberPrice(cursor.getDouble(offset + 17));
        entity.setGoodsStock(cursor.getInt(offset + 18));
        entity.setGoodsType(cursor.getInt(offset + 19));
        entity.setCreateTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUpdateTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExpirationDay(cursor.getInt(offset + 22));
        entity.setExpirationWarnDay(cursor.getInt(offset + 23));
        entity.setStockWarnCount(cursor.getInt(offset + 24));
        entity.setActivityId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setActivityType(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setActivityGoodsType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Booleans come back through getShort compared with zero, so the 1 and 0 written by
        // bindValues give true and false, and any other nonzero integer also reads as true.
        entity.setIsHide(cursor.getShort(offset + 28) != 0);
        entity.setIsTradeIn(cursor.getShort(offset + 29) != 0);
        entity.setGoodsTradeInPrice(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGoodsStatus(cursor.getInt(offset + 31));
        entity.setManualPrice(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setManualDiscountRate(cursor.getInt(offset + 33));
        entity.setManualDiscountAmt(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setGoodsMemberDiscountPrice(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setGoodsnumber(cursor.getInt(offset + 36));
        entity.setIsexchange(cursor.getShort(offset + 37) != 0);
        entity.setIschange(cursor.getShort(offset + 38) != 0);
        entity.setLimitQty(cursor.getInt(offset + 39));
        entity.setClassNo(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setItemNo(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSheetNO(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setTranNO(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setGoodsTotalPrice(cursor.getDouble(offset + 44));
        // Offset 45 is the last column read, so the cursor must hold at least offset plus 46
        // columns or this read fails.
        entity.setFresh(cursor.getShort(offset + 45) != 0);
     }
    
}
