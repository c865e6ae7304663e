/*
 * Runnable that reports a failure by calling the wrapped callback's onFail, and does nothing when
 * the callback is null.
 */
package com.app.apollo.ext;

public final class FailureNotifier implements Runnable {
    public final TaskCallback cb;

    public FailureNotifier(TaskCallback cb) {
        this.cb = cb;
    }

    @Override
    public final void run() {
        boolean shouldRun = cb != null;
        if (shouldRun) {
            cb.onFail();
        }
    }
}
