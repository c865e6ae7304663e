// Stand-in for the Facebook SDK: an internal hook that app code calls; the SDK internals do not run here, so it does nothing.
package com.facebook.bolts;

import java.util.concurrent.Callable;

public class Task {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void d(CancellationToken token, TaskCompletionSource<Object> source, Callable<Object> callable) {
        }
        public void g(TaskCompletionSource<?> source) {
        }
    }
}
