// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public class ModelManager {
    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }

    public static class TaskHandler {
        public static class Companion {
            public void a(List<?> slaves, File file) {
            }
        }
    }
}
