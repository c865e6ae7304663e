/*
 * Wraps a CallManager and one video item so the pair can be posted as a Runnable. Actions 0 and 1
 * both call requestPlay. Any other action calls startPlay, and if that throws, it clears loading
 * under the lock and releases the manager.
 */
package com.misatec.manager;

import com.app.live.StringDecryptor;

import com.obleno.recordlib.service.util.DebugLog;

public final class VideoItemTask implements Runnable {
    public final int action;
    public final CallManager manager;
    public final VideoAutoPlayManager$VideoItem item;

    public VideoItemTask(CallManager manager, VideoAutoPlayManager$VideoItem item, int action) {
        this.action = action;
        this.manager = manager;
        this.item = item;
    }

    @Override
    public final void run() {
        // Cases 0 and 1 do exactly the same thing here.
        switch (this.action) {
            case 0:
                this.manager.requestPlay(this.item);
                return;
            case 1:
                this.manager.requestPlay(this.item);
                return;
            default: {
                CallManager callManager = this.manager;
                VideoAutoPlayManager$VideoItem videoItem = this.item;
                try {
                    callManager.startPlay(videoItem);
                } catch (Exception e) {
                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    e.getMessage();
                    // Loading is cleared under the lock before release(), so the manager is not
                    // left marked as loading after a failed start.
                    synchronized (callManager.lock) {
                        callManager.loading = false;
                    }
                    callManager.release();
                }
                return;
            }
        }
    }
}
