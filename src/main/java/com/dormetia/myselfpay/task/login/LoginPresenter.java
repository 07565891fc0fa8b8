package com.dormetia.myselfpay.task.login;

import com.dormetia.baselib.mvp.Presenter;

public interface LoginPresenter extends Presenter<LoginView> {
}
