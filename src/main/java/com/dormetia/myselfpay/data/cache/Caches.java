/*
 * Declares read and write pairs for a remembered-login flag, a login name, a login password, a
 * terminal id and a terminal name.
 */
package com.dormetia.myselfpay.data.cache;

public interface Caches {

    // SharedPreferences
    boolean getSbEnableLogin();

    String getSbLoginName();

    String getSbLoginPwd();

    long getSbTerminalId();

    String getSbTerminalName();

    void setSbEnableLogin(boolean enableLogin);

    void setSbLoginName(String loginName);

    void setSbLoginPwd(String loginPwd);

    void setSbTerminalId(long terminalId);

    void setSbTerminalName(String terminalName);
}
