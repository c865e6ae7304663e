/*
 * Defers a runnable so that, when run, it is submitted to the shared BackgroundTasks executor.
 */
package com.app.common.run;

import java.util.concurrent.ExecutorService;

class BackgroundThreadPool$2 implements Runnable {
    final Runnable val$runnable;

    public BackgroundThreadPool$2(Runnable runnable) {
        this.val$runnable = runnable;
    }

    public void run() {
        Runnable runnable = this.val$runnable;
        ExecutorService executor = BackgroundTasks.executor;
        // Same null guard as executeTask, applied directly to the executor field.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
