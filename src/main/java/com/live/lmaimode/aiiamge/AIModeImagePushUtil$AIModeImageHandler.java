/*
 * Handler for message 2 that swaps the next pending set into the pool's current slot. Under the
 * pool lock it returns if the queue is empty or the current set is still in state 4. Otherwise it
 * polls one set. A set with bitmaps becomes current in state 4; an empty set is dropped and
 * another message 2 is sent to try the next one.
 */
package com.live.lmaimode.aiiamge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

class AIModeImagePushUtil$AIModeImageHandler extends Handler {
   final AIModeImagePool outer;

   public AIModeImagePushUtil$AIModeImageHandler(AIModeImagePool outer, Looper looper) {
      super(looper);
      this.outer = outer;
   }

   @Override
   public void handleMessage(Message message) {
      if (message.what == 2) {
         AIModeImagePool pool = this.outer;
         AIModeImage next;
         synchronized (pool.lock) {
            if (pool.pending.size() <= 0) {
               return;
            }
            AIModeImage current = pool.current;
            // the image currently being pushed is not replaced
            if (null != current && current.state == 4) {
               return;
            }
            next = (AIModeImage) pool.pending.poll();
         }

         // poll can still return null here, in which case nothing changes.
         if (null == next) {
            return;
         }

         ArrayList bitmaps = next.bitmaps;
         if (null != bitmaps && !bitmaps.isEmpty()) {
            pool.current = next;
            next.state = 4;
         } else {
            if (pool.running.get()) {
               pool.handler.sendEmptyMessage(2);
            }
            // Marking the current set finished keeps the state 4 check from blocking the retry
            // that was just requested.
            pool.current.state = 5;
         }
      }
   }
}
