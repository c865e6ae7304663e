/*
 * Runnable that rechecks the video call while playback runs without a first frame yet.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveVideoPlayerFragment$33 implements Runnable {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$33(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   @Override
   public void run() {
      // Acts only while the activity is alive, the room has not ended, the player exists and is
      // playing, and no first frame has been shown; bufferCount is reset to 0 before the next
      // check is scheduled.
      if(this.outerFragment.isActivityAlive() && !this.outerFragment.hasEnded && this.outerFragment.vcallPlayer != null && this.outerFragment.vcallPlayer.isPlaying() && !this.outerFragment.isFirstFrameShown) {
         StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
         this.outerFragment.bufferCount = 0;
         this.outerFragment.scheduleVcallCheck();
      }

   }
}
