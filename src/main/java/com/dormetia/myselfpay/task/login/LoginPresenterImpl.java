/*
 * Drives the login screen by sending login and terminal-query requests through the DataManager and
 * reporting outcomes to the LoginView held by BasePresenter. Each request is converted to a map
 * and passed through RetryWithDelay, ioToMainTransformer and the view's lifecycle binding. A
 * doOnNext step then stores data on success before the ResponseObserver callback updates the view.
 * A response counts as successful only when its code equals "SUCCESS"; other codes surface subCode
 * and subMsg as an error.
 */
package com.dormetia.myselfpay.task.login;

import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.net.RequestConverter;
import com.dormetia.baselib.http.ResponseObserver;
import com.dormetia.baselib.http.RetryWithDelay;
import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.baselib.util.LogUtils2;
import com.dormetia.myselfpay.MyApplication;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.bean.request.LoginRequest;
import com.dormetia.myselfpay.data.bean.request.QueryTerminalRequest;
import com.dormetia.myselfpay.data.bean.response.LoginResponse;
import com.dormetia.myselfpay.data.bean.response.QueryTerminalResponse;
import com.dormetia.myselfpay.data.cache.Resp2DbUtil;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.functions.Consumer;

/**
 * 登录Presenter
 */
public class LoginPresenterImpl extends BasePresenter<LoginView> implements LoginPresenter {

    /**
     * Source of the network calls and of the stored settings (terminal, login name, password,
     * remember flag) that the methods here read or write.
     */
    private DataManager dataManager;

    public LoginPresenterImpl(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveTerminal(QueryTerminalResponse.TerminalListBean terminal) {
        // The chosen terminal's id and name are stored as a pair; a null terminal throws before
        // either is written.
        dataManager.setSbTerminalId(terminal.getTerminalId());
        dataManager.setSbTerminalName(terminal.getTerminalName());
    }

    @Override
    public void loginAndRemember(final LoginRequest request) {
        // An inactive view returns before the loading message, so no request is sent and nothing
        // later needs dismissLoading.
        if (!view.isActive() ) {
            return;
        }
        view.showMessage("正在登录");

        // The view is cast to LifecycleProvider for bindLifecycle, so a view that does not
        // implement it fails here with ClassCastException.
        dataManager.login(RequestConverter.toMap(request))
            .retryWhen(new RetryWithDelay(2, 1))
            .compose(ioToMainTransformer())
            .compose(bindLifecycle((LifecycleProvider) view))
            .doOnNext(new Consumer<LoginResponse>() {
                @Override
                public void accept(LoginResponse response) throws Exception {
                    // 保存sp
                    LogUtils2.logTagged(tag, "enableRememberPwd ==  " + view.isRemoteMode());
                    // Failed codes skip every save below, so the remember flag and stored
                    // credentials keep their previous values; the callback still reports the
                    // failure.
                    if (!"SUCCESS".equals(response.getCode())) {
                        return;
                    }

                    // isRemoteMode is read as the remember-password choice: when true, the name,
                    // the password and a true flag are stored; otherwise only the flag is cleared,
                    // leaving any earlier name and password in place.
                    if (view.isRemoteMode()) {
                        // 保存密码
                        dataManager.setSbLoginName(request.getUserName());
                        dataManager.setSbLoginPwd(request.getPassWord());
                        // 保存是否开启密码记住功能
                        dataManager.setSbEnableLogin(true);
                    } else {
                        // 关闭密码记住功能
                        dataManager.setSbEnableLogin(false);
                    }

                    // Only this method publishes the successful response on
                    // MyApplication.instance; login() does not.
                    MyApplication.instance.setLoginResponse(response);
                }
            }).subscribe(new ResponseObserver<LoginResponse>(
                new DataCallback<LoginResponse>() {
                    @Override
                    public void onResult(LoginResponse response) {
                        // Runs after doOnNext, so credentials are already saved when
                        // onLoginSuccess is called.
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onLoginSuccess(response);
                        } else {
                            view.onRequestError(response.getSubCode(), response.getSubMsg());
                        }
                        // Both result branches and onError end with dismissLoading, closing the
                        // message shown before the request.
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String message) {
                        view.onRequestError(code, message);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void login(final LoginRequest request) {
        // Unlike loginAndRemember, no isActive check guards this request.
        view.showMessage("正在登录");

        dataManager.login(RequestConverter.toMap(request))
            .retryWhen(new RetryWithDelay(2, 1))
            .compose(ioToMainTransformer())
            .compose(bindLifecycle((LifecycleProvider) view))
            .doOnNext(new Consumer<LoginResponse>() {
                @Override
                public void accept(LoginResponse response) throws Exception {
                    // 保存sp
                    if ("SUCCESS".equals(response.getCode()) && dataManager.getSbEnableLogin()) {
                        // 保存密码
                        dataManager.setSbLoginName(request.getUserName());
                        dataManager.setSbLoginPwd(request.getPassWord());
                    }
                }
            }).subscribe(new ResponseObserver<LoginResponse>(
                new DataCallback<LoginResponse>() {
                    @Override
                    public void onResult(LoginResponse response) {
                        if ("SUCCESS".equals(response.getCode())) {
                            view.onLoginSuccess(response);
                        } else {
                            view.onRequestError(response.getSubCode(), response.getSubMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String code, String message) {
                        view.onRequestError(code, message);
                        view.dismissLoading();
                    }
                }));
    }

    @Override
    public void queryTerminal(QueryTerminalRequest request) {
        view.showMessage("正在查询");

        dataManager.queryTerminal(RequestConverter.toMap(request))
        .retryWhen(new RetryWithDelay(2, 1))
            .compose(ioToMainTransformer())
            .compose(bindLifecycle((LifecycleProvider) view))
            .doOnNext(new Consumer<QueryTerminalResponse>() {
                @Override
                public void accept(QueryTerminalResponse response) throws Exception {
                    // The terminal list is written to the local database before
                    // onQueryTerminalSuccess runs, because doOnNext precedes the subscriber.
                    if ("SUCCESS".equals(response.getCode())) {
                        // 保存到本地数据库
                        Resp2DbUtil.terminalResp2TerminalDb(response);
                    }
                }
            })
            .subscribe(new ResponseObserver<>(
                    new DataCallback<QueryTerminalResponse>() {
                        @Override
                        public void onResult(QueryTerminalResponse response) {
                            if ("SUCCESS".equals(response.getCode())) {
                                view.onQueryTerminalSuccess(response);
                            } else {
                                // Query failures go to onFailure rather than onRequestError,
                                // keeping login and query errors on separate view methods.
                                view.onFailure(response.getSubCode(), response.getSubMsg());
                            }
                            view.dismissLoading();
                        }

                        @Override
                        public void onError(String code, String message) {
                            view.onFailure(code, message);
                            view.dismissLoading();
                        }
                    }));
    }
}
