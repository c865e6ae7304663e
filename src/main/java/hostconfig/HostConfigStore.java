package hostconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.BloodEyeApplication;

/**
 * Keeps the host settings (default hosts and their state) in their own preferences file.
 */
public final class HostConfigStore {
    public static final String PREFS_NAME = "host_config";
    public static final HostConfigStore defaultStore = new HostConfigStore();
    public SharedPreferences prefs;

    public static HostConfigStore getInstance() {
        HostConfigStore store = defaultStore;
        synchronized (store) {
            if (store.prefs == null) {
                store.prefs = BloodEyeApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        }
        return store;
    }
}
