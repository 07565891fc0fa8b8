/*
 * Caches multi-package entries for goods and serves them to GoodsDao, which calls
 * queryMultiPackageListByGoodsCode for each goods row. The two reads filter status differently:
 * the full list keeps only Status 0, while the per-goods lookup keeps any Status other than 1.
 * Each method returns -1 or null if the static session was null at class load.
 */
package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.MultiPackageEntityDao;
import com.dormetia.baselib.storage.entity.MultiPackageEntity;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class MultiPackageDao {
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();


    public static long insertOrReplaceMultiPackage(MultiPackageEntity multiPackageEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        // Returns the row ID; a row with the same key is replaced.
        return DAOSESSION.getMultiPackageEntityDao().insertOrReplace(multiPackageEntity);
    }



    public static List<MultiPackageEntity> queryMultiPackageList() {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<MultiPackageEntity> queryBuilder = DAOSESSION.getMultiPackageEntityDao().queryBuilder();
        // Only rows with Status exactly 0 are returned, so a status such as 2 is excluded here.
        queryBuilder.where(MultiPackageEntityDao.Properties.Status.eq(Integer.valueOf(0)), new WhereCondition[0]);
        return queryBuilder.list();
    }

    public static List<MultiPackageEntity> queryMultiPackageListByGoodsCode(String goodsCode) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<MultiPackageEntity> queryBuilder = DAOSESSION.getMultiPackageEntityDao().queryBuilder();
        // notEq(1) keeps Status 0, 2 and any other value except 1. Under SQL comparison rules it
        // also drops rows whose Status is NULL.
        queryBuilder.where(MultiPackageEntityDao.Properties.Status.notEq(Integer.valueOf(1)), new WhereCondition[]{MultiPackageEntityDao.Properties.GoodsCode.eq(goodsCode)});
        return queryBuilder.list();
    }

}
