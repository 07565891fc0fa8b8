/*
 * Describes one coupon consumed against an order: the merchant, order number, coupon number,
 * discount amount and the source of the consumption. All are Strings passed through plain
 * accessors with no checks.
 */
package com.dormetia.myselfpay.data.bean.request;

public class ConsumeCouponRequest extends BaseRequest {

	private String merchantCode;
	private String orderNo;
	private String couponNo;
	/**
	 * Text rather than a number type, so it is never parsed or rounded here.
	 */
	private String discountAmt;
	private String consumeSource;

	public String getConsumeSource() {
		return consumeSource;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public String getDiscountAmt() {
		return discountAmt;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setConsumeSource(String consumeSource) {
		this.consumeSource = consumeSource;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
