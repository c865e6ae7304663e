/*
 * Passes a playback position to the background-music callback reached through parent.this$0, which
 * must be a LiveMusicManager; when that callback is null, run does nothing.
 */
package com.app.rtcsdk;

import com.app.live.livemusic.LiveMusicManager;

class MusicProgressRunnable implements Runnable {
    final LMRTCLiveSDK$1 parent;
    final int position;

    public MusicProgressRunnable(LMRTCLiveSDK$1 parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void run() {
        if (this.parent.this$0.mLiveBackMusicCallBack != null) {
            ((LiveMusicManager) this.parent.this$0.mLiveBackMusicCallBack).updateProgress(this.position);
        }

    }
}
