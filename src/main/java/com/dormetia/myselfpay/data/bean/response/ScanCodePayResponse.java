/*
 * Carries the outcome of a scan-code payment as plain mutable state on top of BaseResponse: order
 * identifiers, payment type and status, a set of money amounts, member details and the merchant
 * name. Nothing in the class computes, validates or links one value to another. Each setter stores
 * its argument and each getter returns the stored value unchanged. Callers get exactly what was
 * last set, and any relation between the amounts, such as total versus receipt versus discount,
 * has to be checked by whoever reads them.
 */
package com.dormetia.myselfpay.data.bean.response;

/**
 * Extends BaseResponse, so a ScanCodePayResponse can be passed wherever a BaseResponse is
 * expected; the fields declared here add to whatever BaseResponse holds rather than replacing it.
 */
public class ScanCodePayResponse  extends BaseResponse {

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 系统订单号
     */
    private String transactionId;

    /**
     * 第三方订单号
     */
    private String outTransactionId;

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
     * 第三方可优惠金额
     */
    private double thirdDiscountableAmount;

    /**
     * 商户优惠金额
     */
    private double merchantFavorAmount;

    /**
     * 手续费
     */
    private double feeAmount;

    /**
     * 结算金额
     */
    private double settleAmount;

    /**
     * 支付时间
     */
    private String payTime;

    /**
     * 订单备注描述
     */
    private String orderRemark;

    /**
     * 会员ID
     */
    private String memberId;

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


    /**
     * String getters return null for any field that was never set, since no field here has an
     * initializer.
     */
    public String getBuyerId() {
        return buyerId;
    }

    /**
     * Amount getters return a primitive double, which is 0.0 when never set, so an unset amount
     * and a real zero amount look the same to the caller.
     */
    public double getBuyerPayAmount() {
        return buyerPayAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getMemberBalance() {
        return memberBalance;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelId() {
        return memberLevelId;
    }

    /**
     * memberPoint is an int and memberBalance a double, so both read as 0 rather than null when no
     * member data was set.
     */
    public int getMemberPoint() {
        return memberPoint;
    }

    public double getMerchantFavorAmount() {
        return merchantFavorAmount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getOutTransactionId() {
        return outTransactionId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public double getReceiptAmount() {
        return receiptAmount;
    }

    public double getSettleAmount() {
        return settleAmount;
    }

    public double getThirdDiscountableAmount() {
        return thirdDiscountableAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    /**
     * Amounts are stored as given with no rounding, range or sign check; binary doubles turn 0.1 +
     * 0.2 into 0.30000000000000004, so sums built from these getters may need rounding to cents
     * before display or comparison.
     */
    public void setBuyerPayAmount(double buyerPayAmount) {
        this.buyerPayAmount = buyerPayAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setMemberBalance(double memberBalance) {
        this.memberBalance = memberBalance;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId;
    }

    public void setMemberPoint(int memberPoint) {
        this.memberPoint = memberPoint;
    }

    public void setMerchantFavorAmount(double merchantFavorAmount) {
        this.merchantFavorAmount = merchantFavorAmount;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setOutTransactionId(String outTransactionId) {
        this.outTransactionId = outTransactionId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setSettleAmount(double settleAmount) {
        this.settleAmount = settleAmount;
    }

    public void setThirdDiscountableAmount(double thirdDiscountableAmount) {
        this.thirdDiscountableAmount = thirdDiscountableAmount;
    }

    /**
     * totalAmount is stored on its own; setting it does not update receiptAmount, discountAmount
     * or any other amount.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Builds a readable dump of this object for logging; it does not call super.toString(), so
     * BaseResponse state is left out of the text.
     */
    @Override
    public String toString() {
        // Lists the fields in declaration order except memberId, memberLevel, memberLevelId,
        // memberPoint and memberBalance, which are not printed. Strings are wrapped in single
        // quotes, so an unset outTradeNo prints as outTradeNo='null', while doubles print through
        // string concatenation, e.g. totalAmount=12.5.
        return "ScanCodePayResponse{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", outTransactionId='" + outTransactionId + '\'' +
                ", buyerId='" + buyerId + '\'' +
                ", payType='" + payType + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", totalAmount=" + totalAmount +
                ", receiptAmount=" + receiptAmount +
                ", buyerPayAmount=" + buyerPayAmount +
                ", discountAmount=" + discountAmount +
                ", thirdDiscountableAmount=" + thirdDiscountableAmount +
                ", merchantFavorAmount=" + merchantFavorAmount +
                ", feeAmount=" + feeAmount +
                ", settleAmount=" + settleAmount +
                ", payTime='" + payTime + '\'' +
                ", orderRemark='" + orderRemark + '\'' +
                ", merchantName='" + merchantName + '\'' +
                '}';
    }

}
