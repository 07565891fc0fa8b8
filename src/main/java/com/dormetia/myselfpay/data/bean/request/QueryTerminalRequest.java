/*
 * Request for one merchant's terminal list: the merchant code on top of the common signed fields.
 */
package com.dormetia.myselfpay.data.bean.request;

/**
 * 查询款台列表
 */
public class QueryTerminalRequest extends BaseRequest {

    private String merchantCode;// 商户号

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }
}
