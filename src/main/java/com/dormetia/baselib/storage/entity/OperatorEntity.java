package com.dormetia.baselib.storage.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity(nameInDb = "operators")
public class OperatorEntity {

    public static final int ROLE_HEADQUARTERS = 0;//总部
    public static final int ROLE_STORE = 1;//店主
    public static final int ROLE_STORE_MANAGER = 3;//店长
    public static final int ROLE_STORE_EMPLOYEE = 2;//收银员

    @Id(autoincrement = true)
    private Long id;

    private String merchantId;//商户ID
    private String merchantCode;//商户编码
    private String merchantName;//商户名称
    private String operatorId;//操作员ID
    private String operatorName;//操作员名称
    private String appId;//应用Id
    private String key;//秘钥Key

    private int role;//角色:0:总部 1:店主 2:收银员 3:店长
    private String loginTime;//登陆时间
    private String shiftTime;//交接班时间

    public OperatorEntity() {
    }

    @Generated(hash = 621361039)
    public OperatorEntity(Long id, String merchantId, String merchantCode, String merchantName, String operatorId,
            String operatorName, String appId, String key, int role, String loginTime, String shiftTime) {
        this.id = id;
        this.merchantId = merchantId;
        this.merchantCode = merchantCode;
        this.merchantName = merchantName;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.appId = appId;
        this.key = key;
        this.role = role;
        this.loginTime = loginTime;
        this.shiftTime = shiftTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    @Override
    public String toString() {
        return "OperatorEntity{" +
                "id=" + id +
                ", merchantId='" + merchantId + '\'' +
                ", merchantCode='" + merchantCode + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", appId='" + appId + '\'' +
                ", key='" + key + '\'' +
                ", role=" + role +
                ", loginTime='" + loginTime + '\'' +
                ", shiftTime='" + shiftTime + '\'' +
                '}';
    }
}
