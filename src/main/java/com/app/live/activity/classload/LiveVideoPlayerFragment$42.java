/*
 * When the activity is alive and the show has not ended, clears the pending delayed runnable and
 * turns the loading state off. It then replaces any stall task with a fresh stall check, resets
 * errorCode to 0 as that check's retry counter, and posts the check after 1000 ms.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveVideoPlayerFragment$42 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$42(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.isActivityAlive() && !this.owner.hasEnded) {
         StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
         this.owner.delayedRunnable = null;
         this.owner.updateLoadingState(false);
         this.owner.clearStallTask();
         if(this.owner.mainHandler != null) {
            this.owner.errorCode = 0;
            this.owner.stallTask = new LiveVideoPlayerFragment$44(this.owner);
            this.owner.mainHandler.postDelayed(this.owner.stallTask, 1000L);
         }
      }

   }
}
