/*
 * Posted on EventBus by YMGTIntentService, with type left at 0, when a push of type 5 or 6
 * arrives.
 */
package com.dormetia.myselfpay.service;

import java.io.Serializable;

/**
 * @ClassName CloseGoodsMessage
 * @Description 推送关闭商品查询时发出的事件消息模型
 **/
public class CloseGoodsMessage implements Serializable {
    public int type;
}
