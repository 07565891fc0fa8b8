/*
 * Reads and writes cached goods rows through greenDAO, and every lookup skips rows whose
 * GoodsStatus is 1. The two list queries fill each goods entity with its package and barcode lists
 * by calling MultiPackageDao and MultiBarcodeDao once per row with the goods code, so a list of n
 * goods costs 2n extra queries. Every method first checks the static session taken from
 * DataBaseHelper at class load. When that session is null, writes return -1 and reads return null
 * without touching the database.
 */
package com.dormetia.myselfpay.data.cache.dao;

import com.dormetia.baselib.storage.DaoSession;
import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.GoodsEntityDao;
import com.dormetia.baselib.storage.entity.GoodsEntity;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class GoodsDao {
    /**
     * Fetched once when the class is initialised. If the helper had no session then, this stays
     * null for the life of the class, and every method falls back to its -1 or null result.
     */
    public static final DaoSession DAOSESSION = DataBaseHelper.getInstance().getDaoSession();

    /**
     * 插入或替换商品数据
     *
     * @param goodsEntity
     */
    public static long insertOrReplaceGoods(GoodsEntity goodsEntity) {
        if (DAOSESSION == null) {
            return -1;
        }
        // Returns the row ID that greenDAO reports. An existing row with the same key is replaced
        // rather than duplicated.
        return DAOSESSION.getGoodsEntityDao().insertOrReplace(goodsEntity);
    }


    /**
     * 根据商户码查询商品列表;
     *
     * @param merchantCode
     * @return
     */
    public static List<GoodsEntity> queryGoodsList(String merchantCode) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<GoodsEntity> queryBuilder = DAOSESSION.getGoodsEntityDao().queryBuilder();
        // Both conditions are joined with AND. Under SQL comparison rules, a row whose GoodsStatus
        // is NULL also fails notEq, so it is left out along with status 1.
        queryBuilder.where(GoodsEntityDao.Properties.GoodsStatus.notEq(Integer.valueOf(1)), new WhereCondition[]{GoodsEntityDao.Properties.MerchantCode.eq(merchantCode)});
        List<GoodsEntity> goodsList = queryBuilder.list();
        // An empty result is returned as is, with no lists attached.
        if (goodsList != null && goodsList.size() > 0) {
            for (GoodsEntity goodsEntity : goodsList) {
                //附加多包装和多条码
                goodsEntity.setMultiPackageEntityList(MultiPackageDao.queryMultiPackageListByGoodsCode(goodsEntity.getGoodsCode()));
                // The barcode lookup matches MainBarcode against this goods code; see
                // MultiBarcodeDao.
                goodsEntity.setMultiBarcodeEntityList(MultiBarcodeDao.queryMultiBarcodeListByGoodsCode(goodsEntity.getGoodsCode()));
            }
        }

        return goodsList;
    }

    /**
     * 根据品类码查询商品列表;
     *
     * @param categoryId
     * @return
     */
    public static List<GoodsEntity> queryGoodsListByCategoryId(long categoryId) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<GoodsEntity> queryBuilder = DAOSESSION.getGoodsEntityDao().queryBuilder();
        // Same status filter as the merchant query, with the category ID boxed to Long for the
        // condition.
        queryBuilder.where(GoodsEntityDao.Properties.GoodsStatus.notEq(Integer.valueOf(1)), new WhereCondition[]{GoodsEntityDao.Properties.CategoryId.eq(Long.valueOf(categoryId))});
        List<GoodsEntity> goodsList = queryBuilder.list();
        if (goodsList != null && goodsList.size() > 0) {
            for (GoodsEntity goodsEntity : goodsList) {
                //附加多包装和多条码
                goodsEntity.setMultiPackageEntityList(MultiPackageDao.queryMultiPackageListByGoodsCode(goodsEntity.getGoodsCode()));
                goodsEntity.setMultiBarcodeEntityList(MultiBarcodeDao.queryMultiBarcodeListByGoodsCode(goodsEntity.getGoodsCode()));
            }
        }

        return goodsList;
    }

    /**
     * 根据商品条码查询商品信息
     *
     * @param GoodsBarcode
     * @return
     */
    public static GoodsEntity queryGoodsByGoodsBarcode(String GoodsBarcode) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<GoodsEntity> queryBuilder = DAOSESSION.getGoodsEntityDao().queryBuilder();
        queryBuilder.where(GoodsEntityDao.Properties.GoodsStatus.notEq(Integer.valueOf(1)), new WhereCondition[]{GoodsEntityDao.Properties.GoodsBarcode.eq(GoodsBarcode)});
        // unique() returns null when no row matches and throws if two or more active rows share
        // the barcode. The returned entity has no package or barcode lists attached.
        return queryBuilder.unique();
    }


    /**
     * 根据商品ID查询商品信息
     *
     * @param goodsId
     * @return
     */
    public static GoodsEntity queryGoodsByGoodsId(long goodsId) {
        if (DAOSESSION == null) {
            return null;
        }
        QueryBuilder<GoodsEntity> queryBuilder = DAOSESSION.getGoodsEntityDao().queryBuilder();
        queryBuilder.where(GoodsEntityDao.Properties.GoodsStatus.notEq(Integer.valueOf(1)), new WhereCondition[]{GoodsEntityDao.Properties.GoodsId.eq(Long.valueOf(goodsId))});
        // As with the barcode lookup, several active rows with one goods ID make unique() throw,
        // and the attached lists are not filled.
        return queryBuilder.unique();
    }

}
