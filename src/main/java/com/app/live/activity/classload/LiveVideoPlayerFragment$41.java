/*
 * Polls for the player to start, re-posting itself on the main handler every 300 ms for up to ten
 * tries. Either playback or running out of tries marks the first frame shown and posts the delayed
 * refresh.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveVideoPlayerFragment$41 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$41(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      // Once the activity is gone or the show has ended, nothing runs and no repost happens, which
      // ends the polling chain.
      if(this.owner.isActivityAlive() && !this.owner.hasEnded) {
         boolean playing;
         if(this.owner.vcallPlayer != null) {
            playing = this.owner.vcallPlayer.isPlaying();
         } else {
            playing = false;
         }

         if(playing && !this.owner.isFirstFrameShown) {
            this.owner.isFirstFrameShown = true;
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            int currentCount = this.owner.bufferCount;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            LiveVideoPlayerFragment.postDelayedRefresh(this.owner);
         } else {
            LiveVideoPlayerFragment fragment = this.owner;
            // bufferCount carries the try count across reposts of this same task. If it starts at
            // 0, the tenth failed run makes it 10 and stops polling.
            ++fragment.bufferCount;
            if(this.owner.bufferCount < 10 && !this.owner.isFirstFrameShown) {
               this.owner.mainHandler.postDelayed(this, 300L);
            } else if(!this.owner.isFirstFrameShown) {
               this.owner.isFirstFrameShown = true;
               StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
               LiveVideoPlayerFragment.postDelayedRefresh(this.owner);
            }
         }
      }

   }
}
