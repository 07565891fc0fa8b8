/*
 * Runs a bottom-sheet payment of an order from a member's stored balance. The order and member
 * details arrive in a sticky "PayEvent" through onEvent and fill the labels. Confirming checks the
 * balance, then requestPayAuth asks the presenter for an auth code; onPayAuthSuccess passes it to
 * submitPay, which builds the PayRequest. onPaySuccessWithAuthCode posts the response to
 * ResultHandler on the main thread, which copies it into orderInfo, prints, opens the success
 * screen and finishes. Cancel, payment failure and a confirmed idle timeout all report status 3
 * through updateOrderStatus, while an idle CountDownTimer restarts in onRestart and stops in
 * onStop.
 */
package com.dormetia.myselfpay.task.pay;

import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.AppVersionUtil;
import com.dormetia.baselib.util.ObjectUtils;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.CodeEvent;
import com.dormetia.myselfpay.data.bean.event.PayEvent;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.request.PayRequest;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.data.request.PayAuthRequest;
import com.dormetia.myselfpay.print.ReceiptPrinter;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.helper.ToastHelper;
import com.dormetia.myselfpay.service.ServiceCommand;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.pay.failure.PayFailureActivity;
import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import com.dormetia.myselfpay.widget.dialog.CountDownDialog;
import com.zcommon.lib.SpUtil;
import com.yuemiao.myselfpay.R;
import app.printer.PrintSink;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BalPayActivity extends BaseActivity<PayPresenterImpl> implements PayView {
    @BindView(R.id.balance_meme)
    TextView balance_meme;
    @BindView(R.id.balance_lastmoney)
    TextView balance_lastmoney;
    @BindView(R.id.balance_layout)
    RelativeLayout balance_layout;
    @BindView(R.id.balance_money)
    TextView balance_money;
    @BindView(R.id.balancepay_cancel)
    TextView balancepay_cancel;
    @BindView(R.id.balancepay_okay)
    TextView balancepay_okay;

    /**
     * Created in initialize and filled with member fields in onEvent; the success path builds its
     * own separate PayResultEvent.
     */
    private PayResultEvent payResultEvent;
    /**
     * Set only in onEvent; onClick and requestPayAuth dereference it, so the "PayEvent" must
     * arrive before the user confirms.
     */
    private PayEvent payEvent;
    /**
     * The order being paid; taken from the PayEvent and later overwritten with the paid amounts in
     * ResultHandler.
     */
    private OrderInfo orderInfo;

    private MemberQueryResponse memberQueryResponse;
    private LoginResponse loginResponse;
    /**
     * Holds the latest payment response; it is written by sendPayResult and again by
     * ResultHandler.
     */
    private PayResponse payResponse;
    /**
     * The one idle timer; startCountDown cancels any previous instance before replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Assigned in initialize; sendPayResult posts to it, so a result must not arrive before
     * initialize runs.
     */
    private Handler handler = null;


    /**
     * 倒计时的Dialog
     */
    private void showTimeoutDialog() {
        // The value 10 is passed to CountDownDialog. Cancel restarts the idle timer; confirm marks
        // the order with status 3, returns to MainActivity and closes this sheet.
        CountDownDialog countDownDialog = new CountDownDialog(this, "长时间未操作即将关闭", 10,
                new CountDownDialog.CountDownListener() {
                    @Override
                    public void onCancel() {
                        startCountDown();
                    }

                    @Override
                    public void onConfirm() {
                        updateOrderStatus(3);
                        startActivityWithEvent(MainActivity.class, null);
                        finish();
                    }
                });

        countDownDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first back press (repeat count 0) is consumed, so back cannot dismiss
                // the dialog; every other key is left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                        ) {
                    return true;
                }
                return false;
            }
        });
        countDownDialog.show();
    }

    /**
     * 请求收款码
     */
    private void requestPayAuth() {
        // Without a logged-in session the confirm press does nothing and gives no feedback.
        if (loginResponse == null) {
            return;
        }
        PayAuthRequest request = new PayAuthRequest();
        request.setAppId(loginResponse.getAppId());
        // A fresh random int, which may be negative, is sent as text with each request.
        request.setRandom("" + new Random().nextInt());
        request.setKey(loginResponse.getKey());
        request.setMemberId(payEvent.getMemberId());
        presenter.authorizePay(request);
    }

    private void startCountDown() {
        // Cancelling first keeps a single timer running when this is called again from onCancel,
        // onRestart or initialize.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The duration is in milliseconds with one-second ticks; for example countdownSeconds 60
        // gives 60 * 1000 = 60000 ms, and onTick does nothing.
        countDownTimer = new CountDownTimer(MainActivity.countdownSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the idle period runs out the timeout dialog opens, and its buttons decide
                // whether to restart or leave.
                countDownTimer.cancel();
                showTimeoutDialog();
            }
        };
        countDownTimer.start();
    }

    void checkPayStatus() {
        // Prints the order receipt through ReceiptPrinter; the PrintSink shows each text piece as
        // a toast, and its flush does nothing.
        ReceiptPrinter receiptPrinter = new ReceiptPrinter(MyApplication.getAppComponent().getApplication());
        receiptPrinter.print(orderInfo, true, false, new PrintSink() {
            @Override
            public void printText(String fontStyle, String text) {
                ToastUtils.show(BalPayActivity.this, text);
            }

            @Override
            public void flush() {

            }
        });
    }

    @OnClick({R.id.balancepay_cancel, R.id.pay_close, R.id.balancepay_okay})
    public void onClick(View view) {
        // The close icon and the cancel button share one path that reports status 3 and finishes.
        switch (view.getId()) {
            case R.id.pay_close:
            case R.id.balancepay_cancel:
                updateOrderStatus(3);
                finish();
                break;
            case R.id.balancepay_okay:
                // The member's total balance from the PayEvent is compared with the order's
                // receipt amount; for example 20.0 against 25.5 shows the "余额不足" toast, while
                // equal amounts go on to request authorisation.
                if (payEvent.getMemberQueryResponse().getMember().getTotalBalance() < payEvent.getOrderInfo().getReceiptAmount()) {
                    new ToastHelper().showBalanceToast(this, "余额不足", 2000);
                } else {
                    requestPayAuth();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        // Stopping the timer here keeps the timeout dialog from opening while the sheet is not
        // visible.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The idle countdown starts again when the sheet comes back after being stopped.
        startCountDown();
    }


    @Override
    public void onPayFailed(String errorCode, String errorMessage) {
        // A failed payment shows the message, marks the order with status 3, opens the failure
        // screen and closes this sheet.
        showToast(errorMessage);
        updateOrderStatus(3);
        PayFailureActivity.start(this, errorMessage);
        finish();
    }


    @Override
    public void onPayAuthFailed(String errorCode, String errorMsg) {
        // An auth failure only shows a toast; the sheet stays open, so the user can press confirm
        // again.
        showToast(errorMsg);
    }

    private void submitPay(String authCode) {
        // Without a session or an order, the payment is not sent and nothing is shown.
        if (loginResponse == null || orderInfo == null) {
            return;
        }

        PayRequest request = new PayRequest();
        request.setAppId(loginResponse.getAppId());
        request.setRandom("" + new Random().nextInt());
        request.setKey(loginResponse.getKey());

        // 商家编码
        request.setMerchantCode(loginResponse.getMerchantCode());
        //自主收银员
        request.setOperatorId(loginResponse.getOperatorId());
        //自主收银终端
        request.setTerminalId(loginResponse.getTerminalId());

        //@付款码
        request.setAuthCode(authCode);

        //@应付金额(元)
        request.setTotalAmount("" + orderInfo.getTotalAmount());
        //优惠金额
        if (orderInfo.getDiscountAmount() > 0) {
            // The discount is sent only when positive; zero or negative amounts leave the field
            // unset.
            request.setDiscountAmount(orderInfo.getDiscountAmount() + "");
        }
        if (orderInfo.getGiveGoodsList() == null || orderInfo.getGiveGoodsList().size() <= 0) {
            orderInfo.getDiscountAmount();
            orderInfo.getZeroAmount();
        }

        // 外部单号
        request.setOutTradeNo(orderInfo.getOutTradeNo());

        //订单商品
        request.setGoodsDetail(orderInfo.getGoodsDetail());

        // The device serial and app version name identify the terminal in the request.
        request.setAppExtNo(Build.SERIAL);
        request.setAppVersion(AppVersionUtil.getVersionName(this));

        request.setAppType(getString(R.string.app_type));
        request.setAppSource(getString(R.string.app_source));
        request.setOrderSource(getString(R.string.order_source));
        // The shop status is read from SpUtil with a default of 0; any non-zero value sets
        // transport type "4".
        int status = (Integer) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);

        if (status != 0) {
            request.setTransportType("4");
        }
        request.setOrderRemark(orderInfo.getOrderRemark());
        // The response comes back through onPaySuccessWithAuthCode or onPayFailed.
        presenter.pay(request);
    }

    public void showToast(String info) {
        String finalInfo = info;
        // A null or empty message is ignored; otherwise the toast is posted to the UI thread, so
        // this can be called from any thread.
        if (!TextUtils.isEmpty(info)) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ToastUtils.show(BalPayActivity.this, finalInfo);
                }
            });
        }
    }

    //解析结果交给主线程，则可操作UI
    private void sendPayResult(String result, PayResponse payResponse) {
        // 120 is the only message code ResultHandler acts on.
        int msgCode = 120;
        this.payResponse = payResponse;
        Message msg = handler.obtainMessage();
        msg.what = msgCode;
        msg.obj = payResponse;
        // A zero delay still queues the message, so the result is handled on the handler's thread
        // after the current work finishes.
        handler.sendMessageDelayed(msg, 0);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

        payResultEvent = new PayResultEvent();

        // The window is pinned to the bottom at full screen width and 0.62 of screen height; for
        // example a 1920-pixel-tall display gives (int) 1190.4 = 1190.
        getWindow().setGravity(Gravity.BOTTOM);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数

        lp.width = display.getWidth();                        //宽度设置为屏幕宽度
        lp.height = (int) (display.getHeight() * 0.62);       // 高度设置为屏幕的0.62

        getWindow().setAttributes(lp);
        // The session read here is what the request builders and updateOrderStatus check for null.
        loginResponse = MyApplication.instance.getLoginResponse();
        // The handler is created on the thread that runs initialize, so its result work runs
        // there.
        handler = new ResultHandler(this);
        ViewGroup.LayoutParams pp = balance_layout.getLayoutParams();

        balance_layout.setLayoutParams(pp);
        // The idle timer starts once the window is set up.
        startCountDown();
    }

    /**
     * This class passes only status 3, for cancel, timeout and failure; without a session nothing
     * is sent.
     */
    private void updateOrderStatus(int status) {
        if (loginResponse == null) {
            return;
        }
        // Sends appId, the order's outTradeNo and the status to the presenter's notifyPayDone.
        Map<String, Object> params = new HashMap<>(10);
        params.put("appId", loginResponse.getAppId());
        params.put("outTradeNo", orderInfo.getOutTradeNo());
        params.put("status", status);
        ((PayPresenterImpl) presenter).notifyPayDone(params);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balancepay;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showMessage(String message) {
        DialogHelper.showLoading(this, message);
    }

    @Override
    public void dismissLoading() {
        DialogHelper.dismissLoadingDialog();
    }


    @Override
    public void onEvent(boolean isEventBus, String event, Object data) {
        if (isEventBus) {
            switch (event) {
                case "PayEvent":
                    // Copies the member fields into payResultEvent and fills the amount, masked
                    // nickname and balance labels from the event's order and member query.
                    payEvent = (PayEvent) data;
                    payResultEvent.setMember(payEvent.isMember());
                    payResultEvent.setMemberId(payEvent.getMemberId());
                    payResultEvent.setBalance(payEvent.getBalance());
                    payResultEvent.setPoint(payEvent.getPoint());

                    orderInfo = payEvent.getOrderInfo();
                    memberQueryResponse = payEvent.getMemberQueryResponse();

                    balance_money.setText("" + orderInfo.getReceiptAmount());
                    String outTradeNo = payEvent.getOutTradeNo();
                    balance_meme.setText("会员:" + ObjectUtils.maskPhone(memberQueryResponse.getMember().getNickName()));
                    balance_lastmoney.setText("账户余额:" + memberQueryResponse.getMember().getTotalBalance());
                    // The sticky event is removed once read, so it is not delivered again to a
                    // later subscriber.
                    EventBus.getDefault().removeStickyEvent(data);
                    break;
            }
        } else {
            switch (event) {
                case "CodeEvent":
                    CodeEvent codeEvent = (CodeEvent) data;
                    if (codeEvent.getCodeFrom() == ServiceCommand.PAY_ACTIVITY && codeEvent.getCodeType() != ServiceCommand.PAY_CODE) {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPaySuccessWithAuthCode(String authCode, PayResponse payResponse) {
        // A "FAILED" code shows the sub-message and closes the loading dialog but keeps the sheet
        // open; every other code goes to the success handler.
        if (payResponse.getCode().equals("FAILED")) {
            ToastUtils.show(this, payResponse.getSubMsg());
            dismissLoading();
        } else {
            sendPayResult("收款成功", payResponse);
        }
    }

    @Override
    public void onPaySuccess(PayResponse payResponse) {

    }

    @Override
    public void onPayQueryFailed(String errorCode, String errorMessage) {

    }


    @Override
    public void onScanCodePaySuccess(ScanCodePayResponse scanCodePayResponse) {
    }

    @Override
    public void onScanCodePayFailed(String errorCode, String errorMessage) {

    }

    @Override
    public void onPayAuthSuccess(PayAuthResponse authResponse) {
        // The auth code from the presenter feeds straight into submitPay.
        submitPay(authResponse.getPayAuthCode());
    }

    /**
     * Handles the payment result message on the handler's thread, where it may touch views and
     * start the next screen.
     */
    private class ResultHandler extends Handler {
        private WeakReference<BalPayActivity> activityRef = null;

        public ResultHandler(BalPayActivity activity) {
            activityRef = new WeakReference<>(activity);
            BalPayActivity activity1 = activityRef.get();
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            Log.d("handlemessage", "" + msg.what);
            int what = msg.what;
            // The condition reduces to what == 120; every other message is only logged.
            if (what != 110 && what == 120) {
                payResponse = (PayResponse) msg.obj;
                // The event passed to the success screen carries the response's amounts as
                // strings, along with the whole response.
                PayResultEvent refundEvent = new PayResultEvent();
                refundEvent.setOutTradeNo(payResponse.getOutTradeNo());
                refundEvent.setPayTime(payResponse.getPayTime());
                refundEvent.setTotalAmount("" + payResponse.getTotalAmount());
                refundEvent.setReceiptAmount("" + payResponse.getReceiptAmount());
                refundEvent.setDiscountAmount("" + payResponse.getDiscountAmount());
                refundEvent.setMemberBalance("" + payResponse.getMemberBalance());
                refundEvent.setPayType(payResponse.getPayType());
                refundEvent.setPayResponse(payResponse);
                refundEvent.setMemberId(payResponse.getMemberId());
                refundEvent.setMerchantName(payResponse.getMerchantName());

                // The order is overwritten with the paid values before printing, so the receipt
                // shows what the server charged.
                orderInfo.setPayTime(payResponse.getPayTime());
                orderInfo.setPayType(payResponse.getPayType());
                orderInfo.setReceiptAmount(payResponse.getReceiptAmount());
                orderInfo.setDiscountAmount(payResponse.getDiscountAmount());
                orderInfo.setTotalAmount(payResponse.getTotalAmount());
                // The real paid amount is the receipt amount plus the cash change amount; for
                // example 25.5 + 0.0 gives 25.5.
                orderInfo.setRealPayAmt(payResponse.getReceiptAmount() + payResponse.getCashGiveChangeAmt());
                Log.d("orderinfoaaaaaaaaaaa", "" + orderInfo.getRealPayAmt() + payResponse.getCashGiveChangeAmt() + payResponse.getReceiptAmount());
                // Member details are copied into the order only when either the port or the host
                // is empty.
                if (TextUtils.isEmpty(MyApplication.instance.getPort()) || TextUtils.isEmpty(MyApplication.instance.getHost())) {
                    orderInfo.setMemberId(payResponse.getMemberId());
                    orderInfo.setMemberName(payResponse.getMemberName());
                    orderInfo.setMobile(payResponse.getMobile());
                    orderInfo.setMemberBalance(payResponse.getMemberBalance());
                    orderInfo.setMemberPoint(payResponse.getMemberPoint());
                }

                // Order matters: close the loading dialog, print the receipt from the updated
                // order, then open the success screen and finish.
                dismissLoading();
                checkPayStatus();
                startActivityWithEvent(PaySuccessActivity.class, refundEvent);

                finish();
            }
        }
    }

}
