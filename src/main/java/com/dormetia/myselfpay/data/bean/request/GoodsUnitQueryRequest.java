/*
 * Holds the merchant code and app id for a goods unit query. Both are Strings stored as given and
 * null until set.
 */
package com.dormetia.myselfpay.data.bean.request;

public class GoodsUnitQueryRequest {
	private String merchantCode;
	private String appId;

	public String getAppId() {
		return appId;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}
}
