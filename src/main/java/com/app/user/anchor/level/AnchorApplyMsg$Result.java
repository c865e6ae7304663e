package com.app.user.anchor.level;

/** The answer to a host level application: its status code (0 submitted). */
public class AnchorApplyMsg$Result {
    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
