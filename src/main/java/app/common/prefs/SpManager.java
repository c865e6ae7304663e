/*
 * Provides a process-wide preferences holder backed by an MmkvPreferences store. The static block
 * fixes PREF_NAME once when the class loads. getInstance creates the manager on the first call,
 * attaches its store and returns the same object on every later call.
 */
package app.common.prefs;

import android.app.Application;

import app.AppContext;
import com.app.BagDialogCallback;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class SpManager {
    public static SpManager instance;
    /**
     * Assigned exactly once, in the static block, from a decoded string, so the value is ready
     * before any code reads it.
     */
    public static final String PREF_NAME;
    public MmkvPreferences prefs;
    /** The debug switch that counts the network requests (PushSettingPersonal). */
    public static final String KEY_NETWORK_REQUEST_COUNT = "key_network_request_count";

    static {
        PREF_NAME = StringDecoder.decode(
                BagDialogCallback.resolvePairAfterUi("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * The method is synchronized, so two threads that call it at the same moment cannot each build
     * a manager and overwrite the other's store.
     */
    public static synchronized SpManager getInstance() {
        if (instance == null) {
            SpManager spManager = new SpManager();
            Application application = AppContext.application;
            // The store is opened by an id decoded at this point, and the instance is published
            // only after prefs is set, so callers never see a manager with a null store.
            spManager.prefs = MmkvPreferences.withId(
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            instance = spManager;
        }
        return instance;
    }
}
