// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.mediaside;

import java.nio.ByteBuffer;

public class ZegoMediaSideInfo {
    public void setMediaSideFlags(boolean p0, boolean p1, int p2, int p3, int p4) {}
    public void sendMediaSideInfo(ByteBuffer p0, int p1, boolean p2, int p3) {}
}
