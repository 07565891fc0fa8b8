/*
 * Carries what a login returns: merchant, terminal and operator identity, the operator's role, an
 * app id with its key, and the login time. It adds these to whatever BaseResponse holds and only
 * stores and returns them through getters and setters, with no checks. A toString prints most of
 * the fields.
 */
package com.dormetia.myselfpay.data.bean.response;

/**
 * Not declared Serializable here, unlike GoodsQueryResponse, so whether it can be serialized
 * depends on BaseResponse.
 */
public class LoginResponse extends BaseResponse {

    /**
     * Every identity field is a String and stays null until it is set.
     */
    private String merchantCode;
    /**
     * 终端名称
     */
    private String terminalName;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 终端商户ID
     */
    private String merchantId;
    /**
     * 操作员账号
     */
    private String operatorId;
    /**
     * 员工姓名
     */
    private String operatorName;

    /**
     * 角色
     */
    private int role;


    /**
     * 登录终端
     */
    private String terminalId;

    /**
     * 应用ID
     */
    private String appId;


    /**
     * 密钥
     */
    private String key;


    /**
     * 登录时间
     */
    private String loginTime;

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * The login time is a String and is returned as stored. No parsing or format check happens
     * here.
     */
    public String getLoginTime() {
        return loginTime;
    }

    /**
     * Returns 0 when no role was set, since int fields start at zero, so a real role coded 0 looks
     * the same as a missing one.
     */
    public int getRole() {
        return role;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Prints merchant, operator, app id, role, key and login time, and leaves out terminalId and
     * terminalName. merchantId prints without the quotes that the other strings get.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "merchantCode='" + merchantCode + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", merchantId=" + merchantId +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", appId='" + appId + '\'' +
                ", role=" + role +
                ", key='" + key + '\'' +
                ", loginTime='" + loginTime + '\'' +
                '}';
    }
}
