// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public class CodelessManager {
    public static void a(String applicationId) {
    }

    public static void b(FetchedAppSettings settings, String applicationId) {
    }
}
