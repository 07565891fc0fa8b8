/*
 * Both logging methods have empty bodies, so calls output nothing.
 */
package com.dormetia.baselib.util;

public class LogUtils2 {

    public static void log(String msg) {
    }

    public static void logTagged(String tag, String msg) {
    }

}
