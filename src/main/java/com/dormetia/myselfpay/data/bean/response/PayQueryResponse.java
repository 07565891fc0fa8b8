package com.dormetia.myselfpay.data.bean.response;

/**
 * 支付查询结果
 * Carries the same fields as PayResponse, so a queried payment goes down the same success path as
 * a direct one.
 */
public class PayQueryResponse extends PayResponse {

}
