// Stand-in for AndroidAutoSize's log helper (me.jessyan.autosize.utils), which no registry serves:
// writes error-level messages to logcat under the tag "AndroidAutoSize".
package me.jessyan.autosize.utils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
