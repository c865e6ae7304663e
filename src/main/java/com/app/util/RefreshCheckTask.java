/*
 * Runnable bound to a RefreshTimer. On each run, if the timer's enabled flag is set at that
 * moment, it calls MonitorRegistry.notifyMonitors with 0 and 101; otherwise it does nothing.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class RefreshCheckTask implements Runnable {
   final RefreshTimer outer;

   public RefreshCheckTask(RefreshTimer outer) {
      this.outer = outer;
   }

   @Override
   public void run() {
      StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      if(this.outer.enabled) {
         MonitorRegistry.getInstance().notifyMonitors(0, 101);
      }

   }
}
