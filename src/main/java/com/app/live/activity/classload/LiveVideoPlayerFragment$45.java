/*
 * When run while the fragment is paused, re-enables scrolling; a run that finds it not paused does
 * nothing.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$45 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$45(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.isPaused) {
         this.owner.setScrollEnabled(true);
      }

   }
}
