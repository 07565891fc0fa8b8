package com.dormetia.myselfpay.data.bean.request;

/**
 * 公共请求参数
 * The fields every signed request carries: the app id and key from the login response, and a
 * random value the caller sets fresh for each request.
 */
public class BaseRequest {

    private String appId;
    private String key;
    private String random;

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getRandom() {
        return random;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
