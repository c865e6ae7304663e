/*
 * Receives processor events and forwards progress and errors to the helper's handler as runnables,
 * so the callback sees them on that thread. Ready, init, QoS and destroyed events are ignored.
 */
package com.app.shortvideo;

import android.os.Handler;

import com.app.anchor.subscription.bean.ConcatUtils;
import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosStats;

class ShortVidWatermarkManager$2 implements Processor$InfoListener {
   final ShortVideoWatermarkHelper helper;

   public ShortVidWatermarkManager$2(ShortVideoWatermarkHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onProcessorReady() {
   }

   @Override
   public void onProgressInitSuccess() {
   }

   @Override
   public void onProgress(long current, long max) {
      Handler handler = this.helper.handler;
      if (handler != null) {
         // Each progress tick posts its own runnable holding current and max. The percentage is
         // computed later on the handler thread, using the helper's scale at that moment.
         handler.post(new ShortVidWatermarkManager$2$2(this, current, max));
      }

   }

   @Override
   public void onProcessorError(int errorCode, String errorMsg) {
      StringBuilder builder = new StringBuilder();
      com.ralviria.recordlib.service.util.ModuleLog.debug("",
              ConcatUtils.concat("", "",
              StringDecryptor.decrypt("", ""), builder, errorMsg));
      // Without a handler, the failure is neither reported nor followed by a release.
      Handler handler = this.helper.handler;
      if (handler != null) {
         handler.post(new ShortVidWatermarkManager$2$1(this));
      }

   }

   @Override
   public void onProcessorQosStats(Processor$QosStats stats) {
   }

   @Override
   public void onProcessorDestroyed() {
   }
}
