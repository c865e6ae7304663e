/*
 * Schedules signature fetches on a handler thread and keeps a single current task in one field.
 * Each request logs its uuid: code 0 when it is requested, 3 when a pending task is cancelled and
 * 2 when the request is dropped. The task logs code 1 when it starts. If the current task is
 * running, the request is dropped. Otherwise any pending task is cancelled and replaced by a new
 * one, posted with a delay. The delay is zero, or is taken from the retry policy according to the
 * cached signature's remaining lifetime. All of this happens under lock, which every task takes
 * again when it runs.
 */
package com.app.common.apisex;

import android.os.Handler;

import java.util.Iterator;
import java.util.UUID;

public final class SignatureFetchScheduler {
    /**
     * Passed into every task this class creates. The same monitor orders scheduling against task
     * execution.
     */
    public Object lock;
    public Handler handler;
    public RetryIntervalPolicy intervals;
    public SignatureFetchTask currentTask;
    public FetchTaskCallback callback;

    public final void scheduleFetch(int fetchType, boolean checkCachedInfo) {
        synchronized (lock) {
            String uuid = UUID.randomUUID().toString();
            ApiSignature.logRequest(fetchType, 0, uuid);
            SignatureFetchTask task = currentTask;
            // Only a task with running set blocks the request. A task still waiting in the handler
            // queue has running false, so it is replaced.
            if ((task != null && task.running ? task : null) == null) {
                if (task != null) {
                    String str = task.taskId;
                    ApiSignature.logRequest(task.fetchType, 3, str);
                    // Both steps are needed. If the runnable has already left the queue and is
                    // waiting on lock, run sees cancelled and skips the fetch.
                    handler.removeCallbacks(task);
                    task.callback = null;
                    task.cancelled = true;
                }
                APISignatureFetchTaskExecutor$1 callback = new APISignatureFetchTaskExecutor$1(this);
                SignatureFetchTask newTask = new SignatureFetchTask(uuid, lock, fetchType);
                newTask.callback = callback;
                currentTask = newTask;
                // When checkCachedInfo is false the delay stays 0, so the task is posted to run at
                // once.
                long j = 0;
                if (checkCachedInfo) {
                    SignatureRepository repository = APISignatureManager$Holder.getInstance().repository;
                    SignatureInfo orig = repository.current;
                    if (orig != null) {
                        // With no current signature, j stays 0 and maps to the first range.
                        j = orig.remainingMillis();
                    }
                    // Pick the delay of the interval that contains the remaining lifetime.
                    Iterator it = intervals.intervals.iterator();
                    RetryInterval retryInterval;
                    while (true) {
                        if (!it.hasNext()) {
                            retryInterval = intervals.defaultInterval;
                            break;
                        }
                        RetryInterval retryInterval2 = (RetryInterval) it.next();
                        // Example: 7,200,000 ms remaining falls in [3,600,000, 86,400,000), so the
                        // next line picks a 600,000 ms delay. With 0 remaining the delay is
                        // 300,000 ms.
                        if (j >= retryInterval2.fromMillis && j < retryInterval2.toMillis) {
                            retryInterval = retryInterval2;
                            break;
                        }
                    }
                    j = retryInterval.delayMillis;
                }
                handler.postDelayed(currentTask, j);
                return;
            }
            ApiSignature.logRequest(fetchType, 2, uuid);
        }
    }
}
