/*
 * Maps PromotionEntivity objects to and from rows of a SQLite table through greenDAO's
 * AbstractDao. The table has 46 nullable TEXT columns. createTable and dropTable manage the
 * schema, and the Properties constants describe each column for queries. The two readEntity
 * methods turn a cursor row into an entity, and the two bindValues methods write an entity's
 * fields into a compiled statement. All of these depend on one column order: a property's ordinal
 * is its cursor offset from the row start, and the ordinal plus one is its statement parameter
 * index. The key type is Void and every key hook returns null or false, so the DAO never reads,
 * extracts or assigns a key for an entity.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.PromotionEntivity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The Void key type matches a table with no primary key column. Every Property below passes false
 * for its primary-key flag, and the key methods further down never produce a key.
 */
public class PromotionEntivityDao extends AbstractDao<PromotionEntivity, Void> {
    /**
     * Used by both createTable and dropTable, each of which wraps the name in double quotes in the
     * SQL it builds.
     */
    public static final String TABLENAME = "PROMOTION_ENTIVITY";

    /**
     * Builds the DAO from the config alone, without a DaoSession. The two-argument form below also
     * hands the owning session to AbstractDao.
     */
    public PromotionEntivityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Passes the config together with the owning session to AbstractDao. The config carries the
     * database handle and table settings this DAO works against.
     */
    public PromotionEntivityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Issues one CREATE TABLE statement. With ifNotExists true the SQL gains IF NOT EXISTS, so
     * running it against a database that already holds the table does nothing instead of failing.
     * With false, an existing table makes execSQL throw.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        StringBuilder stringBuilder = new StringBuilder();
        // The column list must stay in Properties ordinal order: column k here is read at offset +
        // k by readEntity and bound at parameter k + 1 by bindValues. Every column is plain TEXT
        // with no NOT NULL, key or default, so any field of a row may hold NULL. For ifNotExists
        // true the text begins CREATE TABLE IF NOT EXISTS "PROMOTION_ENTIVITY" ("BRANCH_NO" TEXT,
        // and so on.
        stringBuilder.append("CREATE TABLE ")
                .append(ifNotExists ? "IF NOT EXISTS " : "")
                .append("\"")
                .append(TABLENAME)
                .append("\" (\"BRANCH_NO\" TEXT,").
                append("\"BUY_QTY\" TEXT,").
                append("\"DEPT_ID\" TEXT,").
                append("\"DISCOUNT\" TEXT,").
                append("\"END_DATE\" TEXT,").
                append("\"END_TIME\" TEXT,").
                append("\"GIT_AMT\" TEXT,").
                append("\"GIT_ITEM\" TEXT,").
                append("\"GIT_QTY\" TEXT,").
                append("\"ITEM_NO\" TEXT,").
                append("\"LIMIT_QTY\" TEXT,").
                append("\"OLD_PRICE\" TEXT,").
                append("\"PRICE_TYPE\" TEXT,").
                append("\"SALE_QTY\" TEXT,").
                append("\"SHEET_NO\" TEXT,").
                append("\"SOLD_QTY\" TEXT,").
                append("\"SORT_NO\" TEXT,").
                append("\"SPEC_PRICE\" TEXT,").
                append("\"SPECIAL_TYPE\" TEXT,").
                append("\"START_DATE\" TEXT,").
                append("\"START_TIME\" TEXT,").
                append("\"SURPLUS_QTY\" TEXT,").
                append("\"TRAN_NO\" TEXT,").
                append("\"WEEK\" TEXT,").
                append("\"CONFIRM_TIME\" TEXT,").
                append("\"LIMIT_TYPE_1\" TEXT,").
                append("\"LIMIT_TYPE_2\" TEXT,").
                append("\"LIMIT_TYPE_3\" TEXT,").
                append("\"LIMIT_TYPE_4\" TEXT,").
                append("\"LIMIT_TYPE_5\" TEXT,").
                append("\"LIMIT_TYPE_6\" TEXT,").
                append("\"AMT\" TEXT,").
                append("\"EX_AMT\" TEXT,").
                append("\"VIP_PRICE_TYPE\" TEXT,").
                append("\"MULTPIPE_FLAG\" TEXT,").
                append("\"SECT_DIS\" TEXT,").
                append("\"OVER_NODIS\" TEXT,").
                append("\"ORGI_COMPUTE\" TEXT,").
                append("\"ORGI_COND\" TEXT,").
                append("\"ITEM_CLASS_NO\" TEXT,").
                append("\"ITEM_BRAND\" TEXT,").
                append("\"ITEM_SUP_NO\" TEXT,").
                append("\"ITEM_COUNTER_NO\" TEXT,").
                append("\"ITEM_PROPERTY\" TEXT,").
                append("\"ET_GIVE_TAKE\" TEXT,").
                append("\"SPECIAL_ITEM_NO\" TEXT);");

