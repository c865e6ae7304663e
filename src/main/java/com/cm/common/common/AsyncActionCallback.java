package com.cm.common.common;

/**
 * Receives the result of an asynchronous action: a result code and an untyped payload (the parsed
 * answer, an error message, or null), as the login runners, requests and managers hand it back.
 */
public interface AsyncActionCallback {

    void onResult(int result, Object data);
}
