/*
 * Works out per-item unit prices for a selected goods bean and sums them over a list into totals.
 * Each price field besides the face price counts as unset when it is empty or reads exactly "0.0";
 * otherwise its text is parsed as a double. effectivePrice and discountedPrice walk an ordered
 * chain of such fields, and the list totals multiply each item's quantity by the chosen price.
 * Most totals and per-item differences pass through AmountUtil.roundAmount, while totalAmount,
 * totalQuantity and the single-price lookups return unrounded values.
 */
package com.dormetia.myselfpay.helper;

import android.text.TextUtils;
import android.util.Log;

import com.dormetia.baselib.util.AmountUtil;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;

import java.util.List;

/**
 * 商品价格/金额计算工具
 */
public class GoodsPriceCalculator {

    /**
     * 最终售价：
     * 1.会员折扣价有效，则取会员折扣价
     * 2.如果商品参加了有效的优惠活动（活动类型4除外），则取该商品的活动价
     * 3.如果设置有会员价，则取会员价
     * 4.如果有换购价，则取换购价
     * 5.如果有新价，则取新价
     * 6.如果都没有，则取面价
     */
    public static double effectivePrice(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods) {
        // The member discount price is numeric, so it is turned into text to test it, and text of
        // exactly "0.0" counts as absent. For example, 12.5 becomes "12.5" and is returned, while
        // 0 becomes "0.0" and the chain moves on. Activity type "4" then skips the activity price,
        // so with activity price "8.0" and member price "9.0" the result is 9.0.
        if (!TextUtils.isEmpty(goods.getGoodsMemberDiscountPrice() + "") && !(goods.getGoodsMemberDiscountPrice() + "").equals("0.0")) {
            //1.会员折扣价有效，则取会员折扣价
            return goods.getGoodsMemberDiscountPrice();
        } else if (!"4".equals(goods.getActivityType())
                && !TextUtils.isEmpty(goods.getGoodsDiscountPrice())
                && !goods.getGoodsDiscountPrice().equals("0.0")) {
            //2.如果商品参加了有效的优惠活动，除活动4，则取该商品的活动价
            return Double.parseDouble(goods.getGoodsDiscountPrice());
        } else if (!TextUtils.isEmpty((goods.getMemberPrice()))
                && !goods.getMemberPrice().equals("0.0")) {
            //3.如果商品无活动价，但设置有会员价，则取会员价
            return Double.parseDouble(goods.getMemberPrice());
        } else if (!TextUtils.isEmpty(goods.getGoodsTradeInPrice())
                && !goods.getGoodsTradeInPrice().equals("0.0")) {
            //4.如果有换购价，则取换购价
            return Double.parseDouble(goods.getGoodsTradeInPrice());
        }else if (!TextUtils.isEmpty(goods.getManualPrice())
                && !goods.getManualPrice().equals("0.0")) {
            //5.如果有新价,则取新价
            return Double.parseDouble(goods.getManualPrice());
        } else {
            //6.如果都没有，则取面价
            return goods.getGoodsPrice();
        }
    }

    /**
     * 优惠价/单件（活动价、换购价、新价依次取有效者，都没有则取面价）
     *
     * @return double
     */
    public static double discountedPrice(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods) {
        // This is the same chain as effectivePrice without the member discount and member price
        // steps. With activity type "4", activity price "8.0" and trade-in price "7.5", the result
        // is 7.5.
        if (!"4".equals(goods.getActivityType())
                && !TextUtils.isEmpty(goods.getGoodsDiscountPrice())
                && !goods.getGoodsDiscountPrice().equals("0.0")) {
            // Any price text that passes the checks must be numeric, since Double.parseDouble
            // throws NumberFormatException otherwise.
            return Double.parseDouble(goods.getGoodsDiscountPrice());
        } else if (!TextUtils.isEmpty(goods.getGoodsTradeInPrice())
                && !goods.getGoodsTradeInPrice().equals("0.0")) {
            return Double.parseDouble(goods.getGoodsTradeInPrice());
        }else if (!TextUtils.isEmpty(goods.getManualPrice())
                && !goods.getManualPrice().equals("0.0")) {
            return Double.parseDouble(goods.getManualPrice());
        } else {
            return goods.getGoodsPrice();
        }
    }

    /**
     * 会员价/单件（有会员价则取会员价，无则取零售价）
     *
     * @return double
     */
    public static double memberPriceOrDefault(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods) {
        // Falls back to the face price, so memberDiscountAmount is 0 for items without a member
        // price.
        return !TextUtils.isEmpty(goods.getMemberPrice())
                && !goods.getMemberPrice().equals("0.0") ? Double.parseDouble(goods.getMemberPrice())
                : goods.getGoodsPrice();
    }

    /**
     * 手工打折/单件（有新价取新价，无则取零售价）
     *
     * @return double
     */
    public static double manualPriceOrDefault(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods) {
        // Any non-empty text other than "0.0" is taken here; "0.0" falls back to the face price.
        return !TextUtils.isEmpty(goods.getManualPrice())
                && !goods.getManualPrice().equals("0.0")
                ? Double.parseDouble(goods.getManualPrice())
                : goods.getGoodsPrice();
    }

