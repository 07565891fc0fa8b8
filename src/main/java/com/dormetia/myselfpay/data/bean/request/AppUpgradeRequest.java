/*
 * Holds a merchant code, a code and a version for an upgrade query. Each is a String stored and
 * returned as given and null until set. No version comparison is done here.
 */
package com.dormetia.myselfpay.data.bean.request;

public class AppUpgradeRequest extends BaseRequest {
	private String merchantCode;
	private String code;
	private String version;

	public String getCode() {
		return code;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getVersion() {
		return version;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
