/*
 * Login screen that restores saved credentials and local and remote connection settings into the
 * form, validates the form when the next button is tapped and hands account and password to the
 * presenter's login. The presenter reports back through the LoginView callbacks. onRequestError
 * closes the loading dialog and shows a toast. onLoginSuccess saves or blanks the remembered
 * fields, stores the entered hosts, ports and response in MyApplication, opens MainActivity and
 * closes this screen. rememberPassword links initialize, the img_rem toggle and onLoginSuccess,
 * while passwordHidden drives the secret_pwd toggle.
 */
package com.dormetia.myselfpay.task.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dormetia.baselib.mvp.BaseActivity;
import com.dormetia.baselib.util.ToastUtils;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.bean.request.LoginRequest;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.helper.DialogHelper;
import com.dormetia.myselfpay.task.main.MainActivity;
import com.yuemiao.myselfpay.R;
import com.zcommon.lib.SpUtil;

public class LoginDomActivity  extends BaseActivity<LoginPresenterImpl> implements LoginView {
    @BindView(R.id.login_account)
    EditText login_account;
    @BindView(R.id.login_password)
    EditText login_password;
    @BindView(R.id.login_next)
    TextView login_next;
    @BindView(R.id.login_ip)
    EditText login_ip;
    @BindView(R.id.login_port)
    EditText login_port;
    @BindView(R.id.login_remote_ip)
    EditText login_remote_ip;
    @BindView(R.id.login_remote_port)
    EditText login_remote_port;
    @BindView(R.id.login_code)
    TextView login_code;
    @BindView(R.id.img_rem)
    ImageView img_rem;
    @BindView(R.id.tv_branch)
    TextView tv_branch;
    @BindView(R.id.login_cashier)
    TextView login_cashier;
    /**
     * Starts false, so the first tap on secret_pwd masks the password; only the secret_pwd branch
     * of onClick reads or writes it.
     */
    private boolean passwordHidden;
    /**
     * Set to true by initialize, flipped by img_rem taps and read by onLoginSuccess to decide
     * whether account, password and code text are saved or blanked.
     */
    private boolean rememberPassword;
    @OnCheckedChanged(R.id.checkbox_pwd)
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.checkbox_pwd:

