/*
 * Runs one deferred action: mode 0 hands the target to
 * NoteAudioPlayViewPlayerListener.handlePlayerError, and any other mode runs the target as a
 * Runnable.
 */
package com.app.stranger;

public final class ForwardingRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ForwardingRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The target must be that listener type here, or the cast throws.
                NoteAudioPlayViewPlayerListener.handlePlayerError((NoteAudioPlayViewPlayerListener) target);
                break;
            default:
                // the post screen's send callback hands its own posted job (StrangerBubblesPostActivity.sendBubble)
                ((Runnable) target).run();
                break;
        }
    }
}
