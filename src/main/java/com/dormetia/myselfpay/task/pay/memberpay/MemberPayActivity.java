/*
 * Member-pay screen that only supplies the code-pay layout; its own lifecycle hooks and event
 * handler are all empty, so any behavior comes from BaseActivity.
 */
package com.dormetia.myselfpay.task.pay.memberpay;

import android.os.Bundle;

import com.dormetia.baselib.mvp.BaseActivity;
import com.yuemiao.myselfpay.R;

public class MemberPayActivity extends BaseActivity<Object> implements MemberPayView{

    @Override
    public int getLayoutId() {
        return R.layout.activity_codepay;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onEvent(boolean isSticky, String tag, Object event) {

    }
}
