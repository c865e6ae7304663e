/*
 * Plain record of counters and timestamps for monitoring live messages. The constructor sets every
 * numeric field to zero and leaves the three String fields null.
 */
package com.live.imutil;

public class IMLiveMsgMonitor$IMLiveMsgMonitorData
{

  public byte msgsys;
  public byte msgdir;
  public String msgtype;
  public String msgvid;
  public String msguid;
  public long msgbegin;
  public long msgend;
  public long msgdur;
  public long utcdiff;
  public long firststime;
  public long firstrtime;
  public long laststime;
  public long lastrtime;
  public int netchange;
  public int connchange;
  public int msgtotal;
  public int msgsuccess;
  public int msgfaile;
  public long msgall;

	public IMLiveMsgMonitor$IMLiveMsgMonitorData()
	{
        // These explicit zeros match Java's defaults, so a fresh record starts with all counts and
        // times at 0.
        msgsys = 0;
        msgdir = 0;
        msgbegin = 0L;
        msgend = 0L;
        msgdur = 0L;
        utcdiff = 0L;
        firststime = 0L;
        firstrtime = 0L;
        laststime = 0L;
        lastrtime = 0L;
        netchange = 0;
        connchange = 0;
        msgtotal = 0;
        msgsuccess = 0;
        msgfaile = 0;
        msgall = 0L;
	}
}
