/*
 * Runnable that tells the registered background-music callback, cast to LiveBackMusicPlayer, that
 * music stopped; with no callback registered it does nothing.
 */
package com.app.rtcsdk;

import com.app.live.livemusic.LiveBackMusicPlayer;

    class LVRTCLive$1$4 implements Runnable {
        public final LVRTCLive$1 this$1;

        public LVRTCLive$1$4(LVRTCLive$1 this$1) {
            this.this$1 = this$1;
        }

        @Override
        public void run() {
            if (this.this$1.this$0.mLiveBackMusicCallBack != null) {
                ((LiveBackMusicPlayer) this.this$1.this$0.mLiveBackMusicCallBack).onMusicStopped();
            }
        }
    }
