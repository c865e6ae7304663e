// Stand-in for WebRTC video classes (no codec, no renderer): only the members the app calls.
package org.webrtc;

public class VideoFrame {
    public static final int TextureBuffer = 431;
    public JavaI420Buffer getBuffer() { return null; }
    public void release() {}
    public static class Buffer {
        public void release() {}
        public int getWidth() { return 0; }
        public int getHeight() { return 0; }
        public Object cropAndScale(int p0, int p1, int p2, int p3, int p4, int p5) { return null; }
    }
    public static class I420Buffer {
        public Object getDataY() { return null; }
        public Object getDataU() { return null; }
        public Object getDataV() { return null; }
        public Object getWidth() { return null; }
        public Object getHeight() { return null; }
        public Object getStrideY() { return null; }
    }
}
