/*
 * Contract for reporting a login outcome as either success or an error with a message and code.
 */
package com.lorbenix.lmtwitter.login;

public interface LoginCallback {
    void success(LoginResult2 res);

    void error(LoginResult2 res, String error, int code);
}
