package com.app.letter.message;

/** The answer to a gold custody reply: the request status and the result code the chat shows (0 done). */
public class GoldCustodyReplyMessage$Result {
    private int status;
    public int code;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
