/*
 * Drives the payment screen's network calls. Each method turns a request into a map, calls the
 * matching DataManager method and reports the result to the bound PayView. Every chain passes
 * through ioToMainTransformer, and all but pay resubscribe on error through RetryWithDelay. Some
 * chains also bind to the view's lifecycle by casting it to LifecycleProvider, so the view must
 * implement that interface. A payment counts as successful when the response code is SUCCESS.
 */
package com.dormetia.myselfpay.task.pay;

import com.dormetia.baselib.http.DataCallback;
import com.dormetia.baselib.net.RequestConverter;
import com.dormetia.baselib.http.ResponseObserver;
import com.dormetia.baselib.http.RetryWithDelay;
import com.dormetia.baselib.mvp.BasePresenter;
import com.dormetia.myselfpay.data.DataManager;
import com.dormetia.myselfpay.data.bean.request.PayQueryRequest;
import com.dormetia.myselfpay.data.bean.request.PayRequest;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.PayAuthResponse;
import com.dormetia.myselfpay.data.bean.response.PayResponse;
import com.dormetia.myselfpay.data.bean.response.ScanCodePayResponse;
import com.dormetia.myselfpay.data.request.PayAuthRequest;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.Map;

public class PayPresenterImpl extends BasePresenter<PayView> implements PayPresenter {


  private DataManager dataManager;

  public PayPresenterImpl(DataManager dataManager) {
    this.dataManager = dataManager;
  }


  /**
   * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the view.
   * The chain is not tied to the view's lifecycle.
   */
  public void clearStacker(Map<String, Object> req) {
    dataManager.emptyStacker(req).retryWhen(new RetryWithDelay(2, 1)).compose(ioToMainTransformer())
      .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
        @Override
        public void onResult(BaseResponse response) {

        }

        @Override
        public void onError(String code, String message) {

        }
      }));
  }

  /**
   * Same pattern as clearStacker for the pay-done notice, so the outcome is discarded.
   */
  public void notifyPayDone(Map<String, Object> req) {
    dataManager.payDone(req).retryWhen(new RetryWithDelay(2, 1)).compose(ioToMainTransformer())
      .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
        @Override
        public void onResult(BaseResponse response) {

        }

        @Override
        public void onError(String code, String message) {

        }
      }));
  }

  public void scanCodePay(PayRequest request,boolean showLoading) {
    // When the view reports that it is inactive, no request is made and no message is shown.
    if(!view.isActive()){
      return;
    }
      if(showLoading){
          view.showMessage("正在加载");
      }
    dataManager.scanCodePay(RequestConverter.toMap(request)).retryWhen(new RetryWithDelay(2, 1)).compose(ioToMainTransformer()).compose(bindLifecycle((LifecycleProvider) view))
      .subscribe(new ResponseObserver<>(new DataCallback<ScanCodePayResponse>() {
        @Override
        public void onResult(ScanCodePayResponse response) {
          // A non-SUCCESS response reports subCode and subMsg rather than code and msg. Both paths
          // then dismiss loading.
          if ("SUCCESS".equals(response.getCode())) {
            view.onScanCodePaySuccess(response);
          } else {
            view.onScanCodePayFailed(response.getSubCode(), response.getSubMsg());
          }
          view.dismissLoading();
        }

        @Override
        public void onError(String code, String message) {
          view.onScanCodePayFailed(code, message);
          view.dismissLoading();
        }
      }));
  }

  public void queryPay(PayQueryRequest request) {
    // This chain is not bound to the view's lifecycle, so the callbacks below return early when
    // view is null instead.
    dataManager.payQuery(RequestConverter.toMap(request)).retryWhen(new RetryWithDelay(2, 1)).compose(ioToMainTransformer())
      .subscribe(new ResponseObserver<>(new DataCallback<PayResponse>() {
          @Override
          public void onResult(PayResponse response) {
            if (view == null) return;
            // Branch order matters: SUCCESS wins, then a USER_PAYING subCode, then a NOTPAY order
            // status, and otherwise the top-level code is passed on. For example, a non-SUCCESS
            // response with subCode USER_PAYING and orderStatus NOTPAY is reported as USER_PAYING.
            // Only the success branch dismisses loading.
            if ("SUCCESS".equals(response.getCode())) {
              view.onPaySuccess(response);
              view.dismissLoading();
            } else if ("USER_PAYING".equals(response.getSubCode())) {
              view.onPayQueryFailed(response.getSubCode(), response.getMsg());
            }else if("NOTPAY".equals(response.getOrderStatus())){
              view.onPayQueryFailed("NOTPAY", response.getMsg());
            } else {
              view.onPayQueryFailed(response.getCode(), response.getMsg());
            }
          }

        @Override
        public void onError(String code, String message) {
          if (view == null) return;
          view.onPayQueryFailed(code, message);
        }
      }));
  }

  public void authorizePay(PayAuthRequest request) {
    // A message is shown before the request. On SUCCESS this method does not dismiss loading; only
    // the two failure paths do.
    view.showMessage("正在支付");
    dataManager.payAuth(RequestConverter.toMap(request)).retryWhen(new RetryWithDelay(2, 1)).compose(ioToMainTransformer()).compose(bindLifecycle((LifecycleProvider) view))
      .subscribe(new ResponseObserver<>(new DataCallback<PayAuthResponse>() {
          @Override
          public void onResult(PayAuthResponse response) {
            if ("SUCCESS".equals(response.getCode())) {
              view.onPayAuthSuccess(response);
            } else {
              view.onPayAuthFailed(response.getCode(),response.getMsg());
              view.dismissLoading();
            }
          }

        @Override
        public void onError(String code, String message) {
          view.onPayAuthFailed(code, message);
          view.dismissLoading();
        }
      }));
  }

  public void pay(PayRequest request) {
    // Unlike the other calls, this chain has no retryWhen, so a failed pay request is not
    // resubscribed before onError runs.
    dataManager.pay(RequestConverter.toMap(request)).compose(ioToMainTransformer()).compose(bindLifecycle((LifecycleProvider) view))
      .subscribe(new ResponseObserver<>(new DataCallback<PayResponse>() {
          @Override
          public void onResult(PayResponse response) {
            if ("SUCCESS".equals(response.getCode())) {
              // The auth code from the original request is handed back alongside the response,
              // because the callback captures the request parameter.
              view.onPaySuccessWithAuthCode(request.getAuthCode(),response);
            } else if ("USER_PAYING".equals(response.getSubCode())) {
              view.onPayFailed(response.getSubCode(),response.getMsg());
            }else{
              view.onPayFailed(response.getCode(),response.getMsg());
            }
            view.dismissLoading();
          }

        @Override
        public void onError(String code, String message) {
          view.onPayFailed(code,message);
          view.dismissLoading();
        }
      }));
  }

  public void cashierShopping(Map<String, Object> map) {
    // Works like clearStacker but is bound to the view's lifecycle. Results and errors are
    // ignored.
    dataManager.emptyCashierShopping(map).retryWhen(new RetryWithDelay(2, 1)).compose(ioToMainTransformer()).compose(bindLifecycle((LifecycleProvider) view))
      .subscribe(new ResponseObserver<>(new DataCallback<BaseResponse>() {
        @Override
        public void onResult(BaseResponse response) {

        }

        @Override
        public void onError(String code, String message) {

        }
      }));
  }
}
