/*
 * Stores the login and terminal settings from the Caches interface as key-value pairs through
 * SharedBaseHelper, one key per value. Each getter returns a fixed default when its key has never
 * been written. Each setter writes the value under the same key its getter reads. The LRU and
 * database helpers are taken in the constructor and kept in fields.
 */
package com.dormetia.myselfpay.data.cache;

import com.dormetia.baselib.storage.DataBaseHelper;
import com.dormetia.baselib.storage.LruCacheHelper;
import com.dormetia.baselib.storage.SharedBaseHelper;

public class CachesImpl implements Caches {

    /* SharedPreferences Key */
    private static final String SB_ENABLE_REMEMBER = "sb_enable_remember";
    private static final String SB_LOGIN_NAME = "sb_login_name";
    private static final String SB_LOGIN_PWD = "sb_login_pwd";
    private static final String SB_TERMINAL_ID = "sb_terminal_id";
    private static final String SB_TERMINAL_NAME = "sb_terminal_name";

    private LruCacheHelper lruCacheHelper;
    private SharedBaseHelper sharedBaseHelper;
    private DataBaseHelper dataBaseHelper;


    public CachesImpl(LruCacheHelper lruCacheHelper,
                      SharedBaseHelper sharedBaseHelper,
                      DataBaseHelper dataBaseHelper) {
        this.lruCacheHelper = lruCacheHelper;
        this.sharedBaseHelper = sharedBaseHelper;
        this.dataBaseHelper = dataBaseHelper;
    }

    @Override
    public boolean getSbEnableLogin() {
        // Returns false until setSbEnableLogin has stored a value.
        return sharedBaseHelper.getBoolean(SB_ENABLE_REMEMBER, false);
    }

    @Override
    public String getSbLoginName() {
        // An empty string is returned both when nothing was saved and when an empty name was
        // saved.
        return sharedBaseHelper.getString(SB_LOGIN_NAME, "");
    }

    @Override
    public String getSbLoginPwd() {
        return sharedBaseHelper.getString(SB_LOGIN_PWD, "");
    }

    @Override
    public long getSbTerminalId() {
        // The default is 0, so a saved id of 0 cannot be told apart from one that was never saved.
        return sharedBaseHelper.getLong(SB_TERMINAL_ID, 0L);
    }

    @Override
    public String getSbTerminalName() {
        return sharedBaseHelper.getString(SB_TERMINAL_NAME, "");
    }

    @Override
    public void setSbEnableLogin(boolean enableLogin) {
        sharedBaseHelper.putBoolean(SB_ENABLE_REMEMBER, enableLogin);
    }

    @Override
    public void setSbLoginName(String loginName) {
        sharedBaseHelper.putString(SB_LOGIN_NAME, loginName);
    }

    @Override
    public void setSbLoginPwd(String loginPwd) {
        sharedBaseHelper.putString(SB_LOGIN_PWD, loginPwd);
    }

    @Override
    public void setSbTerminalId(long terminalId) {
        sharedBaseHelper.putLong(SB_TERMINAL_ID, terminalId);
    }

    @Override
    public void setSbTerminalName(String terminalName) {
        sharedBaseHelper.putString(SB_TERMINAL_NAME, terminalName);
    }

}
