// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2;

import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

public class ZegoExternalVideoCapture {
    public static void setVideoCaptureFactory(Object p0, int p1) {}
    public static void setVideoCaptureFactory(ZegoScreenCaptureFactory p0, int p1) {}
}
