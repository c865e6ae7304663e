// Stand-in for Firebase Crashlytics: a crash-report service, not rebuilt; keys and exceptions are kept here, nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * recordException only writes the user id, keys and exception to the log, and only once collection
 * has been enabled, which starts off here; nothing is uploaded.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, Long.toString(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, Boolean.toString(value));
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w("FirebaseCrashlytics", "user " + userId + " keys " + customKeys, throwable);
        }
    }

    /** No Crashlytics server: there is nothing to send. */
    public void sendUnsentReports() {
    }
}
