// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2;

import android.net.Uri;

public class ZegoMediaPlayer {
    public void init(int p0, int p1) {}
    public void setProcessInterval(int p0) {}
    public void setEventWithIndexCallback(Object p0) {}
    public void stop() {}
    public void uninit() {}
    public void setPlayerType(int p0) {}
    public void start(String p0, int p1) {}
    public void seekTo(long p0) {}
    public void start(Uri p0, int p1) {}
    public void pause() {}
    public void resume() {}
    public boolean setPlayVolume(int p0) { return false; }
    public int getPlayVolume() { return 0; }
}
