/*
 * Entry screen that stores the login mode in shared preferences, opens the login screen and
 * finishes itself at once, so it is never shown for long. It implements LoginView only to satisfy
 * the presenter type, and each of its callbacks is empty because the screen is gone before any
 * could matter.
 */
package com.dormetia.myselfpay.task;

import android.os.Bundle;

import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.task.login.LoginActivity;
import com.dormetia.myselfpay.task.login.LoginPresenterImpl;
import com.dormetia.myselfpay.task.login.LoginView;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

/**
 * 启动界面
 */
public class AppStart extends BaseActivity<LoginPresenterImpl> implements LoginView {

    @Override
    public boolean isRemoteMode() {
        return false;
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appstart;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // The mode is written before LoginActivity is started, so it is stored by the time that
        // screen opens.
        SpUtil.putString(MyApplication.instance, "myselfPay_model_login", "login");

        startActivityWithEvent(LoginActivity.class, null);

        // Finishing removes this screen from the back stack, so Back from the login screen does
        // not return here.
        finish();
    }

    /**
     * This screen binds no listeners, since initialize finishes it immediately.
     */
    @Override
    public void setupListeners() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onEvent(boolean success, String message, Object data) {

    }

    @Override
    public void onFailure(String desc,String message) {

    }

    @Override
    public void onRequestError(String desc,String code) {

    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {

    }

    @Override
    public void onQueryTerminalSuccess(QueryTerminalResponse terminalResponse) {

    }
}
