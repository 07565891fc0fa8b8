/*
 * Callbacks a login presenter uses to report back: whether remote mode applies, failures, request
 * errors, and successful login or terminal query results.
 */
package com.dormetia.myselfpay.task.login;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;

public interface LoginView extends MvpView {

    boolean isRemoteMode();

    void onFailure(String code, String message);

    void onRequestError(String code, String message);

    void onLoginSuccess(LoginResponse data);

    void onQueryTerminalSuccess(QueryTerminalResponse data);

}
