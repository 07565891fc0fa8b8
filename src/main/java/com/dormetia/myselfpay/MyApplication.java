/*
 * Application subclass that builds the dependency-injection component and keeps the terminal's
 * settings: hosts, ports, POS, branch and cashier data, and a push client ID. Each setter updates
 * its field and writes SpUtil preferences under a myselfPay_ key; each getter rereads that key,
 * defaults to an empty string and overwrites the field, so the stored value wins over the field.
 * Only the login response lives purely in memory. initSdks sets the static instance, builds and
 * injects the component, then starts face payment when its app is installed, speech, push and
 * SoundPlayer.
 */
package com.dormetia.myselfpay;

import android.os.RemoteException;

import com.baidu.tts.TTSUtil;
import com.igexin.sdk.PushManager;
import com.dormetia.baselib.BaseApplication;
import com.dormetia.baselib.util.AppVersionUtil;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.baselib.util.SoundPlayer;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.di.AppComponent;
import com.dormetia.myselfpay.di.AppComponentFactory;
import com.dormetia.myselfpay.di.AppModule;
import com.dormetia.myselfpay.di.NetworkModule;
import com.dormetia.myselfpay.di.StorageModule;
import com.tencent.wxpayface.IWxPayfaceCallback;
import com.tencent.wxpayface.WxPayFace;
import com.zcommon.lib.SpUtil;

import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    /**
     * Null until initSdks builds it; volatile so other threads see the built component once it is
     * assigned.
     */
    private static volatile AppComponent appComponent;
    /**
     * Assigned at the start of initSdks; null before then.
     */
    public static MyApplication instance;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Held in memory only, unlike the other fields, so it is lost when the process ends.
     */
    private LoginResponse loginResponse = null;
    private String host = "";
    private String port = "";
    private String host2 = "";
    private String port2 = "";
    private String posId = "";
    private String posName = "";
    private String branchId = "";
    private String branchName = "";
    private String cashierId = "";
    private String cashierName = "";
    private String getuiCid = "";

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
        SpUtil.put(this, "myselfPay_cashier_id", cashierId);
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
        SpUtil.put(this, "myselfPay_cashier_name", cashierName);
    }

    public void setGetuiCid(String getuiCid) {
        this.getuiCid = getuiCid;
        SpUtil.put(this, "myselfPay_getui_cid", getuiCid);
    }

    public String getBranchId() {
        // The field is only a cache of the last read; a key that was never written reads back as
        // an empty string.
        branchId = (String) SpUtil.get(this, "myselfPay_branchId", "");
        return branchId;
    }

    public String getBranchName() {
        branchName = (String) SpUtil.get(this, "myselfPay_branchName", "");
        return branchName;
    }

    public void setPort(String port) {
        this.port = port;
        SpUtil.put(this, "myselfPay_port", port);
    }

    public void setPort2(String port2) {
        this.port2 = port2;
        SpUtil.put(this, "myselfPay_port2", port2);
    }

    public void setPosName(String posName) {
        this.posName = posName;
        SpUtil.put(this, "myselfPay_posName", posName);
    }

    public String getHost() {
        host = (String) SpUtil.get(this, "myselfPay_host", "");
        return host;
    }

    public String getHost2() {
        host2 = (String) SpUtil.get(this, "myselfPay_host2", "");
        return host2;
    }

    public LoginResponse getLoginResponse() {
        return this.loginResponse;
    }

    public String getPort() {
        port = (String) SpUtil.get(this, "myselfPay_port", "");
        return port;
    }

    public String getPort2() {
        port2 = (String) SpUtil.get(this, "myselfPay_port2", "");
        return port2;
    }

    public String getPosName() {
        posName = (String) SpUtil.get(this, "myselfPay_posName", "");
        return posName;
    }

    public String getPosId() {
        // Key myselfPay_posid is lowercase, unlike myselfPay_posName; setPosId writes the same
        // key, so the pair stays in step.
        posId = (String) SpUtil.get(this, "myselfPay_posid", "");
        return posId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
        SpUtil.put(this, "myselfPay_branchId", branchId);
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
        SpUtil.put(this, "myselfPay_branchName", branchName);
    }

    @Override
    protected void initSdks() {
        // Set first because the module, the injection and every SDK call below receive this
        // instance.
        instance = this;
        //autoSize的参数
        AutoSizeConfig.getInstance().setCustomFragment(true);

        // StorageModule goes in through setCacheModule.
        AppComponentFactory.Builder builder = AppComponentFactory.builder();
        builder.setAppModule(new AppModule(instance));
        builder.setNetworkModule(new NetworkModule());
        builder.setCacheModule(new StorageModule());
        appComponent = builder.build();
        // Injection runs right after build and before any SDK starts, so injected members are
        // ready for the rest of setup.
        appComponent.inject(instance);

        //初始化微信刷脸支付
        if (AppVersionUtil.isAppInstalled(instance, "com.tencent.wxpayface")) {
            // Initialization reports through a callback; success or failure is only passed to
            // LogUtils2, so setup continues either way.
            WxPayFace.getInstance().initWxpayface(instance, new IWxPayfaceCallback() {
                @Override
                public void response(Map map) throws RemoteException {
                    if (WxPayFace.getInstance().isSuccess(map)) {
                        LogUtils2.logTagged(MyApplication.this.TAG, "initWxPayFace success");
                    } else {
                        LogUtils2.logTagged(MyApplication.this.TAG, "initWxPayFace fail");
                    }
                }
            });
        }
        TTSUtil.init(instance);
        PushManager.getInstance().initialize(this);
        // Passing the application means the sounds load with a context that lives as long as the
        // process.
        SoundPlayer.init(this);
    }

    public void setHost(String host) {
        this.host = host;
        SpUtil.put(this, "myselfPay_host", host);
    }

    public void setHost2(String host2) {
        this.host2 = host2;
        SpUtil.put(this, "myselfPay_host2", host2);
    }

    /**
     * Unlike the other setters, nothing is persisted here.
     */
    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setPosId(String posId) {
        this.posId = posId;
        SpUtil.put(this, "myselfPay_posid", posId);
    }

    public String getCashierId() {
        cashierId = (String) SpUtil.get(this, "myselfPay_cashier_id", "");
        return cashierId;
    }

    public String getCashierName() {
        cashierName = (String) SpUtil.get(this, "myselfPay_cashier_name", "");
        return cashierName;
    }

    public String getGetuiCid() {
        getuiCid = (String) SpUtil.get(this, "myselfPay_getui_cid", "");
        return getuiCid;
    }
}
