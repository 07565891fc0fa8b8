package com.dormetia.myselfpay.widget.popup;

/**
 * Hands a popup's result back as an Object, so the receiver has to cast it.
 */
public interface PopupCallback {

    /**
     * 返回结果
     * @param obj 结果
     */
    void onResult(Object obj);
}
