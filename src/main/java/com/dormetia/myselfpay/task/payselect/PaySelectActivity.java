/*
 * Shows a centered dialog that charges an order handed over by an OrderMemberEvent, either from a
 * code typed in by a key-emitting scanner or through the WxPayFace face-payment SDK. Scan payments
 * go from onKeyDown through submitScanPay to presenter.scanCodePay. Face payments go from the face
 * button through raw data, an auth-info request, a face code and submitFacePay to
 * presenter.facePay. The presenter answers through the show* view callbacks, and a USER_PAYING
 * error starts polling via handler message 110 until a query answer arrives. The success callbacks
 * shown write the paid figures into the shared orderInfo, print a receipt through checkoutOrder
 * and open PaySuccessActivity with a PayResultEvent, and orderInfo is assigned only in onEvent, so
 * that event must arrive before either payment path starts.
 */
package com.dormetia.myselfpay.task.payselect;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.TTSUtil;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.AmountUtil;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.print.ReceiptPrinter;
import com.dormetia.myselfpay.helper.GoodsPriceCalculator;
import com.dormetia.myselfpay.helper.KeyLabelMapper;
import com.dormetia.myselfpay.helper.OrderNumberGenerator;
import com.dormetia.myselfpay.helper.ScreenUtils;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.OrderMemberEvent;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.FacePayRequest;
import com.dormetia.myselfpay.data.bean.request.PayQueryRequest;
import com.dormetia.myselfpay.data.bean.request.PayRequest;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.FacePayResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import com.tencent.wxpayface.IWxPayfaceCallback;
import com.tencent.wxpayface.WxPayFace;
import com.yuemiao.myselfpay.R;
import app.common.format.amount.AmountFormatter;
import app.printer.PrintSink;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySelectActivity extends BaseActivity<PaySelectPresenterImpl> implements PaySelectView {

    @BindView(R.id.select_close)
    ImageView select_close;

    private PaySelectHandler handler;

    /**
     * Member attached to the order by onEvent; uploadFaceRawData only checks whether it is null
     * when pricing the goods.
     */
    private MemberQueryResponse member;
    /**
     * Login data read once in initialize; its app id, key and merchant fields fill the requests,
     * and uploadFaceRawData, queryPayResult, submitScanPay and submitFacePay return early when it
     * is null.
     */
    private LoginResponse loginResponse;
    /**
     * Payment answer from the query path; showPaySuccess stores it and handler messages 120 and
     * 5000 read it to build the success event.
     */
    private PayResponse payResponse;
    private WxPayFace facePay = null;
    /**
     * Time of the key before the current one; onKeyDown shifts currentKeyTime into it on every
     * key, so the pair spans the last two key presses.
     */
    private long lastKeyTime = 0;
    private long currentKeyTime = 0;
    /**
     * Digits collected from scanner key events until the confirm key; cleared after each confirm
     * whether the code is used or dropped.
     */
    private StringBuilder scanBuffer = null;
    /**
     * Off until onEvent delivers an order; while false onKeyDown ignores keys.
     */
    private boolean scanning = false;
    private String scanCode = null;
    /**
     * Goods from the order event, used only to compute the order total for face payment.
     */
    private List<GoodsQueryResponse.ResultBean.ShopRetailGoodsBean> goodsList = null;

    /**
     * Saved by showFaceAuthInfo because updateFacePayResult needs the same app, merchant and auth
     * values after the payment succeeds.
     */
    private FaceAuthInfoResponse faceAuthInfo = null;
    /**
     * Amount to charge as given by the order event; uploadFaceRawData copies it into orderInfo,
     * and the face request's total_fee is read from there.
     */
    private double receiptAmount = 0;

    /**
     * Shared order record set by onEvent; the payment paths read its trade number and amounts and
     * write the paid figures back before printing.
     */
    private OrderInfo orderInfo = null;

    /**
     * Created once in initialize and filled by the scan and face success callbacks before it is
     * sent to PaySuccessActivity.
     */
    private PayResultEvent payResult = null;

    /**
     * Counts USER_PAYING answers for the whole life of the screen; it is never reset, so the
     * spoken prompt and the polling delay follow the running total.
     */
    private int payingRetries = 0;

    /**
     * Runs the delayed steps: 110 re-queries the payment, 120 finishes a payment found by query,
     * and 5000 finishes from the stored payResponse; it reads and writes the activity's fields
     * directly.
     */
    private class PaySelectHandler extends Handler {
        private WeakReference<PaySelectActivity> activity = null;

        public PaySelectHandler(PaySelectActivity act) {
            activity = new WeakReference<>(act);
            PaySelectActivity activity = this.activity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    queryPayResult();
                    break;
                case 120:
                    // msg.obj carries the PayResponse that showPaySuccess stored, and it is stored
                    // again so the field matches the message being handled.
                    payResponse = (PayResponse) msg.obj;
                    PayResultEvent payResult = new PayResultEvent();
                    payResult.setOutTradeNo(payResponse.getOutTradeNo());
                    payResult.setPayTime(payResponse.getPayTime());
                    payResult.setTotalAmount("" + payResponse.getTotalAmount());
                    payResult.setReceiptAmount("" + payResponse.getReceiptAmount());
                    payResult.setDiscountAmount("" + payResponse.getDiscountAmount());
                    payResult.setPayType(payResponse.getPayType());
                    payResult.setMemberBalance("" + payResponse.getMemberBalance());
                    payResult.setPayResponse(payResponse);

                    // Member balance and points are copied here for every pay type, unlike
                    // showPaySuccess, which skips them for CASH and BANK.
                    orderInfo.setMemberBalance(payResponse.getMemberBalance());
                    orderInfo.setPayTime(payResponse.getPayTime());
                    orderInfo.setPayType(payResponse.getPayType());
                    orderInfo.setMemberPoint(payResponse.getMemberPoint());
                    orderInfo.setReceiptAmount(payResponse.getReceiptAmount());
                    orderInfo.setDiscountAmount(payResponse.getDiscountAmount());
                    // The real paid amount adds the cash change, e.g. receipt 20.00 with 5.00
                    // change gives 25.00.
                    orderInfo.setRealPayAmt(payResponse.getReceiptAmount() + payResponse.getCashGiveChangeAmt());

                    // Printing comes before opening the success screen, so the receipt carries the
                    // figures set just above.
                    dismissLoading();
                    checkoutOrder();
                    startActivityWithEvent(PaySuccessActivity.class, payResult);
                    break;
                case 130:

                    break;
                // Same steps as 120 but works from the payResponse field instead of the message,
                // and leaves member balance and points unchanged.
                case 5000:
                    PayResultEvent event = new PayResultEvent();
                    event.setOutTradeNo(payResponse.getOutTradeNo());
                    event.setPayTime(payResponse.getPayTime());
                    event.setTotalAmount("" + payResponse.getTotalAmount());
                    event.setReceiptAmount("" + payResponse.getReceiptAmount());
                    event.setDiscountAmount("" + payResponse.getDiscountAmount());
                    event.setPayType(payResponse.getPayType());

                    orderInfo.setPayTime(payResponse.getPayTime());
                    orderInfo.setPayType(payResponse.getPayType());
                    orderInfo.setReceiptAmount(payResponse.getReceiptAmount());
                    orderInfo.setDiscountAmount(payResponse.getDiscountAmount());
                    orderInfo.setRealPayAmt(payResponse.getReceiptAmount() + payResponse.getCashGiveChangeAmt());
                    dismissLoading();
                    checkoutOrder();
                    startActivityWithEvent(PaySuccessActivity.class, event);
                    break;
            }
        }
    }

    /**
     * 鉴权支付接口
     */
    public void getFaceRawData() {
        // Asks the SDK for face raw data; on failure the return_msg goes to showError and the flow
        // stops, on success the rawdata string starts the auth-info upload.
        facePay.getWxpayfaceRawdata(new IWxPayfaceCallback() {
            @Override
            public void response(Map response) throws RemoteException {
                LogUtils2.logTagged(pageName, " getWxPayFaceRawData | response == " + response.toString());
                if (!facePay.isSuccess(response)) {
                    showError((String) response.get("return_msg"));
                    return;
                }
                // 上传RawData获取AuthInfo
                String rawdata = (String) response.get("rawdata");
                uploadFaceRawData(rawdata);
            }
        });
    }

    /**
     * Prints orderInfo as it stands, using the application context; any text the printer sends to
     * the sink shows as a toast, and flush does nothing.
     */
    void checkoutOrder() {
        ReceiptPrinter receiptPrinter = new ReceiptPrinter(MyApplication.getAppComponent().getApplication());
        receiptPrinter.print(orderInfo, true, false, new PrintSink() {
            @Override
            public void printText(String tag, String msg) {
                ToastUtils.show(PaySelectActivity.this, msg);
            }

            @Override
            public void flush() {

            }
        });
    }

    /**
     * Close finishes the dialog and the face button starts face payment; scan payment has no
     * button and starts from key events.
     */
    @OnClick({R.id.dialog_select_face, R.id.select_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_close:
                finish();
                break;
            case R.id.dialog_select_face:
                getFaceRawData();
                break;
        }
    }

    /**
     * Scanner codes arrive as key events: digit keys fill scanBuffer and the confirm key ends the
     * code.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // Times are updated before the scanning check, so keys pressed while scanning is off still
        // count as the previous key.
        lastKeyTime = currentKeyTime;
        currentKeyTime = System.currentTimeMillis();
        if (!scanning) {
            return false;
        }
        // Keys with no digit label add nothing but can still be the confirm key.
        String str = KeyLabelMapper.digitLabel(event.getKeyCode());
        if (!TextUtils.isEmpty(str)) {
            scanBuffer.append(str);
        }
        String enterKeyCode = KeyLabelMapper.keyLabel(keyCode);
        // A confirm more than 10 seconds after the previous key drops the buffer: with the
        // previous key at 1000 ms and confirm at 12000 ms, 12000 - 10000 = 2000 > 1000, so the
        // code is discarded; a confirm at 5000 ms keeps it.
        if (enterKeyCode.equals("sure")) { // 回车结束位置
            // 扫码结束
            if ((currentKeyTime - 10000) > lastKeyTime) {
                scanBuffer.delete(0, scanBuffer.length());
                return true;
            }
            // The buffer is copied before clearing, so the code survives the reset.
            scanCode = scanBuffer.toString();
            Log.d("scanndCode", scanCode);

            // 将数据重置
            scanBuffer.delete(0, scanBuffer.length());

            // 条码长度
            if (scanCode.length() != 18) {
                // 播放请重新扫码
                TTSUtil.speakAsync("请扫描正确的二维码" + scanCode);
                // A code of any length other than 18 is spoken back and consumed without paying.
                return true;
            }
            // Only codes starting with one of these fourteen two-digit prefixes go on to payment;
            // any other code gets a spoken prompt.
            if (scanCode.startsWith("10") || scanCode.startsWith("11") || scanCode.startsWith("12") || scanCode.startsWith("13") || scanCode.startsWith("14") || scanCode.startsWith("15")
                    || scanCode.startsWith("25") || scanCode.startsWith("26") || scanCode.startsWith("27") || scanCode.startsWith("28") || scanCode.startsWith("29") || scanCode.startsWith("30")
                    || scanCode.startsWith("81") || scanCode.startsWith("18")) {
                scanning = true;
                Log.d("99999999999999999","99999999999999999999999");

                // Each accepted code submits a new payment with a fresh trade number (see
                // submitScanPay).
                startScanPay(scanCode);

            } else {
                // 播放请扫描正确的二维码
                TTSUtil.speakAsync("请扫描正确的二维码");
            }
            // The confirm key is consumed whether or not a payment started; every other key
            // returns false.
            return true;

        }

        return false;
    }

    /**
     * 刷脸支付
     * ------------
     * 上传RawData
     */
    private void uploadFaceRawData(String rawData) {

        // Without login data or raw data nothing is sent and no error is shown.
        if (loginResponse == null || TextUtils.isEmpty(rawData)) {
            return;
        }
        // Recomputes the total from the goods list, telling the calculator whether a member is
        // attached, and rounds it; the event's receipt amount is copied in as well, so
        // requestFacePay's total_fee sees it.
        orderInfo.setTotalAmount(AmountUtil.roundAmount(GoodsPriceCalculator.totalAmount(goodsList, member != null)));
        orderInfo.setReceiptAmount(receiptAmount);

        FaceAuthInfoRequest request = new FaceAuthInfoRequest();
        request.setAppId(loginResponse.getAppId());
        request.setMerchantCode(loginResponse.getMerchantCode());
        // The random field is a signed int as text, so it can be negative, e.g. "-42".
        request.setRandom("" + new SecureRandom().nextInt());
        request.setKey(loginResponse.getKey());
        // Face payment reuses the trade number already in orderInfo; unlike the scan path it does
        // not generate a new one.
        request.setOutTradeNo(orderInfo.getOutTradeNo());
        request.setRawdata(rawData);
        request.setDeviceId(Build.SERIAL);

        // The answer comes back through showFaceAuthInfo or showFaceAuthInfoError.
        presenter.queryFaceAuthInfo(request);
    }

    /**
     * Reports the outcome to the face SDK with the merchant and auth values saved in faceAuthInfo,
     * so showFaceAuthInfo must have run first; the SDK's answer is only logged.
     */
    private void updateFacePayResult(String payresult) {

        Map<String, String> data = new HashMap<>();
        data.put("appid", faceAuthInfo.getServeAppId());
        data.put("mch_id", faceAuthInfo.getMchId());
        data.put("sub_appid", faceAuthInfo.getSubAppId());
        data.put("sub_mch_id", faceAuthInfo.getSubMchId());
        data.put("store_id", loginResponse.getMerchantCode());
        data.put("authinfo", faceAuthInfo.getAuthInfo());
        data.put("payresult", payresult);
        facePay.updateWxpayfacePayResult(data, new IWxPayfaceCallback() {
            @Override
            public void response(Map response) throws RemoteException {
                LogUtils2.logTagged(pageName, "faceAuthInfo | updateFacePayResult " + response.toString());
                if (!facePay.isSuccess(response)) {
                }
            }
        });
    }

    /**
     * 刷脸支付
     * ------------
     * 获取FaceCode
     */
    public void requestFacePay(FaceAuthInfoResponse faceAuthInfo) {

        // Builds the face-code request from the auth-info answer; out_trade_no comes from
        // faceAuthInfo, while store_id comes from the login data.
        Map<String, String> data = new HashMap<>();
        data.put("face_authtype", "FACEPAY");
        data.put("appid", faceAuthInfo.getServeAppId());
        data.put("mch_id", faceAuthInfo.getMchId());
        data.put("sub_appid", faceAuthInfo.getSubAppId());
        data.put("sub_mch_id", faceAuthInfo.getSubMchId());
        data.put("store_id", loginResponse.getMerchantCode());
        data.put("out_trade_no", faceAuthInfo.getOutTradeNo());
        // total_fee is sent in cents, rounded to the nearest cent. For example, 19.99 becomes
        // "1999".
        data.put("total_fee", "" + Math.round(orderInfo.getReceiptAmount() * 100));
        // face_code_type is sent only when the auth-info answer says "1"; otherwise the key is
        // left out.
        if (!TextUtils.isEmpty(faceAuthInfo.getFaceCodeType()) && faceAuthInfo.getFaceCodeType().equals("1")) {
            data.put("face_code_type", "1");
        }
        data.put("screen_index", "1");
        data.put("authinfo", faceAuthInfo.getAuthInfo());
        data.put("ask_face_permit", "1");
        data.put("ask_ret_page", "0");
        data.put("ignore_update_pay_result", "1");
        Log.d(pageName, " getWxPayFaceCode | params == " + data.toString());

        facePay.getWxpayfaceCode(data, new IWxPayfaceCallback() {
            @Override
            public void response(Map response) throws RemoteException {
                LogUtils2.logTagged(pageName, " getWxPayFaceCode | response == " + response.toString());
                String return_code = (String) response.get("return_code");
                // Only SUCCESS leads to a payment request; USER_CANCEL, SCAN_PAYMENT and any other
                // code only speak a prompt and leave the order unpaid.
                if (TextUtils.equals(return_code, "SUCCESS")) {
                    String faceCode = (String) response.get("face_code");
                    String openId = (String) response.get("openid");
                    String subOpenId = (String) response.get("sub_openid");
                    // openid and sub_openid go to submitFacePay, which sends sub_openid only when
                    // it is not empty.
                    submitFacePay(faceCode, openId, subOpenId);
                } else if (TextUtils.equals(return_code, "USER_CANCEL")) {
                    TTSUtil.speakAsync("用户取消刷脸支付");
                } else if (TextUtils.equals(return_code, "SCAN_PAYMENT")) {
                    TTSUtil.speakAsync("刷脸支付失败，请使用扫码支付");
                } else {
                    TTSUtil.speakAsync((String) response.get("return_msg") + "，请使用扫码支付");
                }
            }
        });
    }

    @Override
    public void showScanCodePayError(String errorCode, String errorMsg) {
        ToastUtils.show(this, errorMsg);

        // A USER_PAYING error here starts the polling loop; other codes only show the toast.
        handlePayingRetry(errorCode, errorMsg);
    }

    /**
     * Face payment errors are shown only; no polling or retry follows.
     */
    @Override
    public void showFacePayError(String errorCode, String errorMsg) {
        ToastUtils.show(this, errorMsg);
    }

    /**
     * Face payment succeeded: fills the shared payResult and orderInfo, prints, tells the SDK,
     * then opens the success screen.
     */
    @Override
    public void showFacePayResult(FacePayResponse result) {
        payResult.setOutTradeNo(result.getOutTradeNo());
        payResult.setPayTime(result.getPayTime());
        payResult.setTotalAmount("" + result.getTotalAmount());
        payResult.setReceiptAmount("" + result.getReceiptAmount());
        payResult.setDiscountAmount("" + result.getDiscountAmount());
        payResult.setPayType(result.getPayType());
        payResult.setMerchantName(result.getMerchantName());
        payResult.setMemberId(result.getMemberId());
        payResult.setPayResponse(result);

        orderInfo.setPayTime(result.getPayTime());
        orderInfo.setPayType(result.getPayType());
        orderInfo.setMemberPoint(result.getMemberPoint());
        orderInfo.setMemberId(result.getMemberId());
        orderInfo.setMemberBalance(result.getMemberBalance());
        // The real paid amount equals the receipt amount here; no cash change is added.
        orderInfo.setRealPayAmt(result.getReceiptAmount());
        orderInfo.setDiscountAmount(result.getDiscountAmount());
        orderInfo.setReceiptAmount(result.getReceiptAmount());

        checkoutOrder();

        // The SDK is told SUCCESS after the receipt is printed and before the success screen
        // opens.
        updateFacePayResult("SUCCESS");
        startActivityWithEvent(PaySuccessActivity.class, payResult);
    }

    @Override
    public void showFaceAuthInfo(FaceAuthInfoResponse faceAuthInfo) {
        // Kept for updateFacePayResult, which runs after the payment succeeds.
        this.faceAuthInfo = faceAuthInfo;
        this.requestFacePay(faceAuthInfo);
    }

    @Override
    public void showFaceAuthInfoError(String errorCode, String errorMsg) {

    }

    /**
     * 提交支付请求
     */
    private void startScanPay(String scanCode) {
        // Scan payments are always submitted with loading shown.
        submitScanPay(scanCode, true);
    }

    /**
     * 查询支付结果
     */
    private void queryPayResult() {
        // Quietly stops if login or order data is missing; no query is sent, so no answer
        // schedules another poll.
        if (loginResponse == null || orderInfo == null) {
            return;
        }

        PayQueryRequest request = new PayQueryRequest();
        request.setAppId(loginResponse.getAppId());
        request.setRandom("" + new SecureRandom().nextInt());
        request.setKey(loginResponse.getKey());
        request.setMerchantCode(loginResponse.getMerchantCode());
        request.setOperatorId(loginResponse.getOperatorId());

        // Queries by the trade number of the last submitted payment, so each poll checks that same
        // order.
        request.setOutTradeNo(orderInfo.getOutTradeNo());
        //请求网络查询支付结果
        presenter.payQuery(request);
    }

    /**
     * 显示收款成功页
     */
    private void showPaySuccess(String orderAmount, PayResponse payResponse) {
        // Records the query result in orderInfo now but delays the success step by five seconds
        // through message 120.
        LogUtils2.logTagged(pageName, "setPaySuccessView");
        this.payResponse = payResponse;

        // The real paid amount is receipt plus cash change, e.g. 18.00 with 2.00 change gives
        // 20.00.
        orderInfo.setRealPayAmt(payResponse.getReceiptAmount() + payResponse.getCashGiveChangeAmt());
        orderInfo.setTotalAmount(payResponse.getTotalAmount());
        orderInfo.setReceiptAmount(payResponse.getReceiptAmount());
        orderInfo.setDiscountAmount(payResponse.getDiscountAmount());
        orderInfo.setPayType(payResponse.getPayType());
        orderInfo.setPayTime(payResponse.getPayTime());
        // Member details are copied only for pay types other than CASH and BANK.
        if (!"CASH".equals(payResponse.getPayType()) && !"BANK".equals(payResponse.getPayType())) {
            orderInfo.setMemberId(payResponse.getMemberId());
            orderInfo.setMemberName(payResponse.getMemberName());
            orderInfo.setMobile(payResponse.getMobile());
            orderInfo.setMemberBalance(payResponse.getMemberBalance());
            orderInfo.setMemberPoint(payResponse.getMemberPoint());
        }

        // The PayResponse rides in msg.obj, and the handler reads it back after the 5000 ms delay.
        Message msg = handler.obtainMessage();
        msg.what = 120;
        msg.obj = this.payResponse;
        handler.sendMessageDelayed(msg, 5000);

    }

    /**
     * Binds views, creates the handler, event, buffer and face SDK instance, reads login data and
     * sizes the window; later key events and callbacks use these fields.
     */
    @Override
    public void initialize(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        handler = new PaySelectHandler(this);
        payResult = new PayResultEvent();
        scanBuffer = new StringBuilder();
        facePay = WxPayFace.getInstance();
        loginResponse = MyApplication.instance.getLoginResponse();

        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the screen and height keeps a 592:800 ratio: a 1080-pixel-wide screen
        // gives width 864 and height 864 / 592 * 800 = 1167.57, cut to 1167.
        lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
        Log.d("width", "" + ScreenUtils.getScreenWidth(this));
        lp.height = (int) (lp.width / 592.0 * 800);
        window.setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_select;
    }

    /**
     * Scan payment succeeded: fills payResult and a new PayResponse from the scan result, updates
     * orderInfo, prints and opens the success screen.
     */
    @Override
    public void showScanCodePayResult(ScanCodePayResponse result) {
        payResult.setOutTradeNo(result.getOutTradeNo());
        payResult.setPayTime(result.getPayTime());
        payResult.setTotalAmount("" + result.getTotalAmount());
        payResult.setReceiptAmount("" + result.getReceiptAmount());
        payResult.setDiscountAmount("" + result.getDiscountAmount());
        payResult.setPayType(result.getPayType());
        payResult.setMerchantName(result.getMerchantName());
        payResult.setMemberId(result.getMemberId());
        payResult.setMemberBalance("" + result.getMemberBalance());

        // The scan result is copied into a PayResponse so the success event carries the same type
        // that the query path uses.
        PayResponse payResponse = new PayResponse();
        payResponse.setBuyerId(result.getBuyerId());
        payResponse.setBuyerPayAmount(result.getBuyerPayAmount());
        payResponse.setPayType(result.getPayType());

        payResult.setPayResponse(payResponse);

        payResponse.setMemberLevel(result.getMemberLevel());
        payResponse.setMemberId(result.getMemberId());
        payResponse.setMemberLevelId(result.getMemberLevelId());
        payResponse.setOutTradeNo(result.getOutTradeNo());
        payResponse.setPayTime(result.getPayTime());

        orderInfo.setMemberPoint(result.getMemberPoint());
        orderInfo.setTotalAmount(result.getTotalAmount());
        orderInfo.setPayType(result.getPayType());
        orderInfo.setDiscountAmount(result.getDiscountAmount());
        orderInfo.setMemberId(result.getMemberId());
        orderInfo.setPayTime(result.getPayTime());
        orderInfo.setMemberBalance(result.getMemberBalance());
        // The real paid amount equals the receipt amount; cash change is not added on this path.
        orderInfo.setRealPayAmt(result.getReceiptAmount());
        orderInfo.setReceiptAmount(result.getReceiptAmount());
        Log.d("-------------------",orderInfo.getRealPayAmt()+"-----------"+orderInfo.getReceiptAmount());
        checkoutOrder();
        startActivityWithEvent(PaySuccessActivity.class, payResult);
    }

    @Override
    public void showPayQueryResult(PayQueryResponse result) {
        // 显示 成功页
        showPaySuccess("收款成功", result);
    }

    @Override
    public void showPayQueryError(String errorCode, String errorMsg) {
        ToastUtils.show(this, errorMsg);

        // Another USER_PAYING answer schedules the next query, so polling goes on until a success
        // or a different error code arrives.
        handlePayingRetry(errorCode, errorMsg);
    }

    /**
     * 处理重试
     */
    private void handlePayingRetry(String errorCode, String errorMsg) {

        Log.d("errorcode------------", errorCode);
        // Only USER_PAYING leads to a retry; any other code ends here.
        if (!"USER_PAYING".equals(errorCode)) {
            return;
        }
        // The prompt plays when the count before incrementing is a multiple of 4: at counts 0, 4,
        // 8 and so on.
        if (payingRetries % 4 == 0) {
            TTSUtil.speakAsync("请输入密码");
        }

        payingRetries++;
        // The delay grows with the count: retries 1 to 30 wait 1000 ms, 31 to 50 wait 1500 ms, and
        // from 51 on 2000 ms; e.g. the 31st USER_PAYING answer makes the count 31 and waits 1500
        // ms.
        if (payingRetries > 0 && payingRetries <= 30) {
            handler.sendEmptyMessageDelayed(110, 1000);
        } else if (payingRetries > 30 && payingRetries <= 50) {
            handler.sendEmptyMessageDelayed(110, 1500);
        } else {
            handler.sendEmptyMessageDelayed(110, 2000);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void setupListeners() {

    }

    @Override
    protected void onDestroy() {
        // Polling stops with the screen; a paid order's success step (message 120) still runs.
        handler.removeMessages(110);
        super.onDestroy();
    }

    /**
     * 提交支付请求
     */
    private void submitScanPay(String scanCode, boolean showLoading) {
        // Stops without a request when login data is missing.
        if (loginResponse == null) {
            return;
        }

        // A new trade number is generated for every scan and overwrites the one in orderInfo;
        // later queries use this number.
        orderInfo.setOutTradeNo(OrderNumberGenerator.generateTradeNo());

        PayRequest payRequest = new PayRequest();
        payRequest.setAppId(loginResponse.getAppId());
        payRequest.setRandom("" + new SecureRandom().nextInt());
        payRequest.setKey(loginResponse.getKey());
        payRequest.setMerchantCode(loginResponse.getMerchantCode());
        payRequest.setOperatorId(loginResponse.getOperatorId());
        payRequest.setTerminalId(loginResponse.getTerminalId());


        payRequest.setAuthCode(scanCode);
        payRequest.setTotalAmount("" + orderInfo.getTotalAmount());
        payRequest.setDiscountAmount("" + orderInfo.getDiscountAmount());
        // The undiscounted amount is sent only when the order has gift goods or discount plus zero
        // amount is above zero; it is receipt + discount + zero, e.g. 18.00 + 1.50 + 0.50 = 20.00
        // before formatting.
        if ((orderInfo.getGiveGoodsList() != null && orderInfo.getGiveGoodsList().size() > 0) || orderInfo.getDiscountAmount() + orderInfo.getZeroAmount() > 0) {
            payRequest.setUnDiscountAmount(AmountFormatter.format(orderInfo.getReceiptAmount() + orderInfo.getDiscountAmount() + orderInfo.getZeroAmount()));
        }

        payRequest.setOutTradeNo(orderInfo.getOutTradeNo());

        payRequest.setGoodsDetail(orderInfo.getGoodsDetail());

        payRequest.setOrderSource("2");
        payRequest.setOrderRemark(orderInfo.getOrderRemark());
        // The result comes back through showScanCodePayResult or showScanCodePayError.
        presenter.scanCodePay(payRequest, showLoading);
    }

    /**
     * Submits the face code as the auth code to presenter.facePay without loading; the amounts
     * come from orderInfo as set in uploadFaceRawData.
     */
    private void submitFacePay(String faceCode, String openId, String subOpenId) {
        if (loginResponse == null) {
            return;
        }


        FacePayRequest payRequest = new FacePayRequest();
        payRequest.setAppId(loginResponse.getAppId());
        payRequest.setRandom("" + new SecureRandom().nextInt());
        payRequest.setKey(loginResponse.getKey());
        payRequest.setMerchantCode(loginResponse.getMerchantCode());
        payRequest.setOperatorId(loginResponse.getOperatorId());
        payRequest.setTerminalId(loginResponse.getTerminalId());
        payRequest.setChannelType("WX");
        payRequest.setAuthCode(faceCode);

        payRequest.setOpenId(openId);
        if (!TextUtils.isEmpty(subOpenId)) {
            payRequest.setSubOpenId(subOpenId);
        }


        Log.d("wx",""+AmountUtil.formatAmount(orderInfo.getReceiptAmount() + orderInfo.getActivityTotalDiscountAmt()+orderInfo.getMemberPriceDiscountAmt() +orderInfo.getManualPriceDiscountAmt() + orderInfo.getDiscountAmount() + orderInfo.getZeroAmount()));

        payRequest.setTotalAmount("" + orderInfo.getTotalAmount());
        payRequest.setDiscountAmount("" + orderInfo.getDiscountAmount());

        // adjustDiscountAmt is discount plus zero amount, e.g. 1.50 + 0.50 = 2.00, and is sent
        // even when it is zero.
        payRequest.setAdjustDiscountAmt(AmountUtil.formatAmount(orderInfo.getDiscountAmount() + orderInfo.getZeroAmount()));
        // Same rule and sum as in submitScanPay, but formatted with AmountUtil.
        if ((orderInfo.getGiveGoodsList() != null && orderInfo.getGiveGoodsList().size() > 0) || orderInfo.getDiscountAmount() + orderInfo.getZeroAmount() > 0) {
            payRequest.setUnDiscountAmount(AmountUtil.formatAmount(orderInfo.getReceiptAmount() + orderInfo.getDiscountAmount() + orderInfo.getZeroAmount()));
        }

        payRequest.setOutTradeNo(orderInfo.getOutTradeNo());

        payRequest.setGoodsDetail(orderInfo.getGoodsDetail());

        payRequest.setOrderSource("2");
        payRequest.setOrderRemark(orderInfo.getOrderRemark());

        // The answer arrives in showFacePayResult or showFacePayError.
        presenter.facePay(payRequest, false);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    public void showError(String message) {
    }

    /**
     * Maps the tag to an index first; only "OrderMemberEvent" is handled, and any other tag is
     * ignored.
     */
    @Override
    public void onEvent(boolean sticky, String tag, Object event) {
        int index = -1;
        switch (tag) {
            case "OrderMemberEvent":
                index = 0;
                break;
        }
        switch (index) {
            case 0:
                // Receiving the order turns scanning on and stores the goods, member, order and
                // receipt amount that both payment paths read; the other getters here return
                // values that are not kept.
                scanning = true;
                OrderMemberEvent orderMemberEvent = (OrderMemberEvent) event;
                orderMemberEvent.getActivityTotalDiscountAmt();
                orderMemberEvent.getFullReductionDiscountAmt();
                orderMemberEvent.getGetGoodsDetail();
                goodsList = orderMemberEvent.getGoodsList();
                member = orderMemberEvent.getMember();
                orderInfo = orderMemberEvent.getOrderInfo();
                receiptAmount = orderMemberEvent.getOrderReceiptAmt();
                orderMemberEvent.getSpecialPriceDiscountAmt();
                orderMemberEvent.getTotalGiveGoodsList();
                orderMemberEvent.getActivityTotalDiscountAmt();
                break;
        }
    }
}
