/*
 * Fixes DEFAULT_MODE at 0; loading the class also calls StringDecoder.decode once and discards the
 * result.
 */
package com.app.test;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public abstract class ChatroomTestConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
