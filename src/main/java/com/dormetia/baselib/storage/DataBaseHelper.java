/*
 * Keeps one process-wide database session and a small in-memory cache of the latest operator and
 * user. createDbHelper must run first. Until it does, enableAccessDb stays false, each insert
 * returns -1 and each query returns null. Inserts write through the session and also put the
 * entity in mSparseArray. The two queryLatest methods return that cached entity before querying by
 * descending LoginTime.
 */
package com.dormetia.baselib.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import b.b.a.a.a.a_2;

import com.dormetia.baselib.storage.entity.OperatorEntity;
import com.dormetia.baselib.storage.entity.UserEntity;
import com.dormetia.baselib.util.LogUtils2;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * 数据库操作工具类
 */
public class DataBaseHelper {

    private static final String TAG = "DataBaseHelper";
    private static final String DB_NAME = "MyselfPay_db";
    /**
     * Used only as two distinct keys into mSparseArray.
     */
    private static final int KEY_USER = 0x00000081;
    private static final int KEY_OPERATOR = 0x00000080;

    private MySQLiteOpenHelper helper = null;
    private DaoMaster daoMaster = null;
    private SQLiteDatabase db = null;
    private DaoSession daoSession = null;
    private boolean enableAccessDb = false;
    /**
     * Holds at most two entries, one per key above, for as long as the singleton lives.
     */
    private SparseArray mSparseArray = null;
    private static volatile DataBaseHelper instance;

    private DataBaseHelper() {
        mSparseArray = new SparseArray();
    }

    public static DataBaseHelper getInstance() {
        // Double-checked locking. The volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if(instance == null) {
            synchronized (DataBaseHelper.class) {
                if(instance == null) {
                    instance = new DataBaseHelper();
                }
            }
        }
        return instance;
    }

    public void createDbHelper(Context context) {
        createDbHelper(context, DB_NAME);
    }

    public void createDbHelper(Context context, String dbName) {
        // Only the first successful call opens the database. Later calls, even with another name,
        // just log and keep the first session.
        if (!enableAccessDb) {
            a_2.a = false;
            helper = new MySQLiteOpenHelper(context, dbName, null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
            db = helper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
            // Set last, so if opening the database throws, the flag stays false and a later call
            // can try again.
            enableAccessDb = true;
        } else {
            LogUtils2.logTagged(TAG, "请不要多次创建数据库");
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 添加操作员实体
     */
    public long insertOrReplaceOperator(OperatorEntity operator) {
        if (!enableAccessDb) {
            return -1;
        }
        // From here on, queryLatestOperator returns this entity without reading the table,
        // whatever its LoginTime.
        mSparseArray.put(KEY_OPERATOR, operator);
        // Returns the row id. insertOrReplace overwrites a row with the same primary key instead
        // of failing.
        return daoSession.getOperatorEntityDao().insertOrReplace(operator);
    }

    /**
     * 添加用户实体
     */
    public long insertOrReplaceUser(UserEntity user) {
        if (!enableAccessDb) {
            return -1;
        }
        mSparseArray.put(KEY_USER, user);
        return daoSession.getUserEntityDao().insertOrReplace(user);
    }

    /**
     * 查询最新的登录人信息
     * @return 操作员实体类
     */
    public OperatorEntity queryLatestOperator() {
        if (!enableAccessDb) {
            return null;
        }
        // A cache hit skips the query. The cache is filled only by the insert methods and by a
        // previous query below.
        OperatorEntity operator = (OperatorEntity) mSparseArray.get(KEY_OPERATOR);
        if(operator != null) {
            return operator;
        }

        org.greenrobot.greendao.query.QueryBuilder<OperatorEntity> queryBuilder = daoSession.getOperatorEntityDao().queryBuilder();

        // Descending LoginTime with limit 1 yields the single row with the greatest login time. An
        // empty table leaves operator null and caches nothing.
        queryBuilder.orderDesc(OperatorEntityDao.Properties.LoginTime);
        queryBuilder.limit(1);
        @SuppressWarnings("unchecked")
        List<OperatorEntity> li = queryBuilder.list();
        if (li != null && !li.isEmpty()) {
            operator = li.get(0);
            mSparseArray.put(KEY_OPERATOR, operator);
        }
        return operator;
    }

    /**
     * 查询最新的登录用户信息
     * @return 用户实体类
     */
    public UserEntity queryLatestUser() {
        if (!enableAccessDb) {
            return null;
        }
        UserEntity user = (UserEntity) mSparseArray.get(KEY_USER);
        if(user != null) {
            return user;
        }

        org.greenrobot.greendao.query.QueryBuilder<UserEntity> queryBuilder = daoSession.getUserEntityDao().queryBuilder();

        queryBuilder.orderDesc(UserEntityDao.Properties.LoginTime);
        queryBuilder.limit(1);
        @SuppressWarnings("unchecked")
        List<UserEntity> li = queryBuilder.list();
        if (li != null && !li.isEmpty()) {
            user = li.get(0);
            mSparseArray.put(KEY_USER, user);
        }
        return user;
    }

    /**
     * 根据操作员ID查询操作员信息
     * @return 操作员实体类
     */
    public OperatorEntity queryOperatorById(String operId) {
        if (!enableAccessDb) {
            return null;
        }
        org.greenrobot.greendao.query.QueryBuilder<OperatorEntity> queryBuilder = daoSession.getOperatorEntityDao().queryBuilder();
        // new WhereCondition[0] adds no conditions beyond the OperatorId match.
        queryBuilder.where(OperatorEntityDao.Properties.OperatorId.eq(operId), new WhereCondition[0]);
        // unique() returns null when no row matches and throws a DaoException when more than one
        // row does.
        return queryBuilder.unique();
    }

    /**
     * 根据用户名查询用户信息
     * @return 用户实体
     */
    public UserEntity queryUserByName(String userName) {
        if (!enableAccessDb) {
            return null;
        }
        org.greenrobot.greendao.query.QueryBuilder<UserEntity> queryBuilder = daoSession.getUserEntityDao().queryBuilder();
        queryBuilder.where(UserEntityDao.Properties.UserName.eq(userName), new WhereCondition[0]);
        return queryBuilder.unique();
    }

}
