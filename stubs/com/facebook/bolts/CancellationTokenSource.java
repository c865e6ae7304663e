// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.bolts;

public class CancellationTokenSource {
    public static void a(CancellationTokenSource source) {
    }
}
