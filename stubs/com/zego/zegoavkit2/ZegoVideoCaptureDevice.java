// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2;

import android.view.View;
import java.nio.ByteBuffer;

/**
 * Every method here is an empty body or returns 0 or null, and Client drops each frame handed to
 * it, so nothing is captured, previewed or sent.
 */
public class ZegoVideoCaptureDevice {
    public int supportBufferType() { return 0; }
    public void stopAndDeAllocate() {}
    public int takeSnapshot() { return 0; }
    public int setResolution(int p0, int p1) { return 0; }
    public int setFrontCam(int p0) { return 0; }
    public int setFrameRate(int p0) { return 0; }
    public int setView(View p0) { return 0; }
    public int setViewMode(int p0) { return 0; }
    public int setViewRotation(int p0) { return 0; }
    public int setCaptureRotation(int p0) { return 0; }
    public int setPowerlineFreq(int p0) { return 0; }
    public int enableTorch(boolean p0) { return 0; }
    public int startCapture() { return 0; }
    public int stopCapture() { return 0; }
    public int startPreview() { return 0; }
    public int stopPreview() { return 0; }
    public void allocateAndStart(ZegoVideoCaptureDevice.Client p0) {}
    public static class Client {
        public void setFlipMode(int p0) {}
        public void destroy() {}
        public void onTextureCaptured(int p0, int p1, int p2, long p3) {}
        public void onByteBufferFrameCaptured(byte[] p0, int p1, ZegoVideoCaptureDevice.VideoCaptureFormat p2, long p3, int p4) {}
        public Object onByteBufferFrameCaptured(ByteBuffer p0, int p1, ZegoVideoCaptureDevice.VideoCaptureFormat p2, long p3, int p4) { return null; }
    }
    public static class VideoCaptureFormat {
        public int width;
        public int height;
        public int[] strides;
        public int rotation;
        public int pixel_format;
    }
}
