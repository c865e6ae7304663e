/*
 * Runnable that fetches the channel id from the host into CrashHandler2.tagName and then calls
 * onChannelIdReady; any exception, including one from that call, leaves tagName empty.
 */
package com.app.base.crash;

class MyCrashHandler$1
  implements Runnable
{
  final CrashHandler2 this$0;
  
  public MyCrashHandler$1(CrashHandler2 this$0)
  {
    this.this$0 = this$0;
  }
  
  @Override
  public void run()
  {
    try
    {
      CrashHandler2.tagName = CrashHandler2.host.getChannelIdString();
      CrashHandler2.onChannelIdReady();
    }
    catch (Exception e)
    {
      CrashHandler2.tagName = "";
    }
  }
}
