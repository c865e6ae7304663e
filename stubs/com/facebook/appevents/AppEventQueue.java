// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents;

public class AppEventQueue {
    public static void b(AccessTokenAppIdPair accessTokenAppId, AppEvent appEvent) {
    }

    public static void c(FlushReason reason) {
    }

    public static void d(AccessTokenAppIdPair accessTokenAppId, SessionEventsState state) {
    }

    public static void e() {
    }

    public static void f() {
    }
}
