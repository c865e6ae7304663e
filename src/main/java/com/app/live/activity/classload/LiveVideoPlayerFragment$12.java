/*
 * A posted check that runs while the activity is alive and playback has not ended. It resets
 * bufferCount to zero and calls scheduleVcallCheck when the vcall player is playing but no first
 * frame has been shown yet.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$12 implements Runnable {
    final LiveVideoPlayerFragment outer;

    public LiveVideoPlayerFragment$12(LiveVideoPlayerFragment fragment) {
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
        // If the player is missing, not playing, or already showed a first frame, this run
        // schedules nothing.
        if (outer.vcallPlayer != null && playing && !outer.isFirstFrameShown) {
            outer.bufferCount = 0;
            outer.scheduleVcallCheck();
        }
    }
}
