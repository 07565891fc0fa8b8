/*
 * Filter and paging parameters for listing a merchant's coupons: page number and size, begin and
 * end time, status, type, coupon name and the merchant a coupon suits. All values pass through
 * plain accessors with no checks.
 */
package com.dormetia.myselfpay.data.bean.request;

public class MerchantCouponListRequest extends BaseRequest {

	private String merchantCode;
	/**
	 * Page number and page size are Strings, so no numeric range is enforced here.
	 */
	private String pageNumber;
	private String pageSize;
	private String beginTime;
	private String endTime;
	/**
	 * A primitive int, so it holds 0 rather than null when setStatus is never called. It cannot
	 * express an unset status.
	 */
	private int status;
	private String type;
	private String couponName;
	private String suitMerchantId;

	public String getBeginTime() {
		return beginTime;
	}

	public String getCouponName() {
		return couponName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public String getPageSize() {
		return pageSize;
	}

	public int getStatus() {
		return status;
	}

	public String getSuitMerchantId() {
		return suitMerchantId;
	}

	public String getType() {
		return type;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSuitMerchantId(String suitMerchantId) {
		this.suitMerchantId = suitMerchantId;
	}

	public void setType(String type) {
		this.type = type;
	}
}
