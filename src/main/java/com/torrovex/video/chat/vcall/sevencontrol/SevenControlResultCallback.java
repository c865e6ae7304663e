/*
 * Receives the outcome of a position request and passes it to a SevenControlResultUpdater posted
 * on the given handler, together with the slot position and isCurrent flag captured when the
 * request was sent.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.os.Handler;

import com.app.common.common.ResultCallback;

public final class SevenControlResultCallback implements ResultCallback {
    public final SevenVcallControl panel;
    public final Handler handler;
    public final int position;
    public final boolean isCurrent;

    public SevenControlResultCallback(int position, Handler handler, SevenVcallControl panel, boolean isCurrent) {
        this.panel = panel;
        this.handler = handler;
        this.position = position;
        this.isCurrent = isCurrent;
    }

    @Override
    public final void onResult(int result, Object object) {
        SevenControlResultUpdater updater = new SevenControlResultUpdater(panel, this.position, this.isCurrent, result, object);
        // Posting moves the panel and adapter updates onto the handler's thread.
        this.handler.post(updater);
    }
}
