/*
 * Wraps greenDAO access to promotion rows behind a lazily built single instance. The first
 * getInstance call pulls the DAO from DataBaseHelper's session, and every later call reuses it for
 * inserts, deletes and queries by item number.
 */
package com.dormetia.myselfpay.service;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.PromotionEntivityDao;
import com.dormetia.baselib.storage.entity.PromotionEntivity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 促销DB服务
 */

public class PromotionDBService {
    private static PromotionDBService promotionDBService;
    private DaoSession daoSession;
    private PromotionEntivityDao promotionEntivityDao;

    private PromotionDBService() {
        daoSession = DataBaseHelper.getInstance().getDaoSession();
        promotionEntivityDao = daoSession.getPromotionEntivityDao();
    }

    public static PromotionDBService getInstance() {
        if (promotionDBService == null) {
            // Locking only when no instance exists keeps later calls lock-free. The second null
            // check stops two threads that both saw null from building two instances.
            synchronized (PromotionDBService.class) {
                if (promotionDBService == null) {
                    promotionDBService = new PromotionDBService();
                }
            }
        }
        return promotionDBService;
    }


    public void addPromotions(PromotionEntivity... promotionEntivities) {
        if (promotionEntivities == null || promotionEntivities.length == 0)
            return;
        // The whole batch is written in one transaction, and a row whose key already exists is
        // overwritten rather than duplicated.
        promotionEntivityDao.insertOrReplaceInTx(promotionEntivities);
    }


    public void delete(PromotionEntivity promotionEntivity) {
        promotionEntivityDao.delete(promotionEntivity);
    }


    public void deleteAll() {
        promotionEntivityDao.deleteAll();
    }


    public List<PromotionEntivity> getAllPromotion() {
        return promotionEntivityDao.queryBuilder().list();
    }

    public List<PromotionEntivity> getListPro(String itemNo) {
        QueryBuilder<PromotionEntivity> queryBuilder = promotionEntivityDao.queryBuilder();
        // Returns every promotion whose ItemNO equals itemNo, or an empty list when none match.
        queryBuilder.where(PromotionEntivityDao.Properties.ItemNO.eq(itemNo));
        return queryBuilder.list();
    }
}
