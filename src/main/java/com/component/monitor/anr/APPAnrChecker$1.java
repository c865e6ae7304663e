/*
 * A MessageRunnable holding an AnrChecker field, whose run first obtains the MonitorThread
 * singleton.
 */
package com.component.monitor.anr;

import com.component.monitor.MessageRunnable;
import com.component.monitor.MonitorThread;

class APPAnrChecker$1 extends MessageRunnable {
  AnrChecker this$0;

  public APPAnrChecker$1(AnrChecker checker) {}

  @Override
  public void run() {
    MonitorThread.getInstance();
    throw null;
  }
}
