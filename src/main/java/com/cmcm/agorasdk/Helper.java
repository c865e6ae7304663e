/*
 * Declares the JNI functions used by FrameObserver, AudioFrame and VideoFrame. The static block
 * loads three native libraries the first time Helper is used, so the first call to any of these
 * functions triggers loading. A library that cannot be found fails class initialization with
 * UnsatisfiedLinkError. Every function takes a native address as a long.
 */
package com.cmcm.agorasdk;

import java.nio.ByteBuffer;

public class Helper {
    static {
        System.loadLibrary("HDACEngine");
        System.loadLibrary("agora-rtc-sdk-jni");
        System.loadLibrary("cmagorahelper");
    }

    /**
     * Observer lifecycle: Init returns the address that the other three take. FrameObserver runs
     * Loop on its own threads and ends them with Userbreak(true).
     */
    public static native long native_frameObserverInit(long engine, Object audio_observer, Object video_observer);
    public static native void native_frameObserverUninit(long native_observer);
    public static native void native_frameObserverLoop(long native_observer, boolean is_audio);
    public static native void native_frameObserverUserbreak(long native_observer, boolean breaked);

    /**
     * Audio frame getters, each taking the address given to AudioFrame.wrap.
     */
    public static native int native_audioFrameType(long native_frame);
    public static native int native_audioFrameSamples(long native_frame);
    public static native int native_audioFrameBytesPerSample(long native_frame);
    public static native int native_audioFrameChannels(long native_frame);
    public static native int native_audioFrameSamplesPerSec(long native_frame);
    public static native ByteBuffer native_audioFrameBuffer(long native_frame);
    public static native long native_audioFrameRenderTimeMs(long native_frame);

    /**
     * Video frame getters; the Y, U and V planes each have their own stride and buffer.
     */
    public static native int native_videoFrameType(long native_frame);
    public static native int native_videoFrameWidth(long native_frame);
    public static native int native_videoFrameHeight(long native_frame);
    public static native int native_videoFrameYStride(long native_frame);
    public static native int native_videoFrameUStride(long native_frame);
    public static native int native_videoFrameVStride(long native_frame);
    public static native ByteBuffer native_videoFrameYBuffer(long native_frame);
    public static native ByteBuffer native_videoFrameUBuffer(long native_frame);
    public static native ByteBuffer native_videoFrameVBuffer(long native_frame);
    public static native int native_videoFrameRotation(long native_frame);
    public static native long native_videoFrameRenderTimeMs(long native_frame);
}
