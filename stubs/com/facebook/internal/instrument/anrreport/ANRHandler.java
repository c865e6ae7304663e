// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal.instrument.anrreport;

import com.facebook.GraphResponse;
import java.util.List;

public class ANRHandler {
    public static void b(List<?> reports, GraphResponse response) {
    }
}
