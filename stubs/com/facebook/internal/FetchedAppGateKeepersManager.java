// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal;

import android.content.Context;

public class FetchedAppGateKeepersManager {
    public interface Callback {
        void onCompleted();
    }

    public static void a(Callback callback) {
    }

    public static void b(Context context, String applicationId, String appSecret) {
    }
}
