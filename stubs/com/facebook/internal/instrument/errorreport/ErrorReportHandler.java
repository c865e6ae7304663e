// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal.instrument.errorreport;

import com.facebook.GraphResponse;
import java.util.ArrayList;

public class ErrorReportHandler {
    public static void a(ArrayList<?> reports, GraphResponse response) {
    }
}
