/*
 * Replays a stored state and progress into MessageRecoveryTask.dispatchState once posted to the
 * main thread.
 */
package com.app.message.recovery;

public final class DispatchRunnable implements Runnable {
    public final MessageRecoveryTask task;
    public final int state;
    public final float progress;

    public DispatchRunnable(MessageRecoveryTask task, int state, float progress) {
        this.task = task;
        this.state = state;
        this.progress = progress;
    }

    @Override
    public final void run() {
        task.dispatchState(progress, state);
    }
}
