package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.MultiBarcodeEntityDao;
import com.dormetia.baselib.storage.entity.MultiBarcodeEntity;

import i.b.a.l.f_2;
import i.b.a.l.h_2;

import java.util.List;

public class MultiBarcodeDao {
    /**
     * Read once at class load. A null session makes every method return -1 or null.
     */
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();

    public static long insertOrReplaceMultiBarcode(MultiBarcodeEntity multiBarcodeEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        return DAOSESSION.getMultiBarcodeEntityDao().insertOrReplace(multiBarcodeEntity);
    }


    /**
     * Returns MultiBarcodeEntity rows, filtered only by the same Status condition as the per-goods
     * lookup below.
     */
    public static List<MultiBarcodeEntity> queryMultiPackageList() {
        if (DAOSESSION == null) {
            return null;
        }
        f_2<MultiBarcodeEntity> queryBuilder = DAOSESSION.getMultiBarcodeEntityDao().queryBuilder();
        queryBuilder.a(MultiBarcodeEntityDao.Properties.Status.a(Integer.valueOf(0)), new h_2[0]);
        return queryBuilder.b();
    }

    public static List<MultiBarcodeEntity> queryMultiBarcodeListByGoodsCode(String goodsCode) {
        if (DAOSESSION == null) {
            return null;
        }
        f_2<MultiBarcodeEntity> queryBuilder = DAOSESSION.getMultiBarcodeEntityDao().queryBuilder();
        // The goods code is matched against the MainBarcode column, so callers must pass the value
        // stored there.
        queryBuilder.a(MultiBarcodeEntityDao.Properties.Status.a(Integer.valueOf(0)), new h_2[]{MultiBarcodeEntityDao.Properties.MainBarcode.a(goodsCode)});
        return queryBuilder.b();
    }
}
