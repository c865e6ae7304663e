package app.logging3;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;
import com.app.network.NetworkModule$NetworkModuleI;

public final class LogHelper {
    public static int logLevel;
    public static NetworkModule$NetworkModuleI networkModule;

    static {
        CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void log(String message) {
        NetworkModule$NetworkModuleI currentLogger = networkModule;
        if (currentLogger != null) {
            currentLogger.logd(message);
        }
    }
}
