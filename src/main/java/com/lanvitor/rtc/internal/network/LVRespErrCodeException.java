/*
 * Subtype of LVHttpException that carries a numeric error code with the message and appends that
 * code to the text getMessage returns.
 */
package com.lanvitor.rtc.internal.network;

import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;

public class LVRespErrCodeException extends LVHttpException {
    private static final long serialVersionUID = 5534878268376282140L;

    private int mErrCode;

    public LVRespErrCodeException(int code, String msg) {
        super(msg);
        mErrCode = code;
    }

    public int getErrCode() {
        return mErrCode;
    }

    @Override
    public String getMessage() {
        // A non-null message is written into the builder through a_2.A, and the code follows it;
        // with a null message a fixed prefix followed by the code is returned instead.
        if (super.getMessage() != null) {
            StringBuilder builder = new StringBuilder();
            a_2.A(builder, super.getMessage(), "", "");
            return builder.append(mErrCode).toString();
        }
        return StringDecryptor.decrypt("", "") + getErrCode();
    }
}