                // Checked shows the typed characters and unchecked masks them; this checkbox and
                // secret_pwd each change login_password's input type without looking at the
                // other's state.
                if (checked) {
                    // 显示密码
                    login_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 隐藏密码
                    login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
                // 保证EditText光标位置总在最后
                login_password.setSelection(login_password.getText().length());
                break;
        }
    }

    public void showToast(String str) {
        ToastUtils.show(this, str);
    }

    @Override
    public boolean isRemoteMode() {
        return false;
    }

    @Override
    public void dismissLoading() {
        // Posted to the UI thread so presenter callbacks arriving on another thread can still
        // close the dialog.
        runOnUiThread(() -> {
            DialogHelper.dismissLoadingDialog();
        });
    }

    @Override
    public void showMessage(String message) {
        // Shows the loading dialog with message as its text rather than a toast.
        DialogHelper.showLoading(this, message);
    }

    @Override
    public void onFailure(String code, String message) {

    }

    @Override
    public void onRequestError(String code, String message) {
        // Closes the loading dialog first; an empty or null message only closes the dialog and
        // shows nothing.
        this.dismissLoading();
        if (!TextUtils.isEmpty(message))this.showToast(message);
    }


    @OnClick({R.id.login_next,R.id.tv_branch,R.id.login_code, R.id.img_rem, R.id.secret_pwd,R.id.login_cashier})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_next:
                // Checks run in the order account, password, code, cashier, branch, then remote ip
                // and port; the first empty one shows its toast and returns, so one tap gives at
                // most one toast. Trimming is only for the check, so a password of spaces counts
                // as empty while a padded one reaches login unchanged.
                if (TextUtils.isEmpty(login_account.getText().toString().trim())) {
                    showToast( "用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(login_password.getText().toString().trim())) {
                    showToast( "用户密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(login_code.getText().toString().trim())) {
                    showToast("款台不能为空");
                    return;
                }
                if (TextUtils.isEmpty(login_cashier.getText().toString().trim())) {
                    showToast("收银员不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_branch.getText().toString().trim())) {
                    showToast("机构号不能为空");
                    return;
                }
                // Fails if either the remote ip or the remote port is empty; login_ip and
                // login_port are not checked on this path.
                if (TextUtils.isEmpty(login_remote_ip.getText().toString().trim()) || TextUtils.isEmpty(login_remote_port.getText().toString().trim())){
                    showToast("总店ip或端口号不能为空");
                    return;
                }
                // Only account and password go into the request; the other fields must be filled
                // but are not sent from here.
                presenter.login(new LoginRequest(login_account.getText().toString(), login_password.getText().toString()));
                break;
            case R.id.img_rem:
                // Starting from true, the state after initialize, a tap shows check_rem and sets
                // false; a second tap shows checked_rem and sets true again.
                if (rememberPassword) {
                    img_rem.setBackgroundResource(R.drawable.check_rem);
                    rememberPassword = false;
                } else {
                    img_rem.setBackgroundResource(R.drawable.checked_rem);
                    rememberPassword = true;
                }
                break;
            case R.id.tv_branch:
                // A toast asking for both appears when either the local ip or port is empty.
                if (TextUtils.isEmpty(login_ip.getText().toString())||TextUtils.isEmpty(login_port.getText().toString())){
                    ToastUtils.show(this,"请输入ip地址和端口号");
                }
                break;
            case R.id.secret_pwd:
                // Example: passwordHidden starts false, so the first tap takes the else branch,
                // masks the password and sets it true; the next tap reveals it again.
                if (passwordHidden) {
                    passwordHidden = false;
                    login_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // 保证EditText光标位置总在最后
                    login_password.setSelection(login_password.getText().length());
                } else {
                    passwordHidden = true;
                    login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // 保证EditText光标位置总在最后
                    login_password.setSelection(login_password.getText().length());
                }
                break;
            case R.id.login_cashier:
                // Same prompt as tv_branch, except the branch text must be non-empty as well.
                if (TextUtils.isEmpty(login_ip.getText().toString())||TextUtils.isEmpty(login_port.getText().toString())||TextUtils.isEmpty(tv_branch.getText().toString())){
                    ToastUtils.show(this,"请输入ip地址,端口号和机构号");
                }
                break;
            case R.id.login_code:
                if (TextUtils.isEmpty(login_ip.getText().toString())||TextUtils.isEmpty(login_port.getText().toString())){
                    ToastUtils.show(this,"请输入ip地址和端口号");
                }
                break;
        }
    }

    @Override
    public void initialize(Bundle bundle) {
        // Restores the values that onLoginSuccess saved under account, password and code.
        String code = (String) SpUtil.get(LoginDomActivity.this, "account", "");
        String pass = (String) SpUtil.get(LoginDomActivity.this, "password", "");
        String codename = (String) SpUtil.get(LoginDomActivity.this, "code", "");
        login_account.setText(code);
        login_password.setText(pass);
        login_code.setText(codename);

        // Remember is switched on at every start, whatever was chosen last time.
        img_rem.setBackgroundResource(R.drawable.checked_rem);
        rememberPassword = true;
        if (!TextUtils.isEmpty(MyApplication.instance.getHost()))login_ip.setText(MyApplication.instance.getHost()); else login_ip.setText("");
        // Both port fields fall back to 18900 when MyApplication has no value, while the ip fields
        // fall back to empty.
        if (!TextUtils.isEmpty(MyApplication.instance.getPort()))login_port.setText(MyApplication.instance.getPort()); else login_port.setText("18900");
        if (!TextUtils.isEmpty(MyApplication.instance.getHost2()))login_remote_ip.setText(MyApplication.instance.getHost2()); else login_remote_ip.setText("");
        if (!TextUtils.isEmpty(MyApplication.instance.getPort2()))login_remote_port.setText(MyApplication.instance.getPort2()); else login_remote_port.setText("18900");
        // Runs after the stored code text was set, so a stored posId replaces that text with the
        // pos name; the tag holds the id while the text shows the name, and branch and cashier
        // follow the same pattern.
        if (!TextUtils.isEmpty(MyApplication.instance.getPosId())){
            login_code.setText(MyApplication.instance.getPosName());
            login_code.setTag(MyApplication.instance.getPosId());
        }
        if (!TextUtils.isEmpty(MyApplication.instance.getBranchId())){
            tv_branch.setText(MyApplication.instance.getBranchName());
            tv_branch.setTag(MyApplication.instance.getBranchId());
        }
        if (!TextUtils.isEmpty(MyApplication.instance.getCashierId())){
            login_cashier.setText(MyApplication.instance.getCashierName());
            login_cashier.setTag(MyApplication.instance.getCashierId());
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void onEvent(boolean b, String s, Object data) {

    }

    @Override
    public void setupListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logindom;
    }

    @Override
    public void onLoginSuccess(LoginResponse data) {
        // Values are trimmed before saving, unlike the values sent in the login request.
        if (rememberPassword) {// 记住密码，保存账号和密码
            SpUtil.put(LoginDomActivity.this, "account", login_account.getText().toString().trim());
            SpUtil.put(LoginDomActivity.this, "password", login_password.getText().toString().trim());
            SpUtil.put(LoginDomActivity.this, "code", login_code.getText().toString().trim());
        } else {
            SpUtil.put(LoginDomActivity.this, "account", "");
            SpUtil.put(LoginDomActivity.this, "password", "");
            SpUtil.put(LoginDomActivity.this, "code", "");
        }
        dismissLoading();

        SpUtil.put(LoginDomActivity.this, "code", "");

        // Hosts and ports typed into the form reach MyApplication only after a successful login.
        MyApplication.instance.setHost(login_ip.getText().toString().trim());
        MyApplication.instance.setPort(login_port.getText().toString().trim());

        MyApplication.instance.setHost2(login_remote_ip.getText().toString().trim());
        MyApplication.instance.setPort2(login_remote_port.getText().toString().trim());

        SpUtil.put(LoginDomActivity.this, "type", "1");
        MyApplication.instance.setLoginResponse(data);
        // finish removes the login screen so pressing back in MainActivity does not return here.
        startActivityWithEvent(MainActivity.class, null);
        finish();
    }


    @Override
    public void onQueryTerminalSuccess(QueryTerminalResponse data) {

    }
}
