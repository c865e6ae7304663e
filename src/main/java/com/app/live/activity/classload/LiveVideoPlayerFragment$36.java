/*
 * Forwards the chat fragment's panel visibility changes to the fragment's scroll layout, doing
 * nothing for the layout while it is null, so the layout knows which panel is open.
 */
package com.app.live.activity.classload;

import com.app.livesdk.ChatFraSdk;

class LiveVideoPlayerFragment$36 implements ChatFraSdk.CMVideoPlayerFraDelegate {
   final LiveVideoPlayerFragment outerFragment;

   public LiveVideoPlayerFragment$36(LiveVideoPlayerFragment fragment) {
      this.outerFragment = fragment;
   }

   @Override
   public void onGiftFragmentShow(boolean show) {
      if(this.outerFragment.scrollLayout != null) {
         this.outerFragment.scrollLayout.setGiftFragmentShow(show);
      }

      // Opening the gift panel also closes the For You view; hiding the gift panel leaves it as it
      // is.
      if(show) {
         this.outerFragment.closeForYou();
      }

   }

   @Override
   public void onInputFragmentShow(boolean show) {
      if(this.outerFragment.scrollLayout != null) {
         this.outerFragment.scrollLayout.setInputFragmentShow(show);
      }

   }

   @Override
   public void onShareFragmentShow(boolean show) {
      if(this.outerFragment.scrollLayout != null) {
         this.outerFragment.scrollLayout.setShareFragmentShow(show);
      }

   }

   @Override
   public void onSpeakGuideShow(boolean show) {
      if(this.outerFragment.scrollLayout != null) {
         this.outerFragment.scrollLayout.speakGuideShowing = show;
      }

   }

   @Override
   public void onTaskFragmentShow(boolean show) {
      if(this.outerFragment.scrollLayout != null) {
         this.outerFragment.scrollLayout.setTaskListShow(show);
      }

   }
}
