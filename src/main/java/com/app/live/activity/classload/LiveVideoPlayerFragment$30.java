/*
 * Checks video-call playback while the activity is alive, the stream has not ended and no first
 * frame has been shown. In that state it resets bufferCount to 0 and schedules another check
 * through scheduleVcallCheck.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$30 implements Runnable {
    final /* synthetic */ LiveVideoPlayerFragment this$0;

    public LiveVideoPlayerFragment$30(LiveVideoPlayerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this.this$0.isActivityAlive() && !this.this$0.hasEnded) {
            boolean z = this.this$0.vcallPlayer != null && this.this$0.vcallPlayer.isPlaying();
            if (this.this$0.vcallPlayer != null && z && !this.this$0.isFirstFrameShown) {
                this.this$0.bufferCount = 0;
                this.this$0.scheduleVcallCheck();
            } else if (!this.this$0.isFirstFrameShown) {
                this.this$0.bufferCount = 0;
                this.this$0.scheduleVcallCheck();
            }
        }
    }
}
