// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.mixstream;

public class ZegoStreamMixer {
    public int mixStreamEx(ZegoMixStreamConfig p0, String p1) { return 0; }
    public void setMixStreamExCallback(Object p0) {}
    public Object setMixStreamExCallback(IZegoMixStreamExCallback p0) { return null; }
}
