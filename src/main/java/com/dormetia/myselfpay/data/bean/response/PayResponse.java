/*
 * Response bean for a payment. It adds the order identity, payment amounts, member details and
 * merchant name to BaseResponse's code and messages. It has plain getters and setters only, with
 * no checks and no derived values, so every figure is stored exactly as it was set.
 */
package com.dormetia.myselfpay.data.bean.response;

/**
 * 支付结果
 * Amounts are primitive doubles, so a field the server leaves out reads 0.0, and memberPoint
 * reads 0. The scan-code path fills one of these by hand from a ScanCodePayResponse.
 */
public class PayResponse extends BaseResponse {

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 购买人ID
     */
    private String buyerId;

    /**
     * 支付方式
     */
    private String payType;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 订单总金额
     */
    private double totalAmount;

    /**
     * 实收金额
     */
    private double receiptAmount;

    /**
     * 买家付款金额
     */
    private double buyerPayAmount;

    /**
     * 优惠金额
     */
    private double discountAmount;

    /**
     * 现金找零金额
     */
    private double cashGiveChangeAmt;

    /**
     * 支付时间
     */
    private String payTime;

    /**
     * 会员ID
     */
    private String memberId;

    /**
     * 会员姓名
     */
    private String memberName;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 会员等级
     */
    private String memberLevel;

    /**
     * 会员等级ID
     */
    private String memberLevelId;

    /**
     * 会员积分
     */
    private int memberPoint;

    /**
     * 会员余额
     */
    private double memberBalance;

    /**
     * 商户名称
     */
    private String merchantName;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * The setters let a caller build this bean by hand as well as have it filled from a response.
     */
    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * The raw status string is returned as received; nothing here maps or checks its values, so
     * callers compare it against the strings they expect.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Amounts are binary doubles, so round them with AmountUtil.roundAmount, or format them with
     * AmountUtil.formatAmount, before showing or comparing them. For example, 3.3 * 3 gives
     * 9.899999... and rounds to 9.9.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * No relation between totalAmount, receiptAmount and discountAmount is enforced. A total of
     * 10.00 with a discount of 2.00 is not turned into a receipt of 8.00 here; each figure is kept
     * as given.
     */
    public double getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public double getBuyerPayAmount() {
        return buyerPayAmount;
    }

    public void setBuyerPayAmount(double buyerPayAmount) {
        this.buyerPayAmount = buyerPayAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Stored as given and not derived from buyerPayAmount and receiptAmount.
     */
    public double getCashGiveChangeAmt() {
        return cashGiveChangeAmt;
    }

    public void setCashGiveChangeAmt(double cashGiveChangeAmt) {
        this.cashGiveChangeAmt = cashGiveChangeAmt;
    }

    /**
     * Kept as text with no date parsing, so its format is whatever the sender used.
     */
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * Like every String field here, this reads null unless set, so check it before showing member
     * details.
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelId() {
        return memberLevelId;
    }

    public void setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    /**
     * Points are held as a whole number; this int field cannot store a fractional value.
     */
    public int getMemberPoint() {
        return memberPoint;
    }

    public void setMemberPoint(int memberPoint) {
        this.memberPoint = memberPoint;
    }

    public double getMemberBalance() {
        return memberBalance;
    }

    public void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
