/*
 * Manages the cached printer table with insert, update, delete and several filtered reads. Two
 * reads exclude one fixed printer name, using an OR condition so that rows with no printer name
 * are kept. The enabled-and-connected reads require PrinterStatus 0 and ConnectStatus 1, and the
 * filtered list reads sort by CreateTime, oldest first. Most methods return -1, null or nothing
 * when the static session was null at class load.
 */
package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.PrinterEntityDao;
import com.dormetia.baselib.storage.entity.PrinterEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class PrinterDao {
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();



    /**
     * The session and entity must be non-null here, since neither is checked before update. update
     * writes all columns to the row that matches the entity key.
     */
    public static void updatePrinterByLinkName(PrinterEntity printerEntity){
        printerEntity.setConnectStatus(printerEntity.getConnectStatus());
        DAOSESSION.getPrinterEntityDao().update(printerEntity);
    }


    public static void deletePrinter(PrinterEntity printerEntity) {
        if (DAOSESSION == null) {
            return ;
        }
        // Deletes by the entity key; a null session makes this a silent no-op.
        DAOSESSION.getPrinterEntityDao().delete(printerEntity);
    }


    /**
     * 查询用户已绑定的打印机，除了本地打印
     * @return
     */
    public static List<PrinterEntity> conqueryPrinterByLinkName() {
        if (DAOSESSION == null) {
            return null;
        }
        // The OR is needed because SQL treats a NULL name as neither equal nor unequal, so notEq
        // alone would drop printers that have no name. This builder only produces the condition;
        // the query itself runs on a second builder below.
        WhereCondition linkCon = DAOSESSION.getPrinterEntityDao().queryBuilder()
                .or(PrinterEntityDao.Properties.PrinterName.isNull(),
                        PrinterEntityDao.Properties.PrinterName.notEq("\u672c\u5730\u6253\u5370\u673a"), new WhereCondition[0]);


        QueryBuilder<PrinterEntity> queryBuilder = DAOSESSION.getPrinterEntityDao().queryBuilder();
        // All three conditions are ANDed: enabled (PrinterStatus 0), connected (ConnectStatus 1)
        // and not the excluded name.
        queryBuilder.where(PrinterEntityDao.Properties.PrinterStatus.eq(Integer.valueOf(0)), new WhereCondition[]{PrinterEntityDao.Properties.ConnectStatus.eq(Integer.valueOf(1)), linkCon});
        queryBuilder.orderAsc(new Property[]{PrinterEntityDao.Properties.CreateTime});

        return queryBuilder.list();
    }

    /**
     * 查询除本地打印机外的所有打印机
     * @return
     */
    public static List<PrinterEntity> queryPrinterByLinkName() {
        if (DAOSESSION == null) {
            return null;
        }
        WhereCondition linkCon = DAOSESSION.getPrinterEntityDao().queryBuilder()
                .or(PrinterEntityDao.Properties.PrinterName.isNull(),
                        PrinterEntityDao.Properties.PrinterName.notEq("\u672c\u5730\u6253\u5370\u673a"), new WhereCondition[0]);


        QueryBuilder<PrinterEntity> queryBuilder = DAOSESSION.getPrinterEntityDao().queryBuilder();
        // Unlike the method above, status and connection are not checked, so disabled and
        // disconnected printers are included.
        queryBuilder.where(linkCon,new WhereCondition[0]);
        queryBuilder.orderAsc(new Property[]{PrinterEntityDao.Properties.CreateTime});

        return queryBuilder.list();
    }


    /**
     * 查询已启用且已连接的打印机；
     *
     * @return
     */
    public static List<PrinterEntity> queryEnablePrinterList() {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<PrinterEntity> queryBuilder = DAOSESSION.getPrinterEntityDao().queryBuilder();
        // No name filter is applied, so the excluded name appears here if that printer is enabled
        // and connected.
        queryBuilder.where(PrinterEntityDao.Properties.PrinterStatus.eq(Integer.valueOf(0)), new WhereCondition[]{PrinterEntityDao.Properties.ConnectStatus.eq(Integer.valueOf(1))});
        queryBuilder.orderAsc(new Property[]{PrinterEntityDao.Properties.CreateTime});
        return queryBuilder.list();
    }


    /**
     * 以deviceName和printerName为条件查询打印机；
     *
     * @param printerName
     * @return
     */
    public static PrinterEntity queryPrinterByPrinterName(String printerName) {
        if (DAOSESSION == null) {
            return null;
        }
        // Matches a row whose DeviceName or PrinterName equals the argument, so callers can pass
        // either value.
        WhereCondition connector = DAOSESSION.getPrinterEntityDao().queryBuilder()
                .or(PrinterEntityDao.Properties.DeviceName.eq(printerName),
                        PrinterEntityDao.Properties.PrinterName.eq(printerName), new WhereCondition[0]);

        QueryBuilder<PrinterEntity> queryBuilder = DAOSESSION.getPrinterEntityDao().queryBuilder();
        queryBuilder.where(connector, new WhereCondition[0]);


        // unique() returns null on no match and throws when two or more rows match, for example
        // when one printer's DeviceName equals another's PrinterName.
        return queryBuilder.unique();
    }



    public static long insertOrReplacePrinter(PrinterEntity printerEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        // Returns the row ID; a row with the same key is replaced.
        return DAOSESSION.getPrinterEntityDao().insertOrReplace(printerEntity);
    }


    public static List<PrinterEntity> queryPrinterList() {
        if (DAOSESSION == null) {
            return null;
        }
        // Returns every printer, with no filter and in no set order.
        return DAOSESSION.getPrinterEntityDao().queryBuilder().list();

    }
}
