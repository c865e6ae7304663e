package com.app.letter.message;

/** The answer to agreeing to a host team-up task: the status code (440001, 440002 failures). */
public class AnchorTaskAgreeMessage$Result {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
