/*
 * Runs the pay-method sheet for one order, shown as a full-width window pinned to the bottom of
 * the screen. It offers face pay, a hand-off to PayActivity, and a hand-off to BalPayActivity. The
 * order and member arrive through onEvent, which must run before any button is used. Face pay is a
 * chain: WxPayFace raw data, then the presenter's auth-info query, then the WxPayFace face code,
 * then the presenter's facePay. The chain ends in showFacePayResult or showFacePayError. An idle
 * timer opens a timeout dialog, and close, timeout and failure each report an order status through
 * setOrderStatus.
 */
package com.dormetia.myselfpay.task.payselect;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.TTSUtil;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.AppVersionUtil;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.print.ReceiptPrinter;
import com.dormetia.myselfpay.data.bean.entity.OrderInfo;
import com.dormetia.myselfpay.data.bean.event.OrderMemberEvent;
import com.dormetia.myselfpay.data.bean.event.PayEvent;
import com.dormetia.myselfpay.data.bean.event.PayResultEvent;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.FacePayRequest;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.FacePayResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.PayQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.task.pay.BalPayActivity;
import com.dormetia.myselfpay.task.pay.PayActivity;
import com.dormetia.myselfpay.task.pay.failure.PayFailureActivity;
import com.dormetia.myselfpay.task.pay.success.PaySuccessActivity;
import com.dormetia.myselfpay.widget.dialog.CountDownDialog;
import com.tencent.wxpayface.IWxPayfaceCallback;
import com.tencent.wxpayface.WxPayFace;
import com.yuemiao.myselfpay.R;

import app.printer.PrintSink;
import app.util.number.format.AmountUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Extends BaseActivity with PaySelectPresenterImpl, whose presenter field carries every server
 * call made here. The presenter's responses come back through the PaySelectView callbacks below.
 */
public class PaySelect2Activity extends BaseActivity<PaySelectPresenterImpl> implements PaySelectView {


    @BindView(R.id.payselect_close)
    ImageView payselect_close;

    @BindView(R.id.payselect_face)
    LinearLayout payselect_face;

    @BindView(R.id.payselect_wxpay)
    LinearLayout payselect_wxpay;

    @BindView(R.id.payselect_sur)
    LinearLayout payselect_sur;

    @BindView(R.id.payselect_lastmoney)
    TextView payselect_lastmoney;



    /**
     * Read once in initialize. Every server request returns early or sends nothing when it is
     * null.
     */
    private LoginResponse loginInfo;
    /**
     * Set by onEvent. The pay buttons, setOrderStatus and the face-pay chain read it without a
     * null check.
     */
    private OrderInfo orderInfo = null;

    private CountDownTimer countDownTimer = null;

    private WxPayFace wxPayFaceApi = null;
    /**
     * Stored by showFaceAuthInfo and later read by updateFacePayResult. The face-pay chain must
     * reach showFaceAuthInfo before any result is reported.
     */
    private FaceAuthInfoResponse faceAuthInfo = null;

    private OrderMemberEvent orderMemberEvent;

    /**
     * Non-null only when the incoming OrderMemberEvent carries a member. It decides the balance
     * row's visibility, whether uploadOrderStatus sends anything, and the member name on the
     * receipt.
     */
    private MemberQueryResponse memberQueryResponse;
    /**
     * Created once in initialize and filled by showFacePayResult before being handed to
     * PaySuccessActivity.
     */
    private PayResultEvent payResultEvent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payselect2;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Caches the WxPayFace singleton used for raw data, face code and result reporting.
        wxPayFaceApi = WxPayFace.getInstance();
        loginInfo = MyApplication.instance.getLoginResponse();
        payResultEvent = new PayResultEvent();
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The window takes the full screen width. Its height is a share of screen height, and a
        // screen 1920 pixels tall gives 1536 pixels with a member or 1152 without.
        p.width = (int) (d.getWidth()); //宽度设置为屏幕宽度
        if (memberQueryResponse != null) {
            p.height = (int) (d.getHeight() * 0.8);   //高度设置为屏幕的0.8
        } else {
            p.height = (int) (d.getHeight() * 0.6);   //高度设置为屏幕的0.6
        }
        // The face-pay row is shown only when host or port is empty. showFacePayResult tests the
        // same condition before copying member data onto the order.
        if (TextUtils.isEmpty(MyApplication.instance.getHost()) || TextUtils.isEmpty(MyApplication.instance.getPort())) {
            payselect_face.setVisibility(View.VISIBLE);
        } else {
            payselect_face.setVisibility(View.GONE);
        }
        getWindow().setAttributes(p);     //设置生效
        // The idle countdown starts as soon as the window is laid out.
        startCountDown();
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void setupListeners() {

    }

