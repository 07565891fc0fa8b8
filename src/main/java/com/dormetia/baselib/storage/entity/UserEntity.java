/*
 * Holds one user record as mutable fields: name, password text, last login time as text, a status
 * code and two boolean preferences. Values are set through the constructor or setters, read
 * through getters, and toString renders them all.
 */
package com.dormetia.baselib.storage.entity;

public class UserEntity {
    private long id;
    private String userName;
    private String passWord;
    private String loginTime;
    private int status; // 状态
    private boolean enableRememberPwd; // 记住密码
    private boolean enableAutoLogin; // 自动登录

    public UserEntity(long id, String userName, String passWord, String loginTime, int status,boolean enableRememberPwd, boolean enableAutoLogin) {
        this.id = id;
        this.userName = userName;
        this.passWord = passWord;
        this.loginTime = loginTime;
        this.status = status;
        this.enableRememberPwd = enableRememberPwd;
        this.enableAutoLogin = enableAutoLogin;
    }


    /**
     * The boolean getters use the get prefix rather than is, so any code that looks properties up
     * by accessor name must use getEnableAutoLogin and getEnableRememberPwd.
     */
    public boolean getEnableAutoLogin() {
        return this.enableAutoLogin;
    }

    public boolean getEnableRememberPwd() {
        return this.enableRememberPwd;
    }

    public long getId() {
        return this.id;
    }

    public String getLoginTime() {
        return this.loginTime;
    }

    public String getPassWord() {
        return this.passWord;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setEnableAutoLogin(boolean enableAutoLogin) {
        this.enableAutoLogin = enableAutoLogin;
    }

    public void setEnableRememberPwd(boolean enableRememberPwd) {
        this.enableRememberPwd = enableRememberPwd;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Lists all seven fields in declaration order, with String fields wrapped in single quotes and
     * numbers and booleans bare. For an object built with the no-argument constructor the output
     * starts UserEntity{id=0, userName='null', and ends enableAutoLogin=false}.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", passWord='" + passWord + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", status=" + status +
                ", enableRememberPwd=" + enableRememberPwd +
                ", enableAutoLogin=" + enableAutoLogin +
                '}';
    }

    /**
     * Leaves id and status at 0, both flags false, and the String fields null.
     */
    public UserEntity() {
    }
}
