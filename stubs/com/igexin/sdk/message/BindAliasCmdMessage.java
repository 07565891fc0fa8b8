// Stand-in for the Getui push SDK's message classes (com.igexin.sdk.message), which no registry
// serves: the result of a bind-alias command (action 10010).
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends CodeCmdMessage {

    public BindAliasCmdMessage(String sn, String code) {
        super(10010, sn, code);
    }
}
