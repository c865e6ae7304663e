// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.videorender;

import com.zego.zegoavkit2.enums.VideoExternalRenderType;

public class ZegoExternalVideoRender {
    public static void setVideoRenderCallback(Object p0) {}
    public static boolean enableVideoRender(boolean p0, String p1) { return false; }
    public static Object setVideoRenderCallback(IZegoVideoRenderCallback p0) { return null; }
    public static void enableExternalRender(boolean p0, VideoExternalRenderType p1) {}
    public static void setVideoRenderType(VideoRenderType p0) {}
}
