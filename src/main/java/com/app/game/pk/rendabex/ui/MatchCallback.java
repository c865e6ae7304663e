/*
 * Takes the reply to a non-screen match request and posts it to the dialog's main handler,
 * together with the rematch flag, so MatchResultRunnable handles it on that handler's thread.
 */
package com.app.game.pk.rendabex.ui;

import com.app.common.common.ResultCallback;

public class MatchCallback implements ResultCallback {
    public final RendaBexHostReadyDialog dialog;
    public final boolean isRematch;

    public MatchCallback(RendaBexHostReadyDialog dialog, boolean isRematch) {
        this.dialog = dialog;
        this.isRematch = isRematch;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        this.dialog.mainHandler.post(new MatchResultRunnable(this, resultCode, obj));
    }
}
