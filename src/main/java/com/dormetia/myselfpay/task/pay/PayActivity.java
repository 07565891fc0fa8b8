/*
 * Runs the screen that waits for payment, a window pinned to the bottom that shows the amount due.
 * It reads an 18-digit payment code from a scanner that types like a keyboard and sends it through
 * the presenter as a scan-code payment, or, for some merchants, shows a QR code for the customer
 * to scan. The order arrives as a sticky PayEvent in onEvent, and payResult, created in
 * initialize, must exist before that event or any result callback. Success fills payResult and
 * orderInfo, prints a receipt and opens the success screen. Pending statuses are queried again
 * after a growing delay through PayHandler, and other results open the failure screen, while an
 * inactivity CountDownTimer ends in a timeout dialog.
 */
package com.dormetia.myselfpay.task.pay;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.TTSUtil;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.baselib.util.AppVersionUtil;
import com.dormetia.baselib.util.KeyboardUtils;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.baselib.util.ObjectUtils;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.print.ReceiptPrinter;
import com.dormetia.myselfpay.executor.BoundedExecutor;
import com.dormetia.myselfpay.executor.SerialExecutor;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.CodeEvent;
import com.dormetia.myselfpay.data.bean.event.PayEvent;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.request.PayQueryRequest;
import com.dormetia.myselfpay.data.bean.request.PayRequest;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.helper.QrCodeGenerator;
import com.dormetia.myselfpay.service.GetuiMessageBean;
import com.dormetia.myselfpay.service.ServiceCommand;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.pay.failure.PayFailureActivity;
import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import com.dormetia.myselfpay.widget.dialog.CountDownDialog;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import app.printer.PrintSink;
import app.util.number.format.AmountFormatter;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 扫码中页面
 */
public class PayActivity extends BaseActivity<PayPresenterImpl> implements PayView {

