/*
 * Holds the Java side of a native runtime whose per-instance state lives behind mNativeContext.
 * When the native library reports itself loaded, the static initializer calls enableHardwareBuffer
 * once. The constructor calls nativeInitialize and finalize calls nativeFinalize. An Application
 * is kept in a process-wide weak reference, and the first live one also triggers native thread and
 * path setup. The helper getters wrap this instance only while mNativeContext is non-zero.
 */
package com.component.glkit;

import android.app.Application;
import android.view.Surface;

import java.lang.ref.WeakReference;

public final class LMGLKitRuntime {


    private static native int enableHardwareBuffer();

    private static native int enableGraphicBuffer();


    /**
     * Zero means no native state is attached. The helper getters test it, and LMGLKitTextureHelper
     * copies it when it is constructed.
     */
    protected long mNativeContext; // accessed by native methods

    static {
        // only when the native library is loaded
        if (LMGLKitNativeLoader.isLoaded()) {
            // A non-zero result counts as failure. Throwing from a static initializer fails class
            // initialization, so every later use of this class fails too. If the library is not
            // loaded, the check is skipped entirely.
            if (0 != enableHardwareBuffer()) {
                throw new RuntimeException("enableHardwareBuffer");
            }
        }
    }

    public LMGLKitRuntime() {
        // A false result aborts construction, so no instance escapes without nativeInitialize
        // succeeding.
        if (!nativeInitialize()) {
            throw new RuntimeException("LMGLKitRuntime->nativeInitialize->FAILED");
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Native teardown runs before the superclass finalizer.
        nativeFinalize();
        super.finalize();
    }

    private native boolean nativeInitialize();

    private native void nativeFinalize();

    /**
     * Static, so it is shared by all instances. It is weak, so holding it here does not keep the
     * Application alive.
     */
    protected static WeakReference<Application> mApplicationRef;

    public static Application getApplication() {
        // Returns null when no application was ever set or the stored one has been collected.
        if (null == mApplicationRef) {
            return null;
        }
        return mApplicationRef.get();
    }

    public static void setApplication(Application application) {
        // Set-once: the call is ignored while a live application is held. A reference that was
        // collected, or that was stored as null, can be replaced.
        if (null != mApplicationRef && null != mApplicationRef.get()) {
            return;
        }

        // A null application stores an empty reference and skips the native setup below, so a
        // later call can still set one.
        mApplicationRef = new WeakReference<>(application);
        if (null != application) {
            // runtime threads id
            setMainThreadId(0L);

            // runtime cache path
            setRuntimePath(
                    LMGLKitHelper.getAppFilesPath(), LMGLKitHelper.getAppCachePath()
            );
        }
    }


    private static native void setMainThreadId(long threadId);

    public static native void setWorkThreadId(long threadId);

    private static native void setRuntimePath(String filesPath, String cachePath);

    public native int onDeviceCreated(Surface surface);

    public native int onDeviceChanged(Surface surface);

    public native int pollOnce();

    public native int dispatchTouchEvent(int eventType, float pointX, float pointY);

    public native int dispatchCancel(long debug, long flags);

    public native int dispatchFlush();

    public native int dispatchWakeup();

    public native int onDeviceDestroyed(Surface surface);

    public native int initialize(int context);

    public native int enableRendererCache(int flags, int cacheSize, int frameStart);

    public native int setRendererCacheDumpListener(int flags, LMGLKitRendererDumpListener listener);

    public native int disableRendererCache();

    public native int dispatchSync(boolean remove, long waitDebugFlags, long waitTimeouts, LMGLKitHandler handler);

    public native int dispatchASync(boolean remove, long waitTimeouts, long options, LMGLKitHandler handler);

    public native int loadLayoutConfigFile(String file);

    public native int loadAnimConfigFile(String file);

    public native int loadLayoutConfigFileContent(String content);

    public native int loadAnimConfigFileContent(String content);

    public native boolean invalid();

    public native void release();

    public native void setBackgroundColor(int color);

    /**
     * Each flag is a distinct bit, so flags can be OR-ed together; for example GLFINISH | TEXTURE
     * gives 0x05.
     */
    public final static int LMGL_KIT_DUMP_FLAG_GLFINISH = 0x01;
    public final static int LMGL_KIT_DUMP_FLAG_GLSYNC = 0x02;
    public final static int LMGL_KIT_DUMP_FLAG_TEXTURE = 0x04;
    public final static int LMGL_KIT_DUMP_FLAG_DATA_BUFFER = 0x08;
    public final static int LMGL_KIT_DUMP_FLAG_DATA_OBJECT = 0x10;

    public native int setAutoDetectFPS(boolean enable);

    public native int setFPS(int fps);

    public native void setDebugLineVisible(boolean visible);


    /**
     * Query types run from 0 to 7; MAX (8) is one past the last valid value.
     */
    public final static int LMGL_KIT_QUERY_IDS_TYPE_NONE = 0;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_USING_OBJECT = 1;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_USING_EFFECT = 2;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_FREEING_EFFECT = 3;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_USING_FILTER = 4;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_FREEING_FILTER = 5;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_USING_TEXTURE = 6;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_FREEING_TEXTURE = 7;
    public final static int LMGL_KIT_QUERY_IDS_TYPE_MAX = 8;

    public native String[] getResourceIDS(int type);

    /**
     * Touch types run from 0 to 4; MAX (5) is one past the last valid value.
     */
    public final static int LMGL_KIT_TOUCH_EVENT_TYPE_NONE = 0;
    public final static int LMGL_KIT_TOUCH_EVENT_TYPE_DOWN = 1;
    public final static int LMGL_KIT_TOUCH_EVENT_TYPE_UP = 2;
    public final static int LMGL_KIT_TOUCH_EVENT_TYPE_MOVE = 3;
    public final static int LMGL_KIT_TOUCH_EVENT_TYPE_CANCEL = 4;
    public final static int LMGL_KIT_TOUCH_EVENT_TYPE_MAX = 5;

    /**
     * Each call returns a new wrapper around this runtime. Callers must handle null when the
     * native context is 0; the texture helper's constructor would throw in that case.
     */
    public LMGLKitObjectHelper getObjectHelper() {
        if (0 == mNativeContext) {
            return null;
        }
        return new LMGLKitObjectHelper(this);
    }

    public LMGLKitTextureHelper getTextureHelper() {
        if (0 == mNativeContext) {
            return null;
        }
        return new LMGLKitTextureHelper(this);
    }

    public LMGLKitEffectHelper getEffectHelper() {
        if (0 == mNativeContext) {
            return null;
        }
        return new LMGLKitEffectHelper(this);
    }
}
