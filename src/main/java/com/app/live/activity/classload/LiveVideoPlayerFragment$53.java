/*
 * When the activity is alive, sets the host activity's pager back to its current position, passing
 * true for both flags. It then marks a video switch as in progress and switches to the fragment's
 * current video info. The host is cast to LiveVideoPlayerActivity.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$53 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$53(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(!this.owner.isActivityAlive()) {
         return;
      }

      LiveVideoPlayerActivity activity = (LiveVideoPlayerActivity)this.owner.getHostActivity();
      if(activity != null) {
         if(activity.pager != null) {
            activity.pager.setCurrentItemInternal(activity.currentPosition, true, true);
         }
      }

      this.owner.isSwitchingVideo = true;
      this.owner.switchVideo(this.owner.videoInfo);
   }
}