    /**
     * 商品总金额（isMember 为 true 时按最终售价 * 数量，否则按优惠价 * 数量），不做取整
     *
     * @return double
     */
    public static double totalAmount(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods, boolean isMember) {
        // Starts at 0 and stays 0 for a null or empty list; the sum is returned without
        // roundAmount.
        double sum = 0;
        if (goods != null && goods.size() > 0) {
            for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods) {
                // Members get the effectivePrice chain and others the discountedPrice chain; with
                // no special prices, two units at 3.5 plus one at 10 gives 17.0 either way.
                if (isMember)
                    sum += goodsSelItem.getGoodsQty() * effectivePrice(goodsSelItem);
                else
                    sum += goodsSelItem.getGoodsQty() * discountedPrice(goodsSelItem);
            }
        }
        return sum;
    }

    /**
     * 手工优惠总额
     * 各商品 (面价 - (新价 != null ? 新价 : 面价)) * 数量 之和
     */
    public static double totalMemberDiscountAmount(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods) {
        // Sums manualDiscountAmount per item, so it measures face price minus manual price, not
        // member price. Each term is already rounded and the total is rounded again. Unlike
        // totalAmount, a null list throws NullPointerException in the loop.
        double sum = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods)
            sum += manualDiscountAmount(goodsSelItem);
        return AmountUtil.roundAmount(sum);
    }

    /**
     * 商品原始总金额（面价 * 数量）
     *
     * @return double
     */
    public static double totalOriginalAmount(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods) {
        // Uses only the face price and ignores every special price field.
        double sum = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods)
            sum += goodsSelItem.getGoodsQty() * goodsSelItem.getGoodsPrice();
        return AmountUtil.roundAmount(sum);
    }

    /**
     * 商品单价优惠（(面价 - 新价) * 数量）
     *
     * @return double
     */
    public static double manualDiscountAmount(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods) {
        // For example, face price 10, manual price "8.0" and quantity 3 give 3 * (10 - 8) = 6.
        // With no manual price the difference is 0, and a manual price above the face price gives
        // a negative amount.
        return AmountUtil.roundAmount(goods.getGoodsQty() *
                (goods.getGoodsPrice() - manualPriceOrDefault(goods)));
    }

    /**
     * 商品优惠价总金额（优惠价 * 数量）
     *
     * @return double
     */
    public static double totalDiscountedAmount(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods) {
        double sum = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods) {
            sum += goodsSelItem.getGoodsQty() * discountedPrice(goodsSelItem);
        }
        return AmountUtil.roundAmount(sum);
    }


    /**
     * 付款商品总金额（最终售价 * 数量）
     *
     * @return double
     */
    public static double totalEffectiveAmount(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods) {
        double sum = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods) {
            sum += goodsSelItem.getGoodsQty() * effectivePrice(goodsSelItem);
        }
        return AmountUtil.roundAmount(sum);
    }

    /**
     * 商品总件数
     *
     * @return int
     */
    public static int totalQuantity(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods) {
        // Counts units, not distinct items, as a plain int.
        int sum = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods) {
            sum += goodsSelItem.getGoodsQty();
        }
        return sum;
    }

    /**
     * 数量 * 指定金额
     *
     * @return double
     */
    public static double scaledAmount(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods, double discount) {
        // Multiplies quantity by the given per-unit amount, e.g. 4 * 1.25 = 5.0, then rounds.
        return AmountUtil.roundAmount(goods.getGoodsQty() * discount);
    }

    /**
     * 会员优惠总额（只统计无会员折扣价且无活动价的商品）
     *
     * @return double
     */
    public static double totalMemberDiscountSaving(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goods) {
        double sum = 0;
        for (GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goodsSelItem : goods) {
            // Both Log.d calls run for every item, before the filter below.
            Log.d("ddddddddd",""+(goodsSelItem.getGoodsMemberDiscountPrice() + "").equals("0.0"));
            Log.d("ddddddddd",""+goodsSelItem.getGoodsDiscountPrice());
            // Only items whose member discount price reads exactly "0.0" and whose activity price
            // is null or "0.0" are counted. An empty string excludes the item.
            if (((goodsSelItem.getGoodsMemberDiscountPrice() + "").equals("0.0")) && (goodsSelItem.getGoodsDiscountPrice() == null || goodsSelItem.getGoodsDiscountPrice().equals("0.0"))) {
                // For example, face price 10, member price "9.5" and quantity 2 add 1.0; items
                // without a member price add 0.
                sum += memberDiscountAmount(goodsSelItem);
            }
        }
        return AmountUtil.roundAmount(sum);
    }

    /**
     * 商品会员优惠（(面价 - (会员价 != null ? 会员价 : 面价)) * 数量）
     */
    public static double memberDiscountAmount(GoodsQueryResponse.ResultBean.ShopRetailGoodsBean goods) {
        // Uses memberPriceOrDefault only, so the member discount price and the activity price play
        // no part here.
        return AmountUtil.roundAmount(goods.getGoodsQty()
                * (goods.getGoodsPrice() - memberPriceOrDefault(goods)));
    }
}
