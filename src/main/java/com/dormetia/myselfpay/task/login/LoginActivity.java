/*
 * Drives a two-step login screen. Step one sends only the account and password; on success it
 * stores those values and the login response, then starts this activity again, and onNewIntent
 * advances it to step two. Step two also needs a terminal picked from a list fetched with the
 * step-one response. Its success either keeps or wipes the credentials, resets the application's
 * cached connection and branch settings, and opens MainActivity. loginStep decides both the layout
 * and which presenter call the login button makes, and a saved account makes the screen open
 * directly at step two.
 */
package com.dormetia.myselfpay.task.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.bean.request.LoginRequest;
import com.dormetia.myselfpay.data.bean.request.QueryTerminalRequest;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.helper.ActivityHelper;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.dormetia.myselfpay.widget.dialog.TerminDialog;
import com.dormetia.myselfpay.widget.popup.PopupCallback;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginView {

    @BindView(R.id.login_account)
    EditText login_account;

    @BindView(R.id.login_password)
    EditText login_password;

    @BindView(R.id.login_code)
    TextView login_code;

    @BindView(R.id.login_cartdown)
    ImageView login_cartdown;

    @BindView(R.id.login_pwd)
    TextView login_pwd;

    @BindView(R.id.code_layout)
    RelativeLayout code_layout;

    @BindView(R.id.img_rem)
    ImageView img_rem;

    @BindView(R.id.rem_layout)
    LinearLayout rem_layout;

    @BindView(R.id.login_close)
    ImageView login_close;

    @BindView(R.id.bind_layout)
    RelativeLayout bind_layout;

    @BindView(R.id.layout_center2)
    LinearLayout layout_center2;

    @BindView(R.id.login_next)
    TextView login_next;

    @BindView(R.id.checkbox_pwd)
    CheckBox checkbox_pwd;
    @BindView(R.id.text_account)
    TextView text_account;

    /**
     * 1 shows only account and password; 2 adds terminal selection and the remember option. It is
     * set to 2 by initialize when an account is saved, and onNewIntent increments it.
     */
    private int loginStep = 1;

    @Override
    public boolean isRemoteMode() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Each new intent moves one step forward. It also reloads the login response that step one
        // stored in MyApplication, which queryTerminal needs.
        loginStep++;
        this.loginResponse = MyApplication.instance.getLoginResponse();
        updateLoginLayout(loginStep);
    }

    /**
     * Mirrors the remember icon. It is only read at step two, to decide whether the credentials
     * and terminal are persisted or wiped.
     */
    private boolean rememberChecked;

    private LoginResponse loginResponse;
    /**
     * Starts false, so the first tap on secret_pwd takes the masking branch.
     */
    private boolean passwordHidden;

    @OnClick({R.id.login_close, R.id.login_next, R.id.code_layout, R.id.img_rem, R.id.secret_pwd})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            case R.id.img_rem:
                if (rememberChecked) {
                    img_rem.setBackgroundResource(R.drawable.check_rem);
                    rememberChecked = false;
                } else {
                    img_rem.setBackgroundResource(R.drawable.checked_rem);
                    rememberChecked = true;
                }
                break;
            //           登录按钮
            case R.id.login_next:
                // Both fields are checked after trimming, so input made only of spaces counts as
                // empty; the same trimmed values go into the request.
                if (TextUtils.isEmpty(login_account.getText().toString().trim())) {
                    showToast("用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(login_password.getText().toString().trim())) {
                    showToast("用户密码不能为空");
                    return;
                }
                // Step one only authenticates. Step two also requires a terminal name in
                // login_code and goes through loginAndRemember.
                if (loginStep == 1) {
                    presenter.login(new LoginRequest(login_account.getText().toString().trim(),
                            login_password.getText().toString().trim()));
                } else {
                    if (TextUtils.isEmpty(login_code.getText().toString().trim())) {
                        showToast("请选择款台");
                        return;
                    }
                    presenter.loginAndRemember(new LoginRequest(login_account.getText().toString().trim(),
                            login_password.getText().toString().trim()));
                }
                break;
            case R.id.code_layout:
//                收银台选择
                queryTerminal();
                break;
            case R.id.secret_pwd:
                // Showing uses the visible-password variation alone, while masking combines the
                // password variation with TYPE_CLASS_TEXT. After each switch the caret is moved
                // back to the end of the text.
                if (passwordHidden) {
                    passwordHidden = false;
                    login_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    login_password.setSelection(login_password.getText().length());
                } else {
                    passwordHidden = true;
                    login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    login_password.setSelection(login_password.getText().length());
                }
                break;
        }
    }

    private void queryTerminal() {
        // Without a step-one login response there is no appId, key or merchant code, so tapping
        // the terminal row does nothing.
        if (loginResponse == null) {
            return;
        }
        QueryTerminalRequest request = new QueryTerminalRequest();
        request.setAppId(loginResponse.getAppId());
        request.setKey(loginResponse.getKey());
        // A fresh random int is sent as text and may be negative; for example, -15 becomes "-15".
        request.setRandom(String.valueOf(new Random().nextInt()));
        request.setMerchantCode(loginResponse.getMerchantCode());
        presenter.queryTerminal(request);
    }

    /**
     * Copies of the preference values. They are reloaded in initialize and again on every
     * updateLoginLayout call.
     */
    private String savedAccount, savedPassword, savedCode;

    @Override
    public void showMessage(String message) {
        DialogHelper.showLoading(this, message);
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void dismissLoading() {
        DialogHelper.dismissLoadingDialog();
    }

    @Override
    public void onRequestError(String code, String message) {
        // The loading dialog is closed first. A null or empty message shows no toast, so the user
        // then sees no text.
        dismissLoading();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    @Override
    public void onFailure(String code, String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void initialize(final Bundle state) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // Reads the login response cached in MyApplication. It is null until a step-one login has
        // stored one.
        loginResponse = MyApplication.instance.getLoginResponse();
        //        从Sp中得到
        savedAccount = (String) SpUtil.get(this, "account", "");
        savedPassword = (String) SpUtil.get(this, "password", "");
        savedCode = (String) SpUtil.get(this, "code", "");

        // A stored account means step one succeeded earlier, so the screen opens straight at step
        // two. updateLoginLayout then fills the fields from the saved values.
        if (!TextUtils.isEmpty(savedAccount)) {
            loginStep = 2;
        }
        if (loginStep == 1) {
            updateLoginLayout(loginStep);
        } else {
            updateLoginLayout(2);
        }
        ActivityHelper.setup(this);
    }

    @Override
    public void refreshData() {

    }


    @Override
    public void setupListeners() {

    }

    @OnCheckedChanged(R.id.checkbox_pwd)
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Performs the same show/mask switch as the secret_pwd click, but it is driven by the
        // checkbox state instead of a flag.
        if (compoundButton.getId() == R.id.checkbox_pwd) {
            if (checked) {
                login_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                login_password.setSelection(login_password.getText().length());
            } else {
                login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                login_password.setSelection(login_password.getText().length());
            }
        }
    }

    /**
     * Rebuilds the form for the given step. It first reloads the account, password and terminal
     * from preferences and writes them into the fields, so anything typed but not saved is
     * replaced. Step one hides the terminal and remember rows and clears the remember flag. Step
     * two shows those rows, checks remember, fills the terminal name, darkens the labels and sets
     * the button text.
     */
    void updateLoginLayout(int loginStep) {
        //        获取款台
        savedCode = (String) SpUtil.get(this, "code", "");

        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) layout_center2.getLayoutParams();
        savedAccount = (String) SpUtil.get(this, "account", "");
        savedPassword = (String) SpUtil.get(this, "password", "");
        login_account.setText(savedAccount);
        login_password.setText(savedPassword);

        if (loginStep == 1) {
            code_layout.setVisibility(View.GONE);

            img_rem.setBackgroundResource(R.drawable.check_rem);
            rem_layout.setVisibility(View.GONE);
            bind_layout.setVisibility(View.GONE);
            // setMargins takes pixels, and both steps use the same top margin.
            layoutParam.setMargins(0, 264, 0, 0);
//记住密码的状态
            rememberChecked = false;
        } else {
            rememberChecked = true;
            login_code.setText(savedCode);
            img_rem.setBackgroundResource(R.drawable.checked_rem);
            code_layout.setVisibility(View.VISIBLE);
            rem_layout.setVisibility(View.VISIBLE);
            bind_layout.setVisibility(View.GONE);
            text_account.setTextColor(getResources().getColor(R.color.login_black));
            login_account.setTextColor(getResources().getColor(R.color.login_black));
            login_pwd.setTextColor(getResources().getColor(R.color.login_black));
            login_password.setTextColor(getResources().getColor(R.color.login_black));
            layoutParam.setMargins(0, 264, 0, 0);
            login_next.setText("登录");
        }
    }

    @Override
    public void onLoginSuccess(final LoginResponse data) {
        // Step two is the final login. The credentials and terminal are kept only when remember is
        // checked; otherwise they are stored as empty strings, and the empty account makes
        // initialize start at step one next time.
        if (loginStep == 2) {
            if (rememberChecked) {
                SpUtil.put(this, "account", login_account.getText().toString().trim());
                SpUtil.put(this, "password", login_password.getText().toString().trim());
                SpUtil.put(this, "code", login_code.getText().toString().trim());
            } else {
                SpUtil.put(this, "account", "");
                SpUtil.put(this, "password", "");
                SpUtil.put(this, "code", "");
            }
//            缓存清空
            MyApplication.instance.setHost("");
            MyApplication.instance.setPort("");
            MyApplication.instance.setHost2("");
            MyApplication.instance.setPort2("");
            MyApplication.instance.setBranchId("");
            MyApplication.instance.setBranchName("");
            MyApplication.instance.setPosId("");
            MyApplication.instance.setPosName("");
            MyApplication.instance.setCashierId("");
            MyApplication.instance.setCashierName("");
            SpUtil.put(this, "type", "0");
            MyApplication.instance.setLoginResponse(data);
            startActivityWithEvent(MainActivity.class, null);
            finish();
        } else {
            // Step one always saves what was typed, even an empty terminal. It then starts this
            // activity again so that step two can begin with the stored response.
            SpUtil.put(this, "account", login_account.getText().toString().trim());
            SpUtil.put(this, "password", login_password.getText().toString().trim());
            SpUtil.put(this, "code", login_code.getText().toString().trim());
            MyApplication.instance.setLoginResponse(data);
            startActivityWithEvent(LoginActivity.class, null);
        }
    }

    @Override
    public void onEvent(boolean onSuccess, String message, Object params) {
    }

    @Override
    public void onQueryTerminalSuccess(final QueryTerminalResponse data) {
        // A null or empty terminal list shows a toast instead of the dialog.
        if (data.getTerminalList() != null && data.getTerminalList().size() > 0) {
//            弹窗显示
            showTerminalDialog(data.getTerminalList());
        } else {
            showToast("无款台信息");
        }
    }

    /**
     * Last terminal picked in the dialog; it stays null until a choice is made.
     */
    private QueryTerminalResponse.TerminalListBean selectedTerminal = null;

    private void showTerminalDialog(final List<QueryTerminalResponse.TerminalListBean> data) {
        TerminDialog dialog = new TerminDialog(this, "请选择款台", new PopupCallback() {
            @Override
            public void onResult(final Object data) {
                // The dialog hands back an untyped Object, which is cast to a terminal bean. Its
                // name fills login_code, which the step-two check reads, and the presenter saves
                // the choice.
                selectedTerminal = (QueryTerminalResponse.TerminalListBean) data;
                login_code.setText(selectedTerminal.getTerminalName());
                presenter.saveTerminal(selectedTerminal);
            }
        });
        dialog.showTerminals(data);
        dialog.show();
    }

}
