/*
 * Asks the background-music callback reached through parent.this$0 to switch music, passing true;
 * does nothing when that callback is null.
 */
package com.app.rtcsdk;

import com.app.live.livemusic.LiveMusicManager;

class MusicSwitchRunnable implements Runnable {
    final LMRTCLiveSDK$1 parent;

    public MusicSwitchRunnable(LMRTCLiveSDK$1 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (this.parent.this$0.mLiveBackMusicCallBack != null) {
            ((LiveMusicManager) this.parent.this$0.mLiveBackMusicCallBack).switchMusic(true);
        }

    }
}
