/*
 * Play-state listener bound to one list position of CallManager. When the player reports ready, it
 * waits 100 ms on the manager's handler and then, under the manager's lock, starts playback only
 * if that position is still current, a view exists, the manager is not released and loading is
 * still set. A playback error releases the manager; start and end events cause no playback change.
 */
package com.misatec.manager;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import com.torrovex.video.chat.view.ExoPlayerVideoView;

import app.crypto9.StringCrypto;

class VideoAutoPlayManager$1 implements ExoPlayerVideoView.OnPlayStateListener {
   final int val$playPos;
   final CallManager this$0;

   /**
    * playPos is captured when the listener is created and compared later, so a listener from an
    * earlier item cannot start the current one.
    */
   public VideoAutoPlayManager$1(CallManager manager, int playPos) {
      this.this$0 = manager;
      this.val$playPos = playPos;
   }

   @Override
   public void onPlayStart() {
      StringCrypto.decryptString(
              a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
   }

   @Override
   public void onPlayReady() {
      StringCrypto.decryptString(
              a_2.g("", "",
                      a_2.g("", "",
                              a_2.g("", "", StringDecryptor.decrypt("", ""),
                                      "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
      // The checks run after the delay rather than now, so a scroll or release during those 100 ms
      // prevents the start.
      this.this$0.handler.postDelayed(() -> {
         synchronized(this.this$0.lock) {
            // Example: the listener was made for position 3 and the user moves to 4 within the
            // delay, so position no longer equals 3 and play() is not called.
            if (this.this$0.videoView != null && this.this$0.position == this.val$playPos && !this.this$0.released && this.this$0.loading) {
               try {
                  Player player = this.this$0.videoView.player;
                  if (player != null) {
                     player.play();
                  }
               } catch (Exception e) {
                  // A failure from play() is caught here so it does not propagate out of the
                  // handler task.
                  StringCrypto.decryptString(
                          StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  StringCrypto.decryptString(
                          StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                  e.getMessage();
               }
            }

         }
      }, 100L);
   }

   @Override
   public void onPlayEnd() {
   }

   @Override
   public void onPlayError(PlaybackException error) {
      StringCrypto.decryptString(a_2.g("", "",
              StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      if (error != null) {
         error.getMessage();
      }

      // Release happens for every error, including a null one.
      this.this$0.release();
   }
}
