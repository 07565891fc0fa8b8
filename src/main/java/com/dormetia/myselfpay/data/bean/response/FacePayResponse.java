/*
 * Adds no fields; it is a distinct type carrying only PayResponse's fields.
 */
package com.dormetia.myselfpay.data.bean.response;

public class FacePayResponse extends PayResponse {

}
