/*
 * Runs the two network calls behind the pay-success screen: the door-open request and the
 * voice-list query. Each call follows the same chain. A loading dialog is shown, the DataManager
 * request is retried via RetryWithDelay(2, 1), the stream is switched by ioToMainTransformer and
 * bound to the view's lifecycle, and the outcome is reported to the view. The loading dialog is
 * dismissed afterwards.
 */
package com.dormetia.myselfpay.task.pay.success;

import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.http.ResponseObserver;
import com.dormetia.baselib.http.RetryWithDelay;
import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMVoiceListResponse;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class PaySuccessPresenterImpl extends BasePresenter<PaySuccessView> implements PaySuccessPresenter {

    private DataManager dataManager;

    public PaySuccessPresenterImpl(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    
    /**
     * 查询语音列表
     */
    public void queryVoiceList(Map<String, Object> params) {
        // The view must also implement LifecycleProvider, since it is cast for bindLifecycle;
        // otherwise the cast throws ClassCastException.
        view.showMessage("正在加载...");
        dataManager.getVoiceList(params)
             .retryWhen(new RetryWithDelay(2, 1))
             .compose(ioToMainTransformer())
             .compose(bindLifecycle((LifecycleProvider)view))
             .subscribe(new ResponseObserver(new DataCallback<YMVoiceListResponse>() {
                 @Override
                 public void onResult(YMVoiceListResponse result) {
                     if (result != null) {
                         // The constant goes first so that a null code counts as failure rather
                         // than throwing; a failure still passes the response, with its message as
                         // the second argument.
                         if ("SUCCESS".equals(result.getCode())) {
                             view.onVoiceListResult(result, "");
                         }  else {
                             view.onVoiceListResult(result, result.getMsg());
                         }
                     }
                     // The dialog opened above is closed on every path.
                     view.dismissLoading();
                 }

                 @Override
                 public void onError(String resultCode, String msg) {
                     // A transport error sends a null response, which the activity treats like a
                     // failed query.
                     view.onVoiceListResult(null, msg);
                     view.dismissLoading();
                 }
             }));
    }

    /**
     * 开门
     */
    public void openDoor(Map<String, Object> params) {
        // Only a "SUCCESS" code leads to onOpenDoorSuccess and the voice-list query; any other
        // code or error is shown through showError.
        view.showMessage("正在开门");
        dataManager.ymOpenDoor(params)
                .retryWhen(new RetryWithDelay(2, 1))
                .compose(ioToMainTransformer())
                .compose(bindLifecycle((LifecycleProvider)view))
                .subscribe(new ResponseObserver(new DataCallback<YMOpenDoorResponse>() {
                    @Override
                    public void onResult(YMOpenDoorResponse result) {
                        if (result != null) {
                            if ("SUCCESS".equals(result.getCode())) {
                                view.onOpenDoorSuccess(result);
                            } else {
                                view.showError(result.getCode(), result.getMsg());
                            }
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(String resultCode, String msg) {
                        view.showError(resultCode, msg);
                        view.dismissLoading();
                    }
                }));
    }
}
