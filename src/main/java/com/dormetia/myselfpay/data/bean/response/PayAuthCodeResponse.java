package com.dormetia.myselfpay.data.bean.response;

/**
 * Adds no fields to BaseResponse; callers read only the code and messages.
 */
public class PayAuthCodeResponse extends BaseResponse {

}
