/*
 * Carries the data for consuming a coupon: the merchant, the order, the member by id and open id,
 * the member level, the consume scene, the scene type and the payment. Each field is a String set
 * and read through plain accessors with no validation, and stays null until set. As a BaseRequest
 * subclass it can be passed wherever that type is expected.
 */
package com.dormetia.myselfpay.data.bean.event;

import com.dormetia.myselfpay.data.bean.request.BaseRequest;

public class VoiceCouponConsumeRequest extends BaseRequest {
	private String merchantCode;
	private String orderNo;
	private String consumeScene;
	private String levelId;
	private String memberId;
	private String openId;
	/**
	 * The amount is text and is never parsed here, so its format is whatever the caller supplies.
	 */
	private String payAmount;
	private String payType;
	private String sceneType;

	public String getMerchantCode() {
		return merchantCode;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getConsumeScene() {
		return consumeScene;
	}

	public void setConsumeScene(String consumeScene) {
		this.consumeScene = consumeScene;
	}

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getSceneType() {
		return sceneType;
	}

	public void setSceneType(String sceneType) {
		this.sceneType = sceneType;
	}
}
