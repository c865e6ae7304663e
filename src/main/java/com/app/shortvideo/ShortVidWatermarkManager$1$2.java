/*
 * Runs on the helper's handler after file generation finishes. Reports success with the recorder's
 * output path only when both a callback and a recorder exist, then always releases the helper.
 */
package com.app.shortvideo;

import com.obleno.recordlib.service.core.GenerateClient;

class ShortVidWatermarkManager$1$2 implements Runnable {
   final ShortVidWatermarkManager$1 listener;

   public ShortVidWatermarkManager$1$2(ShortVidWatermarkManager$1 listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      ShortVideoWatermarkHelper h = this.listener.helper;
      ShortVidWatermarkManager$ShortVidWaterMarkCallback callback = h.callback;
      if (callback != null) {
         GenerateClient recorder = h.recorder;
         if (recorder != null) {
            callback.waterMarkSuccess(recorder.recorderCore.outputPath);
         }
      }

      this.listener.helper.release();
   }
}
