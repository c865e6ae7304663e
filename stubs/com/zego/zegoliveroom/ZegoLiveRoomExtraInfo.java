// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom;

public class ZegoLiveRoomExtraInfo {
    public static ZegoLiveRoomExtraInfo getInstance() { return null; }
    public void setRoomExtraInfo(String p0, String p1, String p2, Object p3) {}
    public void setRoomExtraInfoCallback(Object p0) {}
}
