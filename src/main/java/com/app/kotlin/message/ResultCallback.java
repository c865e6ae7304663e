/*
 * Callback that receives an error number and a result object.
 */
package com.app.kotlin.message;

public interface ResultCallback {
    void onResult(int errno, Object obj);
}
