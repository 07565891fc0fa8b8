/*
 * Owns the version 5 SQLite schema and the set of eleven DAOs that use it. createAllTables and
 * dropAllTables call each DAO's static table method, and the constructor registers every DAO class
 * so that newSession can pass the collected configs to a DaoSession. OpenHelper creates all tables
 * when the database is new. DevOpenHelper answers a version change by dropping every table and
 * creating it again, which discards all stored rows. newDevSession chains these steps: open
 * through DevOpenHelper, wrap the database in a DaoMaster, then start a session.
 */
package com.dormetia.baselib.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库master工具类
 * Master of DAO (schema version 5): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; when the database on disk has a lower version, the helper's
     * onUpgrade runs.
     */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, the first table that already exists throws, and the tables after
        // it in this list are not created.
        AppEntityDao.createTable(db, ifNotExists);
        GoodsEntityDao.createTable(db, ifNotExists);
        MemberPriceEntityDao.createTable(db, ifNotExists);
        MultiBarcodeEntityDao.createTable(db, ifNotExists);
        MultiPackageEntityDao.createTable(db, ifNotExists);
        OperatorEntityDao.createTable(db, ifNotExists);
        OrderEntityDao.createTable(db, ifNotExists);
        PrinterEntityDao.createTable(db, ifNotExists);
        PromotionEntivityDao.createTable(db, ifNotExists);
        TerminalEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        AppEntityDao.dropTable(db, ifExists);
        GoodsEntityDao.dropTable(db, ifExists);
        MemberPriceEntityDao.dropTable(db, ifExists);
        MultiBarcodeEntityDao.dropTable(db, ifExists);
        MultiPackageEntityDao.dropTable(db, ifExists);
        OperatorEntityDao.dropTable(db, ifExists);
        OrderEntityDao.dropTable(db, ifExists);
        PrinterEntityDao.dropTable(db, ifExists);
        PromotionEntivityDao.dropTable(db, ifExists);
        TerminalEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract, and defines only first-time creation, so each subclass decides what a version
     * change does.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a database that has no schema
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed even for tables an older schema version never
            // had. onCreate then builds empty version 5 tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        // Each registered class gets a DaoConfig in daoConfigMap. DaoSession looks up all eleven
        // by class, so every DAO it builds must be registered here.
        registerDaoClass(AppEntityDao.class);
        registerDaoClass(GoodsEntityDao.class);
        registerDaoClass(MemberPriceEntityDao.class);
        registerDaoClass(MultiBarcodeEntityDao.class);
        registerDaoClass(MultiPackageEntityDao.class);
        registerDaoClass(OperatorEntityDao.class);
        registerDaoClass(OrderEntityDao.class);
        registerDaoClass(PrinterEntityDao.class);
        registerDaoClass(PromotionEntivityDao.class);
        registerDaoClass(TerminalEntityDao.class);
        registerDaoClass(UserEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope keeps one object per key for the session's lifetime, so
        // loading the same row twice returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 新建一个Dev数据库会话
     * @param context 应用上下文
     * @param name 数据库名称
     * @return DaoSession
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new DevOpenHelper, DaoMaster and session, so sessions from separate
        // calls share no identity cache.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
