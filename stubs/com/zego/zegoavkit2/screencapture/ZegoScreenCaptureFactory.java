// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.screencapture;

import android.content.Context;

public class ZegoScreenCaptureFactory {
    public ZegoScreenCaptureFactory() { }
    public ZegoScreenCaptureFactory(Context p0) { }
}
