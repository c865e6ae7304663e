// Stand-in for the Getui push SDK: the result of a command such as setting a tag or an alias.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    int action;

    public int getAction() {
        return action;
    }
}
