package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormetia.myselfpay.helper.ActivityHelper;
import com.yuemiao.myselfpay.R;

/**
 * 取消交易弹窗
 * Two buttons: con_trade keeps the trade going and reports 1, cancel_trade ends it and reports 0.
 * Their texts come from the constructor. An outside touch does not close it.
 */
public class Cancle_tradeDialog extends Dialog {

    @BindView(R.id.con_trade)
    TextView con_trade;
    @BindView(R.id.cancel_trade)
    TextView cancel_trade;

    private PaySelectDialog.SelectListener listener;

    public Cancle_tradeDialog(Context context, PaySelectDialog.SelectListener listener, String continueText, String cancelText) {
        super(context, R.style.CustomDialog);
        setupViews(continueText, cancelText);
        this.listener = listener;
    }

    private void setupViews(String continueText, String cancelText) {
        setContentView(R.layout.dialog_cancle_trade);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        con_trade.setText(continueText);
        cancel_trade.setText(cancelText);
    }

    @OnClick({R.id.con_trade, R.id.cancel_trade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.con_trade://继续交易
                // The listener is called without a null check, so it must be set.
                listener.onSelected(1);
                dismiss();
                break;
            case R.id.cancel_trade://取消交易
                listener.onSelected(0);
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        ActivityHelper.hideSystemBars(getWindow().getDecorView());//在dialog弹出之后 再隐藏底部虚拟键
        //禁止弹出window的获取焦点的能力后，再把flag设置为原来的flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
