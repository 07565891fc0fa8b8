/*
 * Callbacks that a presenter uses to feed the goods screen: barcode goods details, member and
 * coupon data, activity price calculation, face auth info, door opening and cart events. Abstract
 * methods must be implemented by every view, while the default ones are empty, so a view may
 * ignore those prompts, toasts and errors. The later callbacks all take a pageName and a message,
 * one method for each kind of outcome.
 */
package com.dormetia.myselfpay.task.goods;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;

public interface GoodsView extends MvpView {
    // The default methods are not used by the shopping screen.

    default void showPromptDialog(String title, String message) {
    }

    /**
     * 显示商品信息
     */
    void showGoodsDetail(GoodsDetialByBarCodeResponse goodsDetailInfo);

    default void onScanCodeResult(String authCode, String errorMsg) {
    }

    void onMemberLoaded(MemberQueryResponse memberQueryResponse);

    void onCouponListLoaded(MemberCouponListResponse memberCouponListResponse);

    void onActivityCalculated(ActivityCalculateResponse activityCalculateResponse);

    default void showConfirm(String title, String message) {
    }

    default void showPayMessage(String title, String message) {
    }

    default void showWarning(String title, String message) {
    }

    /**
     * Abstract here, so each implementation must supply it.
     */
    void hideLoading();

    default void showToast(String message) {
    }

    void onFaceAuthInfoLoaded(FaceAuthInfoResponse faceAuthInfoResponse);

    void onDoorOpened(YMOpenDoorResponse ymOpenDoorResponse);


    default void onPayError(String errorCode, String errorMsg) {
    }
    default void onError(String errorCode, String errorMsg) {
    }

    /**
     * Unlike onDoorOpened, a failure carries only an error level and message, not a response
     * object.
     */
    void onDoorOpenFailed(String errorLevel, String errorMessage);

    /**
     * Receives a cart id as a plain string; validateCartId takes no arguments and returns nothing,
     * so checking it is left to the implementation.
     */
    void onCartIdReceived(String id);

    void validateCartId();

    /**
     * The (pageName, message) callbacks from here on are all abstract, so every view must handle
     * cleared, failure, error, request error, ignored and notice outcomes separately.
     */
    void onCartCleared(String pageName, String message);

    void onFailure(String pageName, String message);

    void onErrorMessage(String pageName, String message);

    void onRequestError(String pageName, String message);

    void onIgnored(String pageName, String message);

    void onNotice(String pageName, String message);
}
