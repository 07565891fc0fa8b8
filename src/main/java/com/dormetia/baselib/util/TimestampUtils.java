/*
 * Formats the current time as a 17-digit year-to-millisecond string with a formatter built per
 * call, so no formatter instance is shared between threads.
 */
package com.dormetia.baselib.util;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class TimestampUtils {

    private static String timestamp;

    public static String currentTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String timestamp = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        return timestamp;
    }
}
