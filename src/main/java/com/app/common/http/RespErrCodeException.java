package com.app.common.http;

import java.io.IOException;

/**
 * A request that got an answer with an error status (or a redirect without a target): the status code and a message.
 */
public class RespErrCodeException extends IOException {

    private final int errCode;

    public RespErrCodeException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
