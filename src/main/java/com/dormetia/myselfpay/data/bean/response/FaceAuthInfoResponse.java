/*
 * Holds the face authentication details as nine String fields with matching getters and setters
 * and no logic. FacePayAuthResponse repeats these same nine fields, plus three more, as a separate
 * class. Changes to one do not reach the other.
 */
package com.dormetia.myselfpay.data.bean.response;

public class FaceAuthInfoResponse extends BaseResponse {

    private String authInfo;
    private String channelType;
    /**
     * A String, not a number, so a caller needing a duration must parse it and handle text that is
     * not numeric.
     */
    private String expiresIn;
    private String faceCodeType;
    /**
     * Stored beside subMchId. Both are kept as given with no relation checked here.
     */
    private String mchId;
    private String outTradeNo;
    private String serveAppId;
    private String subAppId;
    private String subMchId;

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
}
