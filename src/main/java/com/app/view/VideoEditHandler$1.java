/*
 * Handler bound to the given Looper that holds its BitmapTouchHandler but adds no behaviour, since
 * handleMessage only defers to Handler's empty default.
 */
package com.app.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class VideoEditHandler$1 extends Handler {
   final BitmapTouchHandler owner;

   public VideoEditHandler$1(BitmapTouchHandler owner, Looper looper) {
      super(looper);
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message message) {
      super.handleMessage(message);
   }
}
