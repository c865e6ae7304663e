/*
 * Runs on the helper's handler after an encoder error: tells the callback the watermark failed, if
 * one is set, then releases the helper even when there is no callback.
 */
package com.app.shortvideo;

class ShortVidWatermarkManager$1$1 implements Runnable {
   final ShortVidWatermarkManager$1 listener;

   public ShortVidWatermarkManager$1$1(ShortVidWatermarkManager$1 listener) {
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
