/*
 * Pairs an account with a response status code; statusCode stays -1 until it is set.
 */
package com.app.live.login.util;

import com.app.user.account.AccountInfo;

public final class LoginManager$ResultStatusAndAccountInfo {
    public AccountInfo accountInfo;
    public int statusCode = -1;
}
