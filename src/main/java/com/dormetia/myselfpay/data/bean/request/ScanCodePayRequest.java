/*
 * Payment request for a scanned code. It holds the order and amounts, the authorization code,
 * operator, goods, remark and order source. It is the narrowest of the pay requests here, with no
 * terminal, app, member or open-id fields. Each String is stored and returned unchanged by its
 * accessors.
 */
package com.dormetia.myselfpay.data.bean.request;

public class ScanCodePayRequest extends BaseRequest {

	private String merchantCode;  //商户号
	private String outTradeNo; //商户订单号
	private String totalAmount; //总金额
	/**
	 * Amounts are text, and no relation between the total, discount and non-discountable parts is
	 * checked.
	 */
	private String discountAmount;  //优惠金额
	private String unDiscountAmount; //不参与优惠金额
	private String authCode; // 授权码
	private String operatorId; //操作员ID
	private String goodsDetail; //商品信息
	private String orderRemark; //订单备注
	/**
	 * Unlike in PayRequest, no appSource or terminalId goes with this source field.
	 */
	private String orderSource;

	/**
	 * Getters and setters are grouped by kind rather than paired by field. Each one simply returns
	 * or assigns its own field.
	 */
	public String getAuthCode() {
		return authCode;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getUnDiscountAmount() {
		return unDiscountAmount;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public String getDiscountAmount() {
		return discountAmount;
	}

	public String getGoodsDetail() {
		return goodsDetail;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setGoodsDetail(String goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setUnDiscountAmount(String unDiscountAmount) {
		this.unDiscountAmount = unDiscountAmount;
	}
}
