/*
 * Adds separate failure and success hooks to ResultCallback.
 */
package com.app.kotlin.message;

public interface SuccessFailCallback extends ResultCallback {
    void onFail(int errno);

    void onSuccess(Object result);
}
