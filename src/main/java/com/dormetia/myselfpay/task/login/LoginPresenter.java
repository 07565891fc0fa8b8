/*
 * Operations the login screen asks of its presenter: plain login, login that also remembers
 * credentials, terminal query and saving a chosen terminal, with results reported to a LoginView.
 */
package com.dormetia.myselfpay.task.login;

import com.dormetia.baselib.mvp.Presenter;
import com.dormetia.myselfpay.data.bean.request.LoginRequest;
import com.dormetia.myselfpay.data.bean.request.QueryTerminalRequest;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;

public interface LoginPresenter extends Presenter<LoginView> {

    void saveTerminal(QueryTerminalResponse.TerminalListBean terminal);

    void loginAndRemember(LoginRequest request);

    void login(LoginRequest request);

    void queryTerminal(QueryTerminalRequest request);
}
