// Stand-in for Firebase Crashlytics: an internal hook that app code calls; the keys are kept by FirebaseCrashlytics.
package com.google.firebase.crashlytics.internal.metadata;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.List;
import java.util.Map;

public class UserMetadata {
    public static void c(UserMetadata metadata, String sessionId, Map<String, String> keys, List<?> rolloutsState) {
        if (keys != null) {
            for (Map.Entry<String, String> entry : keys.entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
        }
    }
}
