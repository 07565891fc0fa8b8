/*
 * Bundles what is sent after face verification: the merchant, the token gathered during
 * verification, the device, the business number and the store's id and name. Every field is a
 * String with a matching getter and setter and no validation, so a missing value simply stays
 * null.
 */
package com.dormetia.myselfpay.data.bean.request;

public class FaceAuthInfoRequest extends BaseRequest {

	private String merchantCode;// 商户号
	/**
	 * Stored as given. This class never inspects or trims it.
	 */
	private String rawdata;//	面部核身获取的token
	private String deviceId;//	设备号
	private String outTradeNo;// 业务号
	private String storeId;// 门店ID
	private String storeName;// 门店名称


	public String getDeviceId() {
		return deviceId;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public String getRawdata() {
		return rawdata;
	}

	public String getStoreId() {
		return storeId;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setRawdata(String rawdata) {
		this.rawdata = rawdata;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
}
