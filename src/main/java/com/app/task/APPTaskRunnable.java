/*
 * Base for one step in a chain over a TaskQueue. perform runs run(), then performNextTask hands
 * the returned int to the next step, so each task receives the previous task's result.
 */
package com.app.task;

import android.os.Handler;

import com.app.common.run.BackgroundTasks;

public abstract class APPTaskRunnable {
    private final Handler mHandler;

    public APPTaskRunnable() {
        mHandler = null;
    }

    public APPTaskRunnable(Handler handler) {
        mHandler = handler;
    }

    /**
     * Runs on mHandler when one is given, else via BackgroundTasks.executeTask; returns true in
     * that case, otherwise Handler.post's result.
     */
    public boolean perform(int prevTaskResult, TaskQueue resolver) {
        Runnable workerRunnable = new Runnable() {
            public void run() {
                int result = APPTaskRunnable.this.run(prevTaskResult, resolver);
                APPTaskRunnable.this.performNextTask(result, resolver);
            }
        };
        if (mHandler == null) {
            BackgroundTasks.executeTask(workerRunnable);
            return true;
        }
        return mHandler.post(workerRunnable);
    }

    public boolean performNextTask(int result, TaskQueue resolver) {
        APPTaskRunnable nextTask = null;

        // While the queue is running, a non-continuable queue ends the chain, and a continuable
        // one runs currentTask and discards all queued tasks. Otherwise the head of tasks goes
        // first, then currentTask.
        if (resolver.running) {
            if (!resolver.continuable) {
                return false;
            }

            nextTask = resolver.currentTask;
            resolver.currentTask = null;
            resolver.tasks.clear();
        }

        if (nextTask == null) {
            nextTask = resolver.tasks.isEmpty() ? null : (APPTaskRunnable) resolver.tasks.remove(0);
        }

        if (nextTask == null) {
            nextTask = resolver.currentTask;
            resolver.currentTask = null;
        }

        if (nextTask == null) {
            return false;
        }

        return nextTask.perform(result, resolver);
    }

    public abstract int run(int prevTaskResult, TaskQueue resolver);
}
