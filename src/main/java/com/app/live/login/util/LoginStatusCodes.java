/*
 * Defines a single integer constant, DEFAULT_STATUS, equal to zero.
 */
package com.app.live.login.util;

public final class LoginStatusCodes {
    public static final int DEFAULT_STATUS = 0;
}
