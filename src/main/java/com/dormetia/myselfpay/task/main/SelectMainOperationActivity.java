/*
 * Runs a bottom-anchored options panel. initialize sizes the window from the display and from the
 * stored shop status and trade mode, then asks the presenter for shop details; showShopDetails
 * stores the returned status and sets tv_distribute's label and tag. Clicks either finish with a
 * result code for the caller (101 after closing or switching mode, 102 after overwriting the
 * stored login) or start a presenter request through toggleHosting or checkAppVersion.
 * showBaseResult and showAppUpgrade finish the activity on a SUCCESS code or when no newer version
 * is found. Most other view callbacks here are empty.
 */
package com.dormetia.myselfpay.task.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.mvp.MvpView.ViewCallback;
import com.dormetia.baselib.util.AppVersionUtil;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.bean.request.AppUpgradeRequest;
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
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.service.upgrade.UpgradeTask;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class SelectMainOperationActivity extends BaseActivity<MainPresenterImpl> implements SelectMainView {

    /**
     * Read once in initialize from MyApplication; it supplies appId and merchantCode for each
     * request built here, and checkAppVersion sends nothing when it is null.
     */
    private LoginResponse loginResponse;
    @BindView(R.id.payselect_close)
    ImageView payselect_close;
    @BindView(R.id.tv_distribute)
    TextView tv_distribute;
    @BindView(R.id.tv_front_or_after)
    TextView tv_front_or_after;

    /**
     * For merchants where MainActivity.isEwMerchant() is false, no request is made and
     * tv_distribute never gets a tag, so its clicks do nothing.
     */
    private void queryShopStatus() {
        if (!MainActivity.isEwMerchant()) return;
        Map<String, Object> map = new HashMap<>(2);
        map.put("appId", loginResponse.getAppId());
        map.put("merchantCode", loginResponse.getMerchantCode());
        presenter.queryShopDetails(map);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        loginResponse = MyApplication.instance.getLoginResponse();
        Gson gson = new Gson();
        Window window = SelectMainOperationActivity.this.getWindow();
        // Anchoring to the bottom and removing the decor padding lets the panel span the full
        // display width that is set on lp below.
        window.setGravity(Gravity.BOTTOM);
        //获取屏幕宽、高用
        Display display = window.getWindowManager().getDefaultDisplay();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth();
        // Stored trade mode, 1 when never saved; it picks the label of tv_front_or_after and
        // becomes its tag, which onClick flips between 0 and 1.
        final int receiveScenes =
                (int) SpUtil.get(
                        MyApplication.instance, "myselfPay_model_front_after", 1);
        // Stored shop status 0, which is also the default, gives a panel 60% of the display height
        // with the mode button hidden; any other value gives 70% and shows the button. On a
        // 1920-pixel-high display that is 1152 or 1344 pixels.
        int orderStatus = (int) SpUtil.get(MyApplication.instance, "myselfPay_Shop_status", 0);
        if (orderStatus == 0) {
            lp.height = (int) (display.getHeight() * 0.6);
            tv_front_or_after.setVisibility(View.GONE);
        } else {
            lp.height = (int) (display.getHeight() * 0.7);
            tv_front_or_after.setVisibility(View.VISIBLE);
            if (receiveScenes ==0) {
                tv_front_or_after.setText("开启后置");
            } else {
                tv_front_or_after.setText("开启前置");
            }
            // The tag is set only in this branch; onClick changes the stored mode only when the
            // tag is present.
            tv_front_or_after.setTag(Integer.valueOf(receiveScenes));
        }
        // Non-Ew merchants get both buttons hidden, whatever the stored status says.
        if (!MainActivity.isEwMerchant()) {
            tv_distribute.setVisibility(View.GONE);
            tv_front_or_after.setVisibility(View.GONE);
        }
        // The width and height chosen above take effect only once lp is applied here.
        window.setAttributes(lp);
        // The status used for sizing above is whatever showShopDetails last stored, so this panel
        // reflects the previous answer while this query fetches a new one.
        queryShopStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_main_operation;
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void showInfo(String title, String content) {

    }

    @Override
    public void showTip(String title, String content) {

    }

    @Override
    public void showHint(String title, String content) {

    }

    @Override
    public void showAlert(String title, String content) {

    }

    @Override
    public void showNotice(String title, String content) {

    }

    @Override
    public void showWarning(String title, String content) {

    }

    @Override
    public void showStatus(String status, String message) {

    }

    @Override
    public void showMessage(String message) {
        // Shows the loading dialog, falling back to a default loading text when message is null or
        // empty.
        DialogHelper.showLoading(this, TextUtils.isEmpty(message) ? "正在加载..." : message);
    }

    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void dismissLoading() {
        // runOnUiThread lets callers on other threads dismiss the dialog; on the UI thread it runs
        // at once.
        runOnUiThread(DialogHelper::dismissLoadingDialog);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showMemberQuery(MemberQueryResponse response) {

    }

    @Override
    public void showBaseResult(BaseResponse response, String title) {
        // A SUCCESS code finishes with result 101. Any other code shows the response's msg, or a
        // generic failure text when msg is empty, and keeps the panel open. A null response shows
        // title only when it is not empty.
        if (null != response) {
            if ("SUCCESS".equals(response.getCode())) {
                Toast.makeText(this,"操作成功", Toast.LENGTH_SHORT).show();
                setResult(101);
                finish();
            } else {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    Toast.makeText(this,response.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this,"操作失败", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                Toast.makeText(this,title, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showFaceAuthInfo(FaceAuthInfoResponse response) {

    }

    @Override
    public void showAppUpgrade(AppUpgradeResponse response) {
        String versionName = AppVersionUtil.getVersionName(MyApplication.instance);

        // A missing or literal "null" remote version, or an empty local version name, counts as up
        // to date and finishes with result 103.
        if (TextUtils.isEmpty(response.getVersion()) || "null".equals(response.getVersion()) || TextUtils.isEmpty(versionName)) {
            showToast("已是最新版本");
            setResult(103);
            finish();
            return;
        }
        // Versions are compared as integers after removing the dots: local 1.0.2 becomes 102 and
        // remote 1.0.3 becomes 103, so the confirm dialog is shown. Any character other than
        // digits and dots makes parseInt throw NumberFormatException.
        int curVersionCode = Integer.parseInt(versionName.replace(".", ""));
        int apiVersionCode = Integer.parseInt(response.getVersion().replace(".", ""));
        if (apiVersionCode > curVersionCode) {
            DialogHelper.showConfirm(this, "发现新版本" + response.getVersion(), "", "升级", new ViewCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onDismiss() {
                    DialogHelper.dismissConfirmDialog();
                    new UpgradeTask(SelectMainOperationActivity.this, response.getVersion()).execute(response.getVersionUrl());
                }
            });
        } else {
            showToast("已是最新版本");
            setResult(103);
            finish();
        }
    }

    @Override
    public void showQrCodeList(YMQrCodeListResponse qrCode3, String appId, String amount, boolean isShow) {

    }

    @Override
    public void showGoodsDetail(GoodsDetialByBarCodeResponse goodsDetail) {

    }

    @Override
    public void showOpenDoorResult(YMOpenDoorResponse response) {

    }

    @Override
    public void showAds(AdsQueryResponse response) {

    }

    @Override
    public void onEvent(boolean ishowAsToast, String response, Object tag) {

    }

    @OnClick({R.id.payselect_close,
            R.id.tv_distribute,
            R.id.tv_front_or_after,
            R.id.ll_check_version,
            R.id.ll_change_account_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payselect_close:
                setResult(101);
                finish();
                break;

            case R.id.tv_distribute:
                // The tag comes only from showShopDetails: tag 0 asks toggleHosting to turn
                // hosting on and tag 1 to turn it off. Before that response arrives, the click
                // does nothing.
                if (tv_distribute.getTag() != null) {
                    if ((int) tv_distribute.getTag() == 0) {
                        //托管
                        toggleHosting(true);
                    } else {
                        //取消托管
                        toggleHosting(false);
                    }
                }
                break;
            case R.id.tv_front_or_after:
                //切换交易模式
                if (tv_front_or_after.getTag() != null) {
                    // Flips the stored mode between 0 and 1, and the next initialize reads the new
                    // value; the panel finishes with 101 even when there was no tag to flip.
                    if ((int) tv_front_or_after.getTag() == 0) {
                        SpUtil.put(MyApplication.instance, "myselfPay_model_front_after", 1);
                    } else {
                        SpUtil.put(MyApplication.instance, "myselfPay_model_front_after", 0);
                    }
                }

                setResult(101);
                finish();
                break;

            case R.id.ll_check_version:
                //版本更新
                checkAppVersion();
                break;

            case R.id.ll_change_account_num:
                //切换账户
                SpUtil.put(MyApplication.instance, "myselfPay_model_login", "");
                setResult(102);
                finish();
                break;

        }
    }

    /**
     * Sends an upgrade request built from the login data, a random int as text (which may be
     * negative), a fixed app code and the installed version name; without login data nothing is
     * sent.
     */
    public void checkAppVersion() {
        if (loginResponse == null) {
            return;
        }
        AppUpgradeRequest request = new AppUpgradeRequest();
        request.setAppId(loginResponse.getAppId());
        request.setRandom(new Random().nextInt() + "");
        request.setKey(loginResponse.getKey());
        request.setMerchantCode(loginResponse.getMerchantCode());
        request.setCode("ANDROID-YUEMIAO-MYSELFPAY");
        request.setVersion(AppVersionUtil.getVersionName(this));
        presenter.checkUpgrade(request);
    }

    /**
     * Only Ew merchants send this: flag is 1 to turn hosting on and 0 to turn it off, and isTurn
     * is always 0 here.
     */
    private void toggleHosting(boolean isHost) {
        if (!MainActivity.isEwMerchant()) return;
        Map<String, Object> map = new HashMap<>(3);
        map.put("appId", loginResponse.getAppId());
        map.put("merchantCode", loginResponse.getMerchantCode());
        if (isHost) {
            map.put("flag", 1);
        } else {
            map.put("flag", 0);
        }
        map.put("isTurn", 0);
        presenter.distribute(map);
    }

    /**
     * 查询商户是否托管
     */
    @Override
    public void showShopDetails(ShopDetailsResponse shopDetailsResponse) {
        // Stores result.status for the next initialize and mirrors it on tv_distribute: status 0
        // gives the enable label and tag 0, and any other status gives the disable label and tag
        // 1. A response without result is stored and shown as status 1.
        if (null != shopDetailsResponse.result) {
            //记录店铺状态
            SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", shopDetailsResponse.result.status);
            if (shopDetailsResponse.result.status == 0) {
                tv_distribute.setText("开启托管");
                tv_distribute.setTag(0);
            } else {
                tv_distribute.setText("关闭托管");
                tv_distribute.setTag(1);
            }
        } else {
            SpUtil.put(MyApplication.instance, "myselfPay_Shop_status", 1);
            tv_distribute.setText("关闭托管");
            tv_distribute.setTag(1);
        }
    }
}
