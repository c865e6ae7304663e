/*
 * Per-URL image load callback. Each instance writes its bitmap into its own slot of a shared array
 * and increments a shared counter. The call that brings the counter up to downloadCount publishes
 * the array as the image's bitmap list, sets state 3, notifies the card's listener with code 0 and
 * sends message 2 so the card downloads the next queued set. Success and failure take the same
 * completion path, so a set still completes when some loads fail, leaving null entries.
 */
package com.live.lmaimode.aiiamge;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class AIModeImageDownloadUtil$1 implements ImageUtils$LoadImageCallback {
   final BaseCard outer;
   final Bitmap[] bitmaps;
   final int index;
   final AtomicInteger counter;
   final int downloadCount;
   final AIModeImage data;

   public AIModeImageDownloadUtil$1(BaseCard outer, Bitmap[] bitmaps, int index, AtomicInteger counter, int downloadCount, AIModeImage data) {
      this.outer = outer;
      this.bitmaps = bitmaps;
      this.index = index;
      this.counter = counter;
      this.downloadCount = downloadCount;
      this.data = data;
   }

   @Override
   public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
      // Each callback has a distinct index, so writes into the shared array never overlap.
      this.bitmaps[this.index] = bitmap;
      this.counter.getAndIncrement();
      // Example: with downloadCount 3, whichever callback returns third, in any order, sees the
      // counter at 3 and finishes the set.
      if (this.downloadCount == this.counter.intValue()) {
         BaseCard card = this.outer;
         AIModeImage image = this.data;
         // Arrays.asList only wraps the array; copying it into a new ArrayList gives the image a
         // list of its own.
         List list = Arrays.asList(this.bitmaps);
         image.bitmaps = new ArrayList(list);
         image.state = 3;
         AIModeImageDownloadUtil$AIModeImageDownlaodListener listener = card.listener;
         if (null != listener) {
            listener.onDownloadStateCallBack(0, image);
         }

         // Message 2 is sent only while the card is running, so a stopped card pulls no further
         // sets.
         if (card.running.get()) {
            card.handler.sendEmptyMessage(2);
         }
      }

   }

   @Override
   public void onLoadingFailed(String imageUri, View view, ExceptionHolder error) {
      // A failed load leaves a null slot but still counts toward completion.
      this.bitmaps[this.index] = null;
      this.counter.getAndIncrement();
      if (this.downloadCount == this.counter.intValue()) {
         BaseCard card = this.outer;
         AIModeImage image = this.data;
         List list = Arrays.asList(this.bitmaps);
         image.bitmaps = new ArrayList(list);
         image.state = 3;
         AIModeImageDownloadUtil$AIModeImageDownlaodListener listener = card.listener;
         if (null != listener) {
            listener.onDownloadStateCallBack(0, image);
         }

         if (card.running.get()) {
            card.handler.sendEmptyMessage(2);
         }
      }

   }
}
