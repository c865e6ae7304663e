/*
 * A Java handle on a video frame held in native code, stored as planes. wrap keeps only the native
 * address, and each getter asks Helper on every call, so no pixel data is copied into this object.
 * ObserverProxy is the object passed to native code. notifyObserver wraps each incoming address in
 * a new VideoFrame and routes it by a type number to the capture or render callback.
 */
package com.cmcm.agorasdk;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VideoFrame {

    /**
     * Type code to compare with type() for YUV420 frames, whose data comes as the Y, U and V
     * planes below.
     */
    public static final int FRAME_TYPE_YUV420 = 0;

    /**
     * Native frame address, 0 until wrap sets it.
     */
    private long mNative = 0;

    public int type() {
        return Helper.native_videoFrameType(mNative);
    }

    public int width() {
        return Helper.native_videoFrameWidth(mNative);
    }

    public int height() {
        return Helper.native_videoFrameHeight(mNative);
    }

    /**
     * Row strides of each plane, which can exceed the width; step between rows by stride, not by
     * width.
     */
    public int yStride() {
        return Helper.native_videoFrameYStride(mNative);
    }

    public int uStride() {
        return Helper.native_videoFrameUStride(mNative);
    }

    public int vStride() {
        return Helper.native_videoFrameVStride(mNative);
    }

    /**
     * Shared by the three plane getters: it returns a read-only view rewound to position 0 and
     * passes null through.
     */
    private ByteBuffer wrapBuffer(ByteBuffer buffer) {
        if (buffer != null) {
            buffer = buffer.asReadOnlyBuffer();
            ((Buffer) buffer).rewind();
        }
        return buffer;
    }

    public ByteBuffer yBuffer() {
        return wrapBuffer(Helper.native_videoFrameYBuffer(mNative));
    }

    public ByteBuffer uBuffer() {
        return wrapBuffer(Helper.native_videoFrameUBuffer(mNative));
    }

    public ByteBuffer vBuffer() {
        return wrapBuffer(Helper.native_videoFrameVBuffer(mNative));
    }

    public int rotation() {
        return Helper.native_videoFrameRotation(mNative);
    }

    public long renderTimeMs() {
        return Helper.native_videoFrameRenderTimeMs(mNative);
    }

    /**
     * Each call makes a new Java object; frames are not cached or reused.
     */
    public static VideoFrame wrap(long native_frame) {
        VideoFrame frame = new VideoFrame();
        frame.mNative = native_frame;
        return frame;
    }

    /**
     * Forwards to the app's Observer and drops every callback when that observer is null.
     */
    public static class ObserverProxy implements Observer {

        private Observer mObserver = null;

        public ObserverProxy(Observer observer) {
            mObserver = observer;
        }

        @Override
        public void onCaptureVideoFrame(VideoFrame videoFrame) {
            if (mObserver != null) {
                mObserver.onCaptureVideoFrame(videoFrame);
            }
        }

        @Override
        public void onRenderVideoFrame(int uid, VideoFrame videoFrame) {
            if (mObserver != null) {
                mObserver.onRenderVideoFrame(uid, videoFrame);
            }
        }

        /**
         * Type 0 is a captured frame and type 1 a rendered frame for uid. Any other type, a null
         * proxy, a proxy of another class, or a zero address is dropped.
         */
        public static void notifyObserver(Object proxy, int type, int uid, long native_frame) {
            if (proxy == null || !(proxy instanceof ObserverProxy) || native_frame == 0) {
                return;
            }
            ObserverProxy observerProxy = (ObserverProxy)proxy;
            VideoFrame frame = VideoFrame.wrap(native_frame);
            switch (type) {
                case 0:
                    observerProxy.onCaptureVideoFrame(frame);
                    break;
                case 1:
                    observerProxy.onRenderVideoFrame(uid, frame);
                    break;
            }
        }
    }

    /**
     * Implemented by the app to receive frames; uid is passed only for rendered frames.
     */
    public interface Observer {
        void onCaptureVideoFrame(VideoFrame frame);
        void onRenderVideoFrame(int uid, VideoFrame frame);
    }
}
