package com.lanvitor.rtc.callback;

/** Receives the single result of an asynchronous engine call. */
public interface LVResultCallback1<T> {
    void onResult(T result);
}
