/*
 * Runnable that DialogResultListener posts after storing the end-live dialog's model list, so that
 * updatePickState runs through MainThreads.post.
 */
package com.live.lmaimode.dialog;

public final class EndLiveRefreshTask implements Runnable {
    public final AIEndLiveDialog dialog;

    public EndLiveRefreshTask(AIEndLiveDialog aIEndLiveDialog) {
        this.dialog = aIEndLiveDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.dialog.updatePickState();
    }
}
