// Stand-in for Firebase Crashlytics: internal task-chaining hooks that app code calls.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    /** Runs the work once the previous task has ended. */
    public static Object d(Runnable runnable, Task<?> task) {
        runnable.run();
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object e(SuccessContinuation continuation, Task task) {
        if (!task.isSuccessful()) {
            return task;
        }
        try {
            return continuation.then(task.getResult());
        } catch (Exception e) {
            return Task.forException(e);
        }
    }
}
