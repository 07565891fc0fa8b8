/*
 * Holds the face payment authorisation details as twelve String fields with getters and setters
 * and no logic. It has the same nine fields as FaceAuthInfoResponse plus appAuthToken, zimId and
 * zimInitClientData, without extending it, so the two must be changed in step by hand.
 */
package com.dormetia.myselfpay.data.bean.response;

public class FacePayAuthResponse extends BaseResponse {

    /**
     * One of three fields not found in FaceAuthInfoResponse.
     */
    private String appAuthToken;
    private String authInfo;
    private String channelType;
    /**
     * Held as text, so any numeric use requires parsing by the caller.
     */
    private String expiresIn;
    private String faceCodeType;
    private String mchId;
    private String outTradeNo;
    private String serveAppId;
    private String subAppId;
    private String subMchId;
    /**
     * zimId and zimInitClientData are stored as separate Strings. Nothing here checks that they
     * belong together.
     */
    private String zimId;
    private String zimInitClientData;

    public String getAppAuthToken() {
        return appAuthToken;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getFaceCodeType() {
        return faceCodeType;
    }

    public String getMchId() {
        return mchId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getServeAppId() {
        return serveAppId;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public String getSubMchId() {
        return subMchId;
    }

    public String getZimId() {
        return zimId;
    }

    public String getZimInitClientData() {
        return zimInitClientData;
    }

    public void setAppAuthToken(String appAuthToken) {
        this.appAuthToken = appAuthToken;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setFaceCodeType(String faceCodeType) {
        this.faceCodeType = faceCodeType;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setServeAppId(String serveAppId) {
        this.serveAppId = serveAppId;
    }

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public void setSubMchId(String subMchId) {
        this.subMchId = subMchId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }

    public void setZimInitClientData(String zimInitClientData) {
        this.zimInitClientData = zimInitClientData;
    }
}
