// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.entities;

public class VideoFrame {
    public java.nio.ByteBuffer[] byteBuffers;
    public int width;
    public int height;
    public int[] strides;
    public static class I420Buffer {
    }
}
