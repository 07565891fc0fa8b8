/*
 * General payment request. It carries the merchant and trade number, total and discount amounts,
 * member id, authorization code, operator and terminal, app source, type and version, a transport
 * type, goods detail and a remark. Each field is a String whose getter and setter store and return
 * it unchanged, and every field is null until set. Compared with FacePayRequest, it adds memberId
 * and transportType and leaves out the open ids, device id, channel type and order type.
 */
package com.dormetia.myselfpay.data.bean.request;

public class PayRequest extends BaseRequest {

	private String merchantCode;
	private String outTradeNo;
	/**
	 * Amounts are text and are never parsed or summed here. A total that disagrees with the
	 * discount fields is passed on as is.
	 */
	private String totalAmount;
	/**
	 * Nothing here requires the member id to be set before the request is used.
	 */
	private String memberId;
	/**
	 * Stored and returned unchanged. This class does not check its length or format.
	 */
	private String authCode;
	private String adjustDiscountAmt;
	private String discountAmount;
	private String unDiscountAmount;
	private String operatorId;//操作员
	private String terminalId;//收银设备id
	private String orderSource;
	private String appSource;
	private String appExtNo;
	private String appType;
	private String appVersion;
	/**
	 * Free text; no set of allowed transport types is enforced here.
	 */
	private String transportType;//传送方式
	private String goodsDetail;
	private String orderRemark;

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getAdjustDiscountAmt() {
		return adjustDiscountAmt;
	}

	public String getDiscountAmount() {
		return discountAmount;
	}

	public String getUnDiscountAmount() {
		return unDiscountAmount;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public String getAppSource() {
		return appSource;
	}

	public String getAppExtNo() {
		return appExtNo;
	}

	public String getAppType() {
		return appType;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getTransportType() {
		return transportType;
	}

	public String getGoodsDetail() {
		return goodsDetail;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setAdjustDiscountAmt(String adjustDiscountAmt) {
		this.adjustDiscountAmt = adjustDiscountAmt;
	}

	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setUnDiscountAmount(String unDiscountAmount) {
		this.unDiscountAmount = unDiscountAmount;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setAppSource(String appSource) {
		this.appSource = appSource;
	}

	public void setAppExtNo(String appExtNo) {
		this.appExtNo = appExtNo;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setTransportType(String transportType) {
		this.transportType = transportType;
	}

	public void setGoodsDetail(String goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}
}
