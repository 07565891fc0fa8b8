/*
 * Converts goods and terminal data between server response beans (GoodsQueryResponse,
 * QueryTerminalResponse) and local database entities, and persists or loads them through static
 * DAO calls. On the write side, goodsBean2GoodsDb stores one goods row together with its package,
 * member price and extra barcode rows, and goodsMultiList2GoodsDb feeds it each bean of a nested
 * list. On the read side, entities come back either as packed beans with nested package lists,
 * grouped by category, or as a flat unpacked list in which every package becomes a bean of its
 * own. Every method is static and no state is shared between calls.
 */
package com.dormetia.myselfpay.data.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dormetia.baselib.storage.entity.GoodsEntity;
import com.dormetia.baselib.storage.entity.MemberPriceEntity;
import com.dormetia.baselib.storage.entity.MultiBarcodeEntity;
import com.dormetia.baselib.storage.entity.MultiPackageEntity;
import com.dormetia.baselib.storage.entity.TerminalEntity;
import com.dormetia.baselib.util.ObjectUtils;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.data.cache.dao.GoodsDao;
import com.dormetia.myselfpay.data.cache.dao.MemberPriceDao;
import com.dormetia.myselfpay.data.cache.dao.MultiBarcodeDao;
import com.dormetia.myselfpay.data.cache.dao.MultiPackageDao;
import com.dormetia.myselfpay.data.cache.dao.TerminalDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于将从服务器获取的数据转换为数据库需要的数据格式，
 * 并将转换后的数据存入数据库的工具类。
 */
public class Resp2DbUtil {

    /**
     * 将{@link GoodsQueryResponse}中的goodsBean转为本地数据库{@link GoodsEntity}存入并数据库中
     */
    public static void goodsBean2GoodsDb(String merchantCode, GoodsQueryResponse.ResultBean.ShopRetailGoodsBean shopRetailGoodsBean) {
        // merchantCode is stored on the row; the read methods later pass a merchant code to
        // GoodsDao.queryGoodsList to load goods back.
        GoodsEntity goods = new GoodsEntity();
        goods.setCategoryId(shopRetailGoodsBean.getCategoryId());
        goods.setCategoryName(shopRetailGoodsBean.getCategoryName());
        goods.setMerchantCode(merchantCode);
        goods.setGoodsBrandId(shopRetailGoodsBean.getGoodsBrandId());
        goods.setGoodsBrand(shopRetailGoodsBean.getGoodsBrand());
        goods.setGoodsUnitId(shopRetailGoodsBean.getGoodsUnitId());
        goods.setGoodsUnit(shopRetailGoodsBean.getGoodsUnit());
        goods.setGoodsId(shopRetailGoodsBean.getGoodsId());
        goods.setGoodsName(shopRetailGoodsBean.getGoodsName());
        goods.setGoodsCode(shopRetailGoodsBean.getGoodsCode());
        goods.setGoodsBarcode(shopRetailGoodsBean.getGoodsBarcode());

        // The narrowing cast keeps only the integer part of the factor, so a fractional value such
        // as 2.5 would be stored as 2.
        goods.setPackageFactor((int) shopRetailGoodsBean.getPackageFactor());
        goods.setGoodsCostPrice(shopRetailGoodsBean.getGoodsCostPrice());
        goods.setGoodsPrice(shopRetailGoodsBean.getGoodsPrice());
        goods.setGoodsStatus(shopRetailGoodsBean.getGoodsStatus());
        goods.setIsHide(shopRetailGoodsBean.isHide());
        goods.setTradeIn(shopRetailGoodsBean.isTradeIn());
        goods.setGoodsTradeInPrice(shopRetailGoodsBean.getGoodsTradeInPrice());
        // Concatenating with an empty string stores the discount price in its text form, for
        // example 12.5 becomes "12.5".
        goods.setGoodsMemberDiscountPrice(shopRetailGoodsBean.getGoodsMemberDiscountPrice() + "");
        // memberPrice arrives as a JSON string. Gson parses it into a MemberPriceBean, and only
        // that bean's memberPrice field is kept, as a double. For example, {"memberPrice":"9.9"}
        // sets goodsMemberPrice to 9.9. Malformed JSON or non-numeric text makes this throw before
        // the goods row is written.
        if (!TextUtils.isEmpty(shopRetailGoodsBean.getMemberPrice())) {
            Gson gson = new Gson();
            GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean priceBean = gson.fromJson(shopRetailGoodsBean.getMemberPrice(), GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean.class);
            if (!TextUtils.isEmpty(priceBean.getMemberPrice())) {
                goods.setGoodsMemberPrice(Double.parseDouble(priceBean.getMemberPrice()));
            }
        }
        // The discount is skipped when it is empty or exactly "0.0", so the field keeps the
        // entity's default. The read methods also treat 0 as "no discount".
        if (!TextUtils.isEmpty(shopRetailGoodsBean.getGoodsDiscountPrice()) && !shopRetailGoodsBean.getGoodsDiscountPrice().equals("0.0")) {
            goods.setGoodsDiscountPrice(Double.parseDouble(shopRetailGoodsBean.getGoodsDiscountPrice()));
        }
        goods.setActivityId(shopRetailGoodsBean.getActivityId());
        goods.setActivityType(shopRetailGoodsBean.getActivityType());
        goods.setActivityGoodsType(shopRetailGoodsBean.getActivityGoodsType());
        goods.setManualPrice(shopRetailGoodsBean.getManualPrice());
        goods.setManualDiscountAmt(shopRetailGoodsBean.getManualDiscountAmt());
        goods.setManualDiscountRate(shopRetailGoodsBean.getManualDiscountRate());
        goods.setGoodsStatus(shopRetailGoodsBean.getGoodsStatus());

        /* MultiPackage 包装规格表 不一定有*/
        if (shopRetailGoodsBean.getGoodsPackageList() != null && shopRetailGoodsBean.getGoodsPackageList().size() > 0) {
            for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean goodsPackageListBean : shopRetailGoodsBean.getGoodsPackageList()) {
                // Package rows are keyed by the parent's goodsCode, not its barcode, and are
                // written before the goods row itself.
                multiPackage2MultiPackageDb(goodsPackageListBean, shopRetailGoodsBean.getGoodsCode());
            }
        }

