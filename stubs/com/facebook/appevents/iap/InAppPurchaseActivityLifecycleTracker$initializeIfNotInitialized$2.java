// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents.iap;

public class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {
    public static void a() {
    }

    public static void b() {
    }
}
