/*
 * Shows short toasts through one shared Toast instance, hopping to the main thread when called
 * from another thread.
 */
package com.dormetia.baselib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    private static void showToast(Context context, String message, int duration) {
        // The first caller's context and duration create the toast; later calls only change its
        // text, so a new message replaces the visible one instead of queuing behind it.
        if (toast == null) {
            toast = Toast.makeText(context, message, duration);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    private static void showToastOnMain(final Context context, final String message, final int duration) {
        if (context == null) {
            return;
        }

        // Off the main looper, the display is posted to a main-thread Handler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, message, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message, duration);
                }
            });
        }
    }

    /**
     * 短时间显示Toast
     */
    public static void show(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            showToastOnMain(context, message, Toast.LENGTH_SHORT);
        }
    }
}
