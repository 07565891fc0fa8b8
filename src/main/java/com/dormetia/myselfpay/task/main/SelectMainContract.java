package com.dormetia.myselfpay.task.main;

import com.dormetia.baselib.mvp.Presenter;

public interface SelectMainContract  extends Presenter<SelectMainView> {
}
