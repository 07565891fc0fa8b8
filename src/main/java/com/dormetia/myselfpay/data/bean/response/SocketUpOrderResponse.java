/*
 * Holds a reply whose payload is a single string, next to the message and state strings. The
 * setters and getters only store and return values, and each getter yields null until its setter
 * is called.
 */
package com.dormetia.myselfpay.data.bean.response;

public class SocketUpOrderResponse {
    private String returnMessage;
    private String state;

    public String getReturnData() {
        return returnData;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getState() {
        return state;
    }

    public void setReturnData(String returnData) {
        this.returnData = returnData;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String returnData;
}
