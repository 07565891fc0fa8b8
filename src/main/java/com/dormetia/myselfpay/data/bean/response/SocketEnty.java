/*
 * Generic envelope pairing a typed returnData payload with the returnMessage and state strings.
 */
package com.dormetia.myselfpay.data.bean.response;

import java.io.Serializable;

/**
 * Declares Serializable, but Java serialization of an instance throws NotSerializableException
 * when the returnData object is not itself serializable.
 */
public class SocketEnty<T> implements Serializable {

    private T returnData;

    private String returnMessage;

    private String state;

    public T getReturnData() {
        return returnData;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getState() {
        return state;
    }

    public void setReturnData(T returnData) {
        this.returnData = returnData;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public void setState(String state) {
        this.state = state;
    }
}
