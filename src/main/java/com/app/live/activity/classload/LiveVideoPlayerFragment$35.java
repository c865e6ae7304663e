/*
 * Shows the hang-up dialog when the video-call UI's close button is clicked.
 */
package com.app.live.activity.classload;

import com.app.livesdk.ChatFraSdk;

class LiveVideoPlayerFragment$35 implements ChatFraSdk.IVCallUIListener {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$35(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   @Override
   public void onClickClose() {
      this.outerFragment.showHangupDialog();
   }
}
