/*
 * Periodic step that advances the current set to its next bitmap, wrapping to 0 past the end, and
 * reports the bitmap, its index and the set to the pool callback. When the last expected frame
 * (index count - 1) is shown, it marks the set state 5 and sends message 2 so the handler can swap
 * in the next pending set. It reschedules itself 2000 ms later whenever the pool is running.
 */
package com.live.lmaimode.aiiamge;

import android.graphics.Bitmap;

import java.util.ArrayList;

class AIModeImagePushUtil$1 implements Runnable {
   final AIModeImagePool outer;

   public AIModeImagePushUtil$1(AIModeImagePool outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      AIModeImage current = this.outer.current;
      if (null != current) {
         Bitmap bitmap = null;
         ArrayList bitmaps = current.bitmaps;
         if (null != bitmaps && !bitmaps.isEmpty()) {
            // Example: with three bitmaps and currentIndex 3, the cursor wraps to 0, frame 0 is
            // shown and currentIndex becomes 1.
            if (current.currentIndex >= current.bitmaps.size()) {
               current.currentIndex = 0;
            }

            bitmap = (Bitmap) current.bitmaps.get(current.currentIndex);
            current.currentIndex++;
            current.currentBitmap = bitmap;
         }

         AIModeImage shown = this.outer.current;
         // indexOf returns the first matching position, so a bitmap that appears twice is reported
         // at its earlier index.
         int index = shown.bitmaps.indexOf(shown.currentBitmap);
         AIModeImagePool pool = this.outer;
         AIModeImagePushUtil$AIModeImagePoolCallBack callback = pool.callback;
         if (null != callback) {
            callback.onAIModeImageChangeCallBack(bitmap, index, pool.current);
         }

         AIModeImage image = this.outer.current;
         // State 5 is sticky: every later tick sends message 2 again, so a set with no pending
         // successor keeps asking every two seconds.
         if (index == image.count - 1 || image.state == 5) {
            image.state = 5;
            if (this.outer.running.get()) {
               this.outer.handler.sendEmptyMessage(2);
            }
         }
      }

      if (this.outer.running.get()) {
         AIModeImagePool pool = this.outer;
         pool.handler.postDelayed(pool.pushRunnable, 2000L);
      }

   }
}
