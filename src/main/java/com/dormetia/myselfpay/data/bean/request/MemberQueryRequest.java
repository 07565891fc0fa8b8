package com.dormetia.myselfpay.data.bean.request;

/**
 * 会员查询
 * Callers set either mobile or openId; the other stays null.
 */
public class MemberQueryRequest extends BaseRequest {

    private String mobile;// 手机号
    private String openId;// 用户唯一标识

    public String getMobile() {
        return mobile;
    }

    public String getOpenId() {
        return openId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
