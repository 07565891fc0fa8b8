/*
 * Maps UserEntity objects to rows of the SQLite table USER_ENTITY through greenDAO's AbstractDao,
 * keyed by a Long row id. createTable and dropTable manage the schema. The bindValues pair writes
 * the seven fields into statement slots 1 to 7, and readKey and the readEntity pair read them back
 * from cursor columns starting at a given offset. Properties, the CREATE column list, the bind
 * slots and the cursor offsets all share one column order, so a column change must touch all four.
 */
package com.dormetia.baselib.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dormetia.baselib.storage.entity.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
* DAO for table "USER_ENTITY".
*/
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out as a literal, so changing this
     * constant alone leaves the real table name unchanged.
     */
    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on column _id. Each ordinal equals the cursor offset used
         * in readEntity and is one below the bind slot; for example, Status has ordinal 4, is read
         * at offset+4 and is bound to slot 5.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property PassWord = new Property(2, String.class, "passWord", false, "PASS_WORD");
        public final static Property LoginTime = new Property(3, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property EnableRememberPwd = new Property(5, boolean.class, "enableRememberPwd", false, "ENABLE_REMEMBER_PWD");
        public final static Property EnableAutoLogin = new Property(6, boolean.class, "enableAutoLogin", false, "ENABLE_AUTO_LOGIN");
    }


    public UserEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public UserEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USER_NAME is UNIQUE, so inserting a second row with a user name already present breaks
        // the constraint; only the three text columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"USER_NAME\" TEXT UNIQUE ," + // 1: userName
                "\"PASS_WORD\" TEXT," + // 2: passWord
                "\"LOGIN_TIME\" TEXT," + // 3: loginTime
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"ENABLE_REMEMBER_PWD\" INTEGER NOT NULL ," + // 5: enableRememberPwd
                "\"ENABLE_AUTO_LOGIN\" INTEGER NOT NULL );"); // 6: enableAutoLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Resetting every slot to NULL first means a null userName, passWord or loginTime, which
        // is skipped below, is written as NULL rather than as a value left over from an earlier
        // bind.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(3, passWord);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(4, loginTime);
        }
        stmt.bindLong(5, entity.getStatus());
        // Booleans are stored as 1 or 0; when read back, any non-zero value becomes true.
        stmt.bindLong(6, entity.getEnableRememberPwd() ? 1L: 0L);
        stmt.bindLong(7, entity.getEnableAutoLogin() ? 1L: 0L);
    }

    /**
     * Performs the same binding for a raw Android SQLiteStatement; its slots and null handling
     * must stay identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String passWord = entity.getPassWord();
        if (passWord != null) {
            stmt.bindString(3, passWord);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(4, loginTime);
        }
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getEnableRememberPwd() ? 1L: 0L);
        stmt.bindLong(7, entity.getEnableAutoLogin() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Text columns pass through isNull so that SQL NULL becomes a Java null; the other columns
        // are NOT NULL and are read directly.
        UserEntity entity = new UserEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // passWord
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loginTime
            cursor.getInt(offset + 4), // status
            cursor.getShort(offset + 5) != 0, // enableRememberPwd
            cursor.getShort(offset + 6) != 0 // enableAutoLogin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setEnableRememberPwd(cursor.getShort(offset + 5) != 0);
        entity.setEnableAutoLogin(cursor.getShort(offset + 6) != 0);
     }
    
    /**
     * For an INTEGER PRIMARY KEY table the SQLite row id is the _id value, so an insert returning
     * rowId 7 sets the entity's id to 7 and uses 7 as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Every call throws, because the primitive long id has no null state that could mark an entity
     * as not yet stored.
     */
    @Override
    public boolean hasKey(UserEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
