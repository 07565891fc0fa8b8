/*
 * Shows a payment-failure panel anchored to the bottom of the screen, plays a sound and displays
 * the error text passed in through start. Tapping pay_fail closes the screen. start stores the
 * message under the errMsg extra, and initialize reads it back from there.
 */
package com.dormetia.myselfpay.task.pay.failure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.myselfpay.executor.SerialExecutor;
import com.yuemiao.myselfpay.R;

/**
 * 支付失败
 */

public class PayFailureActivity extends BaseActivity<PayFailurePresenterImpl> implements PayFailureView {

    /**
     * Filled by PayFailureActivity_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.pay_fail)
    TextView pay_fail;

    @BindView(R.id.tv_fail_message)
    TextView tv_fail_message;


    @Override
    public void refreshData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payfail;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        getWindow().setGravity(Gravity.BOTTOM);
        //获取屏幕宽高
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        getWindow().getDecorView().setPadding(0, 0, 0, 0);  //可以根据实际需求改变padding的值
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为全屏
        lp.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        getWindow().setAttributes(lp);
        // Sound playback is handed to SerialExecutor instead of running inline in initialize.
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(1);
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            String errMsg = intent.getStringExtra("errMsg");
            // A missing or empty message keeps whatever text the layout gives tv_fail_message.
            if (!TextUtils.isEmpty(errMsg)) {
                tv_fail_message.setText(errMsg);
            }
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onEvent(boolean type, String event, Object data) {

    }

    @OnClick(R.id.pay_fail)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_fail:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * The errMsg key must match the one read in initialize.
     */
    public static void start(Context context, String message) {
        Intent intent = new Intent(context, PayFailureActivity.class);
        intent.putExtra("errMsg", message);
        context.startActivity(intent);
    }
}
