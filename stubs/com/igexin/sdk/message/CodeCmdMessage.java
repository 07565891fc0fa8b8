// Part of the Getui push SDK stand-in (com.igexin.sdk.message), which no registry serves: what the
// tag and alias command results share, a serial number and a result code.
package com.igexin.sdk.message;

abstract class CodeCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    /**
     * code is the result as a decimal string, "0" for success.
     */
    CodeCmdMessage(int action, String sn, String code) {
        super(action);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