    /**
     * Each branch except face pay finishes this activity. Close reports status 3 first, and both
     * pay hand-offs call uploadOrderStatus first.
     */
    @OnClick({R.id.payselect_close, R.id.payselect_face, R.id.payselect_wxpay,R.id.payselect_sur})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.payselect_close:
                setOrderStatus(3);
                finish();
                break;
            case R.id.payselect_face:

                // Starts the face-pay chain. Control returns later through WxPayFace and presenter
                // callbacks, not here.
                requestFaceRawData();
                break;
            case R.id.payselect_wxpay:
                PayEvent payEvent = new PayEvent();
                // Member details are copied only when the event carries a member. Otherwise the
                // event is marked as non-member and has no member id, balance, point or birthday.
                if (orderMemberEvent.getMember() != null) {
                    payEvent.setMemberId(orderMemberEvent.getMember().getMember()
                            .getMemberId());
                    payEvent.setMember(true);
                    payEvent.setBalance(orderMemberEvent.getMember().getMember().getTotalBalance());
                    payEvent.setPoint(orderMemberEvent.getMember().getMember().getPoint());
                    payEvent.setBirthday(orderMemberEvent.getMember().getMember().getBirthday());
                } else {
                    payEvent.setMember(false);
                }
                uploadOrderStatus();
                payEvent.setOrderInfo(orderMemberEvent.getOrderInfo());
                // The trade number comes from the orderInfo captured in onEvent, not from the
                // event's own order.
                payEvent.setOutTradeNo(orderInfo.getOutTradeNo());
                payEvent.setPayStep(1);
                // Only this branch passes the shopping cart id. The balance branch passes the
                // member response instead.
                payEvent.setShoppingCartId(orderMemberEvent.getShoppingCartId());
                startActivityWithEvent(PayActivity.class, payEvent);
                finish();

