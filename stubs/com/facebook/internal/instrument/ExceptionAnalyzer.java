// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal.instrument;

import com.facebook.GraphResponse;

public class ExceptionAnalyzer {
    public static void a(InstrumentData data, GraphResponse response) {
    }
}
