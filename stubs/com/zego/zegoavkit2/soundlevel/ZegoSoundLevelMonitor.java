// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelMonitor {
    public static ZegoSoundLevelMonitor getInstance() { return null; }
    public void setCycle(int p0) {}
    public void setCallback(Object p0) {}
    public void start() {}
    public void stop() {}
    public Object setCallback(IZegoSoundLevelCallback p0) { return null; }
}
