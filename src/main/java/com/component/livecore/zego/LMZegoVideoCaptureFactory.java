/*
 * Process-wide factory that the Zego SDK calls to obtain the capture device. It hands out a new
 * LMZegoVideoCaptureDevice on each create and keeps the latest one, so frame producers can reach
 * it through getDevice.
 */
package com.component.livecore.zego;

import android.content.Context;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

public final class LMZegoVideoCaptureFactory extends ZegoVideoCaptureFactory {
    private Context mContext;
    private LMZegoVideoCaptureDevice mDevice;

    private boolean mIsUsingTexture;

    /**
     * volatile makes the double-checked locking in sharedInstance publish a fully built instance,
     * so only one factory is created.
     */
    private static volatile LMZegoVideoCaptureFactory mSingleton;

    public static LMZegoVideoCaptureFactory sharedInstance() {
        if (mSingleton == null) {
            synchronized (LMZegoVideoCaptureFactory.class) {
                if (mSingleton == null) {
                    mSingleton = new LMZegoVideoCaptureFactory();
                }
            }
        }

        return mSingleton;
    }

    /**
     * deviceId is ignored, and each call replaces the stored device; getDevice returns null before
     * the first create and after destroy.
     */
    @Override
    public ZegoVideoCaptureDevice create(String deviceId) {
        mDevice = new LMZegoVideoCaptureDevice();

        return mDevice;
    }

    /**
     * Clears the stored device regardless of which device is passed.
     */
    @Override
    public void destroy(ZegoVideoCaptureDevice device) {
        mDevice = null;
    }

    public LMZegoVideoCaptureDevice getDevice() {
        return mDevice;
    }
}
