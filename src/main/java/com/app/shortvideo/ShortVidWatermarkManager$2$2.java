/*
 * Runs on the helper's handler to report processor progress as a value from 0 to 100, mapping
 * current over max into the top scale share of that range.
 */
package com.app.shortvideo;

class ShortVidWatermarkManager$2$2 implements Runnable {
   final ShortVidWatermarkManager$2 listener;
   final long current;
   final long max;

   public ShortVidWatermarkManager$2$2(ShortVidWatermarkManager$2 listener, long current, long max) {
      this.listener = listener;
      this.current = current;
      this.max = max;
   }

   @Override
   public void run() {
      ShortVideoWatermarkHelper helper = this.listener.helper;
      ShortVidWatermarkManager$ShortVidWaterMarkCallback callback = helper.callback;
      if (callback != null) {
         float scale = helper.scale;
         if (scale != 1.0F) {
            // Example: with scale 0.5, current 30 and max 100, 3000 × 0.5 / 100 = 15, plus (1 −
            // 0.5) × 100 = 50, reports 65, so this stage covers 50 to 100.
            callback.waterMarkProgress((int)(this.current * 100L * scale / this.max + (1.0F - scale) * 100.0F));
         } else {
            // This is long integer division: current 30 of max 100 gives 30, and a max of 0 throws
            // ArithmeticException.
            callback.waterMarkProgress((int)(this.current * 100L / this.max));
         }
      }

   }
}
