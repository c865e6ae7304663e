/*
 * Holds a single, lazily created AppInstance. getInstance builds it on the first call, while the
 * field is still null, and returns that same object on every later call.
 */
package app.common.instance;

import com.app.live.StringDecryptor;

public final class AppInstance {

    public static AppInstance instance = null;

    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    public static final AppInstance getInstance() {
        if (instance == null) {
            instance = new AppInstance();
        }
        return instance;
    }

}
