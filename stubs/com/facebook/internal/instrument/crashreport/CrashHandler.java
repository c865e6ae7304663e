// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal.instrument.crashreport;

import com.facebook.GraphResponse;
import java.util.List;

public class CrashHandler {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void a(List<?> reports, GraphResponse response) {
        }
    }
}
