/*
 * Generic result callback: a failure with code and message, or a success value.
 */
package com.app.market;

public interface FailableCallback<T> {
    void onFail(int code, String message);

    void onSuccess(T obj);
}
