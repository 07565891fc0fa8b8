/*
 * Accessibility service that intercepts hardware key presses and hands them to mScanGun. Each
 * non-empty scan string its callback reports is turned into a CodeEvent and posted on EventBus.
 * Screens first post a ServiceCommand, which is received here on the main thread and copied onto
 * the single reused CodeEvent. Every later scan therefore carries that screen and code type until
 * the next command arrives. onCreate builds the callback and registers with EventBus before any
 * key or command can arrive, and onDestroy unregisters.
 */
package com.dormetia.myselfpay.service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import b.a.a.a_2;

import com.dormetia.baselib.util.ScanUtils;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.myselfpay.data.bean.event.CodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务
 */
public class DetectionService extends AccessibilityService {
    private static final String TAG = "DetectionService";
    private a_2 mScanGun = null;
    //扫码结果回调
    private CodeEvent codeEvent = null;
    private String tag;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    //在onCreate方法完后再执行onServiceConnected方法。
    @Override
    public void onCreate() {
        super.onCreate();
        // One instance is reused for every scan, and it must exist before the callback and
        // subscription below can touch it.
        codeEvent = new CodeEvent();
        mScanGun = new a_2(new a_2.a_3() {
            @Override
            public void a(String scanResult) {
                LogUtils2.logTagged(TAG, "scanResult == " + scanResult);
                if (!TextUtils.isEmpty(scanResult)) {
                    // When ScanUtils.canDispatch returns false, the scan is logged but dropped.
                    if (ScanUtils.canDispatch() && codeEvent != null) {
                        codeEvent.setCode(scanResult);
                        EventBus.getDefault().post(codeEvent);
                    }
                }
            }
        });
        a_2.c(50);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep delivering ServiceCommands to the destroyed
        // service.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(Object message) {
        //接收中转页面的来源类型、扫码类型
        if (ServiceCommand.class.getSimpleName().equals(message.getClass().getSimpleName())) {
            ServiceCommand command = (ServiceCommand) message;
            codeEvent.setCodeFrom(command.getCodeFrom());
            codeEvent.setCodeType(command.getCodeType());
        }
    }

    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        // Only key-down presses reach mScanGun; key-up and other actions fall through to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (keyCode <= 6) { // 系统按键（主页、返回等）不拦截
                return false;
            }
            // Returning true consumes the key, so the foreground app never sees it.
            if (mScanGun.a(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyEvent(event);
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
    }
}
