/*
 * Listener for a SimpleDialog2 that reports the user's choice to an optional consumer. Cancel,
 * close and the right button pass true. The left button passes false and then sends a
 * BagHttpMessage for the manager's room, whose answer comes back through ManagerResultListener.
 */
package com.app.live.boost.uplive;

import androidx.core.util.Consumer;

import com.app.common.http.HttpClient;

import app.bubble.response.BagHttpMessage;

class UpLiveBeamBoostManager$2 extends SimpleDialog2.OnDialogListener {
   final UpLiveBeamBoostManager this$0;
   final Consumer val$consumer;

   public UpLiveBeamBoostManager$2(UpLiveBeamBoostManager manager, Consumer consumer) {
      this.this$0 = manager;
      this.val$consumer = consumer;
   }

   @Override
   public void onCancel() {
      if (this.val$consumer != null) {
         this.val$consumer.accept(true);
      }

   }

   @Override
   public void onCloseButtonClick() {
      if (this.val$consumer != null) {
         this.val$consumer.accept(true);
      }

   }

   @Override
   public void onLeftButtonClick() {
      if (this.val$consumer != null) {
         this.val$consumer.accept(false);
      }

      ManagerResultListener listener = new ManagerResultListener(this.this$0);
      BagHttpMessage request = new BagHttpMessage(this.this$0.roomId, listener);
      // The request is sent even when the consumer is null, and the consumer hears false before
      // the request goes out, not after its result.
      HttpClient.getInstance().send(request);
   }

   @Override
   public void onRightButtonClick() {
      if (this.val$consumer != null) {
         this.val$consumer.accept(true);
      }

   }
}
