/*
 * A posted check that runs while the activity is alive and playback has not ended. It resets
 * bufferCount and calls scheduleVcallCheck whenever the first frame has not been shown.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$13 implements Runnable {
    final LiveVideoPlayerFragment outer;

    public LiveVideoPlayerFragment$13(LiveVideoPlayerFragment fragment) {
        outer = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean playing = false;
        if (!outer.isActivityAlive() || outer.hasEnded) {
            return;
        }
        if (outer.vcallPlayer != null) {
            playing = outer.vcallPlayer.isPlaying();
        }
        // Whether the player exists or is playing only decides which branch runs. In either
        // branch, a missing first frame leads to a reset and a new check.
        if (outer.vcallPlayer == null || !playing || outer.isFirstFrameShown) {
            if (outer.isFirstFrameShown) {
                return;
            }
            outer.bufferCount = 0;
            outer.scheduleVcallCheck();
            return;
        }
        outer.bufferCount = 0;
        outer.scheduleVcallCheck();
    }
}
