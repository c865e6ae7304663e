/*
 * Posts the event given at construction to the default EventBus when run, so the fragment can
 * defer that post by queuing this task.
 */
package com.app.live.activity.classload;

import de.greenrobot.event.EventBus;

class LiveVideoPlayerFragment$39 implements Runnable {

   final LiveVideoPlayerFragment owner;
   final Object event;

   public LiveVideoPlayerFragment$39(LiveVideoPlayerFragment fragment, Object event) {
      this.owner = fragment;
      this.event = event;
   }

   @Override
   public void run() {
      EventBus.getDefault().post(this.event);
   }
}
