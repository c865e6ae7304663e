/*
 * Routes log text to an optional network module: messages are dropped until networkModule is set,
 * and setLevel only records a value.
 */
package app.logging3;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;

public final class LogHelper {
    public static final int LEVEL_INFO = android.util.Log.INFO;
    public static int logLevel;
    public static NetworkModule$NetworkModuleI networkModule;

    static {
        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void log(String message) {
        // Reading the field once means a concurrent reset to null between the check and the call
        // cannot cause a NullPointerException.
        NetworkModule$NetworkModuleI currentLogger = networkModule;
        if (currentLogger != null) {
            currentLogger.logd(message);
        }
    }

    /** Hands the tagged message to the network module's log, as the one-argument form does. */
    public static void log(String tag, String message) {
        // For tag "net" and message "up" the forwarded text is "net: up".
        log(tag + ": " + message);
    }

    public static void setLevel(int level) {
        logLevel = level;
    }
}
