package com.app.market;

public interface FailableCallback {
    void onFail(int code, String message);

    void onSuccess(Object obj);
}
