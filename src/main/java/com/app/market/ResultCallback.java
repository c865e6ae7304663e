package com.app.market;

/** The answer of a market request: the parsed result, or a failure; the request callbacks hand it on as the ViewListener it is. */
public interface ResultCallback<T> extends ViewListener<T> {
    void onFail();

    void onSuccess(T obj);
}
