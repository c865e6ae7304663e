// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {
    public ZegoAvConfig() { }
    public ZegoAvConfig(int p0) { }
    public void setVideoBitrate(int p0) {}
    public void setVideoEncodeResolution(int p0, int p1) {}
    public void setVideoCaptureResolution(int p0, int p1) {}
    public void setVideoFPS(int p0) {}
}
