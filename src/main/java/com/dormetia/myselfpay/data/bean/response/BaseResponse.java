package com.dormetia.myselfpay.data.bean.response;

/**
 * 公共响应参数
 * code is "SUCCESS" when the call went through; otherwise code and msg, or subCode and subMsg for
 * business failures, say why. All four stay null when the server leaves them out.
 */
public class BaseResponse {

    private String code;
    private String msg;
    private String subCode;
    private String subMsg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }
}
