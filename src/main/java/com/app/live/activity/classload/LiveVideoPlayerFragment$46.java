/*
 * Re-enables scrolling when run, but only if video info exists and the video is not a gold game
 * video.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$46 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$46(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.videoInfo != null && !this.owner.videoInfo.isGoldGameVideo()) {
         this.owner.setScrollEnabled(true);
      }

   }
}
