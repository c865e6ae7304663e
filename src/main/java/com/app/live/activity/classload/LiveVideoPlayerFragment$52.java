/*
 * Turns the loading state off when run, but only if the activity is still alive and the show has
 * not ended.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$52 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$52(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.isActivityAlive()) {
         if(!this.owner.hasEnded) {
            this.owner.updateLoadingState(false);
         }

      }
   }
}
