// Stand-in for the Getui push SDK's message classes (com.igexin.sdk.message), which no registry
// serves: the result of an unbind-alias command (action 10011).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends CodeCmdMessage {

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011, sn, code);
    }
}
