/*
 * Exposes the looked-up goods as a public GoodsEntity field, without a getter or setter.
 */
package com.dormetia.myselfpay.data.bean.response;

import com.dormetia.baselib.storage.entity.GoodsEntity;

public class GoodsDetialByBarCodeResponse extends BaseResponse {
    public GoodsEntity result;
}
