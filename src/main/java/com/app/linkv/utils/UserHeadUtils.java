/*
 * A final utility class whose constructor only runs one decode call.
 */
package com.app.linkv.utils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class UserHeadUtils {
    public UserHeadUtils() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

}
