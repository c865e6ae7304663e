// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

/**
 * Methods return null or do nothing and keep no callback, so no preview change, capture result or
 * remote frame is ever delivered.
 */
public class AVVideoCtrl {
    public String getQualityTips() { return null; }
    public void setCameraPreviewChangeCallback(AVVideoCtrl.CameraPreviewChangeCallback p0) {}
    public void setRotation(int p0) {}
    public Object enableExternalCapture(boolean p0, boolean p1, AVVideoCtrl.EnableExternalCaptureCompleteCallback p2) { return null; }
    public void setRemoteVideoPreviewCallbackWithByteBuffer(AVVideoCtrl.RemoteVideoPreviewCallbackWithByteBuffer p0) {}
    public void setRemoteVideoPreviewCallbackWithByteBuffer(Object p0) {}
    public Object fillExternalCaptureFrame(byte[] p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) { return null; }
    public static interface CameraPreviewChangeCallback {
        void onCameraPreviewChangeCallback(int p0);
    }
    public static interface EnableExternalCaptureCompleteCallback {
        void onComplete(boolean p0, int p1);
    }
    public static class RemoteVideoPreviewCallbackWithByteBuffer {
        public void onFrameReceive(AVVideoCtrl.VideoFrameWithByteBuffer p0) {}
    }
    public static class VideoFrameWithByteBuffer {
        public int videoFormat;
        public String identifier;
        public int width;
        public int height;
        public byte[] data;
        public int rotate;
    }
}
