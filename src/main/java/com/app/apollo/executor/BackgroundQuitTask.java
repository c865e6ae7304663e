/*
 * Runs as the delayed shutdown step on the executor's own handler thread. Under the singleton's
 * lock it quits the thread safely and clears the field, so the next schedule call starts a fresh
 * thread.
 */
package com.app.apollo.executor;

public final class BackgroundQuitTask implements Runnable {

    public final BackgroundThreadExecutor executor;

    public BackgroundQuitTask(BackgroundThreadExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        BackgroundThreadExecutor executor = this.executor;
        executor.getClass();
        synchronized (BackgroundThreadExecutor$Holder.getInstance()) {
            executor.thread.quitSafely();
            executor.thread = null;
        }
    }
}
