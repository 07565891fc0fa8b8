/*
 * Shows a button that counts down by itself from the moment it is constructed. initView fixes the
 * length at 20 seconds and starts a CountDownTimer that writes the remaining whole seconds as the
 * button text on each tick. The timer is cancelled when the view leaves its window, and a
 * listener, if set, is told when the countdown finishes.
 */
package com.dormetia.myselfpay.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 定时器 TextView
 */
public class TimerView extends AppCompatButton implements View.OnClickListener {

    private int time = -1; // 定时时间单位秒
    private boolean enableTimer = true; // 启动定时器
    private TimerListener timerListener = null; // 计数监听
    private TimerCountDown countDownTimer = null; // 计数工具

    public TimerView(Context context) {
        super(context);
        initView();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 设置重新启动计数
     */
    public void setEnableTimer(boolean enableTimer) {
        this.enableTimer = enableTimer;
    }

    /**
     * 设置计时监听
     */
    public void setOnTimerListener(TimerListener listener) {
        timerListener = listener;
    }

    /**
     * 设置秒数的时间 前置
     */
    public void setTime(final int time) {
        // Only stores the value; the countdown started in initView read time once, when the view
        // was built.
        this.time = time;
    }

    /**
     * 初始化方法
     */
    private void initView() {
        setTime(20);
        setOnClickListener(this);
        if (enableTimer) {
            // time is in seconds, so 20 becomes 20000 ms with a tick every 1000 ms.
            countDownTimer = new TimerCountDown(time * 1000, 1000L);
            countDownTimer.start();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when no timer was started; cancelling stops further onTick and onFinish calls after
        // detach.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private class TimerCountDown extends CountDownTimer {

        /**
         * 构造方法 参数是总共计时时间和单位时间反馈
         *
         * @param timeMillisInfuture    总共计时时间
         * @param countDownInterval 单位时间反馈 1000为一秒
         */
        public TimerCountDown(final long timeMillisInfuture, final long countDownInterval) {
            super(timeMillisInfuture, countDownInterval);
            // Cleared while a countdown runs, and set back to true in onFinish.
            enableTimer = false;
            if (timerListener != null) {
                timerListener.onTimerInit();
            }
            if (timerListener != null) {
                timerListener.onTimerStart();
                TimerView.this.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            if (timerListener != null) {
                // enableTimer is restored only when a listener is present.
                enableTimer = true;
                timerListener.onTimerFinish();
            }
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            // Integer division rounds down: 19,600 ms left shows "19秒".
            TimerView.this.setText(millisUntilFinished / 1000 + "秒");
        }

    }

    public interface TimerListener {
        /**
         * 监听开始
         */
        void onTimerStart();

        /**
         * 监听初始化
         */
        void onTimerInit();

        /**
         * 监听完成
         */
        void onTimerFinish();
    }

}
