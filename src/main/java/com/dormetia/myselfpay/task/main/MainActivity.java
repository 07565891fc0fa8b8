/*
 * Runs the self-service start screen. It turns key input in the scan field, a number dialog,
 * WeChat face recognition and push messages into goods or member lookups, and then hands the
 * result to GoodsActivity and finishes itself. Each request goes to the presenter, which answers
 * through the SelectMainView callbacks such as showGoodsDetail, showMemberQuery, showShopDetails
 * and showQrCodeList. initialize must run first, because it sets the login response, the face SDK
 * handle and the MemInfo that later calls read. The shop status and the front/after pay mode are
 * cached in SpUtil, and for the merchant that isEwMerchant matches they decide whether a
 * table-code QR login dialog is shown.
 */
package com.dormetia.myselfpay.task.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.TTSUtil;
import com.google.gson.Gson;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.baselib.storage.entity.GoodsEntity;
import com.dormetia.baselib.storage.entity.PrinterEntity;
import com.dormetia.baselib.util.AppVersionUtil;
import com.dormetia.baselib.util.JsonUtils;
import com.dormetia.baselib.util.KeyboardUtils;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.baselib.util.ObjectUtils;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.executor.SerialExecutor;
import com.dormetia.myselfpay.helper.BannerImageLoader;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.helper.OrderNumberGenerator;
import com.dormetia.myselfpay.data.bean.entity.GetuiMemberInfo;
import com.dormetia.myselfpay.data.bean.entity.MemInfo;
import com.dormetia.myselfpay.data.bean.request.AppUpgradeRequest;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.MemberQueryRequest;
import com.dormetia.myselfpay.data.bean.response.AdsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.AppUpgradeResponse;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ShopDetailsResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMQrCodeListResponse;
import com.dormetia.myselfpay.data.cache.dao.PrinterDao;
import com.dormetia.myselfpay.service.GetuiMessageBean;
import com.dormetia.myselfpay.service.upgrade.UpgradeTask;
import com.dormetia.myselfpay.task.AppStart;
import com.dormetia.myselfpay.task.goods.GoodsActivity;
import com.dormetia.myselfpay.widget.dialog.InputNumberDialog;
import com.dormetia.myselfpay.widget.dialog.MemberQrLoginDialog;
import com.tencent.wxpayface.IWxPayfaceCallback;
import com.tencent.wxpayface.WxPayFace;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import app.printer.PrintInstance;
import app.print.raster.BitmapEncoder;
import printer.sunmi.SunmiPrinterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MainActivity extends BaseActivity<MainPresenterImpl> implements SelectMainView {

    @BindView(R.id.et_scan_input)
    EditText etScanInput;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.iv_liantuobank_icon)
    ImageView iv_liantuobank_icon;

    @BindView(R.id.main_member_login)
    TextView main_member_login;

    @BindView(R.id.main_center)
    ImageView main_center;

    @BindView(R.id.main_open_door)
    TextView main_open_door;


    /**
     * Copied once from MyApplication in initialize and read by every request builder below; most
     * of them return early while it is null.
     */
    private LoginResponse loginResponse;

    /**
     * Set only in showFaceAuthInfo; queryFaceUserInfo reads the WeChat app and merchant ids and
     * the authinfo from it.
     */
    private FaceAuthInfoResponse faceAuthInfoResponse;

    private InputNumberDialog inputNumberDialog;

    /**
     * Carrier handed to GoodsActivity. It is filled by member lookups or push logins, and replaced
     * by an empty one when a table QR is shown or a non-login push arrives, so an earlier member
     * does not carry over.
     */
    private MemInfo memInfo;

    public static int countdownSeconds = 60;

    /**
     * Set only in applyMemberResponse; while it is non-null the member login button shows a toast
     * instead of opening the number dialog.
     */
    private MemberQueryResponse memberQueryResponse;

    /**
     * Replaced on every showQrCodeList that reaches the dialog step, and dismissed by a push
     * login, a new table-code result or any dialog action.
     */
    private MemberQrLoginDialog memberQrDialog;

    private Gson gson;

    private List<String> bannerImages = new ArrayList<>();

    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // TYPE_NULL stops the soft keyboard from editing the field, so its text arrives as
        // hardware key events that the listener below collects.
        etScanInput.setInputType(InputType.TYPE_NULL);


        // The field needs focus, or the key events would not reach its listener.
        focusScanInput(true);
        etScanInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter fires for both key down and key up. The first event takes the buffered
                // text and clears the field, so the second finds it empty and is only consumed.
                // The getAction checks compare the action against IME action ids as they stand.
                if ((event.getAction() == EditorInfo.IME_ACTION_SEND
                        || event.getAction() == EditorInfo.IME_ACTION_DONE
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
                        || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String code = etScanInput.getText().toString();
                    etScanInput.setText("");
                    if (!TextUtils.isEmpty(code)) {
                        // The text is sent as goodsBarcode to the goods lookup, and the answer
                        // arrives in showGoodsDetail or showNotice.
                        queryMemberByBarcode(code);
                    }
                    return true;
                }
                return false;
            }
        });

        // Shared handle for requestFaceRawData and queryFaceUserInfo, which must not run before
        // this line.
        wxPayFaceManager = WxPayFace.getInstance();

        loginResponse = MyApplication.instance.getLoginResponse();

        gson = new Gson();
        // Starts empty; a member response or goods entity is added before it is passed to
        // GoodsActivity.
        memInfo = new MemInfo();

        //USB 打印机
        List<UsbDevice> lUsbDevice = BitmapEncoder.findUsbDevices(this);
        if (lUsbDevice != null && lUsbDevice.size() > 0) {
            UsbDevice usbDevice = lUsbDevice.get(0);
            PrinterEntity printer = new PrinterEntity();

            printer.setPrinterName(usbDevice.getProductName());
            printer.setPrinterType(0);
            printer.setIp("127.0.0.1");
            printer.setPort("");
            printer.setBaudRate(-1);

            // Looks the printer up by product name, or by the entity's device name when that is
            // null. An existing record is updated rather than added again, and a new one is stored
            // with connect status 1.
            PrinterEntity printerEntity = PrinterDao.queryPrinterByPrinterName(printer.getPrinterName() != null ? printer.getPrinterName() : printer.getDeviceName());

            if (printerEntity != null) {
                PrinterDao.updatePrinterByLinkName(printerEntity);
            } else {
                printer.setConnectStatus(1);
                PrinterDao.insertOrReplacePrinter(printer);
            }
        }

        // Initialises the print singleton with the application context, so it does not hold this
        // activity.
        PrintInstance.getInstance(getApplicationContext());

        iv_liantuobank_icon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the bank icon opens the operation screen, whose result codes are
                // handled in onActivityResult.
                startSelectOperation();
                // Returning false leaves the event unconsumed, so a normal click may still follow
                // the long press.
                return false;
            }
        });


        // Requests the banner ads; the answer comes back in showAds.
        queryMemberList();

        // Status cached by showShopDetails on an earlier run. A 1 fetches table codes with
        // has_check false, so a bind-type-2 code only refreshes the stored URL and no dialog
        // appears for it.
        int status = (int) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);
        if (status == 1) {
            queryQrCodeListFlag(false);
        }

        // The answer arrives in showShopDetails, which may go on to checkFrontAfterPay.
        requestMerchantConfig();

        // The Sunmi printer helper is created only when both the brand and the printer check
        // match.
        if ("SUNMI".equals(SunmiPrinterHelper.getBrand())
                && SunmiPrinterHelper.isSunmiPrinter(this)) {
            SunmiPrinterHelper.getInstance(this);
        }

        // Registers this device with the merchant, using the push client id as its serial.
        if (isEwMerchant()) {
            requestDeviceSn();
        }
    }

    /**
     * 指定商户时查询桌码列表
     */
    private void queryQrCodeListFlag(boolean has_check) {

        // has_check is passed unchanged to showQrCodeList. There, false stops after storing the
        // bind URL and true goes on to build and show the QR dialog.
        if (loginResponse == null) return;

        if (!isEwMerchant()) return;

        Map<String, Object> params = new HashMap<>(2);
        params.put("merchantCode", loginResponse.getMerchantCode());

        presenter.queryQrCodeList(params, has_check);
    }

    private void checkFrontAfterPay() {
        // Pay mode 0 fetches and shows table codes, and any other value, including the default 1,
        // does nothing. It is called after shop details, tips, the dialog refresh action and
        // non-login push messages.
        int pay_type = (int) SpUtil.get(MyApplication.instance, "myselfPay_model_front_after", 1);
        if (pay_type == 0) {
            queryQrCodeListFlag(true);
        }
    }

    /**
     * 请求商户配置
     */
    private void requestMerchantConfig() {
        // Only the matched merchant loads shop details, so for others showShopDetails and the
        // table-code flow never start from here.
        if (!isEwMerchant()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("appId", loginResponse.getAppId());
        params.put("merchantCode", loginResponse.getMerchantCode());

        presenter.queryShopDetails(params);
    }


    private void requestDeviceSn() {
        if (loginResponse == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("merchant_code", loginResponse.getMerchantCode());
        // The push client id is sent in its string form as the device serial.
        params.put("sn", MyApplication.instance.getGetuiCid() + "");

        presenter.insertShopCashier(params);
    }

    public static boolean isEwMerchant() {
        // Reads the login response that MyApplication holds, not the activity field, so the static
        // callers need no instance. The constant comes first so a null app id gives false.
        return "EW_N0096408371".equals(MyApplication.instance.getLoginResponse().getAppId());
    }


    /**
     * 门禁开门
     */
    private void requestOpenDoor() {
        // The call is ignored for other merchants; success is announced in showOpenDoorResult.
        if (!isEwMerchant()) {
            return;
        }
        Map<String, Object> params = new HashMap<>(2);
        params.put("appId", loginResponse.getAppId());
        params.put("merchantCode", loginResponse.getMerchantCode());

        presenter.openDoor(params);
    }

    private void startSelectOperation() {
        Intent intent = new Intent(MainActivity.this, SelectMainOperationActivity.class);
        // Request code 1001 ties the result back to the branch in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 reloads the merchant config, 102 restarts at AppStart and closes this screen,
        // and any other code is ignored.
        if (requestCode == 1001) {
            if (resultCode == 101) {
                requestMerchantConfig();
            } else if (resultCode == 102) {
                startActivity(new Intent(MainActivity.this, AppStart.class));
                finish();
            }
        }
    }

    /**
     * app更新
     */
    public void requestAppUpgrade() {

        // Called at the end of showQrCodeList; the answer is compared with the installed version
        // in showAppUpgrade.
        if (loginResponse == null) {
            return;
        }

        AppUpgradeRequest appUpgradeRequest = new AppUpgradeRequest();
        appUpgradeRequest.setAppId(loginResponse.getAppId());
        // Each request carries a fresh random value alongside the key.
        appUpgradeRequest.setRandom(String.valueOf(new Random().nextInt()));
        appUpgradeRequest.setKey(loginResponse.getKey());
        appUpgradeRequest.setMerchantCode(loginResponse.getMerchantCode());
        // Fixed product code that the upgrade service uses to pick the package.
        appUpgradeRequest.setCode("ANDROID-YUEMIAO-MYSELFPAY");
        appUpgradeRequest.setVersion(AppVersionUtil.getVersionName(this));

        presenter.checkUpgrade(appUpgradeRequest);

    }

    /**
     * 获取人脸原始数据
     */
    public void requestFaceRawData() {
        // Success is judged by wxPayFaceManager.isSuccess(map). On success the raw data goes on to
        // requestFaceAuthInfo; otherwise return_msg is shown, and nothing is shown when it is
        // empty.
        wxPayFaceManager.getWxpayfaceRawdata(new IWxPayfaceCallback() {
            @Override
            public void response(Map map) throws RemoteException {
                LogUtils2.logTagged(pageName, "faceAuthInfo | getWxPayFaceRawData  == " + map.toString());
                if (wxPayFaceManager.isSuccess(map)) {
                    // The raw data goes straight into the auth-info request, whose answer arrives
                    // in showFaceAuthInfo.
                    String raw_data = (String) map.get("rawdata");
                    requestFaceAuthInfo(raw_data);
                } else {
                    String return_msg = (String) map.get("return_msg");
                    showMessage3(return_msg);
                }
            }
        });
    }

    /**
     * 查询广告
     */
    public void queryMemberList() {

        if (loginResponse == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>(6);
        params.put("appId", loginResponse.getAppId());
        // The app id is sent as the super merchant code.
        params.put("superMerchantCode", loginResponse.getAppId());

        // When the merchant code differs from the app id, the query is narrowed to that merchant
        // with flag false. When they are equal, flag is true and no merchantCode is sent.
        if (!loginResponse.getAppId().equals(loginResponse.getMerchantCode())) {
            params.put("merchantCode", loginResponse.getMerchantCode());
            params.put("flag", false);
        } else {
            params.put("flag", true);
        }

        params.put("currentPage", 1);
        // One page of up to 10000 items is requested, so the banner is built from that single
        // response.
        params.put("pageSize", 10000);

        presenter.queryAds(params);
    }

    @OnClick({R.id.main_member_login, R.id.main_open_door})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.main_member_login:
                // The dialog opens only while no member is loaded. Its special entry facelogin
                // starts face recognition, and any other text is taken as a mobile number.
                if (memberQueryResponse == null) {
                    inputNumberDialog = new InputNumberDialog(this, 0,
                            new InputNumberDialog.NumberInputListener() {
                                @Override
                                public void onNumberEntered(String number) {

                                    if ("facelogin".equals(number)) {
                                        requestFaceRawData();

                                    } else {
                                        queryMemberByMobile(number);
                                    }

                                }
                            });

                    inputNumberDialog.show();

                } else {
                    ToastUtils.show(MainActivity.this, "已登录会员");
                }
                break;


            case R.id.main_open_door:
                // The open-door request is sent only for the matched merchant; see
                // requestOpenDoor.
                requestOpenDoor();
                break;
        }
    }

    private void queryMemberByBarcode(String barcode) {

        // Scanned codes are looked up as goods of this merchant and app.
        Map<String, Object> params = new HashMap<>(3);
        params.put("appId", loginResponse.getAppId());
        params.put("merchantCode", loginResponse.getMerchantCode());
        params.put("goodsBarcode", barcode);
        presenter.queryGoodsByBarCode(params);

    }

    /**
     * 通过手机号查询会员信息
     */
    private void queryMemberByMobile(String mobile) {
        // An empty number from the dialog is dropped without a request; the answer arrives in
        // showMemberQuery.
        if (loginResponse == null || TextUtils.isEmpty(mobile)) {
            return;
        }

        MemberQueryRequest request = new MemberQueryRequest();
        request.setAppId(loginResponse.getAppId());
        request.setRandom(String.valueOf(new Random().nextInt()));
        request.setKey(loginResponse.getKey());
        request.setMobile(mobile);
        presenter.queryMember(request);
    }

    /**
     * 通过用户唯一标识查询会员信息
     */
    private void queryMemberByOpenId(String openId) {
        if (loginResponse == null || TextUtils.isEmpty(openId)) {
            return;
        }

        MemberQueryRequest request = new MemberQueryRequest();
        request.setAppId(loginResponse.getAppId());
        request.setRandom(String.valueOf(new Random().nextInt()));
        request.setKey(loginResponse.getKey());
        // The open id is the sub_openid that the face SDK returned in queryFaceUserInfo.
        request.setOpenId(openId);
        presenter.queryMember(request);
    }


    /**
     * 请求人脸认证信息
     */
    private void requestFaceAuthInfo(String rawData) {
        if (loginResponse == null || TextUtils.isEmpty(rawData)) {
            return;
        }

        LogUtils2.logTagged("rawData", rawData);

        // Every auth request gets a new trade number from OrderNumberGenerator.
        String tradeNo = OrderNumberGenerator.generateTradeNo();

        FaceAuthInfoRequest request = new FaceAuthInfoRequest();
        request.setAppId("" + loginResponse.getAppId());
        request.setMerchantCode("" + loginResponse.getMerchantCode());
        request.setRandom("" + String.valueOf(new Random().nextInt()));
        request.setKey("" + loginResponse.getKey());
        request.setOutTradeNo(tradeNo);
        request.setRawdata(rawData);
        // Build.SERIAL is sent as the device id for the face auth.
        request.setDeviceId(Build.SERIAL);

        presenter.queryFaceAuthInfo(request);
    }

    /**
     * 调用微信SDK，获取face user信息
     *
     * @param once true:调用一次人脸核身模块; false:循环调用人脸核身模块
     */
    private void queryFaceUserInfo(final boolean once) {
        // faceAuthInfoResponse must first be set by showFaceAuthInfo.
        if (loginResponse == null || faceAuthInfoResponse == null) {
            return;
        }

        Map data = new HashMap();
        // The only caller passes true, so one recognition attempt is made per auth info.
        if (once) {
            data.put("face_authtype", "FACEID-ONCE");
        } else {
            data.put("face_authtype", "FACEID-LOOP"); // 循环调用人脸核身模块
        }
        // The WeChat app and merchant ids, sub ids and authinfo come from the auth-info response.
        // The store name and code come from the login response.
        data.put("appid", faceAuthInfoResponse.getServeAppId());
        data.put("mch_id", faceAuthInfoResponse.getMchId());
        data.put("sub_appid", faceAuthInfoResponse.getSubAppId());
        data.put("sub_mch_id", faceAuthInfoResponse.getSubMchId());
        data.put("authinfo", faceAuthInfoResponse.getAuthInfo());
        data.put("mch_name", loginResponse.getMerchantName());
        data.put("store_id", loginResponse.getMerchantCode());
        wxPayFaceManager.getWxpayfaceUserInfo(data, new IWxPayfaceCallback() {
            @Override
            public void response(Map map) throws RemoteException {
                LogUtils2.logTagged(pageName, "faceAuthInfo | getWxPayFaceUserInfo == " + map.toString());
                // Success leads to a member lookup by sub_openid. Any failure, including
                // return_code IGNORE, ends the flow without a message.
                if (wxPayFaceManager.isSuccess(map)) {
                    queryMemberByOpenId((String) map.get("sub_openid"));
                } else {
                    // not success
                    if ("IGNORE".equals(map.get("return_code"))) {
                    } else {
                    }
                }
            }
        });

    }

    private WxPayFace wxPayFaceManager = null;

    @Override
    public void showTip(String text1, String text2) {

        // Shows only the second text, and then rechecks whether table codes should be shown.
        if (!TextUtils.isEmpty(text2)) {
            showMessage3(text2);
        }

        checkFrontAfterPay();
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onEvent(boolean isEventBus, String eventTag, Object object) {

        // Events are handled only for this tag and only while ObjectUtils.isClickAllowed returns
        // true. Message type 1 carries member data, and type 5 asks for a store refresh.
        if ("GetuiMessageBean".equals(eventTag) && ObjectUtils.isClickAllowed()) {

            GetuiMessageBean message = (GetuiMessageBean) object;

            if (message.type == 1) {

                GetuiMemberInfo getuiMemberInfo = null;
                try {
                    // If the content does not parse, the raw text is searched for "type":2. A
                    // match builds a type-2 info without data, and anything else leaves it null so
                    // the event is dropped.
                    getuiMemberInfo = gson.fromJson(message.content.toString(), GetuiMemberInfo.class);
                } catch (Exception e) {
                    if (message.content.toString().contains("\"type\":2")) {
                        getuiMemberInfo = new GetuiMemberInfo();
                        getuiMemberInfo.type = 2;
                        getuiMemberInfo.data = null;
                    }
                }

                if (getuiMemberInfo == null) {
                    return;
                }

                // Inner type 1 with data logs the member in. Type 1 without data shows a message,
                // and any other inner type takes the door branch.
                if (getuiMemberInfo.type == 1) {
                    if (getuiMemberInfo.data != null) {
                        MemberQueryResponse response = new MemberQueryResponse();
                        // Copies the nick name into the member name so that the label and
                        // GoodsActivity show it.
                        getuiMemberInfo.data.setMemberName(getuiMemberInfo.data.getNickName());
                        response.setMember(getuiMemberInfo.data);

                        if (memInfo != null) {
                            String phone = "";
                            if (!TextUtils.isEmpty(getuiMemberInfo.data.getMobile())) {
                                // The mobile is masked for display, and the label reads
                                // name:masked-phone, or just name: when there is no mobile.
                                phone = ObjectUtils.maskPhone(getuiMemberInfo.data.getMobile());
                            }
                            main_member_login.setText(getuiMemberInfo.data.getMemberName() + ":" + phone);
                            memInfo.setResponse(response);

                            if (memberQrDialog != null) {
                                memberQrDialog.dismiss();
                            }

                            // Goes to goods with the pushed member, without a server member query,
                            // and closes this screen.
                            startActivityWithEvent(GoodsActivity.class, memInfo);
                            finish();
                        }

                    } else {
                        showMessage3("未获取到会员信息");
                    }

                } else {
                    // Any non-login type shows the door toast, drops the current member and
                    // rechecks table codes.
                    Toast.makeText(this, "已请求客服开门，请稍后", Toast.LENGTH_LONG).show();
                    memInfo = new MemInfo();
                    checkFrontAfterPay();
                }

            } else if (message.type == 5) {
                //刷新门店信息
                LogUtils2.logTagged("type5", "MainActivity");
                // Type 5 reloads the shop details, which may again trigger the table-code check.
                requestMerchantConfig();
            }

        }
    }

    @Override
    public void showFaceAuthInfo(FaceAuthInfoResponse response) {
        // Stores the auth info before the SDK call because queryFaceUserInfo reads it.
        faceAuthInfoResponse = response;
        queryFaceUserInfo(true);
    }

    @Override
    public void showAppUpgrade(final AppUpgradeResponse response) {

        String UpStatus = "Y";
        // Only an answer marked Y is compared with the installed version.
        if (UpStatus.equals(response.getUpStatus())) {

            String currentVersion = AppVersionUtil.getVersionName(MyApplication.instance);
            if (!TextUtils.isEmpty(response.getVersion()) && !TextUtils.isEmpty(currentVersion)) {
                // Versions are compared as integers with the dots removed, for example 1.2.3
                // becomes 123 and 1.2.4 becomes 124, so 124 > 123 shows the dialog.
                int cuVersion = Integer.parseInt(currentVersion.replace(".", ""));
                int upVersion = Integer.parseInt(response.getVersion().replace(".", ""));

                if (upVersion > cuVersion) {

                    // The confirm callback closes the dialog and downloads the given version URL
                    // through UpgradeTask.
                    DialogHelper.showConfirm(MainActivity.this, "发现新版本" + response.getVersion(), "", "升级", new MvpView.ViewCallback() {
                        @Override
                        public void onDismiss() {
                            DialogHelper.dismissConfirmDialog();
                            UpgradeTask upgradeTask = new UpgradeTask(MainActivity.this, response.getVersion());
                            upgradeTask.execute(response.getVersionUrl());
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showMemberQuery(MemberQueryResponse response) {
        applyMemberResponse(response);
    }


    /**
     * Shared end of the phone and face lookups. It records the member, so the login button stops
     * reopening the dialog, and then opens goods with no preset item.
     */
    private void applyMemberResponse(MemberQueryResponse response) {
        memberQueryResponse = response;
        memInfo.setResponse(response);

        openGoodsActivity(null);

    }

    @Override
    public void showBaseResult(BaseResponse response, String tag) {

    }

    @Override
    public void showMessage(String message) {

        if (TextUtils.isEmpty(message)) {
            // An empty message falls back to a default loading text. This method shows a loading
            // dialog, while showMessage3 shows a toast.
            message = "正在加载...";
        }
        DialogHelper.showLoading(this, message);
    }

    public void showMessage3(String message) {

        // Null or empty messages are skipped, so callers can pass server text directly.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(MainActivity.this, message);
        }

    }

    @Override
    public void showAds(AdsQueryResponse response) {
        // Only the item list of the result is used; an empty list shows the fallback image.
        showAdBanner(response.getResult().getItems());
    }

    @Override
    public void showOpenDoorResult(YMOpenDoorResponse response) {
        showMessage3("已呼叫客服开门，请稍后");
        // The same text is shown and spoken.
        TTSUtil.speakAsync("已呼叫客服开门，请稍后");
    }

    @Override
    public void showStatus(String text1, String text2) {
        if (!TextUtils.isEmpty(text2)) {
            showMessage3(text2);
        }
    }


    @Override
    public void showQrCodeList(YMQrCodeListResponse response, String text1, String text2, boolean has_check) {

        // Cancels any running timer before a new dialog can be built.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (response != null) {

            if (response.result != null && response.result.size() > 0) {

                if (memberQrDialog != null) {
                    memberQrDialog.dismiss();
                }

                String Url = "", diningUrl = "";

                // A bindType 2 entry builds the login URL with &bindType=2 appended and stores the
                // raw URL; if several match, the last one wins. With has_check false the method
                // returns at the first such entry, skipping the dialog and requestAppUpgrade.
                // bindType 3 supplies the dining URL.
                for (YMQrCodeListResponse.ResultBean bean : response.result) {

                    if (bean.bindType == 2) {
                        Url = bean.bindOrCodeUrl + "&bindType=" + bean.bindType;
                        if (!has_check) {
                            SpUtil.put(MyApplication.instance, "myselfPay_Shop_bindOrCodeUrl", bean.bindOrCodeUrl);
                            return;
                        } else {
                            SpUtil.put(MyApplication.instance, "myselfPay_Shop_bindOrCodeUrl", bean.bindOrCodeUrl);
                        }
                    }

                    if (bean.bindType == 3) {
                        diningUrl = bean.bindOrCodeUrl + "&bindType=" + bean.bindType;
                    }

                }

                // With a login URL, the member is reset, the label restored and the dialog built
                // with both URLs, and sound 8 is queued on the serial executor. Without one, a
                // message is shown and a dialog is built without URLs.
                if (!TextUtils.isEmpty(Url)) {
                    memInfo = new MemInfo();
                    main_member_login.setText("会员登录享优惠");
                    memberQrDialog = new MemberQrLoginDialog(MainActivity.this, Url, diningUrl, dialogListener);
                    SerialExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            SoundPlayer.play(8);
                        }
                    });
                } else {
                    showMessage3("未获取到桌码");

                    memberQrDialog = new MemberQrLoginDialog(MainActivity.this, dialogListener);
                }


                // Consumes the first back press, so back does not close the dialog.
                memberQrDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;//监听到按下的是backKey
                    }
                });

                memberQrDialog.show();

            } else {

                // A non-empty response with no entries still shows the URL-less dialog, so the
                // user can refresh or open the operation screen.
                showMessage3("未获取到桌码");
                memberQrDialog = new MemberQrLoginDialog(MainActivity.this, dialogListener);

                memberQrDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;//监听到按下的是backKey
                    }
                });

                memberQrDialog.show();

            }

        } else if (!TextUtils.isEmpty(text2)) {
            // A null response only shows the message, if there is one.
            showMessage3(text2);
        }

        // Reached on every path except the early return for has_check false.
        requestAppUpgrade();
    }


    private MemberQrLoginDialog.ActionListener dialogListener = new MemberQrLoginDialog.ActionListener() {
        @Override
        public void onAction(String attr) {

            // The dialog is closed before either action. The refresh label refetches table codes
            // through checkFrontAfterPay, and the check label opens the operation screen.
            memberQrDialog.dismiss();

            if ("刷新".equals(attr)) {
                checkFrontAfterPay();
            } else if ("检测".equals(attr)) {
                startSelectOperation();
            }

        }
    };

    @Override
    public void showShopDetails(ShopDetailsResponse response) {

        if (response.result != null) {

            // The status is cached for the next initialize, and any non-zero status rechecks table
            // codes now.
            SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", response.result.status);

            if (response.result.status != 0) {
                checkFrontAfterPay();
            }

        } else {
            // A missing result is treated as status 1.
            SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", 1);
            checkFrontAfterPay();
        }

    }

    @Override
    public void showInfo(String text1, String text2) {
        showMessage3(text2);

        // The member lookup failure is spoken as well as shown.
        TTSUtil.speakAsync("会员登录失败");
    }

    @Override
    public void showNotice(String text1, String text2) {

        // An empty reason falls back to the no-such-goods toast; sound 7 plays in both cases.
        if (TextUtils.isEmpty(text2)) {
            ToastUtils.show(MainActivity.this, "暂无此商品");
        } else {
            showMessage3(text2);
        }

        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                SoundPlayer.play(7);
            }
        });
    }


    @Override
    public void showGoodsDetail(GoodsDetialByBarCodeResponse response) {
        // A found item opens goods with it, and a missing one shows the same toast and sound as
        // showNotice.
        if (response.result != null) {
            openGoodsActivity(response.result);

        } else {
            ToastUtils.show(MainActivity.this, "暂无此商品");
            SerialExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    SoundPlayer.play(7);
                }
            });
        }

    }

    @Override
    public void showHint(String text1, String text2) {

    }

    @Override
    public void showWarning(String text1, String text2) {

    }

    @Override
    public void showAlert(String text1, String text2) {

    }

    @Override
    public void dismissLoading() {
        // Posted to the UI thread whatever thread calls it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.dismissLoadingDialog();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showAdBanner(List<AdsQueryResponse.ResultBean.ItemsBean> items) {
        // Ads with status 1 have their images field parsed as a JSON list, and every non-empty
        // image URL is collected.
        if (items != null && items.size() > 0) {

            main_center.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);

            bannerImages = new ArrayList<>();
            for (AdsQueryResponse.ResultBean.ItemsBean bean : items) {

                if (bean.getStatus() == 1) {
                    if (!TextUtils.isEmpty(bean.getImages())) {
                        List<AdsQueryResponse.ResultBean.ImagesBean> list = JsonUtils.fromJsonList(bean.getImages(), AdsQueryResponse.ResultBean.ImagesBean.class);
                        for (AdsQueryResponse.ResultBean.ImagesBean imageBean : list) {
                            if (!TextUtils.isEmpty(imageBean.getImgUrl())) {
                                bannerImages.add(imageBean.getImgUrl());
                            }
                        }

                    }
                }
            }
            // If no image passed the filters, the static center image is shown instead of the
            // banner.
            if (bannerImages == null || bannerImages.size() == 0) {
                main_center.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                return;
            }

            //设置banner样式
            banner.setBannerStyle(0);
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置
            banner.setIndicatorGravity(0);

            banner.setImages(bannerImages);
            banner.start();
        } else {
            main_center.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 携带会员信息跳转商品页
     */
    private void openGoodsActivity(GoodsEntity entity) {

        // The entity is null for member logins and the scanned item for barcodes. finish makes
        // sure back does not return to this screen.
        memInfo.setGoodsentity(entity);
        startActivityWithEvent(GoodsActivity.class, memInfo);
        finish();

    }

    @Override
    protected void onStop() {

        // Autoplay is stopped only while the banner is shown, and any timer is cancelled before
        // the superclass stops.
        if (banner != null && banner.isShown()) {
            banner.stopAutoPlay();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onStop();
    }


    public void focusScanInput(boolean isFocus) {
        // The only caller passes true, making the field focusable in both modes before requesting
        // focus.
        etScanInput.setFocusable(isFocus);
        etScanInput.setFocusableInTouchMode(isFocus);
        etScanInput.requestFocus();
        KeyboardUtils.showKeyboard(this, etScanInput);
    }
}
