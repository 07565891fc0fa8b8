/*
 * Number-pad dialog whose views are bound with ButterKnife. Digit keys append to a StringBuilder
 * that is mirrored into a text view, and delete trims the last digit. Confirm, face login and
 * close all dismiss the dialog. The builder is cleared only by delete, so showing the same
 * instance again keeps the previous entry. show() sets the not-focusable flag around showing so
 * that the system bars can be hidden on the dialog's own window.
 */
package com.dormetia.myselfpay.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormetia.myselfpay.helper.ActivityHelper;
import com.yuemiao.myselfpay.R;

/**
 * 数字输入弹窗
 * On-screen number pad. Mode 0 asks for a member's mobile number and also offers face login,
 * reported as the text "facelogin"; mode 1 asks for a goods barcode. Confirm hands the typed
 * digits to the listener and closes the dialog; an empty entry is ignored.
 */
public class InputNumberDialog extends Dialog {

    @BindView(R.id.input_number_title)
    TextView input_number_title;
    @BindView(R.id.input_number_text)
    TextView input_number_text;
    @BindView(R.id.input_memlogin)
    TextView input_memlogin;

    /**
     * May be null; the confirm and face-login branches check for null before calling it.
     */
    private NumberInputListener listener;
    /**
     * Holds the digits typed so far, with no length limit.
     */
    private StringBuilder number = new StringBuilder();

    public InputNumberDialog(Context context, int mode, NumberInputListener listener) {
        super(context, R.style.CustomDialog);
        setupViews(mode);
        this.listener = listener;
    }

    private void setupViews(int mode) {
        setContentView(R.layout.dialog_input_number);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // Any mode other than 0, not only 1, gets the barcode title and a hidden face-login
        // button.
        if (mode == 0) {
            input_number_title.setText("请输入会员手机号");
            input_memlogin.setVisibility(View.VISIBLE);
        } else {
            input_number_title.setText("请输入商品条码");
            input_memlogin.setVisibility(View.GONE);
        }
        input_number_text.setText("");
    }

    @OnClick({R.id.input_key_0, R.id.input_key_1, R.id.input_key_2, R.id.input_key_3, R.id.input_key_4,
            R.id.input_key_5, R.id.input_key_6, R.id.input_key_7, R.id.input_key_8, R.id.input_key_9,
            R.id.input_key_delete, R.id.input_key_sure, R.id.input_close, R.id.input_memlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_key_0:
                append("0");
                break;
            case R.id.input_key_1:
                append("1");
                break;
            case R.id.input_key_2:
                append("2");
                break;
            case R.id.input_key_3:
                append("3");
                break;
            case R.id.input_key_4:
                append("4");
                break;
            case R.id.input_key_5:
                append("5");
                break;
            case R.id.input_key_6:
                append("6");
                break;
            case R.id.input_key_7:
                append("7");
                break;
            case R.id.input_key_8:
                append("8");
                break;
            case R.id.input_key_9:
                append("9");
                break;
            case R.id.input_key_delete://删除
                // Delete on an empty entry does nothing.
                if (number.length() > 0) {
                    number.deleteCharAt(number.length() - 1);
                    input_number_text.setText(number.toString());
                }
                break;
            case R.id.input_key_sure://确定
                // With no digits typed, the dialog stays open and the listener is not called.
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                // Dismisses before notifying, so the dialog is already closing when the listener
                // runs.
                dismiss();
                if (listener != null) {
                    listener.onNumberEntered(number.toString());
                }
                break;
            case R.id.input_memlogin://刷脸登录
                dismiss();
                if (listener != null) {
                    // This fixed text goes through the same callback as typed digits. Because
                    // digit keys only produce 0 to 9, it can never equal a typed number.
                    listener.onNumberEntered("facelogin");
                }
                break;
            case R.id.input_close://关闭
                // Close dismisses without calling the listener, so the caller gets no callback
                // when the entry is abandoned.
                dismiss();
                break;
        }
    }

    private void append(String digit) {
        // The display is redrawn from the whole builder each time, so pressing 1 and then 3 shows
        // 13.
        number.append(digit);
        input_number_text.setText(number.toString());
    }

    @Override
    public void show() {
        // With focus blocked, showing the dialog does not bring the system bars back before
        // hideSystemBars applies the immersive flags to the dialog's decor view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        ActivityHelper.hideSystemBars(getWindow().getDecorView());//在dialog弹出之后 再隐藏底部虚拟键
        //禁止弹出window的获取焦点的能力后，再把flag设置为原来的flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Gets the typed digits, or "facelogin" when face login was chosen.
     */
    public interface NumberInputListener {
        void onNumberEntered(String number);
    }
}
