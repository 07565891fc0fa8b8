/*
 * Maps AppEntity objects to rows of the APP_ENTITY SQLite table for greenDAO. createTable and
 * dropTable manage the table. The two bindValues methods write an entity's eight fields into a
 * prepared statement at positions 1 to 8. The two readEntity methods rebuild an entity from cursor
 * columns offset to offset + 7 in the same order. The Properties ordinals, the column list in
 * createTable, the bind positions and the cursor offsets must stay in one order, so adding or
 * moving a column means changing all four together.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.AppEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * 终端app实体信息的dao类
 */
public class AppEntityDao extends AbstractDao<AppEntity, Long> {

    public static final String TABLENAME = "APP_ENTITY";

    /**
     * Properties of entity AppEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records its ordinal, Java type, field name, whether it is the primary key,
         * and its column name. The ordinal is the cursor offset that readEntity uses and is one
         * less than the bind position in bindValues. Only Id is the primary key, stored in the
         * "_id" column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property AppCode = new Property(1, String.class, "appCode", false, "APP_CODE");
        public final static Property AppName = new Property(2, String.class, "appName", false, "APP_NAME");
        public final static Property AppVersion = new Property(3, String.class, "appVersion", false, "APP_VERSION");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Boolean properties are stored in INTEGER columns holding 1 or 0.
         */
        public final static Property EnableSkipSplash = new Property(5, boolean.class, "enableSkipSplash", false, "ENABLE_SKIP_SPLASH");
        public final static Property EnableCheckUpdate = new Property(6, boolean.class, "enableCheckUpdate", false, "ENABLE_CHECK_UPDATE");
        public final static Property EnableAutoUpdate = new Property(7, boolean.class, "enableAutoUpdate", false, "ENABLE_AUTO_UPDATE");
    }


    public AppEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public AppEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of the CREATE failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // APP_CODE is UNIQUE, so a plain insert of a second row with the same non-null app code
        // fails, while SQLite still allows several rows whose APP_CODE is NULL. The three flag
        // columns are NOT NULL, which bindValues meets by always binding 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"APP_CODE\" TEXT UNIQUE ," + // 1: appCode
                "\"APP_NAME\" TEXT," + // 2: appName
                "\"APP_VERSION\" TEXT," + // 3: appVersion
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"ENABLE_SKIP_SPLASH\" INTEGER NOT NULL ," + // 5: enableSkipSplash
                "\"ENABLE_CHECK_UPDATE\" INTEGER NOT NULL ," + // 6: enableCheckUpdate
                "\"ENABLE_AUTO_UPDATE\" INTEGER NOT NULL );"); // 7: enableAutoUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppEntity entity) {
        // The statement is reused between entities and a null string field is skipped below.
        // Without this clear, that slot would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindString(2, appCode);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        // Booleans become 1L for true and 0L for false; for example, enableAutoUpdate true binds 1
        // at position 8.
        stmt.bindLong(6, entity.getEnableSkipSplash() ? 1L: 0L);
        stmt.bindLong(7, entity.getEnableCheckUpdate() ? 1L: 0L);
        stmt.bindLong(8, entity.getEnableAutoUpdate() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppEntity entity) {
        // Same binding as the SQLiteStatement version above, for greenDAO's DatabaseStatement
        // wrapper, so both must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindString(2, appCode);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }
 
        String appVersion = entity.getAppVersion();
        if (appVersion != null) {
            stmt.bindString(4, appVersion);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        stmt.bindLong(6, entity.getEnableSkipSplash() ? 1L: 0L);
        stmt.bindLong(7, entity.getEnableCheckUpdate() ? 1L: 0L);
        stmt.bindLong(8, entity.getEnableAutoUpdate() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's part of the row, read as a long.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppEntity readEntity(Cursor cursor, int offset) {
        // Each nullable text column is checked with isNull first, so an SQL NULL comes back as
        // null. Flags are rebuilt as getShort != 0, so a stored 1 gives true and 0 gives false.
        // Every read adds offset because the entity's columns may start at a non-zero position in
        // the cursor.
        AppEntity entity = new AppEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appVersion
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
            cursor.getShort(offset + 5) != 0, // enableSkipSplash
            cursor.getShort(offset + 6) != 0, // enableCheckUpdate
            cursor.getShort(offset + 7) != 0 // enableAutoUpdate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppEntity entity, int offset) {
        // Fills the given entity in place, with the same offsets and the same null and flag
        // handling as the readEntity above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setAppCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnableSkipSplash(cursor.getShort(offset + 5) != 0);
        entity.setEnableCheckUpdate(cursor.getShort(offset + 6) != 0);
        entity.setEnableAutoUpdate(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AppEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's row id is the _id value, so the new id is
        // copied into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing rows by key.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(AppEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
