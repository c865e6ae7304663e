// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

public class AVQualityStats {
    public long tickCountBegin;
    public long tickCountEnd;
    public String interfaceIp;
    public int audioSendBR;
    public int videoSendPkt;
    public int dwKbpsSend;
    public int wLossRateSendUdt;
    public int wLossRateSend;
    public int dwRTT;
}
