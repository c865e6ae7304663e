/*
 * Connects an RtcEngine's native handle to Java audio and video observers. register creates the
 * native observer with the two proxies, clears its break flag, and starts one thread for the audio
 * loop and one for the video loop. Native code then calls notifyFrameObserver, which routes each
 * frame to the matching proxy class. unregister sets the break flag, joins both threads, and only
 * then releases the native observer. mWorking makes a repeated register or unregister return at
 * once.
 */
package com.cmcm.agorasdk;

import io.agora.rtc.RtcEngine;

import java.util.concurrent.atomic.AtomicBoolean;

public class FrameObserver {

    /**
     * Native observer address, 0 while not registered. The worker threads read it, so it is set
     * before they start.
     */
    long mNative = 0;
    private Thread mAudioThread;
    private Thread mVideoThread;
    private long mEngineHandle = 0;
    private AudioFrame.ObserverProxy mAudioProxy;
    private VideoFrame.ObserverProxy mVideoProxy;
    /**
     * True from the end of register until the end of unregister.
     */
    private AtomicBoolean mWorking = new AtomicBoolean(false);

    public FrameObserver(RtcEngine rtcEngine,
                         AudioFrame.Observer audioObserver,
                         VideoFrame.Observer videoObserver) {
        mEngineHandle = rtcEngine.getNativeHandle();
        mAudioProxy = new AudioFrame.ObserverProxy(audioObserver);
        mVideoProxy = new VideoFrame.ObserverProxy(videoObserver);
    }

    public void register() {
        if (mWorking.get()) {
            return;
        }
        mNative = Helper.native_frameObserverInit(mEngineHandle, mAudioProxy, mVideoProxy);
        // Clearing the flag before the loops start lets them run until unregister sets it.
        Helper.native_frameObserverUserbreak(mNative, false);
        mAudioThread = new Thread(mAudioWorker);
        mAudioThread.start();
        mVideoThread = new Thread(mVideoWorker);
        mVideoThread.start();
        mWorking.set(true);
    }

    public void unregister() {
        if (!mWorking.get()) {
            return;
        }
        // Setting the break flag asks both loops to return. Each join waits for its loop to return
        // before the native observer is released.
        Helper.native_frameObserverUserbreak(mNative, true);
        try {
            mAudioThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            mVideoThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // mNative is cleared only after release, so a later register creates a fresh native
        // observer.
        Helper.native_frameObserverUninit(mNative);
        mAudioThread = null;
        mVideoThread = null;
        mNative = 0;
        mWorking.set(false);
    }

    /**
     * Each worker thread exists only to run one native loop; it ends when that loop returns.
     */
    private Runnable mAudioWorker = new Runnable() {
        @Override
        public void run() {
            Helper.native_frameObserverLoop(mNative, true);
        }
    };

    private Runnable mVideoWorker = new Runnable() {
        @Override
        public void run() {
            Helper.native_frameObserverLoop(mNative, false);
        }
    };

    /**
     * The proxy is the object given to native init. The audio flag picks the audio or video proxy
     * class, and each notifyObserver checks the proxy's actual class itself.
     */
    @Annotations.CalledByNative
    private static void notifyFrameObserver(Object proxy, boolean audio, int type, int uid, long native_frame) {
        if (audio) {
            AudioFrame.ObserverProxy.notifyObserver(proxy, type, uid, native_frame);
        } else {
            VideoFrame.ObserverProxy.notifyObserver(proxy, type, uid, native_frame);
        }
    }
}
