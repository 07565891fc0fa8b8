/*
 * Groups three unrelated static helpers: a serialization deep copy, phone-number masking, and a
 * one-second click throttle shared by all callers.
 */
package com.dormetia.baselib.util;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectUtils {

    private static long lastCallTime = 0L;


    /**
     * 深度拷贝
     */
    public static Object deepCopy(Object obj) {
        // Copies by writing the whole object graph to an in-memory byte array and reading it back,
        // so every reachable object must be serializable; otherwise the IOException surfaces as
        // IllegalArgumentException.
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = null;
        ByteArrayInputStream bi = null;
        ObjectInputStream oi = null;
        Object result = null;
        try {
            oo = new ObjectOutputStream(bo);
            oo.writeObject(obj);

            bi = new ByteArrayInputStream(bo.toByteArray());
            oi = new ObjectInputStream(bi);
            result = oi.readObject();
        } catch (IOException e) {
            throw new IllegalArgumentException("deep copy failed", e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("deep copy failed", e);
        } finally {
            try {
                bo.close();
                if (oo != null) {
                    oo.close();
                }
                if (bi != null) {
                    bi.close();
                }
                if (oi != null) {
                    oi.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 手机号脱敏
     */
    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() >= 11) {
                // Keeps the first three characters and those from index 7 on, e.g. 13812345678
                // becomes 138****5678; shorter input comes back unchanged, and null or empty gives
                // "".
                return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            } else {
                return phone;
            }
        } else {
            return "";
        }
    }

    /**
     * 是否是可点击状态
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // Every call moves the shared timestamp, even rejected ones: calls at 5000, 5600 and 6300
        // ms give true, false, false, since each gap is measured from the previous call.
        boolean isAllowed = (currentTime - lastCallTime) >= 1000L;
        lastCallTime = currentTime;
        return isAllowed;
    }
}
