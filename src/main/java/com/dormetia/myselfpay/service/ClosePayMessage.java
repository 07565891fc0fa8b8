package com.dormetia.myselfpay.service;

import java.io.Serializable;

/**
 * @ClassName ClosePayMessage
 * @Description 推送关闭支付时发出的事件消息模型
 **/
public class ClosePayMessage implements Serializable {
    /**
     * YMGTIntentService posts this without setting type, leaving it 0.
     */
    public int type;
}
