package com.dormetia.myselfpay.service;

import java.io.Serializable;

/**
 * @ClassName GetuiMessageBean
 * @Description 个推推送消息模型
 **/
public class GetuiMessageBean implements Serializable {
    //推送消息类型
    public int type;
    /**
     * Holds the raw push payload as a String.
     */
    public Object content;
}
