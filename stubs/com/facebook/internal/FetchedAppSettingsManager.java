// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal;

import android.content.Context;

public class FetchedAppSettingsManager {
    public interface FetchedAppSettingsCallback {
        void onSuccess(FetchedAppSettings settings);
        void onError();
    }

    public static void b(Context context, String applicationId, String appSecret) {
    }

    public static void c(FetchedAppSettingsCallback callback) {
    }
}
