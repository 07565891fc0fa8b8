/*
 * Event describing a payment request: a member flag, member id, open id, balance, points and
 * birthday, followed by trade number, totals, coupon numbers, goods detail, pay type, order type,
 * pay step, cart id, the order and the raw member query response. Accessors only store and return
 * values, so the event and its sender share the same OrderInfo, coupon list and response objects.
 * toString prints the scalar payment fields and the coupon list, but leaves out the order, cart
 * id, birthday and member query response.
 */
package com.dormetia.myselfpay.data.bean.event;

import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;

import java.util.List;

public class PayEvent {

    /** 是否为会员*/
    private boolean isMember;
    private String memberId;
    private String openId;
    /**
     * Balance and points live directly on the event, separate from any values inside orderInfo or
     * memberQueryResponse.
     */
    private double balance;
    private int point;

    /**交易单号*/
    private String outTradeNo;
    
    /**交易总额*/
    private double totalAmount;
    /**优惠总额*/
    private double discountAmount;
    /**优惠券编号*/
    private String couponNo;
    /**优惠券编号*/
    private List<String> couponsNo;
    /**商品详情*/
    private String goodsDetail;
    /**支付方式*/
    private String payType;

    private OrderInfo orderInfo;

    private  String shoppingCartId;//购物车Id
    /**订单类型*/
    private String orderType;

    /**支付步骤*/
    private int payStep;

    /**
     * Kept as an unparsed string; no date format is enforced.
     */
    private String birthday;
    /**
     * The full member query response sits alongside the flattened member fields above, and the
     * event does not keep the two in sync.
     */
    private MemberQueryResponse memberQueryResponse;

    public String getBirthday() {
        return birthday;
    }

    public double getBalance() {
        return balance;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOpenId() {
        return openId;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public int getPayStep() {
        return payStep;
    }

    public String getPayType() {
        return payType;
    }

    public int getPoint() {
        return point;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }


    public boolean isMember() {
        return isMember;
    }

    public List<String> getCouponsNo() {
        return couponsNo;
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

    /**
     * Stores the caller's list reference, so later changes to that list appear in getCouponsNo and
     * toString. The single couponNo field is unaffected.
     */
    public void setCouponsNo(List<String> couponsNo) {
        this.couponsNo = couponsNo;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * Named setMember and takes a boolean; it writes the isMember field that isMember() returns.
     */
    public void setMember(boolean member) {
        isMember = member;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Accepts any int; the event does not check the step against a range or order.
     */
    public void setPayStep(int payStep) {
        this.payStep = payStep;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setMemberQueryResponse(MemberQueryResponse memberQueryResponse) {
        this.memberQueryResponse = memberQueryResponse;
    }

    public MemberQueryResponse getMemberQueryResponse() {
        return memberQueryResponse;
    }

    /**
     * couponsNo prints through List.toString, for example [A1, B2], or null when unset. Doubles
     * print like 10.0.
     */
    @Override
    public String toString() {
        return "PayEvent{" +
                "isMember=" + isMember +
                ", memberId='" + memberId + '\'' +
                ", openId='" + openId + '\'' +
                ", balance=" + balance +
                ", point=" + point +
                ", outTradeNo='" + outTradeNo + '\'' +
                ", totalAmount=" + totalAmount +
                ", discountAmount=" + discountAmount +
                ", couponNo='" + couponNo + '\'' +
                ", couponsNo=" + couponsNo +
                ", goodsDetail='" + goodsDetail + '\'' +
                ", payType='" + payType + '\'' +
                ", orderType='" + orderType + '\'' +
                ", payStep=" + payStep +
                '}';
    }
}
