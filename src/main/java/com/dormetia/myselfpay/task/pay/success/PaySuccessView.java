/*
 * Callbacks the pay-success presenter uses to report door-open and voice-list outcomes back to the
 * activity.
 */
package com.dormetia.myselfpay.task.pay.success;

import com.dormetia.baselib.mvp.MvpView;
import com.dormetia.myselfpay.data.bean.response.YMOpenDoorResponse;
import com.dormetia.myselfpay.data.bean.response.YMVoiceListResponse;

public interface PaySuccessView extends MvpView {
    void onOpenDoorSuccess(YMOpenDoorResponse result);

    /**
     * Receives either a server code with its message or an error code.
     */
    void showError(String resultCode, String message);

    /**
     * 语音列表查询结果
     */
    void onVoiceListResult(YMVoiceListResponse response, String message);
}
