/*
 * Shows a centered download dialog with a fixed title and a progress bar, which an outside touch
 * cannot close. The caller may set the bar's maximum or make it indeterminate, then feeds values
 * to updateProgress, which moves the bar and replaces the button's label with the value plus "%".
 * Tapping the button reports onCancel and dismisses only while its text is still the original
 * cancel label, so once a progress value has been shown, taps do nothing.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yuemiao.myselfpay.R;

public class DownloadDialog extends Dialog {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    private DownloadListener listener = null;

    public DownloadDialog(Context context, DownloadListener listener) {
        super(context, R.style.CustomDialog);
        // Set before setupDialog, though it is read only when the button is tapped.
        this.listener = listener;
        setupDialog("正在下载", "取消");
    }

    private void setupDialog(@NonNull String msg, @NonNull String cancel) {
        setContentView(R.layout.dialog_download);
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(false);
        title.setText(msg);
        btnCancel.setText(cancel);
    }

    /**
     * With max 100, progress 42 fills the bar to 42 and the button reads "42%"; the label shows
     * the raw value, so with a different max it is not a true percentage.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        btnCancel.setText(progress + "%");
    }

    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        // Acts only while the label is still the one set in setupDialog; after updateProgress it
        // holds a number, and the tap is ignored.
        if (listener != null && "取消".equals(btnCancel.getText())) {
            listener.onCancel();
            dismiss();
        }
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        hideSystemBars(getWindow().getDecorView());//在dialog弹出之后 再隐藏底部虚拟键
        //禁止弹出window的获取焦点的能力后，再把flag设置为原来的flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void hideSystemBars(View decorView) {
        if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * An indeterminate bar animates without showing the value passed to updateProgress.
     */
    public void setProgressIndeterminate(boolean indeterminate) {
        progressBar.setIndeterminate(indeterminate);
    }

    public void setProgressMax(int max) {
        progressBar.setMax(max);
    }

    public interface DownloadListener {

        /**
         * 取消
         */
        void onCancel();
    }
}
