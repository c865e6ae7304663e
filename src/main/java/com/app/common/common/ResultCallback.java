/*
 * Callback receiving an int result code and an untyped result object.
 */
package com.app.common.common;

public interface ResultCallback {
    void onResult(int code, Object object);
}
