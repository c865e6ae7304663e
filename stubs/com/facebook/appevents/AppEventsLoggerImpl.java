// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLoggerImpl {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public static void a(Context context, AppEventsLoggerImpl logger) {
        }
        public static void b() {
        }
    }
}
