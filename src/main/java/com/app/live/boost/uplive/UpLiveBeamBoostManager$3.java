/*
 * Listener for a SimpleDialog1 that captures a video id, description, advanced flag and consumer.
 * Cancel, close and the left button all tell the consumer false and report 53. The right button
 * asks the interact callback to switch free join and reports 52 at once. On the asynchronous
 * answer it either sends the message and reports, or logs and tells the consumer false.
 */
package com.app.live.boost.uplive;

import androidx.core.util.Consumer;

import com.app.live.StringDecryptor;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.livesdk.StringDecoder;

class UpLiveBeamBoostManager$3 extends SimpleDialog1.OnDialogListener {
   final UpLiveBeamBoostManager this$0;
   final Consumer val$runnable;
   final String val$desc;
   final boolean val$isAdvanced;
   final String val$vid;

   public UpLiveBeamBoostManager$3(UpLiveBeamBoostManager manager, String vid, String desc, boolean isAdvanced, Consumer runnable) {
      this.this$0 = manager;
      this.val$vid = vid;
      this.val$desc = desc;
      this.val$isAdvanced = isAdvanced;
      this.val$runnable = runnable;
   }

   private void onFreeJoinSwitched(String vid, String desc, boolean isAdvanced, Consumer consumer, Boolean switched) {
      if (switched) {
         this.this$0.sendMessage(vid, desc, isAdvanced, consumer);
         // Reports 49 for a normal message and 55 for an advanced one.
         if (!isAdvanced) {
            this.this$0.reportShown(49);
         } else {
            this.this$0.reportShown(55);
         }
      } else {
         LiveVideoLauncher.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
               StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         consumer.accept(Boolean.FALSE);
      }
   }

   @Override
   public void onCancel() {
      this.val$runnable.accept(false);
      this.this$0.reportShown(53);
   }

   @Override
   public void onCloseButtonClick() {
      this.val$runnable.accept(false);
      this.this$0.reportShown(53);
   }

   @Override
   public void onLeftButtonClick() {
      this.val$runnable.accept(false);
      this.this$0.reportShown(53);
   }

   @Override
   public void onRightButtonClick() {
      // The manager's callback is used without a null check, so an interact callback must be set
      // before this button is clicked.
      this.this$0.callback.onSwitchVCallFreeJoin((Consumer<Boolean>) switched -> this.onFreeJoinSwitched(this.val$vid, this.val$desc,
            this.val$isAdvanced, this.val$runnable, switched));
      this.this$0.reportShown(52);
   }
}
