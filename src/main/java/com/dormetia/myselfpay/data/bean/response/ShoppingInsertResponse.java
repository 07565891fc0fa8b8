/*
 * Holds an insert reply's message, code, result and success flag as public fields.
 */
package com.dormetia.myselfpay.data.bean.response;

public class ShoppingInsertResponse {

    /**
     * msg :
     * code : 0
     * result : 907920
     * success : true
     */

    public String msg;
    public String code;
    public String result;
    public Boolean success;


}