        // The whole string runs as a single statement that returns no result. A failure surfaces
        // as an exception from the database layer rather than as a return value.
        db.execSQL(stringBuilder.toString());

    }

    /**
     * Removes the table together with every row in it. With ifExists true the SQL gains IF EXISTS,
     * making the call a no-op when the table is missing. With false, a missing table makes the
     * statement fail.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        StringBuilder stringBuilder = new StringBuilder();
        // For ifExists true this builds DROP TABLE IF EXISTS "PROMOTION_ENTIVITY", with the same
        // quoting as createTable so both target the same name.
        stringBuilder.append("DROP TABLE ").
                append(ifExists ? "IF EXISTS " : "").
                append("\"").
                append(TABLENAME).
                append("\"");
        // Runs at once and the table's data is gone afterwards. A caller rebuilding the schema has
        // to follow this with createTable before any read or write through this DAO.
        db.execSQL(stringBuilder.toString());
    }


    /**
     * Properties of entity PromotionEntivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the entity field name, the primary-key
         * flag and the column name, in that order. The ordinal equals the column's position in
         * createTable and its offset in readEntity. False on every entry agrees with the Void key
         * type.
         */
        public final static Property BranchNO = new Property(0, String.class, "branchNO", false, "BRANCH_NO");
        public final static Property BuyQty = new Property(1, String.class, "buyQty", false, "BUY_QTY");
        public final static Property DeptID = new Property(2, String.class, "deptID", false, "DEPT_ID");
        public final static Property Discount = new Property(3, String.class, "discount", false, "DISCOUNT");
        public final static Property EndDate = new Property(4, String.class, "endDate", false, "END_DATE");
        public final static Property EndTime = new Property(5, String.class, "endTime", false, "END_TIME");
        public final static Property GitAmt = new Property(6, String.class, "gitAmt", false, "GIT_AMT");
        public final static Property GitItem = new Property(7, String.class, "gitItem", false, "GIT_ITEM");

        public final static Property GitQty = new Property(8, String.class, "gitQty", false, "GIT_QTY");
        public final static Property ItemNO = new Property(9, String.class, "itemNO", false, "ITEM_NO");
        public final static Property LimitQty = new Property(10, String.class, "limitQty", false, "LIMIT_QTY");
        public final static Property OldPrice = new Property(11, String.class, "oldPrice", false, "OLD_PRICE");
        /**
         * The field name keeps the underscore form price_type, which matches the getPrice_type and
         * setPrice_type accessors used below. The column is still PRICE_TYPE.
         */
        public final static Property Price_type = new Property(12, String.class, "price_type", false, "PRICE_TYPE");
        public final static Property SaleQty = new Property(13, String.class, "saleQty", false, "SALE_QTY");
        public final static Property SheetNO = new Property(14, String.class, "sheetNO", false, "SHEET_NO");

        public final static Property SoldQty = new Property(15, String.class, "soldQty", false, "SOLD_QTY");
        public final static Property SortNo = new Property(16, String.class, "sortNo", false, "SORT_NO");
        public final static Property SpecPrice = new Property(17, String.class, "specPrice", false, "SPEC_PRICE");
        public final static Property SpecialType = new Property(18, String.class, "specialType", false, "SPECIAL_TYPE");
        public final static Property StartDate = new Property(19, String.class, "startDate", false, "START_DATE");
        public final static Property StartTime = new Property(20, String.class, "startTime", false, "START_TIME");
        public final static Property SurplusQty = new Property(21, String.class, "surplusQty", false, "SURPLUS_QTY");

        public final static Property TranNO = new Property(22, String.class, "tranNO", false, "TRAN_NO");
        public final static Property Week = new Property(23, String.class, "week", false, "WEEK");
        public final static Property ConfirmTime = new Property(24, String.class, "confirmTime", false, "CONFIRM_TIME");
        /**
         * The six LIMIT_TYPE columns take consecutive ordinals 25 to 30, so they are read at
         * offsets 25 to 30 and bound at parameters 26 to 31.
         */
        public final static Property Limit_type_1 = new Property(25, String.class, "limit_type_1", false, "LIMIT_TYPE_1");
        public final static Property Limit_type_2 = new Property(26, String.class, "limit_type_2", false, "LIMIT_TYPE_2");
        public final static Property Limit_type_3 = new Property(27, String.class, "limit_type_3", false, "LIMIT_TYPE_3");
        public final static Property Limit_type_4 = new Property(28, String.class, "limit_type_4", false, "LIMIT_TYPE_4");
        public final static Property Limit_type_5 = new Property(29, String.class, "limit_type_5", false, "LIMIT_TYPE_5");
        public final static Property Limit_type_6 = new Property(30, String.class, "limit_type_6", false, "LIMIT_TYPE_6");
        public final static Property Amt = new Property(31, String.class, "amt", false, "AMT");
        public final static Property Ex_amt = new Property(32, String.class, "ex_amt", false, "EX_AMT");
        public final static Property Vip_price_type = new Property(33, String.class, "vip_price_type", false, "VIP_PRICE_TYPE");
        /**
         * The field and column are spelled multpipe_flag and MULTPIPE_FLAG, the same as in
         * createTable. Queries must use this exact spelling to match the column.
         */
        public final static Property Multpipe_flag = new Property(34, String.class, "multpipe_flag", false, "MULTPIPE_FLAG");
        public final static Property Sect_dis = new Property(35, String.class, "sect_dis", false, "SECT_DIS");
        public final static Property Over_nodis = new Property(36, String.class, "over_nodis", false, "OVER_NODIS");
        public final static Property Orgi_compute = new Property(37, String.class, "orgi_compute", false, "ORGI_COMPUTE");
        public final static Property Orgi_cond = new Property(38, String.class, "orgi_cond", false, "ORGI_COND");

        public final static Property ItemClassNo = new Property(39, String.class, "itemClassNo", false, "ITEM_CLASS_NO");
        public final static Property ItemBrand = new Property(40, String.class, "itemBrand", false, "ITEM_BRAND");
        public final static Property Item_sup_no = new Property(41, String.class, "item_sup_no", false, "ITEM_SUP_NO");
        public final static Property Item_counter_no = new Property(42, String.class, "item_counter_no", false, "ITEM_COUNTER_NO");
        public final static Property Item_property = new Property(43, String.class, "item_property", false, "ITEM_PROPERTY");
        public final static Property Et_give_take = new Property(44, String.class, "et_give_take", false, "ET_GIVE_TAKE");

        /**
         * This is the last property, at ordinal 45, which makes 46 columns in all. That count is
         * why readEntity stops at offset + 45 and both bindValues methods stop at parameter 46.
         */
        public final static Property Special_item_no = new Property(45, String.class, "special_item_no", false, "SPECIAL_ITEM_NO");
    }


    /**
     * Returns null whatever the cursor holds, because no column serves as a key. Rows loaded
     * through this DAO therefore come back with no key attached.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Builds a new entity from the cursor's current row, reading 46 consecutive columns starting
     * at offset. A column holding SQL NULL becomes a null field, and any other value is read with
     * getString. For example, with offset 0 SPECIAL_ITEM_NO comes from index 45; with offset 10
     * the same field comes from index 55.
     */
    @Override
    public PromotionEntivity readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must match the PromotionEntivity
        // constructor's parameter order exactly. Every argument is a String, so a swapped pair
        // would still compile and would quietly store values in the wrong fields.
        PromotionEntivity entity = new PromotionEntivity(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // BRANCH_NO
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BUY_QTY
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DEPT_ID
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // DISCOUNT
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // END_DATE
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // END_TIME

                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // GIT_AMT
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // GIT_ITEM
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // GIT_QTY
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ITEM_NO
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // LIMIT_QTY
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // OLD_PRICE

                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PRICE_TYPE
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // SALE_QTY
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // SHEET_NO
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // SOLD_QTY
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // SORT_NO
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // SPEC_PRICE

                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // SPECIAL_TYPE
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // START_DATE
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // START_TIME
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // SURPLUS_QTY
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // TRAN_NO
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // WEEK

                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // CONFIRM_TIME
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // LIMIT_TYPE_1
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // LIMIT_TYPE_2
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // LIMIT_TYPE_3
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // LIMIT_TYPE_4
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // LIMIT_TYPE_5
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // LIMIT_TYPE_6

                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // AMT
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // EX_AMT
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // VIP_PRICE_TYPE
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // MULTPIPE_FLAG
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // SECT_DIS
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // OVER_NODIS

                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // ORGI_COMPUTE
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // ORGI_COND
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // ITEM_CLASS_NO
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // ITEM_BRAND
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // ITEM_SUP_NO
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // ITEM_COUNTER_NO

                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // ITEM_PROPERTY
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // ET_GIVE_TAKE
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45) // SPECIAL_ITEM_NO

        );
        // The cursor is neither moved nor closed here; the caller keeps control of its position
        // and lifetime.
        return entity;
    }


    /**
     * Overwrites every field of an existing entity from the current row, using the same offsets as
     * the constructor form. All 46 setters run unconditionally, so a NULL column clears a field
     * that held a value before the call.
     */
    @Override
    public void readEntity(Cursor cursor, PromotionEntivity entity, int offset) {
        // offset + k reads the column whose Property ordinal is k. These lines must change
        // together with createTable and Properties whenever a column is added, removed or
        // reordered.
        entity.setBranchNO(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBuyQty(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDiscount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));

        // Offsets 6 to 8 feed setGitAmt, setGitItem and setGitQty, matching GIT_AMT, GIT_ITEM and
        // GIT_QTY at positions 6 to 8 in createTable.
        entity.setGitAmt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGitItem(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGitQty(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItemNO(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLimitQty(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOldPrice(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPrice_type(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSaleQty(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));

        entity.setSheetNO(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSoldQty(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSortNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpecPrice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSpecialType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));

        entity.setStartDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStartTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSurplusQty(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTranNO(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWeek(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));

        entity.setConfirmTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLimit_type_1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLimit_type_2(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLimit_type_3(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLimit_type_4(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLimit_type_5(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setLimit_type_6(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));

        entity.setAmt(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEx_amt(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setVip_price_type(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMultpipe_flag(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setSect_dis(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setOver_nodis(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));

        entity.setOrgi_compute(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setOrgi_cond(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setItemClassNo(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setItemBrand(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setItem_sup_no(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setItem_counter_no(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));

        entity.setItem_property(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setEt_give_take(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSpecial_item_no(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
    }


    /**
     * Ignores the rowId the insert produced and returns null, so nothing is written back into the
     * entity after it is stored.
     */
    @Override
    protected final Void updateKeyAfterInsert(PromotionEntivity entity, long rowId) {
        return null;
    }


    /**
     * Returns null for every entity without reading it, since no field is mapped as a key.
     */
    @Override
    public Void getKey(PromotionEntivity entity) {
        return null;
    }


    /**
     * Reports false for every entity, which tells AbstractDao that no entity of this type carries
     * an assigned key.
     */
    @Override
    public boolean hasKey(PromotionEntivity entity) {
        return false;
    }

    /**
     * Gives AbstractDao a constant true for whether PromotionEntivity instances are updateable.
     * Because the method is final, no subclass can change that answer.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Copies the entity's 46 fields into a compiled statement whose parameters follow
     * createTable's column order. Each field goes to its ordinal plus one, because SQLite
     * parameter indexes start at 1. A null field is skipped rather than bound, so after the clear
     * below that parameter stays SQL NULL. For example, if only itemNO and specPrice are set, only
     * parameters 10 and 18 are bound and the other 44 columns receive NULL.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionEntivity entity) {
        // Clearing comes first because one compiled statement can serve many entities in turn.
        // Without it, a null field would keep whatever value was bound for the previous entity
        // instead of becoming NULL.
        stmt.clearBindings();

        // Each field is read once through its getter and bound only when non-null. Android's
        // bindString rejects a null argument, which is why every field has this check.
        String branchNO = entity.getBranchNO();
        if (branchNO != null) {
            stmt.bindString(1, branchNO);
        }

        String buyQty = entity.getBuyQty();
        if (buyQty != null) {
            stmt.bindString(2, buyQty);
        }

        String deptID = entity.getDeptID();
        if (deptID != null) {
            stmt.bindString(3, deptID);
        }

        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(4, discount);
        }
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(5, endDate);
        }
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }

        String gitAmt = entity.getGitAmt();
        if (gitAmt != null) {
            stmt.bindString(7, gitAmt);
        }
        String gitItem = entity.getGitItem();
        if (gitItem != null) {
            stmt.bindString(8, gitItem);
        }
        String gitQty = entity.getGitQty();
        if (gitQty != null) {
            stmt.bindString(9, gitQty);
        }
        // ITEM_NO has ordinal 9 and therefore goes to parameter 10. The same one-step shift
        // between ordinal and parameter index holds for every field in this method.
        String itemNO = entity.getItemNO();
        if (itemNO != null) {
            stmt.bindString(10, itemNO);
        }
        String limitQty = entity.getLimitQty();
        if (limitQty != null) {
            stmt.bindString(11, limitQty);
        }

        String oldPrice = entity.getOldPrice();
        if (oldPrice != null) {
            stmt.bindString(12, oldPrice);
        }
        String price_type = entity.getPrice_type();
        if (price_type != null) {
            stmt.bindString(13, price_type);
        }
        String saleQty = entity.getSaleQty();
        if (saleQty != null) {
            stmt.bindString(14, saleQty);
        }
        String sheetNO = entity.getSheetNO();
        if (sheetNO != null) {
            stmt.bindString(15, sheetNO);
        }
        String soldQty = entity.getSoldQty();
        if (soldQty != null) {
            stmt.bindString(16, soldQty);
        }
        String sortNo = entity.getSortNo();
        if (sortNo != null) {
            stmt.bindString(17, sortNo);
        }

        String specPrice = entity.getSpecPrice();
        if (specPrice != null) {
            stmt.bindString(18, specPrice);
        }

        String specialType = entity.getSpecialType();
        if (specialType != null) {
            stmt.bindString(19, specialType);
        }
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(20, startDate);
        }
        String startTime = entity.getStartTime();

        if (startTime != null) {
            stmt.bindString(21, startTime);
        }
        String surplusQty = entity.getSurplusQty();
        if (surplusQty != null) {
            stmt.bindString(22, surplusQty);
        }
        String tranNO = entity.getTranNO();
        if (tranNO != null) {
            stmt.bindString(23, tranNO);
        }
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(24, week);
        }

        String confirmTime = entity.getConfirmTime();
        if (confirmTime != null) {
            stmt.bindString(25, confirmTime);
        }
        // The six limit_type values go to parameters 26 to 31 in order. A repeated or skipped
        // index here would shift values into the wrong columns without raising any error.
        String limit_type_1 = entity.getLimit_type_1();
        if (limit_type_1 != null) {
            stmt.bindString(26, limit_type_1);
        }
        String limit_type_2 = entity.getLimit_type_2();
        if (limit_type_2 != null) {
            stmt.bindString(27, limit_type_2);
        }
        String limit_type_3 = entity.getLimit_type_3();
        if (limit_type_3 != null) {
            stmt.bindString(28, limit_type_3);
        }
        String limit_type_4 = entity.getLimit_type_4();
        if (limit_type_4 != null) {
            stmt.bindString(29, limit_type_4);
        }
        String limit_type_5 = entity.getLimit_type_5();
        if (limit_type_5 != null) {
            stmt.bindString(30, limit_type_5);
        }
        String limit_type_6 = entity.getLimit_type_6();
        if (limit_type_6 != null) {
            stmt.bindString(31, limit_type_6);
        }

        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(32, amt);
        }
        String ex_amt = entity.getEx_amt();
        if (ex_amt != null) {
            stmt.bindString(33, ex_amt);
        }
        String vip_price_type = entity.getVip_price_type();
        if (vip_price_type != null) {
            stmt.bindString(34, vip_price_type);
        }
        String multpipe_flag = entity.getMultpipe_flag();
        if (multpipe_flag != null) {
            stmt.bindString(35, multpipe_flag);
        }
        String sect_dis = entity.getSect_dis();
        if (sect_dis != null) {
            stmt.bindString(36, sect_dis);
        }
        String over_nodis = entity.getOver_nodis();
        if (over_nodis != null) {
            stmt.bindString(37, over_nodis);
        }


        String orgi_compute = entity.getOrgi_compute();
        if (orgi_compute != null) {
            stmt.bindString(38, orgi_compute);
        }
        String orgi_cond = entity.getOrgi_cond();
        if (orgi_cond != null) {
            stmt.bindString(39, orgi_cond);
        }
        String itemClassNo = entity.getItemClassNo();
        if (itemClassNo != null) {
            stmt.bindString(40, itemClassNo);
        }
        String itemBrand = entity.getItemBrand();
        if (itemBrand != null) {
            stmt.bindString(41, itemBrand);
        }
        String item_sup_no = entity.getItem_sup_no();
        if (item_sup_no != null) {
            stmt.bindString(42, item_sup_no);
        }
        String item_counter_no = entity.getItem_counter_no();
        if (item_counter_no != null) {
            stmt.bindString(43, item_counter_no);
        }
        String item_property = entity.getItem_property();
        if (item_property != null) {
            stmt.bindString(44, item_property);
        }
        String et_give_take = entity.getEt_give_take();
        if (et_give_take != null) {
            stmt.bindString(45, et_give_take);
        }
        // Parameter 46 is the highest index bound, matching ordinal 45 of the last property.
        String special_item_no = entity.getSpecial_item_no();
        if (special_item_no != null) {
            stmt.bindString(46, special_item_no);
        }
    }


    /**
     * Binds the same 46 fields to a DatabaseStatement. The indices, order and skipping of null fields
     * match the SQLiteStatement overload, and the two must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionEntivity entity) {
        // Clearing does the same job as in the other overload: it wipes values left from the
        // previous entity, so skipped null fields reach the row as NULL.
        stmt.clearBindings();

        // DatabaseStatement is greenDAO's own statement type, used when the session works through
        // its Database abstraction rather than a raw SQLiteStatement. Each field below again goes
        // to its Properties ordinal plus one.
        String branchNO = entity.getBranchNO();
        if (branchNO != null) {
            stmt.bindString(1, branchNO);
        }

        String buyQty = entity.getBuyQty();
        if (buyQty != null) {
            stmt.bindString(2, buyQty);
        }

        String deptID = entity.getDeptID();
        if (deptID != null) {
            stmt.bindString(3, deptID);
        }

        String discount = entity.getDiscount();
        if (discount != null) {
            stmt.bindString(4, discount);
        }
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(5, endDate);
        }
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }

        String gitAmt = entity.getGitAmt();
        if (gitAmt != null) {
            stmt.bindString(7, gitAmt);
        }
        String gitItem = entity.getGitItem();
        if (gitItem != null) {
            stmt.bindString(8, gitItem);
        }
        String gitQty = entity.getGitQty();
        if (gitQty != null) {
            stmt.bindString(9, gitQty);
        }
        String itemNO = entity.getItemNO();
        if (itemNO != null) {
            stmt.bindString(10, itemNO);
        }
        String limitQty = entity.getLimitQty();
        if (limitQty != null) {
            stmt.bindString(11, limitQty);
        }

        String oldPrice = entity.getOldPrice();
        if (oldPrice != null) {
            stmt.bindString(12, oldPrice);
        }
        String price_type = entity.getPrice_type();
        if (price_type != null) {
            stmt.bindString(13, price_type);
        }
        String saleQty = entity.getSaleQty();
        if (saleQty != null) {
            stmt.bindString(14, saleQty);
        }
        String sheetNO = entity.getSheetNO();
        if (sheetNO != null) {
            stmt.bindString(15, sheetNO);
        }
        String soldQty = entity.getSoldQty();
        if (soldQty != null) {
            stmt.bindString(16, soldQty);
        }
        String sortNo = entity.getSortNo();
        if (sortNo != null) {
            stmt.bindString(17, sortNo);
        }

        String specPrice = entity.getSpecPrice();
        if (specPrice != null) {
            stmt.bindString(18, specPrice);
        }

        String specialType = entity.getSpecialType();
        if (specialType != null) {
            stmt.bindString(19, specialType);
        }
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(20, startDate);
        }
        String startTime = entity.getStartTime();

        if (startTime != null) {
            stmt.bindString(21, startTime);
        }
        String surplusQty = entity.getSurplusQty();
        if (surplusQty != null) {
            stmt.bindString(22, surplusQty);
        }
        String tranNO = entity.getTranNO();
        if (tranNO != null) {
            stmt.bindString(23, tranNO);
        }
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(24, week);
        }

        String confirmTime = entity.getConfirmTime();
        if (confirmTime != null) {
            stmt.bindString(25, confirmTime);
        }
        // limit_type_1 through limit_type_6 fill parameters 26 to 31, the same as in the
        // SQLiteStatement overload.
        String limit_type_1 = entity.getLimit_type_1();
        if (limit_type_1 != null) {
            stmt.bindString(26, limit_type_1);
        }
        String limit_type_2 = entity.getLimit_type_2();
        if (limit_type_2 != null) {
            stmt.bindString(27, limit_type_2);
        }
        String limit_type_3 = entity.getLimit_type_3();
        if (limit_type_3 != null) {
            stmt.bindString(28, limit_type_3);
        }
        String limit_type_4 = entity.getLimit_type_4();
        if (limit_type_4 != null) {
            stmt.bindString(29, limit_type_4);
        }
        String limit_type_5 = entity.getLimit_type_5();
        if (limit_type_5 != null) {
            stmt.bindString(30, limit_type_5);
        }
        String limit_type_6 = entity.getLimit_type_6();
        if (limit_type_6 != null) {
            stmt.bindString(31, limit_type_6);
        }

        String amt = entity.getAmt();
        if (amt != null) {
            stmt.bindString(32, amt);
        }
        String ex_amt = entity.getEx_amt();
        if (ex_amt != null) {
            stmt.bindString(33, ex_amt);
        }
        String vip_price_type = entity.getVip_price_type();
        if (vip_price_type != null) {
            stmt.bindString(34, vip_price_type);
        }
        String multpipe_flag = entity.getMultpipe_flag();
        if (multpipe_flag != null) {
            stmt.bindString(35, multpipe_flag);
        }
        String sect_dis = entity.getSect_dis();
        if (sect_dis != null) {
            stmt.bindString(36, sect_dis);
        }
        String over_nodis = entity.getOver_nodis();
        if (over_nodis != null) {
            stmt.bindString(37, over_nodis);
        }


        String orgi_compute = entity.getOrgi_compute();
        if (orgi_compute != null) {
            stmt.bindString(38, orgi_compute);
        }
        String orgi_cond = entity.getOrgi_cond();
        if (orgi_cond != null) {
            stmt.bindString(39, orgi_cond);
        }
        String itemClassNo = entity.getItemClassNo();
        if (itemClassNo != null) {
            stmt.bindString(40, itemClassNo);
        }
        String itemBrand = entity.getItemBrand();
        if (itemBrand != null) {
            stmt.bindString(41, itemBrand);
        }
        String item_sup_no = entity.getItem_sup_no();
        if (item_sup_no != null) {
            stmt.bindString(42, item_sup_no);
        }
        String item_counter_no = entity.getItem_counter_no();
        if (item_counter_no != null) {
            stmt.bindString(43, item_counter_no);
        }
        String item_property = entity.getItem_property();
        if (item_property != null) {
            stmt.bindString(44, item_property);
        }
        String et_give_take = entity.getEt_give_take();
        if (et_give_take != null) {
            stmt.bindString(45, et_give_take);
        }
        // This is the final binding, at index 46. Any column added to createTable and Properties
        // needs a matching block in both bindValues overloads and a matching read in both
        // readEntity methods.
        String special_item_no = entity.getSpecial_item_no();
        if (special_item_no != null) {
            stmt.bindString(46, special_item_no);
        }
    }
}
