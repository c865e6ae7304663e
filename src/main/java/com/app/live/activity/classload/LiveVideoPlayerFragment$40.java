/*
 * When a player exists and no start stamp is recorded yet (0), writes the current wall-clock time
 * into lastPlayPosition and schedules a restart, so later runs do nothing until the stamp is
 * reset.
 */
package com.app.live.activity.classload;

class LiveVideoPlayerFragment$40 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$40(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.vcallPlayer != null && this.owner.lastPlayPosition == 0L) {
         this.owner.lastPlayPosition = System.currentTimeMillis();
         this.owner.scheduleRestart();
      }

   }
}
