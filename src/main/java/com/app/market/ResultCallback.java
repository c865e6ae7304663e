package com.app.market;

/** The answer of a market request: the parsed result, or a failure. */
public interface ResultCallback<T> {
    void onFail();

    void onSuccess(T obj);
}
