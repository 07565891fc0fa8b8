/*
 * Adds no fields, so it carries only what BaseResponse defines.
 */
package com.dormetia.myselfpay.data.bean.response;

public class ConsumeCouponResponse extends BaseResponse {

}
