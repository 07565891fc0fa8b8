package com.dormetia.myselfpay.task.goods;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.ActivityCalculateResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.MemberCouponListResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;

public interface GoodsView extends MvpView {

    void showPromptDialog(String title, String message);

    /**
     * 显示商品信息
     */
    void onGoodsDetail(GoodsDetialByBarCodeResponse goodsDetailInfo);

    void onScanCodeResult(String authCode, String errorMsg);

    void onMemberQuery(MemberQueryResponse memberQueryResponse);

    void onMemberCoupons(MemberCouponListResponse memberCouponListResponse);

    void onActivityCalculated(ActivityCalculateResponse activityCalculateResponse);

    void showConfirm(String title, String message);

    void showPayMessage(String title, String message);

    void showWarning(String title, String message);

    void hideLoading();

    void showToast(String message);

    void onFaceAuthInfo(FaceAuthInfoResponse faceAuthInfoResponse);

    void onOpenDoor(YMOpenDoorResponse ymOpenDoorResponse);


    void onPayError(String errorCode, String errorMsg);
    void onError(String errorCode, String errorMsg);
}
