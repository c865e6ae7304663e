/*
 * Runnable carrying one playback position in milliseconds from a media player progress tick,
 * handed to the music manager's updateProgress when run.
 */
package com.app.vcall.record;

import com.app.live.livemusic.LiveMusicManager;

class LMZegoLiveSDK$10$2 implements Runnable {
    /**
     * Captured at construction, so each posted task reports the value of its own tick.
     */
    final long timestamp;
    final LMZegoLiveSDK$10 playerCallback;

    public LMZegoLiveSDK$10$2(LMZegoLiveSDK$10 playerCallback, long j) {
        this.playerCallback = playerCallback;
        this.timestamp = j;
    }

    public void run() {
        if (LMZegoLiveSDK.getLiveBackMusicCallBack(this.playerCallback.sdk) != null) {
            ((LiveMusicManager) LMZegoLiveSDK.getLiveBackMusicCallBack(this.playerCallback.sdk)).updateProgress(this.timestamp);
        }
    }
}
