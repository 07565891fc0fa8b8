// Stand-in for the Getui push SDK's message classes (com.igexin.sdk.message), which no registry
// serves: the result of a push command; the subclass goes with the action code.
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    /** 10006 feedback, 10009 set tag, 10010 bind alias, 10011 unbind alias. */
    public int getAction() {
        return action;
    }
}
