/*
 * Provides a conditional debug log through LogHelper, and a DEFAULT_LEVEL constant of 0 that is
 * set in the static initializer.
 */
package com.zaltemex.room;

import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;
import app.crypto9.StringCrypto;

public final class AiCallLogger {
    public static final int DEFAULT_LEVEL;
    static {
        DEFAULT_LEVEL = 0;
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // 静态方法
    public static void logIf(String tag, String msg, boolean shouldLog) {
        if (shouldLog) {
            LogHelper.logDebug(tag, msg);
        }
    }
}
