/*
 * Mutable holder pairing a member query response with one goods entity; nothing sets either at
 * construction, so both stay null until their setters run.
 */
package com.dormetia.myselfpay.data.bean.entity;

import com.dormetia.baselib.storage.entity.GoodsEntity;
import com.dormetia.myselfpay.data.bean.response.MemberQueryResponse;

public class MemInfo {
    private  MemberQueryResponse response;
    private GoodsEntity  goodsentity;

    public GoodsEntity getGoodsentity() {
        return goodsentity;
    }

    public MemberQueryResponse getResponse() {
        return response;
    }

    public void setGoodsentity(GoodsEntity goodsentity) {
        this.goodsentity = goodsentity;
    }

    public void setResponse(MemberQueryResponse response) {
        this.response = response;
    }
}
