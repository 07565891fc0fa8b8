package com.dormetia.myselfpay.data.bean.request;

/**
 * 登录请求
 * Carries only the account and password as typed; login happens before any app id or key is
 * known, so it does not extend BaseRequest.
 */
public class LoginRequest {

    private String userName;
    private String passWord;

    public LoginRequest(String userName, String passWord) {
        this.userName = userName;
        this.passWord = passWord;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }
}
