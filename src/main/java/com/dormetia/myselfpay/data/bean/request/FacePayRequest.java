/*
 * Request for a face payment. It carries the order identity, the split of amounts, the operator
 * and terminal, app and channel details, an authorization code, goods detail and the payer's
 * identifiers. Every field is a String whose getter and setter store and return it unchanged, so
 * nothing here checks that required values are present or that amounts add up. It shares many
 * fields with PayRequest. It also holds subOpenId, openId, channelType, orderType and deviceId,
 * but lacks memberId and transportType.
 */
package com.dormetia.myselfpay.data.bean.request;

public class FacePayRequest extends BaseRequest {

	private String merchantCode;
	private String outTradeNo;
	/**
	 * The four amounts (total, adjusted discount, discount and non-discountable) are kept as text
	 * and never compared here. Any consistency between them is left to whoever fills the request.
	 */
	private String totalAmount;
	/**
	 * Held separately from openId below. The two are set independently and this class never
	 * relates them.
	 */
	private String subOpenId;
	private String adjustDiscountAmt;
	private String discountAmount;
	private String unDiscountAmount;
	private String orderRemark;
	private String operatorId;//操作员
	private String appType;
	private String appVersion;
	private String orderType;
	/**
	 * Both terminalId and deviceId exist here and each is filled independently of the other.
	 */
	private String terminalId;//收银设备id
	private String orderSource;
	private String appSource;
	private String appExtNo;
	private String channelType;
	/**
	 * Passed through unchanged; its format is not checked here.
	 */
	private String authCode; //授权码
	/**
	 * Goods detail is one opaque String, so any list structure must already be encoded by the
	 * caller.
	 */
	private String goodsDetail;
	private String openId;//微信openId
	private String deviceId;//设备号

	public String getAppExtNo() {
		return appExtNo;
	}

	public void setAppExtNo(String appExtNo) {
		this.appExtNo = appExtNo;
	}

	public String getAppSource() {
		return appSource;
	}

	public void setAppSource(String appSource) {
		this.appSource = appSource;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getSubOpenId() {
		return subOpenId;
	}

	public void setSubOpenId(String subOpenId) {
		this.subOpenId = subOpenId;
	}

	public String getAdjustDiscountAmt() {
		return adjustDiscountAmt;
	}

	public void setAdjustDiscountAmt(String adjustDiscountAmt) {
		this.adjustDiscountAmt = adjustDiscountAmt;
	}

	public String getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}

	public String getUnDiscountAmount() {
		return unDiscountAmount;
	}

	public void setUnDiscountAmount(String unDiscountAmount) {
		this.unDiscountAmount = unDiscountAmount;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(String goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
}
