/*
 * Bottom-sheet screen shown after a payment: it plays a sound, then either returns to MainActivity
 * after three seconds or offers an open-door button. A tap on that button sends the member's
 * door-open request through PaySuccessPresenterImpl. On success the buttons are hidden and a voice
 * list is fetched. The first voice text is then spoken before leaving, or the three-second timer
 * runs instead. The sticky PayResultEvent, the login response and countDownTimer are shared state
 * across these steps. The timer is always the fallback exit, and onStop cancels it.
 */
package com.dormetia.myselfpay.task.pay.success;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.TTSUtil;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.executor.SerialExecutor;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMVoiceListResponse;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySuccessActivity extends BaseActivity<PaySuccessPresenterImpl> implements PaySuccessView {
    @BindView(R.id.pay_gohome)
    TextView pay_gohome;
    @BindView(R.id.pay_open_door)
    TextView pay_open_door;


    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;

    private PayResultEvent payResult = null;
    /**
     * Read from preferences in initialize; only the value 0 keeps the open-door button visible
     * without starting the auto-return timer.
     */
    private int frontAfterMode;


    /**
     * Runs only for the merchant type MainActivity.isEwMerchant() reports and only when the stored
     * payment event carries a member id; otherwise the tap does nothing, with no message.
     */
    private void checkOpenDoorAllowed(){
        if (!MainActivity.isEwMerchant()){
            return;
        }

        if (TextUtils.isEmpty(payResult.getMemberId())) {
            return;
        }

        // Five entries are put, so the initial capacity of 6 does not need to grow.
        Map<String,Object> map = new HashMap<String,Object>(6);
        map.put("appId", loginResponse.getAppId());
        map.put("merchantCode", loginResponse.getMerchantCode());
        map.put("memberId", payResult.getMemberId());
        map.put("type", 1);
        map.put("operatorId", loginResponse.getOperatorId());

        presenter.openDoor(map);
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)){
            ToastUtils.show(this, message);
        }
    }

    /**
     * Called after a successful door open; the presenter reports back through onVoiceListResult.
     */
    public void queryVoiceList() {
        if (!MainActivity.isEwMerchant()){
            return;
        }

        if (loginResponse == null) {
            return;
        }

        Map<String,Object> map = new HashMap<String,Object>(6);
        // The super-merchant code is filled from the login's app id, not from a separate field.
        map.put("superMerchantCode", loginResponse.getAppId());
        map.put("currentPage", 1);
        // Asks for ten entries, but onVoiceListResult only uses the first.
        map.put("pageSize", 10);
        map.put("status", 0);

        map.put("merchantCode", loginResponse.getMerchantCode());
        
        map.put("voiceType", 5);

        presenter.queryVoiceList(map);
    }

    @OnClick({ R.id.pay_gohome, R.id.pay_open_door })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_open_door:
                    checkOpenDoorAllowed();
                break;
            case R.id.pay_gohome:
                // Leaving manually does not cancel the timer here; finish leads to onStop, which
                // cancels it.
                startActivityWithEvent(MainActivity.class, null);
                finish();
                break;
        }
    }

    private CountDownTimer countDownTimer;
    private LoginResponse loginResponse;

    /**
     * Cancelling on stop keeps a pending timer from reopening MainActivity after the user has left
     * this screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // 设置dialog窗口大小
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the full display width, so together with the bottom gravity the window spans
        // the screen edge to edge.
        lp.width = display.getWidth();
        lp.height = (int) (display.getHeight() * 0.6); // 高度设置为屏幕的0.6
        getWindow().setAttributes(lp);

        ll_btn.setVisibility(View.VISIBLE);

        // The success sound is played through SerialExecutor instead of directly in this method.
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(0);
            }
        });

        loginResponse = MyApplication.instance.getLoginResponse();
        
        // Fires onFinish once after 3000 ms; the 1000 ms ticks do nothing.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dismissLoading();
                countDownTimer.cancel();
                startActivityWithEvent(MainActivity.class, null);
                finish();
            }
        };

        // With both keys unset, shopStatus is 0 and mode is 1, so the button is hidden and the
        // timer starts.
        int shopStatus = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);
        frontAfterMode = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_model_front_after", 1);


        // The button shows only for that merchant type when shopStatus is non-zero and the mode is
        // 0; e.g. status 1 and mode 1 hides it and starts the timer.
        if (MainActivity.isEwMerchant()){
            if (shopStatus == 0) {
                pay_open_door.setVisibility(View.GONE);
                countDownTimer.start();
            } else {
                if (frontAfterMode == 0){
                    pay_open_door.setVisibility(View.VISIBLE);
                } else {
                    pay_open_door.setVisibility(View.GONE);
                    countDownTimer.start();
                }
            }
        } else {
            pay_open_door.setVisibility(View.GONE);
            countDownTimer.start();
        }
    }


    @Override
    public void setupListeners() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showMessage(String message) {
        // An empty message falls back to the default loading text, so showMessage("") still shows
        // a dialog.
        DialogHelper.showLoading(this, TextUtils.isEmpty(message) ? "正在加载..." : message);
    }


    @Override
    public void dismissLoading() {
        // Posted through runOnUiThread because presenter callbacks and the timer's onFinish reach
        // this method from their own call sites.
        runOnUiThread(() -> DialogHelper.dismissLoadingDialog());
    }

    @Override
    public void onEvent(boolean isSticky, String tag, Object event) {
        // Only sticky events with the "PayResultEvent" tag are kept; checkOpenDoorAllowed reads
        // payResult from here.
        if (isSticky) {
            switch (tag) {
                case "PayResultEvent":
                    payResult = (PayResultEvent) event;
                    break;
            }
        }
    }

    /**
     * 开门的返回处理
     */
    @Override
    public void onOpenDoorSuccess(YMOpenDoorResponse result) {
        // INVISIBLE rather than GONE keeps the button row's space, so the layout does not shift.
        ll_btn.setVisibility(View.INVISIBLE);
        queryVoiceList();
    }

    @Override
    public void showError(String resultCode, String message) {
        if (!TextUtils.isEmpty(message)){
            showToast(message);
        }
    }

    @Override
    public void onVoiceListResult(YMVoiceListResponse response, String message) {
        showMessage("");

        // An empty message means the presenter saw a "SUCCESS" code; a non-empty one or a null
        // response takes the sound-13 branch below.
        if (TextUtils.isEmpty(message) && response != null){
            List<YMVoiceListResponse.ResultBean> resultBeans = response.result;
            if (resultBeans != null && resultBeans.size() > 0){
                // Only the first entry's voiceText is spoken; once speech finishes, the speech
                // callback returns to MainActivity instead of the timer.
                if (!TextUtils.isEmpty(response.result.get(0).voiceText)){
                    TTSUtil.speakAsync(response.result.get(0).voiceText, new TTSUtil.OnSpeechFinishListener() {
                        @Override
                        public void onSpeechFinish() {
                            dismissLoading();
                            startActivityWithEvent(MainActivity.class, null);
                            finish();
                        }
                    });
                } else {
                    // A first entry without text falls back to the timer and plays no sound.
                    countDownTimer.start();
                }
            } else {
                // An empty list plays sound index 13 before the timer, the same as the failure
                // branch.
                SerialExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SoundPlayer.play(13);
                    }
                });
                countDownTimer.start();
            }
        } else {
            SerialExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SoundPlayer.play(13);
                }
            });
            countDownTimer.start();
        }
    }
}
