/*
 * Wraps a Runnable so that it runs at once when the given PendingActionQueue is ready, and
 * otherwise is added to that queue's pendingActions list to run later.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class PendingActionRunnable implements Runnable {
   final Runnable runnable;
   final PendingActionQueue outer;

   public PendingActionRunnable(PendingActionQueue outer, Runnable runnable) {
      this.outer = outer;
      this.runnable = runnable;
   }

   @Override
   public void run() {
      StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
      // ready is read when run() executes, not when the wrapper is built, so a wrapper created
      // before readiness can still run directly.
      if(!this.outer.ready) {
         this.outer.pendingActions.add(this.runnable);
      } else {
         this.runnable.run();
      }

   }
}
