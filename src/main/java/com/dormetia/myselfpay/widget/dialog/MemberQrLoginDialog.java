/*
 * Bottom-anchored dialog that shows one of two QR codes, each built from a stored URL plus the cid
 * from MyApplication, and lets the user switch between them. The constructors store the URLs and
 * the listener, then setupViews inflates and binds the layout and picks a mode. If either URL is
 * empty, it shows a prompt with a refresh control. Otherwise it draws the checkout code and wires
 * the tab bar. Tab changes and clicks on input_memlogin update the texts and the tag, then call
 * loadQrCode, while refresh and long-press requests go out through ActionListener.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.helper.QrCodeGenerator;
import com.yuemiao.myselfpay.R;

public class MemberQrLoginDialog extends Dialog {
    @BindView(R.id.ll_qr_code)
    LinearLayout ll_qr_code;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.input_memlogin)
    TextView input_memlogin;
    @BindView(R.id.input_number_title)
    TextView input_number_title;
    @BindView(R.id.tv_qr_msg)
    TextView tv_qr_msg;
    @BindView(R.id.tv_qr_msg_hint)
    TextView tv_qr_msg_hint;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.input_ym_check)
    TextView input_ym_check;


    /**
     * Receives "刷新" when the refresh control is clicked and "检测" on a long press of
     * input_ym_check; it may be null, and every call is guarded.
     */
    private ActionListener listener = null;
    // 结账二维码
    private String checkoutUrl = "";
    // 开门离店二维码
    private String storeUrl = "";
    /**
     * Last generated code bitmap; it is recycled before a new one replaces it, so only one is held
     * at a time.
     */
    private Bitmap qrBitmap;

    /**
     * Leaves both URLs empty, so setupViews always takes the unbound-store branch and shows the
     * refresh prompt.
     */
    public MemberQrLoginDialog(Context context, ActionListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        this.checkoutUrl = "";
        this.storeUrl = "";
        setupViews();
    }

    /**
     * The URLs must be assigned before setupViews, because it reads them to choose between the
     * refresh prompt and the QR view; if either is null or empty, the prompt is shown.
     */
    public MemberQrLoginDialog(Context context, String checkoutUrl, String storeUrl, ActionListener listener) {
        super(context, R.style.CustomDialog);
        this.listener = listener;
        this.checkoutUrl = checkoutUrl;
        this.storeUrl = storeUrl;
        setupViews();
    }

    @Override
    public void show() {
        // 显示前暂不获取焦点，隐藏系统栏后再恢复
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        hideSystemUi(getWindow().getDecorView());
        // Once the flag is cleared the dialog can take focus and key input again, and by then the
        // system-bar flags are already on the decor view.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @OnClick({R.id.input_close, R.id.input_memlogin})
    public void onViewClicked(View view) {
        // The tag read below is set in both branches of setupViews before any click can arrive, so
        // the Integer cast never sees null: 0 means the checkout code is showing, 1 the store
        // code, 10 the refresh prompt.
        switch (view.getId()) {
            case R.id.input_close:
                dismiss();
                break;
            case R.id.input_memlogin:
                if ((Integer) input_memlogin.getTag() == 0) {   // 切换到开门离店二维码
                    input_number_title.setText("扫码开门离店");
                    tv_qr_msg_hint.setText("客服确认后即可开门离店");
                    input_memlogin.setText("扫码开始自助结账");
                    input_memlogin.setTag(1);
                    loadQrCode(0);
                } else if ((Integer) input_memlogin.getTag() == 1) {   // 切换到自助结账二维码
                    input_number_title.setText("扫码开始自助结账");
                    tv_qr_msg_hint.setText("授权后即可开始购物");
                    input_memlogin.setText("扫码开门离店");
                    input_memlogin.setTag(0);
                    loadQrCode(1);
                } else if ((Integer) input_memlogin.getTag() == 10) {   // 刷新二维码
                    // Refresh only notifies the listener; the dialog itself keeps the URLs it was
                    // constructed with, since nothing else assigns them.
                    if (listener != null) {
                        listener.onAction("刷新");
                    }
                }
                break;
        }
    }

    private void setupViews() {
        // Inflation and binding must come first, because every later step reads the bound view
        // fields.
        setContentView(R.layout.dialog_member_qr_login);
        ButterKnife.bind(this);

        getWindow().setGravity(Gravity.BOTTOM);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Full display width and 75% of its height: for example, a display 1920 pixels tall gives
        // a dialog 1440 pixels tall, anchored to the bottom.
        attributes.width = defaultDisplay.getWidth();
        attributes.height = (int) (defaultDisplay.getHeight() * 0.75);
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(false);   // 点击外部不可取消dialog

        // Both URLs are needed because the user can switch between the two codes; if either is
        // missing, input_memlogin becomes a visible refresh button (tag 10) and a spinner drawable
        // replaces the code.
        if (TextUtils.isEmpty(checkoutUrl) || TextUtils.isEmpty(storeUrl)) {
            input_number_title.setText("请绑定门店二维码");
            tv_qr_msg.setText("门店未绑定二维码");
            tv_qr_msg_hint.setText("请绑定门店二维码，然后点击刷新按钮");

            input_memlogin.setVisibility(View.VISIBLE);
            input_memlogin.setText("刷新");
            input_memlogin.setTag(10);
            if (qrBitmap != null) {
                qrBitmap.recycle();
            }
            iv_qr_code.setImageResource(R.drawable.spinner);
            input_ym_check.setVisibility(View.GONE);
        } else {
            input_ym_check.setVisibility(View.VISIBLE);
            // Dismisses first, then reports "检测"; returning false marks the long press as not
            // consumed.
            input_ym_check.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onAction("检测");
                    }
                    return false;
                }
            });

            input_number_title.setText("扫码开始自助结账");
            tv_qr_msg_hint.setText("授权后即可开始购物");

            // In this mode the tab bar does the switching, so input_memlogin is hidden but still
            // gets its text and tag 0 to stay in step with the checkout code shown first.
            input_memlogin.setVisibility(View.GONE);
            input_memlogin.setText("扫码开门离店");
            input_memlogin.setTag(0);
            loadQrCode(1);


            // Only a change of tab triggers a reload, and reselecting the current tab does
            // nothing. Any tab whose text is not exactly "扫码自助结账" selects the store code.
            tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if ("扫码自助结账".equals(tab.getText().toString())) {
                        input_number_title.setText("扫码开始自助结账");
                        tv_qr_msg_hint.setText("授权后即可开始购物");
                        input_memlogin.setText("扫码开门离店");
                        input_memlogin.setTag(0);
                        loadQrCode(1);
                    } else {
                        input_number_title.setText("扫码开门离店");
                        tv_qr_msg_hint.setText("客服确认后即可开门离店");
                        input_memlogin.setText("扫码开始自助结账");
                        input_memlogin.setTag(1);
                        loadQrCode(0);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * Type 1 uses checkoutUrl and any other value uses storeUrl. The cid is appended as
     * "&sn=<cid>", so the URL must already hold a query: "U?s=1" with cid "C" encodes
     * "U?s=1&sn=C". With an empty cid nothing changes, so the previous image stays while the
     * caller's texts already show the new mode.
     */
    private void loadQrCode(int type) {
        // cid生成二维码
        if (!TextUtils.isEmpty(MyApplication.instance.getGetuiCid())) {
            String sn;
            if (type == 1) { // 结账二维码
                sn = checkoutUrl + "&sn=" + MyApplication.instance.getGetuiCid();
            } else { // 开门离店二维码
                sn = storeUrl + "&sn=" + MyApplication.instance.getGetuiCid();
            }
            LogUtils2.logTagged("qrcode", sn);
            if (qrBitmap != null) {
                qrBitmap.recycle();
            }
            // Requests a 220 by 220 code; the old bitmap was recycled just above, and the view is
            // pointed at the new one on the next line.
            qrBitmap = QrCodeGenerator.createQrCode(sn, 220, 220);
            iv_qr_code.setImageBitmap(qrBitmap);
        }
    }

    /**
     * Combines layout flags that let content extend under the bars with flags that hide the
     * navigation and status bars; sticky immersive mode lets a swipe reveal the bars briefly
     * before they hide again. The flags are skipped below KitKat, where the immersive flag does
     * not exist.
     */
    private void hideSystemUi(View view) {
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Callback for requests the dialog does not handle itself; the argument is either "刷新" or
     * "检测".
     */
    public interface ActionListener {
        void onAction(String data);
    }
}
