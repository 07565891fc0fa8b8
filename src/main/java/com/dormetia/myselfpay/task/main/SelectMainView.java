/*
 * Lists the callbacks a view of the main screens must implement on top of MvpView. There is one
 * display method per kind of response, such as shop details, upgrade info, QR code lists and door
 * opening. There are also six title-and-content message methods and one status method.
 * SelectMainOperationActivity implements it and gives behavior only to showBaseResult,
 * showAppUpgrade and showShopDetails among these.
 */
package com.dormetia.myselfpay.task.main;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.AdsQueryResponse;
import com.dormetia.myselfpay.data.bean.response.AppUpgradeResponse;
import com.dormetia.myselfpay.data.bean.response.BaseResponse;
import com.dormetia.myselfpay.data.bean.response.FaceAuthInfoResponse;
import com.dormetia.myselfpay.data.bean.response.GoodsDetialByBarCodeResponse;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;
import com.dormetia.myselfpay.data.bean.response.ShopDetailsResponse;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMQrCodeListResponse;

public interface SelectMainView extends MvpView {
    void showMemberQuery(MemberQueryResponse memberDetail);

    /**
     * Carries a response plus a separate message string; SelectMainOperationActivity shows that
     * string only when the response is null.
     */
    void showBaseResult(BaseResponse baseResponse, String errorMsg);

    void showFaceAuthInfo(FaceAuthInfoResponse faceAuthInfoResponse);

    void showAppUpgrade(AppUpgradeResponse response);

    void showQrCodeList(YMQrCodeListResponse qrCode3, String amount, String appId, boolean isShow);

    void showGoodsDetail(GoodsDetialByBarCodeResponse goodsDetail);

    void showOpenDoorResult(YMOpenDoorResponse response);

    void showAds(AdsQueryResponse response);

    void showShopDetails(ShopDetailsResponse response);

    void showInfo(String title, String content);

    void showTip(String title, String content);

    void showHint(String title, String content);

    void showAlert(String title, String content);

    void showNotice(String title, String content);

    void showWarning(String title, String content);

    void showStatus(String status, String message);
}
