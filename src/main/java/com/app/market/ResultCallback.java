package com.app.market;

public interface ResultCallback {
    void onFail();

    void onSuccess(Object obj);
}
