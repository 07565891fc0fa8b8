/*
 * Carries the upgrade check result as four Strings. upMode and upStatus are text, so the listed
 * values such as 0, 1, OPEN and CLOSE must be compared as strings, not numbers.
 */
package com.dormetia.myselfpay.data.bean.response;

public class AppUpgradeResponse extends BaseResponse {

    /**
     * upMode:升级方式 0：强制更新，1：提醒更新
     * upStatus:OPEN 启用 CLOSE 关闭
     * version:版本号
     * versionUrl:版本url 全路径
     */

    private String upMode;
    private String upStatus;
    private String version;
    private String versionUrl;

    public String getUpMode() {
        return upMode;
    }

    public String getUpStatus() {
        return upStatus;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setUpMode(String upMode) {
        this.upMode = upMode;
    }

    public void setUpStatus(String upStatus) {
        this.upStatus = upStatus;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
