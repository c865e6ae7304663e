/*
 * Runnable that forwards a playback position from the outer live object to its background-music
 * player. When a callback is registered, it marks the player as playing, stores the position in
 * its progress object and passes it to every progress listener.
 */
package com.app.rtcsdk;

import com.app.live.livemusic.LiveBackMusicPlayer;
import playback.PlaybackProgress;

    class LVRTCLive$1$3 implements Runnable {
        public final LVRTCLive$1 this$1;
        public final int val$position;

        public LVRTCLive$1$3(LVRTCLive$1 this$1, int i) {
            this.this$1 = this$1;
            this.val$position = i;
        }

        @Override
        public void run() {
            if (this.this$1.this$0.mLiveBackMusicCallBack != null) {
                LiveBackMusicPlayer player = (LiveBackMusicPlayer) this.this$1.this$0.mLiveBackMusicCallBack;
                // The int is widened to long for the listeners, and the later cast back to int for
                // progress.position loses nothing because the value began as an int.
                long position = this.val$position;
                player.playing = true;
                PlaybackProgress progress = player.progress;
                if (progress != null) {
                    progress.position = (int) position;
                }
                if (player.progressListeners.size() > 0) {
                    for (LiveBackMusicPlayer.ProgressListener listener : player.progressListeners) {
                        listener.onProgress(position);
                    }
                }
            }
        }
    }
