/*
 * Holds the state that the login listener and the failure Runnable share: the callback both report
 * to, and loginState, which becomes 1 on success.
 */
package com.app.live.login.facebook;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class FacebookLogin {
    public static final int DEFAULT_LOGIN_STATE = 0;
    public int loginState = 0;
    public ResultCallback callback = null;

    static {
        // Decodes a string once at class load and discards the result.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
