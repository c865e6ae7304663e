// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.internal;

import java.io.File;

public class FileLruCache {
    public static void a(FileLruCache cache) {
    }

    public static void b(File[] files) {
    }
}
