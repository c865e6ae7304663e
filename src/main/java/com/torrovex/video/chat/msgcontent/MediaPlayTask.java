/*
 * Plays one of two bundled sound assets through the controller's shared MediaPlayer, picked by
 * soundType, and does nothing once the controller is released.
 */
package com.torrovex.video.chat.msgcontent;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class MediaPlayTask implements Runnable {
   public final ChatMessageListController controller;
   public final int soundType;

   public MediaPlayTask(ChatMessageListController controller, int soundType) {
      this.controller = controller;
      this.soundType = soundType;
   }

   @Override
   public final void run() {
      ChatMessageListController controller = this.controller;

      try {
         if(controller.isReleased) {
            return;
         }

         // Releases the previous player before the field is replaced, so the old one does not keep
         // holding native resources.
         if(controller.mediaPlayer != null) {
            controller.mediaPlayer.release();
         }

         controller.mediaPlayer = new MediaPlayer();
         // Pick the bundled sound asset by type
         AssetFileDescriptor descriptor;
         // Type 1 opens one asset and every other type opens the other.
         if(this.soundType == 1) {
            descriptor = AppGlobals.application.getApplicationContext().getAssets().openFd(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         } else {
            descriptor = AppGlobals.application.getApplicationContext().getAssets().openFd(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         }

         controller.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
         // The descriptor can be closed once setDataSource has taken its file descriptor, offset
         // and length.
         descriptor.close();
         // prepare() is synchronous, so the running thread blocks until the player is ready.
         controller.mediaPlayer.prepare();
         controller.mediaPlayer.setLooping(false);
         controller.mediaPlayer.start();
         // Completion is handled by ChatMessageListController$17, which receives the controller.
         controller.mediaPlayer.setOnCompletionListener(new ChatMessageListController$17(controller));
      } catch (Exception e) {
         // Any failure, such as a missing asset or a player error, is only logged, and the newly
         // created player stays assigned to the controller.
         e.printStackTrace();
      }

   }
}
