/*
 * Event carrying a code string with two integer tags, one for the code's source and one for its
 * type, as the field comments say.
 */
package com.dormetia.myselfpay.data.bean.event;

public class CodeEvent {

    /**
     * 码的来源
     */
    private int  codeFrom;

    /**
     * 码的类型
     */
    private int  codeType;
    private String code;

    /**
     * Leaves both tags at 0 and the code null, so the setters must fill them before use.
     */
    public CodeEvent(){}

    public CodeEvent(int codeFrom,int codeType,String code) {
        this.codeFrom = codeFrom;
        this.codeType = codeType;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getCodeFrom() {
        return codeFrom;
    }

    public int getCodeType() {
        return codeType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeFrom(int codeFrom) {
        this.codeFrom = codeFrom;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }
}
