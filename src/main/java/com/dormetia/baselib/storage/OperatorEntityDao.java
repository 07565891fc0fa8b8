package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.OperatorEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "OPERATOR_ENTITY".
*/
public class OperatorEntityDao extends AbstractDao<OperatorEntity, Long> {

    public static final String TABLENAME = "OPERATOR_ENTITY";

    /**
     * Properties of entity OperatorEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column at offset + ordinal and one less than the bind
         * position. Adding or reordering columns means changing this list, createTable, both
         * bindValues overloads and both readEntity methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MerchantId = new Property(1, String.class, "merchantId", false, "MERCHANT_ID");
        public final static Property MerchantCode = new Property(2, String.class, "merchantCode", false, "MERCHANT_CODE");
        public final static Property MerchantName = new Property(3, String.class, "merchantName", false, "MERCHANT_NAME");
        public final static Property OperatorId = new Property(4, String.class, "operatorId", false, "OPERATOR_ID");
        public final static Property OperatorName = new Property(5, String.class, "operatorName", false, "OPERATOR_NAME");
        public final static Property AppId = new Property(6, String.class, "appId", false, "APP_ID");
        public final static Property Key = new Property(7, String.class, "key", false, "KEY");
        public final static Property Role = new Property(8, int.class, "role", false, "ROLE");
        public final static Property LoginTime = new Property(9, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property ShiftTime = new Property(10, String.class, "shiftTime", false, "SHIFT_TIME");
    }


    public OperatorEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public OperatorEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. The nullable Long id lets SQLite
        // assign the next id when it is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"OPERATOR_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MERCHANT_ID\" TEXT," + // 1: merchantId
                "\"MERCHANT_CODE\" TEXT," + // 2: merchantCode
                "\"MERCHANT_NAME\" TEXT," + // 3: merchantName
                "\"OPERATOR_ID\" TEXT," + // 4: operatorId
                "\"OPERATOR_NAME\" TEXT," + // 5: operatorName
                "\"APP_ID\" TEXT," + // 6: appId
                "\"KEY\" TEXT," + // 7: key
                "\"ROLE\" INTEGER NOT NULL ," + // 8: role
                "\"LOGIN_TIME\" TEXT," + // 9: loginTime
                "\"SHIFT_TIME\" TEXT);"); // 10: shiftTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPERATOR_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OperatorEntity entity) {
        // The statement is reused, so clearing comes first: a null field skips its bind and must
        // end up NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindString(2, merchantId);
        }
 
        String merchantCode = entity.getMerchantCode();
        if (merchantCode != null) {
            stmt.bindString(3, merchantCode);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(4, merchantName);
        }
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(5, operatorId);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(6, operatorName);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(7, appId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(8, key);
        }
        stmt.bindLong(9, entity.getRole());
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(10, loginTime);
        }
 
        String shiftTime = entity.getShiftTime();
        if (shiftTime != null) {
            stmt.bindString(11, shiftTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OperatorEntity entity) {
        // Same bindings as the overload above, for the platform statement type. Keep the two in
        // step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindString(2, merchantId);
        }
 
        String merchantCode = entity.getMerchantCode();
        if (merchantCode != null) {
            stmt.bindString(3, merchantCode);
        }
 
        String merchantName = entity.getMerchantName();
        if (merchantName != null) {
            stmt.bindString(4, merchantName);
        }
 
        String operatorId = entity.getOperatorId();
        if (operatorId != null) {
            stmt.bindString(5, operatorId);
        }
 
        String operatorName = entity.getOperatorName();
        if (operatorName != null) {
            stmt.bindString(6, operatorName);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(7, appId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(8, key);
        }
        stmt.bindLong(9, entity.getRole());
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(10, loginTime);
        }
 
        String shiftTime = entity.getShiftTime();
        if (shiftTime != null) {
            stmt.bindString(11, shiftTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is a nullable Long, so a NULL column is returned as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OperatorEntity readEntity(Cursor cursor, int offset) {
        OperatorEntity entity = new OperatorEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // merchantId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // merchantCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // merchantName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // operatorId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // operatorName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // key
            cursor.getInt(offset + 8), // role
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loginTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // shiftTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OperatorEntity entity, int offset) {
        // Every field is overwritten, nulls included, so a reused entity keeps no values from its
        // previous row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMerchantId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMerchantCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMerchantName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperatorId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOperatorName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKey(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRole(cursor.getInt(offset + 8));
        entity.setLoginTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShiftTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OperatorEntity entity, long rowId) {
        // Writes the generated row id back so later updates and deletes address the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OperatorEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OperatorEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
