/*
 * Declares the actions a presenter for the main screens accepts, with SelectMainView as its view
 * type. Face-auth, upgrade and member queries take typed request beans, while the other calls take
 * a map of parameter names to values.
 */
package com.dormetia.myselfpay.task.main;

import com.dormetia.baselib.mvp.Presenter;
import com.dormetia.myselfpay.data.bean.request.AppUpgradeRequest;
import com.dormetia.myselfpay.data.bean.request.FaceAuthInfoRequest;
import com.dormetia.myselfpay.data.bean.request.MemberQueryRequest;

import java.util.Map;

public interface SelectMainContract  extends Presenter<SelectMainView> {

    void queryFaceAuthInfo(FaceAuthInfoRequest request);

    void queryShopDetails(Map<String, Object> map);

    void insertShopCashier(Map<String, Object> map);

    void openDoor(Map<String, Object> map);

    void queryAds(Map<String, Object> map);

    void queryGoodsByBarCode(Map<String, Object> map);

    void checkUpgrade(AppUpgradeRequest request);

    void queryMember(MemberQueryRequest request);

    void queryQrCodeList(Map<String, Object> map, boolean needRefresh);

    void distribute(Map<String, Object> map);
}
