/*
 * Holds the log tag that LoginGetTokenWrapper$1 passes to ModuleLog.debug, decoded once when the
 * class initializes.
 */
package com.app.user.login.development;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class LoginTokenConstants {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
