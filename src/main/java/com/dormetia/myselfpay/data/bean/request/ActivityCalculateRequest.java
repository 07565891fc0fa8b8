/*
 * Plain holder for the inputs of an activity calculation: the app id, merchant code, goods data
 * and member flag. Each is a String read and written through accessors without checks. Unlike most
 * request types here, it does not extend BaseRequest.
 */
package com.dormetia.myselfpay.data.bean.request;

public class ActivityCalculateRequest {
	private String appId;
	private String merchantCode;
	private String orderGoodsData;// 商品数据
	private String isMember;

	public String getAppId() {
		return appId;
	}

	public String getIsMember() {
		return isMember;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getOrderGoodsData() {
		return orderGoodsData;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setIsMember(String isMember) {
		this.isMember = isMember;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public void setOrderGoodsData(String orderGoodsData) {
		this.orderGoodsData = orderGoodsData;
	}
}
