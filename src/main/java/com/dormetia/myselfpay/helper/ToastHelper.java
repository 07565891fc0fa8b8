/*
 * Shows one reused Toast with a custom layout near the top of the screen and blocks further toasts
 * until a delayed task cancels it. Both show methods share the toast and the toastShowing flag,
 * set the flag on show and post hideTask on a static Handler. The task clears the flag and cancels
 * the toast after the given delay in milliseconds.
 */
package com.dormetia.myselfpay.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yuemiao.myselfpay.R;

public class ToastHelper {

    private Toast toast = null;
    private boolean toastShowing = false;
    private static Handler handler = new Handler();

    private Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            toastShowing = false;
            toast.cancel();
        }
    };

    public void showSelGoodsToast(Context context, String msg, int delay) {
        // Calls made while a toast is up are dropped, not queued.
        if (!toastShowing) {
            // The toast is created once, with the first context and message; later calls reuse it
            // and only swap its view.
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 70);
            // The context must be an Activity, because it is cast to reach the layout inflater.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            View view = inflater.inflate(R.layout.toast_selgoods, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_toast_msg);
            // An empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(msg))
                tv.setText(msg);

            toast.setView(view);
            toast.show();
            toastShowing = true;
            handler.postDelayed(hideTask, delay);
        }
    }



    public void showBalanceToast(Context context, String msg, int delay) {
        if (!toastShowing) {
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 70);
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // The msg argument matters only when the toast is first created; the balance layout is
            // shown as inflated.
            View view = inflater.inflate(R.layout.balancetoast, null);
            toast.setView(view);
            toast.show();
            toastShowing = true;
            handler.postDelayed(hideTask, delay);
        }
    }
}
