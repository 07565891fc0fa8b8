/*
 * Screen for code payment that supplies only its layout, activity_codepay. Its refresh,
 * initialize, listener and event hooks do nothing, and its presenter type is Object.
 */
package com.dormetia.myselfpay.task.pay.codepay;

import android.os.Bundle;

import com.dormetia.baselib.mvp.BaseActivity;
import com.yuemiao.myselfpay.R;

public class CodePayActivity extends BaseActivity<Object> implements CodePayView {
  @Override
  public void refreshData() {

  }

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
  public void onEvent(boolean type, String event, Object data) {

  }
}
