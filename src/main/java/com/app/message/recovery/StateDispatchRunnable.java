package com.app.message.recovery;

/** Hands a recovery run's state change (with its progress and data) to the main thread. */
public final class StateDispatchRunnable implements Runnable {
    public final MessageRecoveryRunnable runnable;
    public final int state;
    public final float progress;
    public final Object data;

    public StateDispatchRunnable(MessageRecoveryRunnable runnable, int state, float progress, Object data) {
        this.runnable = runnable;
        this.state = state;
        this.progress = progress;
        this.data = data;
    }

    @Override
    public final void run() {
        runnable.dispatchState(progress, state, data);
    }
}
