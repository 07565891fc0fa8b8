/*
 * Caches extra barcodes for goods and serves them to GoodsDao, which calls
 * queryMultiBarcodeListByGoodsCode for each goods row it returns. Reads return only rows whose
 * Status is 0. Every method returns -1 or null if the static session was null at class load.
 */
package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.MultiBarcodeEntityDao;
import com.dormetia.baselib.storage.entity.MultiBarcodeEntity;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class MultiBarcodeDao {
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();

    public static long insertOrReplaceMultiBarcode(MultiBarcodeEntity multiBarcodeEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        // Returns the row ID reported by greenDAO and replaces any row with the same key.
        return DAOSESSION.getMultiBarcodeEntityDao().insertOrReplace(multiBarcodeEntity);
    }


    public static List<MultiBarcodeEntity> queryMultiPackageList() {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<MultiBarcodeEntity> queryBuilder = DAOSESSION.getMultiBarcodeEntityDao().queryBuilder();
        // Takes every barcode row with Status 0 across all goods; the empty array adds no further
        // condition.
        queryBuilder.where(MultiBarcodeEntityDao.Properties.Status.eq(Integer.valueOf(0)), new WhereCondition[0]);
        return queryBuilder.list();
    }

    public static List<MultiBarcodeEntity> queryMultiBarcodeListByGoodsCode(String goodsCode) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<MultiBarcodeEntity> queryBuilder = DAOSESSION.getMultiBarcodeEntityDao().queryBuilder();
        // Matches the MainBarcode column against the supplied goods code, ANDed with Status 0. A
        // null session gives null rather than an empty list, and GoodsDao passes that null
        // straight into the entity.
        queryBuilder.where(MultiBarcodeEntityDao.Properties.Status.eq(Integer.valueOf(0)), new WhereCondition[]{MultiBarcodeEntityDao.Properties.MainBarcode.eq(goodsCode)});
        return queryBuilder.list();
    }
}
