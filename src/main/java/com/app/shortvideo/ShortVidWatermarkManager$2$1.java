/*
 * Runs on the helper's handler after a processor error: tells the callback the watermark failed,
 * if one is set, and then releases the helper in every case.
 */
package com.app.shortvideo;

class ShortVidWatermarkManager$2$1 implements Runnable {
   final ShortVidWatermarkManager$2 listener;

   public ShortVidWatermarkManager$2$1(ShortVidWatermarkManager$2 listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      ShortVidWatermarkManager$ShortVidWaterMarkCallback callback = this.listener.helper.callback;
      if (callback != null) {
         callback.waterMarkFailed();
      }

      this.listener.helper.release();
   }
}
