/*
 * Builds a centred yes/no dialog and passes the user's choice to a ConfirmCallback. The
 * constructor inflates the layout, binds views through ButterKnife and sets the title and button
 * texts. An empty cancel text hides the cancel button and its divider, which turns the dialog into
 * a one-button notice. Clicks come in through onViewClicked, which calls the matching callback
 * method and then dismisses.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class ConfirmDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.line2)
    View line2;
    /**
     * Stays null if the caller passes null, and then neither button responds.
     */
    private ConfirmCallback callback = null;

    public interface ConfirmCallback {

        void onConfirm();

        void onCancel();
    }

    /**
     * titile is the title text. An empty or null btnCancelText yields a dialog with the confirm
     * button only.
     */
    public ConfirmDialog(Context context, String titile, String btnCancelText, String btnSureText, ConfirmCallback confirmcallback) {
            super(context, R.style.CustomDialog);
        setupViews(titile, btnCancelText, btnSureText);
        this.callback = confirmcallback; }


    private void setupViews(String titleText, String btnCancelText, String btnSureText) {
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        // Only gravity is changed. The other window attributes keep the values set by the
        // CustomDialog style.
        WindowManager.LayoutParams params = window.getAttributes();params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Touches outside the window do not dismiss it, so the dialog closes only through its
        // buttons or through other cancellation paths such as back.
        setCanceledOnTouchOutside(false);
        this.title.setText(titleText);
        // line2 follows the cancel button's visibility, so a single-button dialog shows no stray
        // divider.
        if (!TextUtils.isEmpty(btnCancelText)) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(btnCancelText);
            line2.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        btnSure.setText(btnSureText);
    }

    @Override
    public void show() {
        // The focus-related flag is lifted again once the system UI visibility is applied to the
        // shown window.
        getWindow().setFlags(8, 8);//先设为不可获取焦点
        super.show();
        applyFullscreenFlags(getWindow().getDecorView());
        getWindow().clearFlags(8);
    }


    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The callback runs before dismiss, so callback code still sees the dialog as
                // showing.
                if (callback != null) {
                    callback.onCancel();
                    dismiss();
                }
                break;
            case R.id.btn_sure:
                if (callback != null) {
                    callback.onConfirm();
                    dismiss();
                }
                break;
        }

    }


    private void applyFullscreenFlags(View decorView) {
        if (Build.VERSION.SDK_INT >= 19) {
            decorView.setSystemUiVisibility(5894);
        }
    }

}
