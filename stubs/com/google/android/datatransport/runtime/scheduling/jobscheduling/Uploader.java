// Stand-in for Google data transport: internal upload hooks that app code calls; nothing is uploaded here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import java.util.HashMap;

public class Uploader {
    public static Object c(Uploader uploader) {
        return null;
    }

    public static Object e(Uploader uploader, Iterable<?> events) {
        return null;
    }

    public static Object h(Uploader uploader, HashMap<?, ?> counts) {
        return null;
    }

    public static void i(Uploader uploader, TransportContext context, int attempt, Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
