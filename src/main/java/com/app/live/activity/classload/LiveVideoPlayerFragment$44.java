/*
 * Stall check whose retries are counted in errorCode. Once the first frame is shown, the player is
 * playing and the chat fragment's view is attached to a window, the check ends. The exception is a
 * paused fragment with the cover image still visible, which rechecks the attachment before hiding
 * the loading state. In every other state it retries every 500 ms while errorCode stays below 6
 * and a stall task is still set, then clears the stall task.
 */
package com.app.live.activity.classload;

import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveVideoPlayerFragment$44 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$44(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.isActivityAlive() && !this.owner.hasEnded) {
         boolean playing;
         if(this.owner.vcallPlayer != null) {
            playing = this.owner.vcallPlayer.isPlaying();
         } else {
            playing = false;
         }

         boolean attached;
         if(this.owner.vcallPlayer != null && this.owner.chatFragment != null && this.owner.chatFragment.getView() != null && this.owner.chatFragment.getView().isAttachedToWindow()) {
            attached = true;
         } else {
            attached = false;
         }

         if(this.owner.isFirstFrameShown && playing && attached) {
            // Paused with the cover visible is the only case that keeps checking here; any other
            // playing state clears the stall task at once.
            if(this.owner.isPaused && this.owner.coverImage != null && this.owner.coverImage.getVisibility() == View.VISIBLE) {
               StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
               int currentCount = this.owner.errorCode;
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               // With the view attached, drops the delayed runnable, hides the loading state and
               // clears the stall task; otherwise it retries every 200 ms until errorCode reaches
               // 3.
               if(this.owner.chatFragment != null && this.owner.chatFragment.getView() != null && this.owner.chatFragment.getView().isAttachedToWindow()) {
                  this.owner.delayedRunnable = null;
                  this.owner.updateLoadingState(false);
                  this.owner.clearStallTask();
               } else {
                  LiveVideoPlayerFragment fragment = this.owner;
                  ++fragment.errorCode;
                  if(this.owner.errorCode < 3) {
                     this.owner.mainHandler.postDelayed(this, 200L);
                  } else {
                     this.owner.clearStallTask();
                  }

               }
            } else {
               this.owner.clearStallTask();
            }
         } else {
            LiveVideoPlayerFragment fragment = this.owner;
            ++fragment.errorCode;
            // Posted with errorCode reset to 0, runs come about 500 ms apart, and the sixth failed
            // run stops the chain roughly 2.5 s after the first. A null stallTask also ends it.
            if(this.owner.errorCode < 6 && this.owner.stallTask != null) {
               this.owner.mainHandler.postDelayed(this, 500L);
            } else {
               this.owner.clearStallTask();
            }
         }
      }

   }
}