        /* Member 会员价格表*/
        if (shopRetailGoodsBean.getMemberPriceBean() != null) {
            // The goods code is the value passed into memBerPriceDb's goodsBarcode parameter, so
            // it is what lands in the member price row's goodsBarcode field.
            memBerPriceDb(shopRetailGoodsBean.getMemberPriceBean(), shopRetailGoodsBean.getGoodsCode());
        }

        /* MultiBarcode 多条码表 不一定有*/
        if (shopRetailGoodsBean.getGoodsBarcodeList() != null && shopRetailGoodsBean.getGoodsBarcodeList().size() > 0) {
            for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean goodsBarcodeListBean : shopRetailGoodsBean.getGoodsBarcodeList()) {
                // Each extra barcode row receives the goods code as its mainBarcode. This is how
                // the row is linked back to its parent goods.
                multiBarcode2MultiBarcodeDb(goodsBarcodeListBean, shopRetailGoodsBean.getGoodsCode());
            }
        }
        // The goods row is written last. If any child conversion above throws, the goods row is
        // not stored, but the child rows written before the failure stay in place.
        GoodsDao.insertOrReplaceGoods(goods);
    }

    /**
     * 将本地数据库{@link GoodsEntity}转为{@link GoodsQueryResponse}中的goodsBean
     */
    private static GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsDb2PackedGoodsBean(GoodsEntity goods) {
        // Builds the "packed" form, in which packages stay nested in goodsPackageList instead of
        // becoming separate beans. Only the fields set below are copied back. For example,
        // packageFactor, the hide and trade-in flags and the manual price fields are not set here.
        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean shopRetailGoodsBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean();
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean> goodsPackageListBeanList = new ArrayList<>();
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean> goodsBarcodeListBeanList = new ArrayList<>();

        shopRetailGoodsBean.setCategoryId(goods.getCategoryId());
        shopRetailGoodsBean.setCategoryName(goods.getCategoryName());
        shopRetailGoodsBean.setGoodsBrandId(goods.getGoodsBrandId());
        shopRetailGoodsBean.setGoodsBrand(goods.getGoodsBrand());
        shopRetailGoodsBean.setGoodsUnitId(goods.getGoodsUnitId());
        shopRetailGoodsBean.setGoodsUnit(goods.getGoodsUnit());
        shopRetailGoodsBean.setGoodsId(goods.getGoodsId());
        shopRetailGoodsBean.setGoodsName(goods.getGoodsName());
        shopRetailGoodsBean.setGoodsCode(goods.getGoodsCode());
        shopRetailGoodsBean.setGoodsBarcode(goods.getGoodsBarcode());
        shopRetailGoodsBean.setGoodsCostPrice(goods.getGoodsCostPrice());
        shopRetailGoodsBean.setGoodsPrice(goods.getGoodsPrice());
        // A stored member price of 0 counts as absent. Otherwise the price is wrapped back into
        // the same JSON shape that goodsBean2GoodsDb parses, e.g. 9.9 becomes
        // {"memberPrice":"9.9"}.
        if (goods.getGoodsMemberPrice() != 0) {
            GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean priceBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean();
            priceBean.setMemberPrice(goods.getGoodsMemberPrice() + "");
            Gson gson = new Gson();
            shopRetailGoodsBean.setMemberPrice(gson.toJson(priceBean));
        }
        // As with the member price, 0 means no discount, so the bean field is left unset.
        if (goods.getGoodsDiscountPrice() != 0) {
            shopRetailGoodsBean.setGoodsDiscountPrice(goods.getGoodsDiscountPrice() + "");
        }
        shopRetailGoodsBean.setActivityId(goods.getActivityId());
        shopRetailGoodsBean.setActivityType(goods.getActivityType());
        shopRetailGoodsBean.setActivityGoodsType(goods.getActivityGoodsType());
        shopRetailGoodsBean.setGoodsStatus(goods.getGoodsStatus());

        /* MultiPackage 包装规格表 不一定有*/
        if (goods.getMultiPackageEntityList() != null && goods.getMultiPackageEntityList().size() > 0) {
            goodsPackageListBeanList.clear();
            for (MultiPackageEntity multiPackageEntity : goods.getMultiPackageEntityList()) {
                goodsPackageListBeanList.add(multiPackageDb2MultiPackage(multiPackageEntity));
            }
            shopRetailGoodsBean.setGoodsPackageList(goodsPackageListBeanList);
        }

        /* MultiBarcode 多条码表 不一定有*/
        if (goods.getMultiBarcodeEntityList() != null && goods.getMultiBarcodeEntityList().size() > 0) {
            goodsBarcodeListBeanList.clear();
            for (MultiBarcodeEntity multiBarcodeEntity : goods.getMultiBarcodeEntityList()) {
                goodsBarcodeListBeanList.add(multiBarcodeDb2MultiBarcode(multiBarcodeEntity));
            }
            shopRetailGoodsBean.setGoodsBarcodeList(goodsBarcodeListBeanList);
        }

        return shopRetailGoodsBean;
    }

    /**
     * Flattens every goods row for the merchant into single-item and per-package beans. If there
     * are no rows, it returns an empty list rather than null. For example, goods A with no
     * packages and goods B with 3 packages give 1 + 4 = 5 beans.
     */
    public static List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsDb2UnpackedGoodsList(String merchantCode) {
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> unpackedGoodsList = new ArrayList<>();
        List<GoodsEntity> packedGoodsList = GoodsDao.queryGoodsList(merchantCode);
        if (packedGoodsList != null && packedGoodsList.size() > 0) {
            for (GoodsEntity goods : packedGoodsList) {
                unpackedGoodsList.addAll(goodsDb2UnpackedGoodsList(goods));
            }
        }
        return unpackedGoodsList;
    }

    /**
     * 根据categoryId不同将GoodsDb转为List<List<GoodsBean>>
     */
    public static List<List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>> goodsDb2goodsMultiList(String merchantCode) {
        // Groups packed beans by categoryId in the order each category first appears. For example,
        // rows with categories 7, 3, 7 give two lists: the first holds both category 7 goods, the
        // second holds the category 3 goods. If no rows are found, an empty outer list is
        // returned.
        List<List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>> goodsBeans = new ArrayList<>();
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsBeanTemp = new ArrayList<>();
        List<GoodsEntity> packedGoodsList = GoodsDao.queryGoodsList(merchantCode);
        List<Long> categoryIdTemp = new ArrayList<>();
        if (packedGoodsList != null && packedGoodsList.size() > 0) {
            /* 将categoryId不同的goods分离开 */
            for (GoodsEntity goods : packedGoodsList) {
                // This first pass only collects distinct category ids, so each category gets
                // exactly one inner list.
                if (!categoryIdTemp.contains(goods.getCategoryId())) {
                    categoryIdTemp.add(goods.getCategoryId());
                }
            }
            for (Long categoryId : categoryIdTemp) {
                // The same temp list is cleared and refilled for every category.
                goodsBeanTemp.clear();
                for (GoodsEntity goods : packedGoodsList) {
                    if (categoryId == goods.getCategoryId()) {
                        goodsBeanTemp.add(goodsDb2PackedGoodsBean(goods));
                    }
                }
                // The result of deepCopy is added instead of goodsBeanTemp itself. goodsBeanTemp
                // is cleared on the next pass, and adding it directly would leave every inner list
                // pointing at that one reused object.
                List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsBeanTemp2 = (List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>) ObjectUtils.deepCopy(goodsBeanTemp);
                goodsBeans.add(goodsBeanTemp2);
            }

        }
        return goodsBeans;
    }

    /**
     * 根据categoryId不同将List<List<GoodsBean>>转为GoodsDb
     */
    public static void goodsMultiList2GoodsDb(String merchantCode, List<List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean>> goodsBeans) {
        // Writes every bean of every inner list through goodsBean2GoodsDb under the given
        // merchant. A null or empty outer list writes nothing. The grouping itself is not stored,
        // because each bean carries its own categoryId.
        if (goodsBeans != null && goodsBeans.size() > 0) {
            for (int a = 0; a < goodsBeans.size(); a++) {
                List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsBeanList = goodsBeans.get(a);
                for (int b = 0; b < goodsBeanList.size(); b++) {
                    goodsBean2GoodsDb(merchantCode, goodsBeanList.get(b));
                }
            }

        }

    }

    /**
     * 将网络请求转化而来的{@link com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean}存入本地数据库
     */
    public static void memBerPriceDb(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean priceBean, String goodsBarcode) {
        // Copies all four member price tiers as given. The row's goodsBarcode comes from the
        // second argument, which the caller in this class fills with the goods code.
        MemberPriceEntity memberPrice = new MemberPriceEntity();
        memberPrice.setMemberPrice(priceBean.getMemberPrice());
        memberPrice.setMemberPrice1(priceBean.getMemberPrice1());
        memberPrice.setMemberPrice2(priceBean.getMemberPrice2());
        memberPrice.setMemberPrice3(priceBean.getMemberPrice3());
        memberPrice.setGoodsBarcode(goodsBarcode);
        MemberPriceDao.insertOrReplaceMemberPrice(memberPrice);
    }

    /**
     * 将网络请求转化而来的{@link com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean}存入本地数据库
     */
    private static void multiBarcode2MultiBarcodeDb(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean multiBarcodeBean, String mainBarcode) {
        // mainBarcode is the link from the extra barcode row to its parent goods. The caller here
        // passes the goods code.
        MultiBarcodeEntity multiBarcode = new MultiBarcodeEntity();
        multiBarcode.setGoodsBarcodeId(multiBarcodeBean.getGoodsBarcodeId());
        multiBarcode.setGoodsBarcode(multiBarcodeBean.getGoodsBarcode());
        multiBarcode.setMainBarcode(mainBarcode);
        MultiBarcodeDao.insertOrReplaceMultiBarcode(multiBarcode);
    }


    /**
     * 将数据库的{@link MultiBarcodeEntity}对象转化成数据model{@link com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean}
     */
    private static GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean multiBarcodeDb2MultiBarcode(MultiBarcodeEntity multiBarcodeEntity) {
        // Only the id and the barcode are copied back. The mainBarcode link is not carried into
        // the bean.
        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean goodsBarcodeListBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean();
        goodsBarcodeListBean.setGoodsBarcodeId(multiBarcodeEntity.getGoodsBarcodeId());
        goodsBarcodeListBean.setGoodsBarcode(multiBarcodeEntity.getGoodsBarcode());
        return goodsBarcodeListBean;
    }

    /**
     * 从网络请求获取的{@link com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean}对象存入数据库
     */
    private static void multiPackage2MultiPackageDb(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean multiPackageBean, String goodsCode) {
        // goodsCode ties the package row to its parent goods row, matching the key used in
        // goodsBean2GoodsDb.
        MultiPackageEntity multiPackage = new MultiPackageEntity();

        multiPackage.setGoodsPackageId(multiPackageBean.getGoodsPackageId());
        multiPackage.setPackageName(multiPackageBean.getPackageName());
        multiPackage.setGoodsCode(goodsCode);
        multiPackage.setGoodsBarcode(multiPackageBean.getGoodsBarcode());
        multiPackage.setGoodsUnitId(multiPackageBean.getGoodsUnitId());
        multiPackage.setGoodsUnit(multiPackageBean.getGoodsUnit());
        multiPackage.setGoodsCostPrice(multiPackageBean.getGoodsCostPrice());
        multiPackage.setGoodsPrice(multiPackageBean.getGoodsPrice());
        // The package member price uses the same JSON parsing as the goods-level one, and only its
        // memberPrice field is kept.
        if (!TextUtils.isEmpty(multiPackageBean.getMemberPrice())) {
            Gson gson = new Gson();
            GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean priceBean = gson.fromJson(multiPackageBean.getMemberPrice(), GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean.class);
            if (!TextUtils.isEmpty(priceBean.getMemberPrice())) {
                multiPackage.setGoodsMemberPrice(Double.parseDouble(priceBean.getMemberPrice()));
            }
        }
        // Unlike the goods-level check, "0.0" is not excluded here. It simply parses to 0.0, which
        // the read side also treats as no discount.
        if (!TextUtils.isEmpty(multiPackageBean.getGoodsDiscountPrice())) {
            multiPackage.setGoodsDiscountPrice(Double.parseDouble(multiPackageBean.getGoodsDiscountPrice()));
        }
        multiPackage.setActivityId(multiPackageBean.getActivityId());
        multiPackage.setActivityType(multiPackageBean.getActivityType());
        multiPackage.setActivityGoodsType(multiPackageBean.getActivityGoodsType());

        MultiPackageDao.insertOrReplaceMultiPackage(multiPackage);
    }
    /**
     * 将{@link MultiPackageEntity}转化成{@link GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean}对象
     */
    private static GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean multiPackageDb2MultiPackage(MultiPackageEntity multiPackageEntity) {
        // Reverses multiPackage2MultiPackageDb for the nested package list of a packed bean.
        // Prices of 0 are left unset, following the same rule as the goods-level conversion.
        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean goodsPackageListBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsPackageListBean();
        goodsPackageListBean.setGoodsPackageId(multiPackageEntity.getGoodsPackageId());
        goodsPackageListBean.setPackageName(multiPackageEntity.getPackageName());
        goodsPackageListBean.setGoodsBarcode(multiPackageEntity.getGoodsBarcode());
        goodsPackageListBean.setGoodsUnitId(multiPackageEntity.getGoodsUnitId());
        goodsPackageListBean.setGoodsUnit(multiPackageEntity.getGoodsUnit());
        goodsPackageListBean.setGoodsCostPrice(multiPackageEntity.getGoodsCostPrice());
        goodsPackageListBean.setGoodsPrice(multiPackageEntity.getGoodsPrice());
        if (multiPackageEntity.getGoodsMemberPrice() != 0) {
            GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean priceBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean();
            priceBean.setMemberPrice(multiPackageEntity.getGoodsMemberPrice() + "");
            Gson gson = new Gson();
            goodsPackageListBean.setMemberPrice(gson.toJson(priceBean));
        }
        if (multiPackageEntity.getGoodsDiscountPrice() != 0) {
            goodsPackageListBean.setGoodsDiscountPrice(multiPackageEntity.getGoodsDiscountPrice() + "");
        }
        goodsPackageListBean.setActivityId(multiPackageEntity.getActivityId());
        goodsPackageListBean.setActivityType(multiPackageEntity.getActivityType());
        goodsPackageListBean.setActivityGoodsType(multiPackageEntity.getActivityGoodsType());
        return goodsPackageListBean;
    }

    /**
     * 将数据库获取到的goodsMultiList拆开成goodsSingleList，包括单品和包装规格
     */
    private static List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsDb2UnpackedGoodsList(GoodsEntity goodsEntity) {
        // Produces one bean for the single item, followed by one bean per package. Each package
        // bean starts as a copy of the single-item bean and has its package-specific fields
        // overwritten.
        GoodsQueryResponse.ResultBean.ShopRetailGoodsBean shopRetailGoodsBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean();
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> unpackedGoodsList = new ArrayList<>();
        List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.GoodsBarcodeListBean> goodsBarcodeListBeanList = new ArrayList<>();

        shopRetailGoodsBean.setCategoryId(goodsEntity.getCategoryId());
        shopRetailGoodsBean.setCategoryName(goodsEntity.getCategoryName());
        shopRetailGoodsBean.setGoodsBrandId(goodsEntity.getGoodsBrandId());
        shopRetailGoodsBean.setGoodsBrand(goodsEntity.getGoodsBrand());
        shopRetailGoodsBean.setGoodsUnitId(goodsEntity.getGoodsUnitId());
        shopRetailGoodsBean.setGoodsUnit(goodsEntity.getGoodsUnit());
        shopRetailGoodsBean.setGoodsId(goodsEntity.getGoodsId());
        shopRetailGoodsBean.setGoodsName(goodsEntity.getGoodsName());
        shopRetailGoodsBean.setGoodsCode(goodsEntity.getGoodsCode());
        shopRetailGoodsBean.setGoodsBarcode(goodsEntity.getGoodsBarcode());
        shopRetailGoodsBean.setGoodsCostPrice(goodsEntity.getGoodsCostPrice());
        shopRetailGoodsBean.setGoodsPrice(goodsEntity.getGoodsPrice());
        if (goodsEntity.getGoodsMemberPrice() != 0) {
            GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean priceBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean();
            priceBean.setMemberPrice(goodsEntity.getGoodsMemberPrice() + "");
            Gson gson = new Gson();
            shopRetailGoodsBean.setMemberPrice(gson.toJson(priceBean));
        }
        if (goodsEntity.getGoodsDiscountPrice() != 0) {
            shopRetailGoodsBean.setGoodsDiscountPrice(goodsEntity.getGoodsDiscountPrice() + "");
        }
        shopRetailGoodsBean.setActivityId(goodsEntity.getActivityId());
        shopRetailGoodsBean.setActivityType(goodsEntity.getActivityType());
        shopRetailGoodsBean.setActivityGoodsType(goodsEntity.getActivityGoodsType());
        shopRetailGoodsBean.setGoodsStatus(goodsEntity.getGoodsStatus());

        /* MultiBarcode 多条码表 不一定有*/
        if (goodsEntity.getMultiBarcodeEntityList() != null && goodsEntity.getMultiBarcodeEntityList().size() > 0) {
            goodsBarcodeListBeanList.clear();
            for (MultiBarcodeEntity multiBarcodeEntity : goodsEntity.getMultiBarcodeEntityList()) {
                goodsBarcodeListBeanList.add(multiBarcodeDb2MultiBarcode(multiBarcodeEntity));
            }
            shopRetailGoodsBean.setGoodsBarcodeList(goodsBarcodeListBeanList);
        }

        // The single-item bean is added first, so it always comes before its package beans in the
        // result.
        unpackedGoodsList.add(shopRetailGoodsBean);

        /* MultiPackage 包装规格表 不一定有*/
        if (goodsEntity.getMultiPackageEntityList() != null && goodsEntity.getMultiPackageEntityList().size() > 0) {
            for (MultiPackageEntity multiPackageEntity : goodsEntity.getMultiPackageEntityList()) {
                // Each package bean starts from the single-item bean. Category, brand, goodsId,
                // goodsCode, cost price, status and the extra barcode list are therefore those of
                // the parent goods, not of the package.
                GoodsQueryResponse.ResultBean.ShopRetailGoodsBean shopRetailGoodsBeanTmp = (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean) ObjectUtils.deepCopy(shopRetailGoodsBean);
                // Name, barcode, price, unit and factor come from the package, so a scan of the
                // package barcode resolves to the package price.
                shopRetailGoodsBeanTmp.setGoodsName(multiPackageEntity.getPackageName());
                shopRetailGoodsBeanTmp.setGoodsBarcode(multiPackageEntity.getGoodsBarcode());
                shopRetailGoodsBeanTmp.setGoodsPrice(multiPackageEntity.getGoodsPrice());
                shopRetailGoodsBeanTmp.setGoodsUnitId(multiPackageEntity.getGoodsUnitId());
                shopRetailGoodsBeanTmp.setGoodsUnit(multiPackageEntity.getGoodsUnit());
                shopRetailGoodsBeanTmp.setPackageFactor(multiPackageEntity.getPackageFactor());
                // The else branches explicitly clear the price fields. Without them, a package
                // with no member or discount price would inherit the parent's values from the
                // copied bean.
                if (multiPackageEntity.getGoodsMemberPrice() != 0) {
                    GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean packagePriceBean = new GoodsQueryResponse.ResultBean.ShopRetailGoodsBean.MemberPriceBean();
                    packagePriceBean.setMemberPrice(multiPackageEntity.getGoodsMemberPrice() + "");
                    shopRetailGoodsBeanTmp.setMemberPrice(new Gson().toJson(packagePriceBean));
                } else {
                    shopRetailGoodsBeanTmp.setMemberPrice(null);
                }
                if (multiPackageEntity.getGoodsDiscountPrice() != 0) {
                    shopRetailGoodsBeanTmp.setGoodsDiscountPrice(multiPackageEntity.getGoodsDiscountPrice() + "");
                } else {
                    shopRetailGoodsBeanTmp.setGoodsDiscountPrice(null);
                }
                shopRetailGoodsBeanTmp.setActivityId(multiPackageEntity.getActivityId());
                shopRetailGoodsBeanTmp.setActivityType(multiPackageEntity.getActivityType());
                shopRetailGoodsBeanTmp.setActivityGoodsType(multiPackageEntity.getActivityGoodsType());

                shopRetailGoodsBeanTmp.setGoodsPackageList(null); // 拆分后的条目不带包装规格列表
                unpackedGoodsList.add(shopRetailGoodsBeanTmp);
            }
        }

        return unpackedGoodsList;
    }

    /**
     * Thin pass-through to GoodsDao. It returns whatever the DAO returns for this barcode.
     */
    public static GoodsEntity queryGoodsByGoodsBarcode(String goodsBarcode) {
        GoodsEntity goods = GoodsDao.queryGoodsByGoodsBarcode(goodsBarcode);
        return goods;
    }

    /**
     * 从数据库中获取TerminalList并如果格式转换成TerminalList<TerminalBean>返回
     */
    public static List<QueryTerminalResponse.TerminalListBean> terminalDb2TerminalList(String merchantCode){
        // Converts each stored terminal for the merchant into a response bean, copying id, code,
        // name and merchant code.
        List<QueryTerminalResponse.TerminalListBean> terminalListBeans = new ArrayList<>();
        List<TerminalEntity> terminalEntityList = TerminalDao.queryTerminalListByMerchantCode(merchantCode);
        if (terminalEntityList != null && terminalEntityList.size()>0) {
            for (TerminalEntity terminalEntity : terminalEntityList) {
                QueryTerminalResponse.TerminalListBean terminalListBean = new QueryTerminalResponse.TerminalListBean();
                terminalListBean.setTerminalId(terminalEntity.getTerminalId());
                terminalListBean.setTerminalCode(terminalEntity.getTerminalCode());
                terminalListBean.setTerminalName(terminalEntity.getTerminalName());
                terminalListBean.setMerchantCode(terminalEntity.getMerchantCode());
                terminalListBeans.add(terminalListBean);
            }
            return terminalListBeans;
        }
        // When no rows are found, this method returns null, not an empty list as the goods list
        // methods do. Callers must check for null.
        return null;
    }

    /**
     * 将接口获取的TerminalResp数据存入数据库
     */
    public static void terminalResp2TerminalDb(QueryTerminalResponse terminalResp){
        // Each terminal in the response is written as its own row through insertOrReplaceTerminal.
        // Nothing is deleted, so terminals missing from the response stay in the database. A null
        // terminal list makes this loop throw NullPointerException.
        for (QueryTerminalResponse.TerminalListBean terminalListBean : terminalResp.getTerminalList()) {
            TerminalEntity terminalEntity = new TerminalEntity();
            terminalEntity.setTerminalId(terminalListBean.getTerminalId());
            terminalEntity.setTerminalCode(terminalListBean.getTerminalCode());
            terminalEntity.setTerminalName(terminalListBean.getTerminalName());
            terminalEntity.setMerchantCode(terminalListBean.getMerchantCode());
            TerminalDao.insertOrReplaceTerminal(terminalEntity);
        }
    }

}
