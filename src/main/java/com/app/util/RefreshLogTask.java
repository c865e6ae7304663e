/*
 * Runnable bound to a RefreshTimer. It logs a decoded text and a filled StringBuilder under the
 * timer's label through BeamDataUtils, then calls MonitorRegistry.notifyMonitors with 0 and 102 if
 * the timer's isRepeatQuery flag is set.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class RefreshLogTask implements Runnable {
   final RefreshTimer outer;

   public RefreshLogTask(RefreshTimer outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      String text = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      StringBuilder builder = new StringBuilder();
      // The builder is filled before logAppendedText so the call receives its content.
      KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
      BeamDataUtils.logAppendedText(this.outer.label, text, builder);
      if(this.outer.isRepeatQuery) {
         MonitorRegistry.getInstance().notifyMonitors(0, 102);
      }

   }
}
