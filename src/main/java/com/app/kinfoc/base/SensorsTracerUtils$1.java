/*
 * Runnable that, when run, calls StatReporter.scheduleDelayed with the byte 3.
 */
package com.app.kinfoc.base;

class SensorsTracerUtils$1
  implements Runnable
{
  public SensorsTracerUtils$1() {}

  @Override
  public void run()
  {
    int i = 3;
    StatReporter.scheduleDelayed((byte)i);
  }
}
