// Stand-in for the Getui push SDK: the result of a tag or alias command, with its serial number and code.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    String sn;
    String code;

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
