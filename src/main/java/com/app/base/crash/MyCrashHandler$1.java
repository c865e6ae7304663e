package com.app.base.crash;

class MyCrashHandler$1
  implements Runnable
{
  final MyCrashHandler this$0;
  
  public MyCrashHandler$1(MyCrashHandler this$0)
  {
    this.this$0 = this$0;
  }
  
  @Override
  public void run()
  {
    try
    {
      MyCrashHandler.channelId = MyCrashHandler.host.getChannelIdString();
      MyCrashHandler.onChannelIdReady();
    }
    catch (Exception e)
    {
      MyCrashHandler.channelId = "";
    }
  }
}
