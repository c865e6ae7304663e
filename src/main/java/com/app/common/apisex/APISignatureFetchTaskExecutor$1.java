package com.app.common.apisex;

/**
 * Ends a fetch of the scheduler: the task is dropped, the result goes to the scheduler's callback, and the next
 * fetch is planned from the lifetime the current signature has left (RetryIntervalPolicy).
 */
final class APISignatureFetchTaskExecutor$1 implements FetchTaskCallback {
    final SignatureFetchScheduler scheduler;

    APISignatureFetchTaskExecutor$1(SignatureFetchScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onTaskDone(String taskId, boolean success, SignatureInfo info) {
        FetchTaskCallback callback;
        synchronized (scheduler.lock) {
            SignatureFetchTask current = scheduler.currentTask;
            if (current != null && current.taskId.equals(taskId)) {
                scheduler.currentTask = null;
            }
            callback = scheduler.callback;
        }
        if (callback != null) {
            callback.onTaskDone(taskId, success, info);
        }
        scheduler.scheduleFetch(0, true);
    }
}
