/*
 * Holds the outcome of one payment: the trade number and amounts, the coupons used, the pay step,
 * the order and pay type, the paying member's account details and the PayResponse. Each field has
 * its own setter and a matching getter, and neither checks or converts the value. A reader
 * therefore gets each value exactly as the last writer left it. A field that was never set stays
 * null, 0, 0.0 or false.
 */
package com.dormetia.myselfpay.data.bean.event;

import com.dormetia.myselfpay.data.bean.response.PayResponse;

import java.util.List;

public class PayResultEvent {
    /**
     * Trade number that ties this result to its order. Nothing here checks that it is non-null or
     * unique.
     */
    private String outTradeNo;
    /**
     * Amounts are kept as strings and never parsed in this class, so any number format, or null,
     * passes through unchanged. A reader that does arithmetic on them must parse them itself.
     */
    private String totalAmount;
    private String receiptAmount;
    private String discountAmount;
    private String couponNo;               // 单张优惠券使用券号
    /**
     * The setter keeps the caller's list itself, not a copy. Later changes to that list show up
     * through the getter and in toString.
     */
    private List<String> couponsNo;        // 多张优惠券使用券号
    private String goodsDetail;
    /**
     * A primitive int, so it reads 0 until setPayStep is called. No range of steps is enforced
     * here.
     */
    private int payStep;
    private String orderType;
    private String payType;                // 支付方式名称
    private String payTime;                // 支付时间

    /**
     * The getter is isMember() and the setter is setMember(), so JavaBean-style tools see this
     * property under the name member rather than isMember. It is false until set.
     */
    private boolean isMember;              // 是否是会员

    private String memberId;
    private String openId;
    /**
     * Held as a double, while memberBalance below is a String. The two are set separately and
     * nothing here keeps them in step.
     */
    private double balance;                // 会员账户余额
    private int point;                     // 会员积分总额
    private String memberCardNo;           // 会员卡号
    private String memberName;             // 会员姓名
    private String memberLevel;            // 会员等级
    private String mobile;                 // 手机号
    private String memberBalance;          // 会员详情余额
    private String merchantName;           // 商户名称
    private String birthday;               // 会员生日

    /**
     * Holds the reference to the response object that was passed in. toString does not print it.
     */
    private PayResponse payResponse;       // 支付结果

    public double getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public List<String> getCouponsNo() {
        return couponsNo;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getMemberBalance() {
        return memberBalance;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public PayResponse getPayResponse() {
        return payResponse;
    }

    public int getPayStep() {
        return payStep;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public int getPoint() {
        return point;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setCouponsNo(List<String> couponsNo) {
        this.couponsNo = couponsNo;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberBalance(String memberBalance) {
        this.memberBalance = memberBalance;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayResponse(PayResponse payResponse) {
        this.payResponse = payResponse;
    }

    public void setPayStep(int payStep) {
        this.payStep = payStep;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        // Prints the fields from outTradeNo through memberBalance in declaration order, with
        // string fields in single quotes and nulls shown as null. merchantName, birthday and
        // payResponse are left out, so log lines built from this never show them.
        return "PayResultEvent{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", receiptAmount='" + receiptAmount + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                ", couponNo='" + couponNo + '\'' +
                ", couponsNo=" + couponsNo +
                ", goodsDetail='" + goodsDetail + '\'' +
                ", payStep=" + payStep +
                ", orderType='" + orderType + '\'' +
                ", payType='" + payType + '\'' +
                ", payTime='" + payTime + '\'' +
                ", isMember=" + isMember +
                ", memberId='" + memberId + '\'' +
                ", openId='" + openId + '\'' +
                ", balance=" + balance +
                ", point=" + point +
                ", memberCardNo='" + memberCardNo + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberLevel='" + memberLevel + '\'' +
                ", mobile='" + mobile + '\'' +
                ", memberBalance='" + memberBalance + '\'' +
                '}';
    }
}
