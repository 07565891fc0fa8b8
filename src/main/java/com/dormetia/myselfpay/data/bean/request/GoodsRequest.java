/*
 * Declares no fields or methods, so an instance carries no request data of its own.
 */
package com.dormetia.myselfpay.data.bean.request;

public class GoodsRequest {
}