    @BindView(R.id.textpaywait_money)
    TextView textpaywait_money;
    @BindView(R.id.pay_cancel)
    TextView pay_cancel;
    @BindView(R.id.tv_top_msg)
    TextView tv_top_msg;
    @BindView(R.id.tv_bottom_msg)
    TextView tv_bottom_msg;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.pay_sccode)
    TextView pay_sccode;

    /**
     * Schedules the delayed status queries as message 110. It is created in initialize, released
     * in setupListeners, and its pending messages are dropped in onDestroy.
     */
    private PayHandler handler;
    private OrderInfo orderInfo;
    private LoginResponse loginResponse;
    private CountDownTimer countDownTimer;
    /**
     * Set true by a valid scan or by pay step 1, and false by pay step 0.
     */
    private boolean payStepFlag = false;
    /**
     * The result handed to the success screen. It is filled first with member data from the
     * PayEvent and then with amounts from the payment response.
     */
    private PayResultEvent payResult = null;

    /**
     * The number of pending-status polls so far. handlePayStatus uses it to pick the next delay
     * and to give up once it reaches 90.
     */
    private int pollCount = 0;
    private PayEvent payEvent;

    @BindView(R.id.et_pay_scan_input)
    EditText et_pay_scan_input;

    /**
     * Taken from the PayEvent, and sent both in status reports and in the QR link.
     */
    private String shoppingCartId = "";
    /**
     * Cleared when the generating dialog is dismissed. The next handlePayStatus call then
     * schedules nothing, resets pollCount and sets this back to true.
     */
    private boolean payEnabled = true;   //是否继续处理支付结果

    /**
     * Read from preferences in initialize and again for each PayEvent. For merchants where
     * MainActivity.isEwMerchant holds, a nonzero value refuses scanner codes and, with front/after
     * model 1, shows the QR flow.
     */
    private int shopStatus;
    private int frontAfterModel;  //前后置模式
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void setupListeners() {
        // Drops any queued status query and releases the handler; initialize is where a handler is
        // created again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Asks the presenter for the cashier shopping state. It runs only for merchants where
     * isEwMerchant holds, with a login and a nonzero front/after model, and the device is
     * identified by the push client id, which is concatenated into a string.
     */
    private void queryPayStatus(){
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if(loginResponse == null || frontAfterModel == 0){
            return;
        }
        Map<String,Object> map = new HashMap<>(2);
        map.put("merchantCode",loginResponse.getMerchantCode());
        map.put("sn", "" + MyApplication.instance.getGetuiCid());
        presenter.cashierShopping(map);
    }

    /**
     * Uses the same guards and request map as queryPayStatus, but asks the presenter to clear the
     * stacker instead.
     */
    private void cancelOrder() {
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if(loginResponse == null || frontAfterModel == 0){
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("merchantCode", loginResponse.getMerchantCode());
        map.put("sn", "" + MyApplication.instance.getGetuiCid());
        presenter.clearStacker(map);
    }
    private void showTimeoutDialog() {
        // Shown when the inactivity timer runs out. Cancel starts a fresh inactivity period;
        // confirm reports status 2, sends the shopping-state query and the clear request, goes
        // back to MainActivity and closes this screen.
        CountDownDialog countDownDialog = new CountDownDialog(this, "长时间未操作即将关闭", 10, new CountDownDialog.CountDownListener() {
            @Override
            public void onCancel() {
                restartCountDown();
            }

            @Override
            public void onConfirm() {
                updateOrderStatus(2);
                queryPayStatus();
                cancelOrder();
                startActivityWithEvent(MainActivity.class, null);
                finish();
            }
        });
        countDownDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first back key press, so back does not close the dialog; only key
                // events with a repeat count above zero fall through.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
        countDownDialog.show();
    }
    private void initScanInput() {
        // TYPE_NULL keeps a soft keyboard from editing the field, while the scanner's hardware key
        // events still type into it and it keeps focus.
        et_pay_scan_input.setInputType(android.text.InputType.TYPE_NULL);
        et_pay_scan_input.setFocusable(true);
        et_pay_scan_input.setFocusableInTouchMode(true);
        et_pay_scan_input.requestFocus();
        KeyboardUtils.showKeyboard(this, et_pay_scan_input);
        et_pay_scan_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The scanner's trailing Enter arrives as both a down and an up event. The first
                // reads and clears the text; the second finds the field empty and is consumed at
                // the isEmpty check.
                if (event.getAction() == EditorInfo.IME_ACTION_SEND ||
                        event.getAction() == EditorInfo.IME_ACTION_DONE ||
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER ||
                        event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                    String input = et_pay_scan_input.getText().toString();
                    et_pay_scan_input.setText("");
                    if (TextUtils.isEmpty(input)){
                        return true;
                    }
                    onScanCode(input);
                    return true;
                }
                // Returning false for every other key lets the EditText append the scanned
                // characters.
                return false;
            }
        });
    }

    /**
     * 展示正在生成订单的dialog
     */
    private void showGeneratingDialog() {
        // Showing the dialog enables result handling. Dismissing it disables handling, so the next
        // handlePayStatus call stops polling, and it also restarts the inactivity timer.
        DialogHelper.showConfirm(this, "正在生成订单,请稍后...", "", "取消", new MvpView.ViewCallback() {
            @Override
            public void onShow() {
                payEnabled = true;
            }
            @Override
            public void onDismiss() {
                payEnabled = false;
                restartCountDown();
            }
        });
    }


    @Override
    public boolean isActive() {
        // Always reports this view as active to callers of isActive.
        return true;
    }

    /**
     * Builds a status query for the current outTradeNo. Without a login or an order nothing is
     * sent, and no further poll is scheduled here.
     */
    private void queryPayResult() {
        if (loginResponse == null || orderInfo == null) {
            return;
        }

        PayQueryRequest request = new PayQueryRequest();
        request.setAppId(loginResponse.getAppId());
        // nextInt can return a negative value, so this string may start with a minus sign.
        request.setRandom(new Random().nextInt() + "");
        request.setKey(loginResponse.getKey());
        request.setMerchantCode(loginResponse.getMerchantCode());
        request.setOperatorId(loginResponse.getOperatorId());
        request.setOutTradeNo(orderInfo.getOutTradeNo());
        presenter.queryPay(request);
    }


    /**
     * Cancels any running timer before making a new one, so repeated restarts leave only one
     * timeout pending.
     */
    private void restartCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The period is MainActivity.countdownSeconds times 1000 ms; for example, 60 gives 60000
        // ms. onTick is empty, so only onFinish matters.
        countDownTimer = new CountDownTimer(MainActivity.countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                showTimeoutDialog();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void refreshData() {

    }

    /**
     * Handles a status that is not a success, coming from a scan-code payment or a status query.
     * USER_PAYING and NOTPAY count as pending and schedule message 110, which makes PayHandler
     * call queryPayResult. Any other code shows errMsg, reports status 3 and opens the failure
     * screen.
     */
    private void handlePayStatus(String result_code, String errMsg) {

        // A disabled flag absorbs exactly one call: it re-enables handling, resets the count and
        // schedules nothing, which ends the polling chain.
        if(!payEnabled){
            payEnabled = true;
            pollCount = 0;
            return;
        }

        if ("USER_PAYING".equals(result_code) || "NOTPAY".equals(result_code)) {
            // Pending results 1–30 wait 1.5 s, 31–50 wait 2 s and 51–90 wait 3 s. That adds up to
            // 45 + 40 + 120 = 205 s of delays before the 91st pending result gives up.
            if (pollCount >= 30 * 3) {
                dismissLoading();
                showToast("支付检测失败，请与顾客确认交易结果！");
                updateOrderStatus(3);
                PayFailureActivity.start(PayActivity.this, "支付检测失败，请与顾客确认交易结果！");
                finish();
            } else {
                pollCount++;
                if (pollCount > 0 && pollCount <= 30) {
                    handler.sendEmptyMessageDelayed(110, 1500);
                } else if (pollCount > 30 && pollCount <= 50) {
                    handler.sendEmptyMessageDelayed(110, 2000);
                } else {
                    handler.sendEmptyMessageDelayed(110, 3000);
                }
            }
        } else {
            ToastUtils.show(this, errMsg);
            updateOrderStatus(3);
            PayFailureActivity.start(this, errMsg);
            finish();
        }
    }

    void saveOrderRecord() {
        // Prints a receipt for orderInfo, which already holds the response amounts, through
        // ReceiptPrinter; the sink passed in ignores flush and text output.
        new ReceiptPrinter(MyApplication.getAppComponent().getApplication()).print(orderInfo, true, false, new PrintSink() {
            @Override
            public void flush() {

            }

            @Override
            public void printText(String key, String value) {

            }
        });
    }

    @OnClick({R.id.pay_close, R.id.pay_cancel})
    public void onClick(View v) {
        // Close and cancel both report status 3, play a sound on SerialExecutor and close the
        // screen, without the shopping-state query or the clear request that a timeout sends.
        switch (v.getId()) {
            case R.id.pay_cancel:
            case R.id.pay_close:
                updateOrderStatus(3);
                SerialExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        SoundPlayer.play(5);
                    }
                });
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // Stops the inactivity timer so the timeout dialog cannot appear while the screen is
        // hidden; nothing here restarts it on return.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing pending 110 messages keeps queryPayResult from running after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 显示二维码
     * @param orderId 订单号
     */
    private void showQrCode(String orderId) {
        // The link is the shop QR URL stored in preferences, with orderId and shoppingCartId
        // appended as query parameters, for example base + "&orderId=A1&shoppingCartId=C9".
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String link = "";
        String xiaopiao = "";
        link = (String) SpUtil.get(MyApplication.instance, "myselfPay_Shop_bindOrCodeUrl", "");
        link = link + "&orderId=";
        xiaopiao = orderId;

        xiaopiao = link + xiaopiao + "&shoppingCartId=" + shoppingCartId;
        LogUtils2.logTagged("qrcode",xiaopiao);
        // Each call creates a new 220×220 bitmap, so the previous one is recycled before it is
        // replaced.
        if(qrBitmap != null){
            qrBitmap.recycle();
        }
        qrBitmap = QrCodeGenerator.createQrCode(xiaopiao, 220, 220);
        iv_qr_code.setVisibility(View.VISIBLE);
        iv_qr_code.setImageBitmap(qrBitmap);
        pay_sccode.setText("订单号："+orderId);
        tv_bottom_msg.setText("请扫描上方二维码");
    }

    private Bitmap qrBitmap;
    private void pay(String authCode) {
        requestPay(authCode,true);
    }


    /**
     * This callback is empty, as are onPayAuthFailed, onPaySuccessWithAuthCode and onPayFailed, so
     * those results change nothing on this screen.
     */
    @Override
    public void onPayAuthSuccess(PayAuthResponse response) {
    }

    @Override
    public void onPayAuthFailed(String erroCode, String errorMessage) {
    }

    @Override
    public void onPaySuccessWithAuthCode(String authCode, PayResponse payResponse) {
    }

    @Override
    public void onPayQueryFailed(String errCode, String errMsg) {
        // A failed status query goes into the same pending-or-failure decision as a scan-code
        // failure.
        handlePayStatus(errCode, errMsg);
    }

    @Override
    public void showMessage(String message) {
        DialogHelper.showLoading(this, message);
    }

    @Override
    public void dismissLoading() {
       // Goes through runOnUiThread so the dialog is dismissed on the UI thread, whichever thread
       // calls this.
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               DialogHelper.dismissLoadingDialog();
           }
       });
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    void onScanCode(String authCode) {
        // For these merchants, a nonzero shop status means payment is made by scanning the
        // on-screen QR code, so scanner codes are refused with a toast.
        if (MainActivity.isEwMerchant() && shopStatus != 0){
            Toast.makeText(PayActivity.this, "请扫屏幕二维码支付", Toast.LENGTH_LONG).show();
            return;
        }
        // This length check speaks, restarts the timer and returns without paying.
        if (authCode.length() != 18) {
            TTSUtil.speakAsync("请扫描正确的二维码" + authCode);
            restartCountDown();
            return;
        }
        // Only codes that start with one of the 14 listed two-digit prefixes are paid; for
        // example, "12…" passes and "99…" is refused. Refused codes get a voice prompt and a fresh
        // inactivity timer.
        if (!authCode.startsWith("10") && !authCode.startsWith("11") && !authCode.startsWith("12") && !authCode.startsWith("13") && !authCode.startsWith("14") && !authCode.startsWith("15")&&
                !authCode.startsWith("25") && !authCode.startsWith("26") && !authCode.startsWith("27") && !authCode.startsWith("28") && !authCode.startsWith("29") && !authCode.startsWith("30") &&
                !authCode.startsWith("81") && !authCode.startsWith("18")) {
            TTSUtil.speakAsync("请扫描正确的二维码");
            restartCountDown();
        }else {
            // Marks pay step one; pay always requests a scan-code payment, passing true.
            payStepFlag = true;
            pay(authCode);
        }
    }

    @Override
    public void onScanCodePaySuccess(ScanCodePayResponse response) {
        // Copies amounts, time and pay type into payResult as strings for the success screen, and
        // into orderInfo for the receipt.
        payResult.setOutTradeNo(response.getOutTradeNo());
        payResult.setPayTime(response.getPayTime());
        payResult.setTotalAmount(response.getTotalAmount() + "");
        payResult.setReceiptAmount(response.getReceiptAmount() + "");
        payResult.setDiscountAmount(response.getDiscountAmount() + "");
        payResult.setPayType(response.getPayType());
        orderInfo.setTotalAmount(response.getTotalAmount());
        orderInfo.setPayType(response.getPayType());
        orderInfo.setDiscountAmount(response.getDiscountAmount());
        orderInfo.setPayTime(response.getPayTime());
        // The real paid amount is taken from the receipt amount, so both fields end up with the
        // same value.
        orderInfo.setRealPayAmt(response.getReceiptAmount());
        orderInfo.setReceiptAmount(response.getReceiptAmount());
        Log.d("-------------------", orderInfo.getRealPayAmt() + "-----------" + orderInfo.getReceiptAmount());
        // Printing runs before navigation, after orderInfo has been updated from the response.
        saveOrderRecord();

        startActivityWithEvent(PaySuccessActivity.class, payResult);
        finish();
    }

    @Override
    public void onScanCodePayFailed(String errCode, String errMsg) {
        showToast(errMsg);
        handlePayStatus(errCode, errMsg);
    }

    @Override
    public void onPayFailed(String errCode, String errMsg) {
    }
    @Override
    public void onPaySuccess(PayResponse result) {
        // The same copy, print and navigation as onScanCodePaySuccess, done after the loading
        // dialog is closed.
        dismissLoading();  //关闭加载框
        payResult.setOutTradeNo(result.getOutTradeNo());
        payResult.setPayTime(result.getPayTime());
        payResult.setTotalAmount(result.getTotalAmount() + "");
        payResult.setReceiptAmount(result.getReceiptAmount() + "");
        payResult.setDiscountAmount(result.getDiscountAmount() + "");
        payResult.setPayType(result.getPayType());
        orderInfo.setTotalAmount(result.getTotalAmount());
        orderInfo.setPayType(result.getPayType());
        orderInfo.setDiscountAmount(result.getDiscountAmount());
        orderInfo.setPayTime(result.getPayTime());
        orderInfo.setRealPayAmt(result.getReceiptAmount());
        orderInfo.setReceiptAmount(result.getReceiptAmount());
        Log.d("-------------------", orderInfo.getRealPayAmt()+"-----------" + orderInfo.getReceiptAmount());
        saveOrderRecord();
        startActivityWithEvent(PaySuccessActivity.class, payResult);

        finish();
    }

    @Override
    public void initialize(Bundle state) {
        initScanInput();
        // Must be created before a PayEvent or a success callback writes into it.
        payResult = new PayResultEvent();
        loginResponse = MyApplication.instance.getLoginResponse();

        // The window is pinned to the bottom at full screen width; its height is set only below.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();//宽度为屏幕宽度
        payEnabled = true;

        frontAfterModel = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_model_front_after", 1);   //前后置
        shopStatus = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);
        // Only these merchants get a set height: 0.6 of the display when the shop status or
        // front/after model is 0, and 0.75 with a scan-to-pay heading otherwise. On a 1920-pixel
        // display that is 1152 or 1440 pixels.
        if(MainActivity.isEwMerchant()) {
            if (shopStatus == 0) {
                p.height = (int) (d.getHeight() * 0.6); //高度设置为屏幕的0.6
            } else {
                if(frontAfterModel == 0){
                    p.height = (int) (d.getHeight() * 0.6); //高度设置为屏幕的0.6
                }else {
                    p.height = (int) (d.getHeight() * 0.75); //高度设置为屏幕的0.75
                    tv_top_msg.setText("微信扫码支付");
                }
            }
        }
        getWindow().setAttributes(p);

        // handlePayStatus needs this handler to schedule status queries.
        handler = new PayHandler(this);
        restartCountDown();
    }
    @Override
    public void onEvent(boolean sticky, String tag, Object event) {
        // A sticky PayEvent carries the order. It is removed after handling so that it is not
        // delivered again.
        if (sticky) {
            switch (tag) {
                case "PayEvent":
                    payEvent = (PayEvent) event;
                    payResult.setMember(payEvent.isMember());
                    // Member id, balance, points and birthday are copied only for members.
                    if (payEvent.isMember()) {
                        payResult.setMemberId(payEvent.getMemberId());
                        payResult.setBalance(payEvent.getBalance());
                        payResult.setPoint(payEvent.getPoint());
                        payResult.setBirthday(payEvent.getBirthday());
                    }
                    orderInfo = payEvent.getOrderInfo();
                    textpaywait_money.setText(orderInfo.getReceiptAmount()+"");
                    String outtrader = payEvent.getOutTradeNo();
                    shoppingCartId = payEvent.getShoppingCartId();
                    // Pay steps 1 and 0 set payStepFlag; any other step takes the total amount
                    // from the event instead.
                    if (payEvent.getPayStep() == 1) {
                        //pay step one
                        payStepFlag = true;
                    } else if (payEvent.getPayStep() == 0) {
                        //pay step zero
                        payStepFlag = false;
                    } else {
                       orderInfo.setTotalAmount(payEvent.getTotalAmount());
                    }
                    payEnabled = true;
                    // Reads the same two settings as initialize again, so the choice of flow below
                    // uses the values stored now.
                    frontAfterModel = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_model_front_after", 1);
                    shopStatus = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);
                    // Only these merchants with a nonzero shop status and front/after model 1 get
                    // the QR code; every other case calls startPolling.
                    if(MainActivity.isEwMerchant()) {
                        if (shopStatus == 0) {
                            startPolling();

                        } else {
                            if(frontAfterModel == 1){
                                showQrCode(orderInfo.getOutTradeNo());
                            }else {
                                startPolling();
                            }
                        }
                    }else {
                        startPolling();
                    }
                    EventBus.getDefault().removeStickyEvent(event);
                    break;
                default:
                    break;
            }
        } else {
            switch (tag) {
                case "ClosePayMessage":
                    LogUtils2.logTagged("type5","payActivity");
                        finish();
                    break;
                case "GetuiMessageBean":
                    // When isClickAllowed refuses, the whole message is ignored, including the
                    // timer cancel below.
                    if (!ObjectUtils.isClickAllowed()) {
                        return;
                    }
                    if(MainActivity.isEwMerchant()) {
                        GetuiMessageBean getuiMessageBean = (GetuiMessageBean) event;
                        // Type 3 shows the generating dialog and takes the pending path; with no
                        // polls run yet, the first status query follows after 1.5 s.
                        if (getuiMessageBean.type == 3) {
                                showGeneratingDialog();
                                handlePayStatus("USER_PAYING", "订单生成中...");
                                SerialExecutor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        SoundPlayer.play(15);
                                    }
                                });
                        }
                        // Any push message for these merchants stops the inactivity timer;
                        // dismissing the generating dialog starts it again.
                        if(null!=countDownTimer){
                            countDownTimer.cancel();
                        }
                    }
                    break;
                case "CodeEvent":
                    CodeEvent ce = (CodeEvent) event;
                    if (ce.getCodeFrom() == ServiceCommand.PAY_ACTIVITY) {
                            if (ce.getCodeType() == ServiceCommand.PAY_CODE) {
                                boolean b = payStepFlag;
                            }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles only message 110, calling queryPayResult on the looper of the thread that created
     * it.
     */
    private class PayHandler extends Handler {
        private WeakReference<PayActivity> activityRef = null;

        public PayHandler(PayActivity ac) {
            this.activityRef = new WeakReference<>(ac);
            PayActivity act = activityRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    queryPayResult();
                    break;
            }
        }
    }

    /**
     * Only plays sound 2 through postPollingTask; status queries are scheduled by handlePayStatus.
     */
    private void startPolling() {
        postPollingTask(true);
    }

    private void postPollingTask(boolean immediate) {
        if(immediate){
            // Plays the sound on BoundedExecutor so it runs off the calling thread; when immediate
            // is false nothing happens.
            BoundedExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SoundPlayer.play(2);
                }
            });
        }
    }

    // 上报订单状态
    private void updateOrderStatus(int bsStatus){
        // Reports bsStatus with outTradeNo and the cart id (this class passes 2 on timeout and 3
        // on cancel or failure). It runs only for these merchants when both login and order are
        // present.
        if(!MainActivity.isEwMerchant()){
            return;
        }
        if (loginResponse == null || orderInfo == null){
            return;
        }
        Map<String, Object> requestMap = new HashMap<>(10);
        requestMap.put("appId", loginResponse.getAppId());
        requestMap.put("outTradeNo", orderInfo.getOutTradeNo());
        requestMap.put("status", bsStatus);
        requestMap.put("shoppingCartId", shoppingCartId);
        presenter.notifyPayDone(requestMap);
    }
    private void requestPay(String authCode, boolean isScanCodePay) {
        // payEvent supplies the member id and orderInfo the amounts; if either is missing, the
        // scan is dropped without any message.
        if(loginResponse == null || payEvent == null){
            return;
        }

        if (loginResponse == null || orderInfo == null) {
            return;
        }
        PayRequest payRequest = new PayRequest();
        payRequest.setAppId(loginResponse.getAppId());
        payRequest.setRandom(new Random().nextInt() + "");
        payRequest.setKey(loginResponse.getKey());
        payRequest.setMerchantCode(loginResponse.getMerchantCode());
        payRequest.setOperatorId(loginResponse.getOperatorId());
        payRequest.setTerminalId(loginResponse.getTerminalId());
        payRequest.setAuthCode(authCode);
        payRequest.setTotalAmount(orderInfo.getTotalAmount() + "");
        payRequest.setDiscountAmount(AmountFormatter.format(orderInfo.getDiscountAmount()));
        // The undiscounted amount is sent only when there are gift goods or when discount plus
        // zero amount is positive. For example, a total of 100 and a discount of 10 give 90,
        // formatted by AmountFormatter.
        if ((orderInfo.getGiveGoodsList() != null && orderInfo.getGiveGoodsList().size() > 0) || orderInfo.getDiscountAmount() + orderInfo.getZeroAmount() > 0) {
            payRequest.setUnDiscountAmount(AmountFormatter.format(orderInfo.getTotalAmount()-orderInfo.getDiscountAmount()));
        }
        if (!TextUtils.isEmpty(payEvent.getMemberId())) {
            payRequest.setMemberId(payEvent.getMemberId());
        }
        payRequest.setOutTradeNo(orderInfo.getOutTradeNo());
        payRequest.setGoodsDetail(orderInfo.getGoodsDetail());
        payRequest.setAppExtNo(Build.SERIAL);
        payRequest.setAppVersion(AppVersionUtil.getVersionName(this));
        payRequest.setAppType(getString(R.string.app_type));
        payRequest.setAppSource(getString(R.string.app_source));
        payRequest.setOrderSource(getString(R.string.order_source));
        // Reads the shop status from preferences again; a nonzero value adds transport type "4" to
        // the request.
        if((int)SpUtil.get(MyApplication.instance, "myselfPay_Shop_status",0) != 0){
            payRequest.setTransportType("4");
        }
        payRequest.setOrderRemark(orderInfo.getOrderRemark());
        // Passes isScanCodePay through to the presenter; pay always sets it to true.
        presenter.scanCodePay(payRequest, isScanCodePay);
    }
}
