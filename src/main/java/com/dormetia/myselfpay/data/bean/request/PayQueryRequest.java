/*
 * Asks for the state of a payment by merchant code and trade number, with an operator id and a
 * display type.
 */
package com.dormetia.myselfpay.data.bean.request;

public class PayQueryRequest extends BaseRequest {

	private String operatorId;
	private String merchantCode;
	private String outTradeNo;
	/**
	 * An int that stays 0 until setShowType is called. No allowed values are checked.
	 */
	private int showType;

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public int getShowType() {
		return showType;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}
}
