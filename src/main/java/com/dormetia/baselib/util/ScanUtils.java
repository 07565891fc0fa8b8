package com.dormetia.baselib.util;

/**
 * 扫码工具
 */
public class ScanUtils {

    /**
     * Minimum time between two dispatched scan results, in milliseconds.
     */
    private static final long DISPATCH_INTERVAL = 1000L;

    private static long lastDispatchTime = 0L;

    /**
     * 扫码结果是否可以分发：距上次分发不足1秒的结果丢弃，避免同一次扫码重复提交
     * A result that is let through becomes the new reference time; a dropped one does not.
     */
    public static synchronized boolean canDispatch() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastDispatchTime < DISPATCH_INTERVAL) {
            return false;
        }
        lastDispatchTime = currentTime;
        return true;
    }
}
