/*
 * Runnable passed to postCommand when background music playback ends; when it runs it calls
 * switchMusic(true) on the music manager if a music callback is set.
 */
package com.app.vcall.record;

import com.app.live.livemusic.LiveMusicManager;

class LMZegoLiveSDK$10$1 implements Runnable {
    final LMZegoLiveSDK$10 playerCallback;

    public LMZegoLiveSDK$10$1(LMZegoLiveSDK$10 playerCallback) {
        this.playerCallback = playerCallback;
    }

    public void run() {
        // The callback is checked when the task runs, not when it was posted.
        if (LMZegoLiveSDK.getLiveBackMusicCallBack(this.playerCallback.sdk) != null) {
            ((LiveMusicManager) LMZegoLiveSDK.getLiveBackMusicCallBack(this.playerCallback.sdk)).switchMusic(true);
        }
    }
}
