/*
 * Warning-level logging gated only by the caller's flag; logLevel is fixed at 0 and logIfEnabled
 * never reads it.
 */
package app.log3;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class AppLogger {
    public static final int logLevel;

    static {
        logLevel = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void logIfEnabled(String tag, String message, boolean condition) {
        if (condition) {
            ModuleLog.warn(tag, message);
        }
    }
}
