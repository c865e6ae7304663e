package com.lanvitor.rtc.callback;

/** Receives the two results of an asynchronous engine call (e.g. a code and the members of a room). */
public interface LVResultCallback2<T1, T2> {
    void onResult(T1 first, T2 second);
}
