package com.app.market;

/**
 * Told the answer of a market request: the data the screen shows, or that the request failed.
 */
public interface ViewListener<T> {
    void onSuccess(T data);

    void onFail();
}
