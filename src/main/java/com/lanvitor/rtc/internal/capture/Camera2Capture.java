/*
 * Captures camera preview through the camera2 API by posting Camera2Action steps to a worker
 * HandlerThread created on demand. release and configure queue the camera search and open.
 * startPreview queues a texture task and then the session step. open, switchCamera and destroy
 * queue the session stop and the device close. Fields here are written by those steps and read by
 * later ones, so everything relies on one looper running posts in order.
 */
package com.lanvitor.rtc.internal.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.LVConstants;

@SuppressWarnings("FieldCanBeLocal")
public final class Camera2Capture extends CameraCaptureBase {

    public static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Set and cleared by Camera2Action; the search step will not run while this is non-null.
     */
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    /**
     * Id string of the camera chosen by the search. configure sets it to empty when the facing
     * changes.
     */
    public String cameraId3;
    public CameraCharacteristics characteristics;
    public CameraCaptureSession.CaptureCallback sessionCallback;
    /**
     * Target fps ranges of the chosen camera; null until a camera is found and again after close.
     */
    public Range fpsRanges[];
    /** The camera sensor's orientation in degrees, read when the device opens. */
    public int sensorOrientation;

    public Camera2Capture(Context context) {
        super(context);
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final void destroy() {
        log(StringDecryptor.decrypt("", ""));
        if (handler != null) {
            // Pending steps are dropped, then switchCamera queues the stop followed by the close.
            handler.removeCallbacksAndMessages(null);
        }
        switchCamera();
    }

    @Override
    public final boolean startPreview(SurfaceTexture surfaceTexture, boolean b) {
        log(StringDecryptor.decrypt("", "") + surfaceTexture);
        // Needs both a handler and a non-null texture. true means the steps were queued, not that
        // preview started.
        if (handler != null && surfaceTexture != null) {
            handler.post(new com.facebook.appevents.codeless.a_2(19, this, surfaceTexture));
            log(StringDecryptor.decrypt("", ""));
            if (handler != null) {
                handler.post(new Camera2Action(this, 0));
            }
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
        log(StringDecryptor.decrypt("", ""));
        // Passing true clears surfaceTexture before the search is queued, so a later startPreview
        // must supply a texture.
        scheduleCameraSetup(true);
    }

    @Override
    public final void open() {
        log(StringDecryptor.decrypt("", ""));
        if (handler != null) {
            // Action 2 only stops the repeating request; the device stays open.
            handler.post(new Camera2Action(this, 2));
        }
    }

    @Override
    public final void switchCamera() {
        log(StringDecryptor.decrypt("", ""));
        open();
        log(StringDecryptor.decrypt("", ""));
        if (handler != null) {
            handler.post(new Camera2Action(this, 1));
        }
    }

    @Override
    public final void configure(int cameraId, boolean maybeReopen) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, cameraId);
        log(builder.append(StringDecryptor.decrypt("", "")).append(maybeReopen).toString());
        // Only the three listed positions are handled; any other value is ignored.
        if (cameraId == LVConstants.LVRTCCameraPosition.FRONT.value()
                || cameraId == LVConstants.LVRTCCameraPosition.BACK.value()
                || cameraId == LVConstants.LVRTCCameraPosition.EXTERNAL.value()) {
            // Maps positions to LENS_FACING values, FRONT to 0, BACK to 1 and EXTERNAL to 2, which
            // the search compares against each camera.
            int defaultCameraId = cameraId == LVConstants.LVRTCCameraPosition.FRONT.value() ? 0
                    : cameraId == LVConstants.LVRTCCameraPosition.BACK.value() ? 1 : 2;
            if (defaultCameraId == this.cameraId) {
                return;
            }
            this.cameraId = defaultCameraId;
            cameraId3 = "";
            // Queues stop, close, a search that keeps the texture, then a new session on the
            // stored texture. startPreview queues nothing if that texture is null.
            if (maybeReopen) {
                log(StringDecryptor.decrypt("", ""));
                switchCamera();
                scheduleCameraSetup(false);
                startPreview(surfaceTexture, false);
            }
        }
    }

    @Override
    public final void setRotation(int i) {
        log(StringDecryptor.decrypt("", "") + i);
    }

    public final boolean openCamera(CameraManager cameraManager) {
        log(StringDecryptor.decrypt("", "") + cameraManager);
        String permission = StringDecryptor.decrypt("", "");
        // 0 is PackageManager.PERMISSION_GRANTED. Returning false without the permission lets the
        // search try the next id.
        if (context.checkSelfPermission(permission) != 0) {
            return false;
        }
        try {
            // The open completes asynchronously through the state callback on handler; returning
            // true only means the call did not throw.
            cameraManager.openCamera(cameraId3, new Camera2Capture$Camera2StateCallback(this, null), handler);
            return true;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            log(StringDecryptor.decrypt("", "") + e.getMessage());
            return false;
        }
    }

    public final void scheduleCameraSetup(boolean b) {
        if (b) {
            surfaceTexture = null;
        }
        if (handler == null) {
            handlerThread = new HandlerThread(StringDecryptor.decrypt("", ""));
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        if (handler != null) {
            // Code 3 falls into Camera2Action's default branch, which is the camera search.
            handler.post(new Camera2Action(this, 3));
        }
    }

    // Takes the first range starting at 15 fps or above, then moves to later ranges
    // within 15..30 fps whose upper bound is not lower; falls back to the first range.
    public static Range chooseFpsRange(Range[] rangeArray) {
        Range range = null;
        if (rangeArray != null && rangeArray.length != 0) {
            Range[] ranges = rangeArray;
            int count = rangeArray.length;

            for (int index = 0; index < count; ++index) {
                Range candidate = ranges[index];
                Integer lower = (Integer) candidate.getLower();
                Integer upper = (Integer) candidate.getUpper();
                // Example with ranges [7,30], [15,15], [15,30], [30,30]. [7,30] is skipped and
                // [15,15] is taken first, then [15,30] and [30,30] each replace it, giving
                // [30,30]. With only [7,15] and [7,30], nothing qualifies and [7,15] is returned.
                // A null or empty array returns null.
                if ((range == null && lower >= 15 && upper >= 15) || (range != null && lower <= 30 && upper <= 30 && upper >= (Integer) range.getUpper() && lower >= 15)) {
                    range = candidate;
                }
            }

            if (range == null) {
                range = rangeArray[0];
            }
        }

        return range;
    }
}
