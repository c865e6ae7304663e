/*
 * Runs on the given looper and coordinates two messages for the gift-guide manager through its
 * shared atomics guideCounter and stageStarted. Message 0 carries a Pair whose first Integer is a
 * result code. Message 1 marks the stage as started. The guide ends with code 2 only once a result
 * of 1 and the stage start have both arrived, in either order. Any other result, or a failure
 * while reading the message, ends it with code 1.
 */
package com.torrovex.video.chat.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class NewUserSendGiftGuideManager$1 extends Handler {
   final NewUserSendGiftGuideManager manager;

   public NewUserSendGiftGuideManager$1(NewUserSendGiftGuideManager manager, Looper looper) {
      super(looper);
      this.manager = manager;
   }

   @Override
   public void handleMessage(@NonNull Message message) {
      super.handleMessage(message);
      int what = message.what;
      if (what == 0) {
         try {
            // obj must be a Pair with an Integer first; null or another type throws and falls into
            // the catch, which ends with code 1.
            if (((Integer)((Pair)message.obj).first).intValue() != 1) {
               // compareAndSet only records a result when none is stored yet.
               this.manager.guideCounter.compareAndSet(0, 2);
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
               this.manager.endSendGiftGuide(1);
            } else {
               this.manager.guideCounter.compareAndSet(0, 1);
               // Covers the case where the stage message came first; otherwise the message-1
               // branch finishes the guide.
               if (this.manager.stageStarted.get()) {
                  this.manager.endSendGiftGuide(2);
               }
            }
         } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (e.getMessage() != null) {
               e.getMessage();
            }

            this.manager.endSendGiftGuide(1);
         }
      } else if (what == 1) {
         this.manager.stageStarted.compareAndSet(false, true);
         // For example, message 0 with result 1 sets the counter to 1 while stageStarted is false;
         // message 1 then sets the flag and, seeing 1, ends with code 2.
         if (this.manager.guideCounter.get() == 1) {
            this.manager.endSendGiftGuide(2);
         }
      }

   }
}
