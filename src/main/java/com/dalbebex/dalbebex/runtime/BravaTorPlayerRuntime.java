/*
 * Wraps the native dalbebex player as static methods and keeps a weak reference to the current
 * rendering surface. The device wrappers record or clear that reference before passing the surface
 * to native code. playWrapper reads the reference back and registers the surface with native code
 * again before it starts playback. initializeWrapper releases any previous native session before
 * it initializes a new one. When native code reports the end of playback, the callback stops the
 * player, then posts the release and the listener notification to the Handler created when the
 * class was loaded.
 */
package com.dalbebex.dalbebex.runtime;

import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BravaTorPlayerRuntime {
    /**
     * Layout position codes, from 0 at the top to 2 at the bottom.
     */
    public static final int CVRLT_POSITION_BOTTOM = 2;
    public static final int CVRLT_POSITION_CENTER = 1;
    public static final int CVRLT_POSITION_TOP = 0;
    /**
     * new Handler() binds to the Looper of the thread that first loads this class, so that thread
     * must have a Looper or class initialization throws.
     */
    protected static final Handler mHandler = new Handler();
    /**
     * Held weakly, so this field alone does not keep the surface reachable. It is null before any
     * device is created and after one is destroyed.
     */
    public static WeakReference<Object> mWeakSurface = null;

    static {
        // Locks and flips the flag shared with DalbeBexPlayerRuntime, so whichever of the two
        // classes initializes first loads the library and the other skips loading it.
        synchronized (LibraryLoadState.loaded) {
            if (LibraryLoadState.loaded.compareAndSet(false, true)) {
                try {
                    System.loadLibrary("dalbebex");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static native byte[] allocMatrixBuffer(int i);

    public static native float duration();

    public static native int fillMatrixData(byte[] bArr, int i, float f, float f2, float f3, float f4, float f5, float f6, float f7);

    public static native int initialize(boolean z, String str, boolean z2, String str2, boolean z3, String str3, Object obj);

    /**
     * Releasing first means that calling this on a player that is already initialized tears down
     * the old native session before the new one starts.
     */
    public static int initializeWrapper(boolean z, String str, boolean z2, String str2, boolean z3, String str3, Object obj) {
        release();
        return initialize(z, str, z2, str2, z3, str3, obj);
    }

    public static native boolean invalid();

    public static native boolean isPaused();

    public static native int onDeviceChanged(Object obj);

    public static int onDeviceChangedWrapper(Object obj) {
        // Replaces the stored surface under the class lock, so isValidDevice and playWrapper see
        // either the old reference or the new one.
        synchronized (BravaTorPlayerRuntime.class) {
            mWeakSurface = new WeakReference<>(obj);
        }
        return onDeviceChanged(obj);
    }

    public static native int onDeviceCreated(Object obj);

    public static int onDeviceCreatedWrapper(Object obj) {
        synchronized (BravaTorPlayerRuntime.class) {
            mWeakSurface = new WeakReference<>(obj);
        }
        return onDeviceCreated(obj);
    }

    public static native int onDeviceDestroyed(Object obj);

    public static int onDeviceDestroyedWrapper(Object obj) {
        synchronized (BravaTorPlayerRuntime.class) {
            // Forgets the surface before telling native code it is gone, so a later playWrapper
            // returns -90000 until a new surface is created or changed.
            Reference<Object> reference = mWeakSurface;
            if (reference != null) {
                reference.clear();
            }
            mWeakSurface = null;
        }
        return onDeviceDestroyed(obj);
    }

    public static void onBravaTorLogCallback(int i, String str, String str2) {
    }

    /**
     * The listener arrives as an untyped object and must be a BravaTorPlayerEventListener or null,
     * since the cast throws otherwise. Playback stops at once on the calling thread, while release
     * and the listener call are deferred to mHandler.
     */
    public static void onBravaTorPlayerPlayEndCallback(Object obj, int i, int i2, float f, int i3, float f2, float f3, int i4, int i5, boolean z, boolean z2) {
        stop();
        final BravaTorPlayerEventListener obj2 = (BravaTorPlayerEventListener) obj;
        // Copies every argument into a final local so the anonymous Runnable can capture it.
        final int i6 = i;
        final int i7 = i2;
        final float f4 = f;
        final int i8 = i3;
        final float f5 = f2;
        final float f6 = f3;
        final int i9 = i4;
        final int i10 = i5;
        final boolean z3 = z;
        final boolean z4 = z2;
        Runnable r0 = new Runnable() {
            @Override
            public void run() {
                BravaTorPlayerRuntime.release();
                BravaTorPlayerEventListener bravaTorPlayListener = obj2;
                if (bravaTorPlayListener != null) {
                    bravaTorPlayListener.onBravaTorPlayerPlayEnded(i6, i7, f4, i8, f5, f6, i9, i10, z3, z4);
                }
            }
        };
        final Handler handler = mHandler;
        if (handler != null) {
            handler.post(r0);
        }
    }

    public static native int pause();

    public static native int play();

    /**
     * Returns -90000 when no live surface is stored and -20000 when native onDeviceCreated rejects
     * that surface. Otherwise it returns the result of play. The surface is announced to native
     * code again on each call, before play.
     */
    public static int playWrapper() {
        Object obj = null;
        // This unlocked null check skips the lock when no surface was ever stored; the reference
        // is read again under the lock.
        if (mWeakSurface != null) {
            synchronized (BravaTorPlayerRuntime.class) {
                Reference<Object> reference = mWeakSurface;
                if (reference != null) {
                    obj = reference.get();
                }
            }
        }
        if (obj == null) {
            return -90000;
        }
        if (onDeviceCreated(obj) != 0) {
            return -20000;
        }
        return play();
    }

    public static native int release();

    public static int releaseWrapper() {
        return release();
    }

    public static native void setLogPath(String str);

    public static native int setLogoImage(String str, Object obj, Object obj2);

    public static native int setLogoMatrix(String str, int i, int i2, int i3, int i4, int i5, byte[] bArr);

    public static native void setRendererLayoutParams(int i, float f, float f2, int i2, float f3);

    public static native int state();

    public static native int stop();

    /**
     * Receives the end-of-playback values from onBravaTorPlayerPlayEndCallback, unchanged and in
     * the same order, on the Handler's thread.
     */
    public interface BravaTorPlayerEventListener {
        void onBravaTorPlayerPlayEnded(int i, int i2, float f, int i3, float f2, float f3, int i4, int i5, boolean z, boolean z2);
    }

    /**
     * True only when a surface was stored and has not been collected. It is false before any
     * create or change wrapper runs and after onDeviceDestroyedWrapper.
     */
    public static boolean isValidDevice() {
        synchronized (BravaTorPlayerRuntime.class) {
            if (mWeakSurface != null) {
                if (mWeakSurface.get() == null) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
