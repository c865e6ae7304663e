package com.misatec.net;

/**
 * The answer to a quick greeting (UserApiMessage type 24 parses it): the answer's own code, which
 * QuickGreetSendListener turns into the "already sent" / "failed" / "sent" toast, and the HTTP status.
 */
public class QuickGreetMessage$ResponseData {
    private int code;
    private int status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
