package com.dormetia.myselfpay.data.request;

import com.dormetia.myselfpay.data.bean.request.BaseRequest;

/**
 * 预授权请求
 * Asks for a pay auth code for one member on top of the BaseRequest fields.
 */
public class PayAuthRequest extends BaseRequest {

    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
