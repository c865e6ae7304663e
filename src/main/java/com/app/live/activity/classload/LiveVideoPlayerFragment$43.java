/*
 * Waits for the first frame by polling every 500 ms on the main handler. Playback, or a deadline
 * measured from the lastPlayPosition stamp, marks the first frame shown, cancels the timeout and
 * posts the delayed refresh. The deadline is 3000 ms when both the player and the chat fragment
 * exist, and 5000 ms otherwise. A fragment that is paused after its first frame only cancels the
 * timeout.
 */
package com.app.live.activity.classload;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveVideoPlayerFragment$43 implements Runnable {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$43(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void run() {
      if(this.owner.isActivityAlive() && !this.owner.hasEnded) {
         // There is nothing left to wait for once paused after the first frame, so the chain stops
         // here without a repost.
         if(this.owner.isPaused && this.owner.isFirstFrameShown) {
            this.owner.cancelTimeout();
         } else {
            boolean playing;
            if(this.owner.vcallPlayer != null) {
               playing = this.owner.vcallPlayer.isPlaying();
            } else {
               playing = false;
            }

            if(playing) {
               long now = System.currentTimeMillis();
               long startTime = this.owner.lastPlayPosition;
               StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
               this.owner.isFirstFrameShown = true;
               this.owner.cancelTimeout();
               LiveVideoPlayerFragment.postDelayedRefresh(this.owner);
            } else {
               boolean ready;
               if(this.owner.vcallPlayer != null && this.owner.chatFragment != null) {
                  ready = true;
               } else {
                  ready = false;
               }

               // For example, a stamp 3200 ms old passes the 3000 ms limit on the ready path, but
               // keeps polling on the other path, which waits for 5000 ms.
               long elapsed = System.currentTimeMillis() - this.owner.lastPlayPosition;
               if(ready) {
                  if(elapsed >= 3000L) {
                     StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                     this.owner.isFirstFrameShown = true;
                     this.owner.cancelTimeout();
                     LiveVideoPlayerFragment.postDelayedRefresh(this.owner);
                  } else {
                     this.owner.mainHandler.postDelayed(this, 500L);
                  }

                  // Returning keeps the ready path from also reaching the 5000 ms check below.
                  return;
               }

               if(elapsed >= 5000L) {
                  StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                  this.owner.isFirstFrameShown = true;
                  this.owner.cancelTimeout();
                  LiveVideoPlayerFragment.postDelayedRefresh(this.owner);
               } else {
                  this.owner.mainHandler.postDelayed(this, 500L);
               }
            }
         }
      }

   }
}
