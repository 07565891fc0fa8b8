/*
 * Holds one application's settings in memory: an id, code, name, version and update time, plus
 * three on/off switches for skipping the splash screen, checking for updates and downloading
 * updates in the background. Every field has a plain getter and setter with no checks, and the
 * boolean getters use a get prefix rather than is.
 */
package com.dormetia.baselib.storage.entity;

public class AppEntity {
    private long id;
    private String appCode;
    private String appName;
    private String appVersion;
    private String updateTime;
    /**
     * 增加app设置
     * 增加启动页配置
     */
    private boolean enableSkipSplash;
    /**
     * 增加自动检查升级配置
     */
    private boolean enableCheckUpdate;
    /**
     * 增加自动后台下载更新包配置
     */
    private boolean enableAutoUpdate;

    /**
     * Sets all eight fields in declaration order. The three trailing booleans are adjacent and of
     * the same type, so swapped arguments still compile.
     */
    public AppEntity(long id, String appCode, String appName, String appVersion,
            String updateTime, boolean enableSkipSplash, boolean enableCheckUpdate,
            boolean enableAutoUpdate) {
        this.id = id;
        this.appCode = appCode;
        this.appName = appName;
        this.appVersion = appVersion;
        this.updateTime = updateTime;
        this.enableSkipSplash = enableSkipSplash;
        this.enableCheckUpdate = enableCheckUpdate;
        this.enableAutoUpdate = enableAutoUpdate;
    }

    /**
     * Leaves id at 0, the strings null and all three switches false until setters are called.
     */
    public AppEntity() {
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean getEnableAutoUpdate() {
        return this.enableAutoUpdate;
    }

    public boolean getEnableCheckUpdate() {
        return this.enableCheckUpdate;
    }

    public boolean getEnableSkipSplash() {
        return this.enableSkipSplash;
    }

    public long getId() {
        return id;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEnableAutoUpdate(boolean enableAutoUpdate) {
        this.enableAutoUpdate = enableAutoUpdate;
    }

    public void setEnableCheckUpdate(boolean enableCheckUpdate) {
        this.enableCheckUpdate = enableCheckUpdate;
    }

    public void setEnableSkipSplash(boolean enableSkipSplash) {
        this.enableSkipSplash = enableSkipSplash;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Lists every field and quotes the four text fields; a null string prints as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "AppEntity{" +
                "id=" + id +
                ", appCode='" + appCode + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", enableSkipSplash=" + enableSkipSplash +
                ", enableCheckUpdate=" + enableCheckUpdate +
                ", enableAutoUpdate=" + enableAutoUpdate +
                '}';
    }



}
