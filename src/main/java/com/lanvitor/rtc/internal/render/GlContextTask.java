/*
 * Lets a GlContextThread's start and stop be queued as handler messages, so they run on that
 * handler's thread in posting order rather than on the caller's; both fields are fixed at
 * construction.
 */
package com.lanvitor.rtc.internal.render;

// Runs a GlContextThread action on a handler: 0 starts, anything else stops.
public final class GlContextTask implements Runnable {
    public final int taskId;
    public final GlContextThread thread;

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                GlContextThread.runStart(thread);
                return;
            default:
                GlContextThread.runStop(thread);
                return;
        }
    }

    public GlContextTask(GlContextThread thread, int taskId) {
        this.taskId = taskId;
        this.thread = thread;
    }
}
