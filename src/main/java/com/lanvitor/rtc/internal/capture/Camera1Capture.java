/*
 * Drives a camera through the legacy android.hardware.Camera API. Most work goes onto a
 * HandlerThread that is created on first use, and steps posted in sequence run one after another
 * on its looper. release creates that thread and queues CaptureTask steps, and open and
 * switchCamera queue further ones. configure and setRotation each choose the camera through
 * cameraId or cameraId2 and reset the other to -1. bindTexture attaches a SurfaceTexture to the
 * opened Camera, and onError passes that Camera's errors to errorCallback.
 */
package com.lanvitor.rtc.internal.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.io.IOException;

@SuppressWarnings("deprecation")
public final class Camera1Capture extends CameraCaptureBase implements Camera.ErrorCallback {

    public static final String TAG = StringDecryptor.decrypt("", "");
    public volatile boolean started;
    /**
     * Camera index chosen by setRotation. configure sets it to -1 when it changes cameraId, and
     * setRotation sets cameraId to -1 when it changes this one.
     */
    public int cameraId2;
    /**
     * bindTexture does nothing while this is null, and onError compares incoming cameras against
     * it.
     */
    public Camera camera;

    public Camera1Capture(Context context) {
        super(context);
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final void destroy() {
        // Drops every queued callback first, so only the steps that switchCamera posts next remain
        // on the looper.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        switchCamera();
        // Cleared after those steps are queued, so onError stops forwarding errors from here on.
        errorCallback = null;
    }

    @Override
    public final void setSize(int w, int h) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, w);
        log(builder.append(StringDecryptor.decrypt("", "")).append(h).toString());
        // Only stores the size; nothing here applies it to a camera that is already open.
        width = w;
        height = h;
    }

    @Override
    public final boolean startPreview(SurfaceTexture texture, boolean maybeReopen) {
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendLabeled("", "", builder, maybeReopen);
        log(builder.append(StringDecryptor.decrypt("", "")).append(texture)
                .append(StringDecryptor.decrypt("", ""))
                .append(Log.getStackTraceString(new Exception())).toString());
        // Without a handler, meaning release has not created the thread yet, nothing is bound or
        // queued and false is returned.
        if (handler == null) {
            return false;
        }
        // With maybeReopen the texture is bound at once on the calling thread. Otherwise a task
        // carrying the texture is queued behind whatever the looper already holds.
        if (maybeReopen) {
            bindTexture(texture);
        } else {
            handler.post(new com.facebook.appevents.codeless.a_2(18, this, texture));
        }
        // Returns true only when texture is null, whichever branch ran; a non-null texture gives
        // false.
        return texture == null;
    }

    @Override
    public final void release() {
        log(StringDecryptor.decrypt("", ""));
        // Creates the worker thread and its Handler on the first call; later calls reuse them.
        if (handler == null) {
            handlerThread = new HandlerThread(StringDecryptor.decrypt("", ""));
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        log(StringDecryptor.decrypt("", ""));
        if (handler != null) {
            // Both steps go to the same looper, so CaptureTask 2 runs before CaptureTask 0.
            handler.post(new CaptureTask(this, 2));
        }
        if (handler != null) {
            handler.post(new CaptureTask(this, 0));
        }
    }

    @Override
    public final void open() {
        if (handler == null) {
            return;
        }
        handler.post(new CaptureTask(this, 1));
    }

    @Override
    public final void switchCamera() {
        log(StringDecryptor.decrypt("", ""));
        open();
        log(StringDecryptor.decrypt("", ""));
        if (handler != null) {
            handler.post(new androidx.media3.exoplayer.audio.f_2(12, this, true));
        }
    }

    @Override
    public final void configure(int cameraId, boolean maybeReopen) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, cameraId);
        log(builder.append(StringDecryptor.decrypt("", "")).append(maybeReopen).toString());
        // Only ids 0 and 1 are accepted, and any other value, including -1, is ignored. Passing
        // the current id is also a no-op, so no restart happens.
        if (cameraId != 1 && cameraId != 0) {
            return;
        }
        if (cameraId == this.cameraId) {
            return;
        }
        this.cameraId = cameraId;
        // Choosing by cameraId makes any setRotation selection void.
        cameraId2 = -1;
        if (maybeReopen) {
            restartPreview();
        }
    }

    @Override
    public final void setRotation(int rotation) {
        log(StringDecryptor.decrypt("", "") + rotation);
        int count = Camera.getNumberOfCameras();
        // Takes only a valid camera index. With two cameras, 0 and 1 are accepted and 2 or -1 is
        // ignored. A change clears cameraId.
        if (count > rotation && rotation >= 0) {
            if (cameraId2 != rotation) {
                cameraId2 = rotation;
                cameraId = -1;
            }
        }
    }

    public final Camera openCamera(int rotation) {
        log(StringDecryptor.decrypt("", "") + rotation);
        Camera camera = null;
        // Returns null unless release has already set up the worker thread.
        if (handlerThread == null || handler == null) {
            return null;
        }
        // A negative value uses Camera.open(), which opens the first back-facing camera or returns
        // null if there is none. Camera.open(int) throws a RuntimeException when the camera cannot
        // be opened.
        if (rotation < 0) {
            camera = Camera.open();
        } else {
            camera = Camera.open(rotation);
        }
        log(StringDecryptor.decrypt("", "") + camera);
        return camera;
    }

    public final void restartPreview() {
        log(StringDecryptor.decrypt("", "") + surfaceTexture);
        // When a handler exists, these steps are queued in order: CaptureTask 1, a task with flag
        // false, release's CaptureTask 2 and 0, then startPreview's texture task. All go to one
        // looper, so they run in that sequence.
        open();
        log(StringDecryptor.decrypt("", ""));
        if (handler != null) {
            handler.post(new androidx.media3.exoplayer.audio.f_2(12, this, false));
        }
        release();
        startPreview(surfaceTexture, false);
    }

    public final void bindTexture(SurfaceTexture texture) {
        if (camera != null) {
            try {
                // Keep the current texture when a null one is passed while one is bound
                boolean available = surfaceTexture == null || texture != null;
                log(StringDecryptor.decrypt("", "") + texture
                        + StringDecryptor.decrypt("", "") + surfaceTexture
                        + StringDecryptor.decrypt("", "") + available);
                if (available) {
                    camera.setPreviewTexture(texture);
                }
                // Overwritten even when the camera kept its current texture, so passing null
                // clears this record while the camera stays bound. If setPreviewTexture throws,
                // this line is skipped and the old record stays.
                surfaceTexture = texture;
                if (surfaceTexture != null) {
                    if (handler != null) {
                        // CaptureTask 0 is queued only after a non-null texture has been recorded.
                        handler.post(new CaptureTask(this, 0));
                    }
                }
            } catch (IOException e) {
                log(StringDecryptor.decrypt("", "") + e.toString());
            }
        }
    }

    @Override
    public final void onError(int error, Camera camera) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, error);
        log(builder.append(StringDecryptor.decrypt("", "")).append(camera).toString());
        // Errors from any other Camera instance, or arriving after the camera reference was
        // cleared, are only logged.
        if (camera == this.camera && this.camera != null) {
            if (errorCallback != null) {
                errorCallback.onCaptureError(error);
            }
        }
    }
}
