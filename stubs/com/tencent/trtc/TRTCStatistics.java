// Stand-in for the Tencent TRTC real-time audio/video SDK (no media): only the members the app calls.
package com.tencent.trtc;

public class TRTCStatistics {
    public java.util.ArrayList<TRTCStatistics.TRTCLocalStatistics> localArray;
    public int upLoss;
    public int rtt;
    public java.util.ArrayList<TRTCStatistics.TRTCRemoteStatistics> remoteArray;
    public static class TRTCLocalStatistics {
        public int frameRate;
        public int videoBitrate;
        public int audioBitrate;
        public int width;
        public int height;
    }
    public static class TRTCRemoteStatistics {
        public String userId;
        public int frameRate;
        public int audioBitrate;
        public int videoBitrate;
        public int videoPacketLoss;
    }
}
