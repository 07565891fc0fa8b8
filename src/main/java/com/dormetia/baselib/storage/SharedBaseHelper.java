/*
 * Keeps one process-wide helper around a single SharedPreferences file for simple key-value reads
 * and writes. createSbHelper must be called once with a Context before use. Until then every
 * getter returns the supplied default and every write or remove does nothing. Only the first call
 * that creates the preferences picks the file, so later calls with another name have no effect.
 */
package com.dormetia.baselib.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * description ：基于 SharedPreferences 对数据的存取，可以根据业务场景细分不同的kv文件
 */
public class SharedBaseHelper {

    /**
     * File name used by the one-argument createSbHelper.
     */
    private static final String KV_NAME = "MyselfPay_kv";

    /**
     * volatile makes sure the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile SharedBaseHelper instance;

    /**
     * Stays null until createSbHelper runs; every accessor checks it to decide between a real read
     * or write and the fallback.
     */
    private SharedPreferences preferences;

    /**************************** 公共的key保存 ******************************/

    public final static String port = "port";

    /**
     * port and ip are shared key names meant for use with putString and getString.
     */
    public final static String ip = "ip";

    private SharedBaseHelper() {

    }

    public static SharedBaseHelper getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (SharedBaseHelper.class) {
                if (instance == null) {
                    instance = new SharedBaseHelper();
                }
            }
        }
        return instance;
    }

    public void createSbHelper(Context context) {
        createSbHelper(context, KV_NAME);
    }

    public void createSbHelper(Context context, String kvName) {
        // Set only once: after the first call the kvName argument is ignored, for example a later
        // call with "other" still uses the first file.
        if (preferences == null) {
            preferences = context.getSharedPreferences(kvName, Context.MODE_PRIVATE);
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (preferences == null) {
            return defValue;
        }
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        if (preferences == null) {
            return defValue;
        }
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        if (preferences == null) {
            return defValue;
        }
        return preferences.getLong(key, defValue);
    }

    /**
     * Returns null if createSbHelper has not run yet.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key, String defValue) {
        if (preferences == null) {
            return defValue;
        }
        return preferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean content) {
        if (preferences == null) {
            return;
        }
        // apply writes to disk in the background and returns at once. The other writers use
        // commit, which writes synchronously, and they ignore its boolean result.
        preferences.edit().putBoolean(key, content).apply();
    }

    public void putInt(String key, int content) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putInt(key, content).commit();
    }

    public void putLong(String key, long content) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putLong(key, content).commit();
    }

    public void putString(String key, String content) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putString(key, content).commit();
    }

    public void remove(String key) {
        if (preferences == null) {
            return;
        }
        preferences.edit().remove(key).commit();
    }

    public void removeAll() {
        if (preferences == null) {
            return;
        }
        // clear removes every key in this one preferences file only, not in other kv files.
        preferences.edit().clear().commit();
    }



}
