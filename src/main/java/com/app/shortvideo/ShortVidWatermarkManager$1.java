/*
 * Listens to the short video recorder and turns its events into runnables posted to the helper's
 * handler, so the callback and release run on that handler's thread. Encoder errors and file
 * generation errors post failure runnables, and the end of file generation posts the success
 * runnable. The end of encoding is only logged.
 */
package com.app.shortvideo;

import android.os.Handler;

import com.app.anchor.subscription.bean.ConcatUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.service.core.ShortVideoRecorder;

class ShortVidWatermarkManager$1 implements ShortVideoRecorder.OnVideoListener {
   final ShortVideoWatermarkHelper helper;

   public ShortVidWatermarkManager$1(ShortVideoWatermarkHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onEncoderError(ShortVideoRecorder.RecorderError what, String msg) {
      StringBuilder builder = new StringBuilder()
              .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", ""))).append(what);
      com.ralviria.recordlib.service.util.ModuleLog.debug("",
              ConcatUtils.concat("", "",
              StringDecryptor.decrypt("", ""), builder, msg));
      // If the helper has no handler, nothing is posted, so the callback is not told and the
      // helper is not released.
      Handler handler = this.helper.handler;
      if (handler != null) {
         handler.post(new ShortVidWatermarkManager$1$1(this));
      }

   }

   @Override
   public void onEncoderSuspended(int pos) {
   }

   @Override
   public void onEncoderStarted(int pos) {
   }

   @Override
   public void onEncoderFinished() {
      // Only logs; success is reported from onFileGenFinished, which reads the output path.
      BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), "");
   }

   @Override
   public void onFileGenError(ShortVideoRecorder.RecorderError what, String msg) {
      com.ralviria.recordlib.service.util.ModuleLog.debug("",
              StringDecoder.decode(StringDecryptor.decrypt("", ""),
              StringDecryptor.decrypt("", "")) + what);
      // Handled like an encoder error, through a separate failure runnable.
      Handler handler = this.helper.handler;
      if (handler != null) {
         handler.post(new ShortVidWatermarkManager$1$3(this));
      }

   }

   @Override
   public void onFileGenStarted() {
   }

   @Override
   public void onFileGenFinished() {
      Handler handler = this.helper.handler;
      if (handler != null) {
         handler.post(new ShortVidWatermarkManager$1$2(this));
      }

   }
}
