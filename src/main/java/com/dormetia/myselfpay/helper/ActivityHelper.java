package com.dormetia.myselfpay.helper;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Activity window setup shared by the kiosk screens.
 */
public class ActivityHelper {

    /**
     * 隐藏状态栏和底部虚拟键
     */
    public static void setup(Activity activity) {
        hideSystemBars(activity.getWindow().getDecorView());
    }

    /**
     * 隐藏状态栏和底部虚拟键，对话框在show()之后调用。The immersive sticky flag needs API 19; below
     * that the system bars stay visible.
     */
    public static void hideSystemBars(View decorView) {
        if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
