/*
 * Event bundling a member query response, a goods list, a goods detail string, the receipt amount,
 * an OrderInfo, gift goods, three discount amounts and a shopping cart id. Accessors only store
 * and return references, so the sender and receiver share the same lists and OrderInfo object.
 * Nothing here checks that these discount amounts match the ones held inside orderInfo.
 */
package com.dormetia.myselfpay.data.bean.event;

import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;

import java.util.List;

public class OrderMemberEvent {
    private MemberQueryResponse member;
    private List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsList;
    /**
     * The field name begins with get, so its accessors are named getGetGoodsDetail and
     * setGetGoodsDetail.
     */
    private String   getGoodsDetail;
    /**
     * Amounts default to 0 and the object fields to null, so a receiver sees 0.0 or null for
     * anything the sender never set.
     */
    private double orderReceiptAmt=0;
    private OrderInfo orderInfo=null;
    private List<ActivityCalculateResponse.ResultBean.GiveListBean> totalGiveGoodsList=null;
    private double activityTotalDiscountAmt=0;
    private double specialPriceDiscountAmt=0;
    private double fullReductionDiscountAmt=0;
    /**
     * Has no initializer, so it is null until setShoppingCartId runs.
     */
    private String shoppingCartId;

    public double getActivityTotalDiscountAmt() {
        return activityTotalDiscountAmt;
    }

    public double getFullReductionDiscountAmt() {
        return fullReductionDiscountAmt;
    }

    public String getGetGoodsDetail() {
        return getGoodsDetail;
    }

    public List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> getGoodsList() {
        return goodsList;
    }

    public MemberQueryResponse getMember() {
        return member;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public double getOrderReceiptAmt() {
        return orderReceiptAmt;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public double getSpecialPriceDiscountAmt() {
        return specialPriceDiscountAmt;
    }

    public List<ActivityCalculateResponse.ResultBean.GiveListBean> getTotalGiveGoodsList() {
        return totalGiveGoodsList;
    }

    public void setActivityTotalDiscountAmt(double activityTotalDiscountAmt) {
        this.activityTotalDiscountAmt = activityTotalDiscountAmt;
    }

    public void setFullReductionDiscountAmt(double fullReductionDiscountAmt) {
        this.fullReductionDiscountAmt = fullReductionDiscountAmt;
    }

    public void setGetGoodsDetail(String getGoodsDetail) {
        this.getGoodsDetail = getGoodsDetail;
    }

    public void setGoodsList(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setMember(MemberQueryResponse member) {
        this.member = member;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderReceiptAmt(double orderReceiptAmt) {
        this.orderReceiptAmt = orderReceiptAmt;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public void setSpecialPriceDiscountAmt(double specialPriceDiscountAmt) {
        this.specialPriceDiscountAmt = specialPriceDiscountAmt;
    }

    public void setTotalGiveGoodsList(List<ActivityCalculateResponse.ResultBean.GiveListBean> totalGiveGoodsList) {
        this.totalGiveGoodsList = totalGiveGoodsList;
    }
}
