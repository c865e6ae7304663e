/*
 * Runnable that, each time it runs, calls removeExpired on the CallTimeRecorder it was built with.
 */
package com.misatec.manager;

class HiGreetingManager$1 implements Runnable {
   final CallTimeRecorder this$0;

   public HiGreetingManager$1(CallTimeRecorder recorder) {
      this.this$0 = recorder;
   }

   @Override
   public void run() {
      this.this$0.removeExpired();
   }
}
