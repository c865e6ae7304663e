/*
 * Wraps a runnable so that running the wrapper submits it to the shared pool via executeTask.
 */
package com.app.common.run;

class BackgroundThreadPool$1 implements Runnable {
    final Runnable val$runnable;

    public BackgroundThreadPool$1(Runnable runnable) {
        this.val$runnable = runnable;
    }

    public void run() {
        BackgroundTasks.executeTask(this.val$runnable);
    }
}
