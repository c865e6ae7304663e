package com.app.sdk.loginsdkjar;

/** Thrown by the login SDK calls; carries the server's return code, which the login runners report. */
public class LiveLoginSdkException extends Exception {

    private int exceptionRet;

    public LiveLoginSdkException() {
        super();
    }

    public int getExceptionRet() {
        return exceptionRet;
    }

    public void setExceptionRet(int exceptionRet) {
        this.exceptionRet = exceptionRet;
    }
}