                break;
            case R.id.payselect_sur:
                PayEvent payEvent2 = new PayEvent();
                if (orderMemberEvent.getMember() != null) {
                    payEvent2.setMemberId(orderMemberEvent.getMember().getMember()
                            .getMemberId());
                    payEvent2.setMember(true);
                    payEvent2.setBalance(orderMemberEvent.getMember().getMember().getTotalBalance());
                    payEvent2.setPoint(orderMemberEvent.getMember().getMember().getPoint());
                    payEvent2.setBirthday(orderMemberEvent.getMember().getMember().getBirthday());
                } else {
                    payEvent2.setMember(false);
                }
                uploadOrderStatus();
                // BalPayActivity receives the whole member response as well as the copied member
                // fields.
                payEvent2.setMemberQueryResponse(orderMemberEvent.getMember());
                payEvent2.setOrderInfo(orderMemberEvent.getOrderInfo());
                payEvent2.setOutTradeNo(orderInfo.getOutTradeNo());
                payEvent2.setPayStep(1);
                startActivityWithEvent(BalPayActivity.class, payEvent2);
                finish();
                break;
        }
    }

    /**
     * Sends the order with status 0 through presenter.pullPay. It sends nothing unless there is a
     * login and a member, so non-member orders are never uploaded here.
     */
    private void uploadOrderStatus(){
        if(loginInfo==null||memberQueryResponse==null||memberQueryResponse.getMember()==null)
            return;
        Map<String, Object> params = new HashMap<>(10);
        params.put("appId", loginInfo.getAppId());
        params.put("merchantCode", loginInfo.getMerchantCode());
        params.put("channel", "com.example.myselfpay");
        params.put("memberId",memberQueryResponse.getMember().getMemberId());
        // An empty openId is replaced with a fixed literal, so the key is always present with a
        // non-empty value.
        params.put("openId", TextUtils.isEmpty(memberQueryResponse.getMember().getOpenId())?"zanwuopenId":memberQueryResponse.getMember().getOpenId());
        params.put("unionId",memberQueryResponse.getMember().getUnionId() );
        params.put("outTradeNo", orderInfo.getOutTradeNo());
        params.put("goodsDetail", orderInfo.getGoodsDetail());
        // totalAmount carries the receipt amount, the figure after discounts, not the order total.
        params.put("totalAmount", orderInfo.getReceiptAmount());
        params.put("status", 0);
        presenter.pullPay(params);
    }

    /**
     * Any running timer is cancelled first, so restarting never leaves two timers that could each
     * open a dialog.
     */
    private void startCountDown() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs for MainActivity.countdownSeconds seconds with one-second ticks that do nothing.
        // For example, 60 seconds gives a 60000 ms timer that fires onFinish once.
        countDownTimer = new CountDownTimer(MainActivity.countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                showTimeoutDialog();
            }
        };

        countDownTimer.start();
    }

    /**
     * Built with a message and the count 10. Confirm reports status 2 and returns to MainActivity.
     * Cancel restarts the idle countdown from the full length.
     */
    private void showTimeoutDialog() {
        CountDownDialog countDownDialog = new CountDownDialog(this,
                "长时间未操作即将关闭",
                10,
                new CountDownDialog.CountDownListener() {
                    @Override
                    public void onConfirm() {
                        setOrderStatus(2);
                        startActivityWithEvent(MainActivity.class, null);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        startCountDown();
                    }
                });

        countDownDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first press of Back is consumed, so Back cannot dismiss the dialog and
                // skip both confirm and cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });

        countDownDialog.show();
    }

    /**
     * Reports the final order status through presenter.payDone. Close and face-pay failure send 3
     * and timeout sends 2. Nothing is sent without a login.
     */
    private void setOrderStatus(int status) {
        LoginResponse loginResponse = loginInfo;
        if (loginResponse == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>(10);
        params.put("appId", loginResponse.getAppId());
        params.put("outTradeNo", orderInfo.getOutTradeNo());
        params.put("status", status);
        presenter.payDone(params);
    }


    /**
     * 用刷脸得到的 face_code 发起支付
     *
     * @param authCode  face_code
     * @param openId    openid
     * @param subOpenId sub_openid，可为空
     */
    private void requestFacePay(String authCode, String openId, String subOpenId) {
        LoginResponse loginResponse = loginInfo;
        if (loginResponse == null) {
            return;
        }

        FacePayRequest request = new FacePayRequest();
        request.setAppId(loginResponse.getAppId());
        // The random field is the decimal text of an unbounded int, so it may be negative.
        request.setRandom("" + new Random().nextInt());
        request.setKey(loginResponse.getKey());
        request.setMerchantCode(loginResponse.getMerchantCode());
        request.setOperatorId(loginResponse.getOperatorId());
        request.setTerminalId(loginResponse.getTerminalId());

        request.setChannelType("WX");
        request.setAuthCode(authCode);
        request.setOpenId(openId);
        // sub_openid is set only when WxPayFace returned a non-empty value.
        if (!TextUtils.isEmpty(subOpenId)) {
            request.setSubOpenId(subOpenId);
        }
        request.setTotalAmount(orderInfo.getTotalAmount() + "");
        request.setDiscountAmount(orderInfo.getDiscountAmount() + "");
        // An undiscounted amount is added when gift goods exist or the discount plus zeroing is
        // positive. It equals total minus discount, so a total of 50.00 with a discount of 5.00
        // sends 45.00, formatted by AmountUtil.
        if ((orderInfo.getGiveGoodsList() != null && orderInfo.getGiveGoodsList().size() > 0)
                || (orderInfo.getDiscountAmount() + orderInfo.getZeroAmount() > 0)) {
            request.setUnDiscountAmount(AmountUtil.format(orderInfo.getTotalAmount() - orderInfo.getDiscountAmount()));
        }
        request.setOutTradeNo(orderInfo.getOutTradeNo());
        request.setGoodsDetail(orderInfo.getGoodsDetail());
        // The device serial number is the external number here and the device id in the auth-info
        // request.
        request.setAppExtNo(Build.SERIAL);
        request.setAppVersion(AppVersionUtil.getVersionName(this));
        request.setAppType(getString(R.string.app_type));
        request.setAppSource(getString(R.string.app_source));
        request.setOrderSource(getString(R.string.order_source));
        request.setOrderRemark(orderInfo.getOrderRemark());

        // The result returns asynchronously through showFacePayResult or showFacePayError.
        presenter.facePay(request, false);
    }

    /**
     * Asks WxPayFace for raw data. On failure the response's return_msg is shown as a toast and
     * the chain stops. On success a voice prompt plays and the rawdata goes to the auth-info
     * request.
     */
    public void requestFaceRawData(){
        wxPayFaceApi.getWxpayfaceRawdata(new IWxPayfaceCallback() {
            @Override
            public void response(Map params) throws RemoteException {
                LogUtils2.logTagged(pageName, " getWxPayFaceRawData | response == " + params.toString());

                if (!wxPayFaceApi.isSuccess(params)) {
                    showToast((String) params.get("return_msg"));
                    return;
                }
                TTSUtil.speakAsync("请面示摄像头");
                requestFaceAuthInfo((String) params.get("rawdata"));
            }
        });
    }
    /**
     * 得到授权码信息
     * @param rawData  getWxPayFaceRawData 得到的 rawdata字段
     */
    private void requestFaceAuthInfo(String rawData) {
        LoginResponse loginResponse = loginInfo;
        if (loginResponse == null) {
            return;
        }
        // An empty rawdata ends the chain silently, with no message to the user.
        if (TextUtils.isEmpty(rawData)) {
            return;
        }
        FaceAuthInfoRequest request = new FaceAuthInfoRequest();
        request.setAppId(loginResponse.getAppId());
        request.setMerchantCode(loginResponse.getMerchantCode());
        request.setRandom("" + new Random().nextInt());
        request.setKey(loginResponse.getKey());
        request.setOutTradeNo(orderInfo.getOutTradeNo());
        request.setRawdata(rawData);
        request.setDeviceId(Build.SERIAL);

        // The response comes back through showFaceAuthInfo or showFaceAuthInfoError.
        presenter.queryFaceAuthInfo(request);
    }

    /**
     * 上报刷脸支付结果
     * @param payResult  支付结果，如 SUCCESS
     */
    private void updateFacePayResult(String payResult) {
        Map<String, String> param = new HashMap<>();
        param.put("appid", faceAuthInfo.getServeAppId());
        param.put("mch_id", faceAuthInfo.getMchId());
        param.put("sub_appid", faceAuthInfo.getSubAppId());
        param.put("sub_mch_id", faceAuthInfo.getSubMchId());
        param.put("store_id", loginInfo.getMerchantCode());
        param.put("authinfo", faceAuthInfo.getAuthInfo());
        param.put("payresult", payResult);
        wxPayFaceApi.updateWxpayfacePayResult(param, new IWxPayfaceCallback() {
            @Override
            public void response(Map params) throws RemoteException {
                LogUtils2.logTagged(pageName, "faceAuthInfo | updateFacePayResult " + params.toString());
                if (!wxPayFaceApi.isSuccess(params)) {
                }
            }
        });
    }

    /**
     * 发起刷脸支付获取FaceCode
     * @param faceAuthInfoResponse 刷脸授权信息
     */
    public void requestFaceCode(final FaceAuthInfoResponse faceAuthInfoResponse) {
        Map<String, String> params = new HashMap<>();
        params.put("face_authtype", "FACEPAY");
        params.put("appid", faceAuthInfoResponse.getServeAppId());
        params.put("mch_id", faceAuthInfoResponse.getMchId());
        params.put("sub_appid", faceAuthInfoResponse.getSubAppId());
        params.put("sub_mch_id", faceAuthInfoResponse.getSubMchId());
        params.put("store_id", loginInfo.getMerchantCode());
        params.put("out_trade_no", faceAuthInfoResponse.getOutTradeNo());
        // The amount is sent as an integer count of hundredths, so 12.50 becomes "1250". The value
        // is rounded to the nearest hundredth.
        params.put("total_fee", "" + Math.round(orderInfo.getReceiptAmount() * 100));
        // face_code_type is sent only when the response's type is exactly "1". Otherwise the key
        // is left out rather than sent empty.
        if (!TextUtils.isEmpty(faceAuthInfoResponse.getFaceCodeType()) && faceAuthInfoResponse.getFaceCodeType().equals("1")) {
            params.put("face_code_type", "1");
        }
        params.put("screen_index", "1");
        params.put("authinfo",faceAuthInfoResponse.getAuthInfo());
        params.put("ask_face_permit", "1");
        params.put("ask_ret_page", "0");
        // These flags are fixed for every request. They include asking WxPayFace not to require a
        // result update, although updateFacePayResult still reports SUCCESS after payment.
        params.put("ignore_update_pay_result", "1");
        Log.d(pageName, " getWxPayFaceCode | params == " + params.toString());
        wxPayFaceApi.getWxpayfaceCode(params, new IWxPayfaceCallback() {
            @Override
            public void response(Map params) throws RemoteException {

                LogUtils2.logTagged(pageName, " getWxPayFaceCode | response == " + params.toString());
                String return_code = (String) params.get("return_code");
                // Only SUCCESS continues to payment. Every other return code is spoken aloud and
                // leaves this window open for another choice.
                if (TextUtils.equals(return_code, "SUCCESS")) {
                    String faceCode = (String)params.get("face_code");
                    String openid = (String)params.get("openid");
                    String subOpenId = (String)params.get("sub_openid");
                    requestFacePay(faceCode, openid, subOpenId);
                } else if (TextUtils.equals(return_code, "USER_CANCEL")) {
                    TTSUtil.speakAsync("用户取消刷脸支付");
                } else if (TextUtils.equals(return_code, "SCAN_PAYMENT")) {
                    TTSUtil.speakAsync("刷脸支付失败，请使用扫码支付");
                } else {
                    TTSUtil.speakAsync((String) params.get("return_msg") + "，请使用扫码支付");
                }

            }
        });
    }


    @Override
    public void onEvent(boolean event, String tag, Object message) {
        switch (tag) {
            case "OrderMemberEvent":
                orderMemberEvent = (OrderMemberEvent) message;
                orderMemberEvent.getActivityTotalDiscountAmt();
                orderMemberEvent.getFullReductionDiscountAmt();
                orderMemberEvent.getGetGoodsDetail();
                orderMemberEvent.getGoodsList();
                // Caches the member and order for the rest of the activity.
                memberQueryResponse = orderMemberEvent.getMember();
                orderInfo = orderMemberEvent.getOrderInfo();
                if (memberQueryResponse == null) {
                    // The balance-pay row is hidden for non-members. For members it shows the
                    // total balance wrapped in full-width parentheses.
                    payselect_sur.setVisibility(View.GONE);
                } else {
                    payselect_sur.setVisibility(View.VISIBLE);
                    payselect_lastmoney.setText("（" + memberQueryResponse.getMember().getTotalBalance() + "）");
                }
                orderInfo.getReceiptAmount();
                orderMemberEvent.getSpecialPriceDiscountAmt();
                orderMemberEvent.getTotalGiveGoodsList();
                orderMemberEvent.getActivityTotalDiscountAmt();

                break;
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(PaySelect2Activity.this,message);
        }
    }

    /**
     * 接口响应--查询得到商户支付授权码
     * @param faceAuthInfoResponse 授权码
     */
    @Override
    public void showFaceAuthInfo(FaceAuthInfoResponse faceAuthInfoResponse) {
        // The response is stored before the face code is requested, because updateFacePayResult
        // reads it after a successful payment.
        faceAuthInfo = faceAuthInfoResponse;
        requestFaceCode(faceAuthInfoResponse);
    }

    @Override
    public void showFacePayResult(FacePayResponse response) {

        payResultEvent.setOutTradeNo(response.getOutTradeNo());
        payResultEvent.setPayTime(response.getPayTime());
        payResultEvent.setTotalAmount(""+ response.getTotalAmount());
        payResultEvent.setReceiptAmount(""+ response.getReceiptAmount());
        payResultEvent.setDiscountAmount(""+ response.getDiscountAmount());
        payResultEvent.setPayType(response.getPayType());
        payResultEvent.setMerchantName(response.getMerchantName());
        payResultEvent.setMemberId(response.getMemberId());
        payResultEvent.setPayResponse(response);




        orderInfo.setPayTime(response.getPayTime());
        orderInfo.setPayType(response.getPayType());
        // Member points, id, name and balance are written onto the order only when host or port is
        // empty. Without a member, the name is set to an empty string.
        if (TextUtils.isEmpty(MyApplication.instance.getPort()) || TextUtils.isEmpty(MyApplication.instance.getHost())) {
            orderInfo.setMemberPoint(response.getMemberPoint());
            orderInfo.setMemberId(response.getMemberId());
            if(memberQueryResponse != null &&  memberQueryResponse.getMember() != null) {
                orderInfo.setMemberName(memberQueryResponse.getMember().getNickName());
            }else{
                orderInfo.setMemberName("");
            }
            orderInfo.setMemberBalance(response.getMemberBalance());
        }
        // The real paid amount and the receipt amount both take the response's receipt amount.
        // This overwrites the order's values before printing.
        orderInfo.setRealPayAmt(response.getReceiptAmount());
        orderInfo.setDiscountAmount(response.getDiscountAmount());
        orderInfo.setReceiptAmount(response.getReceiptAmount());
        saveOrderRecord();

        updateFacePayResult("SUCCESS");

        startActivityWithEvent(PaySuccessActivity.class, payResultEvent);

        finish();

    }


    /**
     * 保存收银订单的结果记录
     */
    void saveOrderRecord() {
        ReceiptPrinter receiptPrinter = new ReceiptPrinter(MyApplication.getAppComponent().getApplication());
        receiptPrinter.print(orderInfo, true, false, new PrintSink() {
            @Override
            public void printText(String title, String text) {
                ToastUtils.show(PaySelect2Activity.this, text);
            }

            @Override
            public void flush() {
            }
        });
    }

    @Override
    public void showFaceAuthInfoError(String errCode, String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            TTSUtil.speakAsync(errMsg);
            showToast(errMsg);
        }
    }

    @Override
    public void showPayQueryResult(PayQueryResponse payQueryResponse) {
    }

    @Override
    public void showPayQueryError(String errCode, String errMsg) {
    }


    @Override
    public void showScanCodePayResult(ScanCodePayResponse scanCodePayResponse) {
    }

    @Override
    public void showFacePayError(String errCode, String errMsg) {
        setOrderStatus(3);
        PayFailureActivity.start(this, errMsg);
        finish();
    }

    @Override
    protected void onStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    @Override
    public void showScanCodePayError(String errCode, String errMsg) {

    }
}
