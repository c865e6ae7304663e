// Stand-in for Firebase Crashlytics: an internal hook that app code calls; exceptions are recorded by FirebaseCrashlytics.
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsCore {
    public static void i(CrashlyticsCore core, Throwable throwable, Map<String, String> keys) {
        if (throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }
}
