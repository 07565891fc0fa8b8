package com.dormetia.myselfpay.data.bean.response;

/**
 * 预授权结果
 * payAuthCode becomes the authCode of the pay request that follows.
 */
public class PayAuthResponse extends BaseResponse {

    private String payAuthCode;

    public String getPayAuthCode() {
        return payAuthCode;
    }

    public void setPayAuthCode(String payAuthCode) {
        this.payAuthCode = payAuthCode;
    }
}
