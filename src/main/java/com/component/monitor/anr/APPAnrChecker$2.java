/*
 * A MessageRunnable holding an AnrChecker field, whose run starts by calling getArg1 on itself.
 */
package com.component.monitor.anr;

import com.component.monitor.MessageRunnable;

class APPAnrChecker$2 extends MessageRunnable {
  AnrChecker this$0;

  public APPAnrChecker$2(AnrChecker checker) {}

  @Override
  public void run() {
    this.getArg1();
    throw null;
  }
}
