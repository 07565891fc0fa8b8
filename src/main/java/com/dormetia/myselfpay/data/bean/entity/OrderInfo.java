/*
 * Serializable record of one checkout order: trade number, amounts, discount breakdown, wipe-zero
 * settings, payment details, member data and lists of bought goods, gift goods and activity
 * entries. Every field is set and read through plain accessors, and no amount is derived from
 * another inside the class, so callers keep totals and discounts consistent. Serializing the whole
 * order works only if the list element types and the member type are serializable too. toString
 * lists the scalar fields and member id, name and mobile, but not the member object or any of the
 * three lists.
 */
package com.dormetia.myselfpay.data.bean.entity;

import android.util.Log;

import com.dormetia.myselfpay.data.bean.event.ActivityInfo;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    private String outTradeNo;
    private double totalAmount;
    private double receiptAmount;
    /**
     * Integer code for the kind of discount applied; no range is checked here.
     */
    private int discountType;
    private double discountAmount;
    private boolean isWipeZero;//是否抹零 true:抹零 false:不抹零
    private double zeroAmount;//抹零优惠金额
    private int totalCount;
    /**
     * Sum of activity discounts; the per-kind fields below are stored separately, and nothing here
     * adds them up or checks them against this total.
     */
    private double activityTotalDiscountAmt;
    private double fullReductionDiscountAmt;
    private double specialPriceDiscountAmt;
    private double memberPriceDiscountAmt;
    private double manualPriceDiscountAmt;//指定价格最终优惠
    /**
     * Stored as set, not computed from the paid and receipt amounts.
     */
    private double changeAmount;

    /*****订单上报参数*****/
    private int payScene;
    /**
     * One string of goods detail for the order report, held apart from the structured
     * shopGoodsList.
     */
    private String goodsDetail;

    /**
     * 界面显示的备注
     */
    private String orderRemark;

    /**
     * Kept separately from totalAmount and receiptAmount; the class does not reconcile the three.
     */
    private double realPayAmt;
    /**
     * Payment method and payment time are free-form strings; no format is parsed or checked.
     */
    private String payType;
    private String payTime;
    /**
     * Balance and points are stored directly on the order and are not read from the member object
     * below.
     */
    private double memberBalance;

    private int memberPoint;

    /**
     * Starts null, and getMember returns null until setMember runs.
     */
    private MemberQueryResponse.MemberBean member = null;
    /**
     * Starts null; the setter stores the caller's list reference, so later changes to that list
     * show through the getter.
     */
    private List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> shopGoodsList = null;
    /**
     * No initializer, so it is also null until set.
     */
    private List<ActivityCalculateResponse.ResultBean.GiveListBean> giveGoodsList;
    public List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> getShopGoodsList() {
        return shopGoodsList;
    }

    public List<ActivityInfo> getActivityInfoList() {
        return activityInfoList;
    }

    /**
     * Declared after its getter but works the same way: null until setActivityInfoList runs.
     */
    private List<ActivityInfo> activityInfoList;

    /**
     * Member id, name and mobile are separate strings beside the member object; setting one never
     * updates the other.
     */
    private String   memberId;
    private String   memberName;
    private String   mobile;
    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPayType() {
        return payType;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setRealPayAmt(double realPayAmt) {
        this.realPayAmt = realPayAmt;
    }

    public double getRealPayAmt() {
        return realPayAmt;
    }

    public void setPayScene(int payScene) {
        this.payScene = payScene;
    }

    public int getPayScene() {
        return payScene;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Each call writes the new value to the Android error log under a fixed tag before storing it.
     */
    public void setReceiptAmount(double receiptAmount) {
        Log.e("eeeeeeeeeeeeeeeee",""+receiptAmount);
        this.receiptAmount = receiptAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public boolean isWipeZero() {
        return isWipeZero;
    }

    public double getZeroAmount() {
        return zeroAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getActivityTotalDiscountAmt() {
        return activityTotalDiscountAmt;
    }

    public double getFullReductionDiscountAmt() {
        return fullReductionDiscountAmt;
    }

    public double getSpecialPriceDiscountAmt() {
        return specialPriceDiscountAmt;
    }

    public double getMemberPriceDiscountAmt() {
        return memberPriceDiscountAmt;
    }

    public double getManualPriceDiscountAmt() {
        return manualPriceDiscountAmt;
    }

    public double getChangeAmount() {
        return changeAmount;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getMemberBalance() {
        return memberBalance;
    }

    public MemberQueryResponse.MemberBean getMember() {
        return member;
    }

    public List<ActivityCalculateResponse.ResultBean.GiveListBean> getGiveGoodsList() {
        return giveGoodsList;
    }

    public int getMemberPoint() {
        return memberPoint;
    }

    public void setMember(MemberQueryResponse.MemberBean member) {
        this.member = member;
    }

    public void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    public void setShopGoodsList(List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> shopGoodsList) {
        this.shopGoodsList = shopGoodsList;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * The parameter shadows the field, so the this qualifier is needed for the assignment to reach
     * the field.
     */
    public void setWipeZero(boolean isWipeZero) {
        this.isWipeZero = isWipeZero;
    }

    public void setZeroAmount(double zeroAmount) {
        this.zeroAmount = zeroAmount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setActivityTotalDiscountAmt(double activityTotalDiscountAmt) {
        this.activityTotalDiscountAmt = activityTotalDiscountAmt;
    }

    public void setFullReductionDiscountAmt(double fullReductionDiscountAmt) {
        this.fullReductionDiscountAmt = fullReductionDiscountAmt;
    }

    public void setSpecialPriceDiscountAmt(double specialPriceDiscountAmt) {
        this.specialPriceDiscountAmt = specialPriceDiscountAmt;
    }

    public void setMemberPriceDiscountAmt(double memberPriceDiscountAmt) {
        this.memberPriceDiscountAmt = memberPriceDiscountAmt;
    }

    public void setManualPriceDiscountAmt(double manualPriceDiscountAmt) {
        this.manualPriceDiscountAmt = manualPriceDiscountAmt;
    }

    public void setChangeAmount(double changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setGiveGoodsList(List<ActivityCalculateResponse.ResultBean.GiveListBean> giveGoodsList) {
        this.giveGoodsList = giveGoodsList;
    }

    public void setMemberPoint(int memberPoint) {
        this.memberPoint = memberPoint;
    }

    public void setActivityInfoList(List<ActivityInfo> activityInfoList) {
        this.activityInfoList = activityInfoList;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    /**
     * Builds a one-line summary. Doubles use Java's default conversion, so 12.5 prints as 12.5 and
     * 10 prints as 10.0. A null string prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                ", outTradeNo='" + outTradeNo + '\'' +
                        ", totalAmount=" + totalAmount +
                        ", receiptAmount=" + receiptAmount +
                        ", discountType=" + discountType +
                        ", discountAmount=" + discountAmount +
                        ", isWipeZero=" + isWipeZero +
                        ", zeroAmount=" + zeroAmount +
                        ", totalCount=" + totalCount +
                        ", activityTotalDiscountAmt=" + activityTotalDiscountAmt +
                        ", fullReductionDiscountAmt=" + fullReductionDiscountAmt +
                        ", specialPriceDiscountAmt=" + specialPriceDiscountAmt +
                        ", memberPriceDiscountAmt=" + memberPriceDiscountAmt +
                        ", manualPriceDiscountAmt=" + manualPriceDiscountAmt +
                        ", changeAmount=" + changeAmount +
                        ", payScene=" + payScene +
                        ", goodsDetail='" + goodsDetail + '\'' +
                        ", orderRemark='" + orderRemark + '\'' +
                        ", realPayAmt=" + realPayAmt +
                        ", payType='" + payType + '\'' +
                        ", payTime='" + payTime + '\'' +
                        ", memberId='" + memberId + '\'' +
                        ", memberName='" + memberName + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", memberBalance=" + memberBalance +
                        ", memberPoint=" + memberPoint +
                        '}';
    }
}
