// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.mixstream;

public class ZegoMixStreamInfo {
    public int right;
    public int bottom;
    public int top;
    public int left;
    public String streamID;
    public String userID;
}
