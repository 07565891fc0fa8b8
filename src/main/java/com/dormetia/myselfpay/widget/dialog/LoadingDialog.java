/*
 * Shows a centred dialog with one message label that an outside touch cannot dismiss, and shows it
 * without letting its window take focus.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dormetia.myselfpay.helper.ActivityHelper;
import com.yuemiao.myselfpay.R;

/**
 * 加载弹窗
 * Centred progress dialog showing one message. It has no buttons; DialogHelper dismisses it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in setupViews and null before that.
     */
    @BindView(R.id.loading_msg)
    TextView loading_msg;

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.CustomDialog);
        setupViews(msg);
    }

    private void setupViews(String msg) {
        // The layout must be set before binding, or the lookup of loading_msg finds no view.
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Only outside touches are blocked; the dialog keeps its default cancelable setting, so
        // the back key can still close it.
        setCanceledOnTouchOutside(false);
        loading_msg.setText(msg);
    }

    @Override
    public void show() {
        // The flag has to be in place when super.show() adds the window; set any later, the window
        // would already have taken focus.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        ActivityHelper.hideSystemBars(getWindow().getDecorView());//在dialog弹出之后 再隐藏底部虚拟键
        //禁止弹出window的获取焦点的能力后，再把flag设置为原来的flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
