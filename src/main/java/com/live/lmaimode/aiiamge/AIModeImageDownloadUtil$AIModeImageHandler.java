/*
 * Handler on the second thread's looper that runs BaseCard.processNext for messages 1 and 2 and
 * ignores every other code. Because of this, download steps run one message at a time on that
 * looper.
 */
package com.live.lmaimode.aiiamge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AIModeImageDownloadUtil$AIModeImageHandler extends Handler {
   final BaseCard outer;

   public AIModeImageDownloadUtil$AIModeImageHandler(BaseCard outer, Looper looper) {
      super(looper);
      this.outer = outer;
   }

   @Override
   public void handleMessage(Message message) {
      int what = message.what;
      if (what != 1) {
         if (what == 2) {
            BaseCard.processNext(this.outer);
         }
      } else {
         BaseCard.processNext(this.outer);
      }

   }
}
