/*
 * Wraps a Runnable so that an OutOfMemoryError thrown while it runs is caught rather than ending
 * the thread. The wrapper prints the stack trace, writes a tagged log line that names the wrapped
 * task, and records the error with Firebase crash reporting. Any other throwable from the task
 * passes through unchanged.
 */
package com.app.live.utils;

import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;

public class LMFrescoExecutor$LMFrescoExecutorRunnable implements Runnable {
    private final Runnable mRunnable;

    public LMFrescoExecutor$LMFrescoExecutorRunnable(Runnable runnable) {
        this.mRunnable = runnable;
    }

    @Override
    public void run() {
        try {
            this.mRunnable.run();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Failures while logging are swallowed, so the crash report below still runs.
            try {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecryptor.decrypt("", ""));
                stringBuilder.append(this.mRunnable);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecryptor.decrypt("", ""), stringBuilder.toString());
            } catch (Exception unused) {
            }
            FireBaseCrashUtil.recordException(e);
        }
    }
}
