// Stand-in for the Getui push SDK's message classes (com.igexin.sdk.message), which no registry
// serves: the result of a set-tag command (action 10009).
package com.igexin.sdk.message;

public class SetTagCmdMessage extends CodeCmdMessage {

    public SetTagCmdMessage(String sn, String code) {
        super(10009, sn, code);
    }
}
