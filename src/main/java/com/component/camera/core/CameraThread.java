/*
 * A named HandlerThread that starts itself and attaches two CameraHandlers to its Looper, so
 * camera work can be posted to one background thread. createCameraThread returns the thread with
 * both handlers ready, or quits it and returns null when no Looper is available. release drops
 * pending work from both handlers and quits the loop, and finalize calls release as a last resort.
 */
package com.component.camera.core;

import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.app.live.StringDecryptor;

public final class CameraThread extends HandlerThread {
    /**
     * Both handlers share this thread's Looper. They are volatile so that other threads see them
     * being set by createCameraThread or cleared by release.
     */
    public volatile CameraHandler primaryHandler;
    public volatile CameraHandler secondaryHandler;

    public static CameraThread createCameraThread(final String name) {
        CameraThread cameraThread = null;
        // A null or empty name falls back to a fixed name taken from StringDecryptor.
        if (TextUtils.isEmpty(name)) {
            cameraThread = new CameraThread(StringDecryptor.decrypt("",""));
        } else {
            cameraThread = new CameraThread(name);
        }
        // Must start before getLooper, which waits until a running thread has created its Looper
        // and returns null for a thread that is not alive.
        cameraThread.start();
        StringBuilder sb = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", sb, name);
        sb.append(StringDecryptor.decrypt("","")).append(System.identityHashCode(cameraThread));
        String message = sb.toString();
        int logTag = CameraConstants.DEFAULT;
        TextUtils.isEmpty(message);

        if ((null == cameraThread.primaryHandler) && (null == cameraThread.secondaryHandler)) {
            Looper looper = cameraThread.getLooper();
            if (null != looper) {
                // Uses the same monitor as release, so handler creation and clearing cannot
                // interleave.
                synchronized (cameraThread) {
                    if (null == cameraThread.primaryHandler) {
                        cameraThread.primaryHandler = new CameraHandler(looper);
                    }
                    if (null == cameraThread.secondaryHandler) {
                        cameraThread.secondaryHandler = new CameraHandler(looper);
                    }
                }
                return cameraThread;
            }
        }

        // Without a Looper no handler can be attached, so the thread is stopped and callers
        // receive null instead of a thread they cannot post to.
        cameraThread.quitSafely();

        return null;
    }

    public CameraThread(String name) {
        super(name);
    }

    public final void release() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("","")).append(getName());
        sb.append(StringDecryptor.decrypt("","")).append(System.identityHashCode(this));
        int logTag = CameraConstants.DEFAULT;
        TextUtils.isEmpty(sb.toString());
        // Locks this instance, which is the monitor createCameraThread holds while it assigns the
        // handlers.
        synchronized (CameraThread.this) {
            if (null != primaryHandler) {
                // Passing null removes every pending runnable and message of this handler before
                // the loop quits.
                primaryHandler.removeCallbacksAndMessages(null);
                primaryHandler = null;
            }
            if (null != secondaryHandler) {
                secondaryHandler.removeCallbacksAndMessages(null);
                secondaryHandler = null;
            }
        }
        // quitSafely ends the loop after messages already due have run; the pending ones were
        // removed above.
        quitSafely();

        sb.setLength(0);
        sb.append(StringDecryptor.decrypt("","")).append(getName());
        sb.append(StringDecryptor.decrypt("","")).append(System.identityHashCode(this));
        TextUtils.isEmpty(sb.toString());
    }

    @Override
    public final void finalize() throws Throwable {
        // Lets a thread that was never released still quit when it is collected.
        release();
        super.finalize();
    }
}
