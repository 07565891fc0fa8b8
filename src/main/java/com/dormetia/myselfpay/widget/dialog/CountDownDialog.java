/*
 * Shows a centered confirm dialog whose message line counts down from a given number of seconds
 * and, at zero, acts as if the confirm button were tapped. The constructor lays out the view,
 * binds the widgets and starts the timer at once, so the countdown runs from construction, not
 * from show. A tap on either button first cancels the timer, then reports onCancel or onConfirm to
 * the listener and dismisses; the timer's finish reports onConfirm and dismisses. show keeps the
 * window unfocusable while it appears so the bars can be hidden, then restores focus.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class CountDownDialog extends Dialog {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.line2)
    View line2;

    /**
     * May be null; every place that calls it checks first.
     */
    private CountDownListener listener = null;
    private int seconds;
    private CountDownTimer timer;

    public CountDownDialog(Context context, String msg, int seconds, CountDownListener listener) {
        super(context, R.style.CustomDialog);
        // Must be set before setupDialog, which reads seconds for the first label and for the
        // timer length.
        this.seconds = seconds;
        setupDialog(msg, "取消", "确认");
        // Assigned after setup, but it is read only on a button tap or when the timer finishes,
        // both later than the constructor, so it still takes effect.
        this.listener = listener;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Stopping the timer first keeps onFinish from sending a second onConfirm after the user
        // has already chosen.
        if (timer != null) {
            timer.cancel();
        }
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;

            case R.id.btn_sure:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        hideSystemBars(getWindow().getDecorView());//在dialog弹出之后 再隐藏底部虚拟键
        //禁止弹出window的获取焦点的能力后，再把flag设置为原来的flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    private void setupDialog(@NonNull String msg, @NonNull String cancel, @NonNull String confirm) {
        setContentView(R.layout.dialog_confirm);
        // Binding must follow setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(false);
        title.setText(msg);
        tv_msg.setVisibility(View.VISIBLE);
        tv_msg.setText(seconds + "S");
        // The constructor always passes a non-empty cancel label, so the cancel button and its
        // divider line2 are shown; an empty label would hide both.
        if (!TextUtils.isEmpty(cancel)) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(cancel);
            line2.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        btnSure.setText(confirm);
        startCountdown();
    }

    private void startCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        // Runs for seconds*1000 ms with a tick each second; with seconds = 5 the label starts at
        // "5S", and a tick with 3999 ms left shows 3999/1000 = 3, so "3S", because integer
        // division truncates.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_msg.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                timer.cancel();
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        };
        timer.start();
    }

    private void hideSystemBars(View decorView) {
        // The immersive flags are applied only on API 19 and above; IMMERSIVE_STICKY lets a swipe
        // show the bars briefly before they hide again, and the LAYOUT flags lay content out as if
        // the bars were absent.
        if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Receives the outcome; onConfirm comes either from the confirm tap or from the countdown
     * running out.
     */
    public interface CountDownListener {

        /**
         * 取消
         */
        void onCancel();

        /**
         * 确认
         */
        void onConfirm();
    }
}
