package com.dormetia.baselib.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import b.b.a.a.a.a_2;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级帮助类：升级时保留旧表数据，而不是像DevOpenHelper那样删表重建
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Every DAO registered in DaoMaster is migrated, so its rows survive the schema change.
        a_2.migrate(db,
                AppEntityDao.class,
                GoodsEntityDao.class,
                MemberPriceEntityDao.class,
                MultiBarcodeEntityDao.class,
                MultiPackageEntityDao.class,
                OperatorEntityDao.class,
                OrderEntityDao.class,
                PrinterEntityDao.class,
                PromotionEntivityDao.class,
                TerminalEntityDao.class,
                UserEntityDao.class);
    }
}
