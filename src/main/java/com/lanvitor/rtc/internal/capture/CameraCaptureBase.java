/*
 * Holds the shared capture settings (asked size, frame rate, rotation, facing, callbacks and
 * preview size) that concrete camera captures read and write, and leaves the camera work itself to
 * abstract methods. A caller sets the size first, then calls start(), which runs open(); destroy()
 * ends the capture for good. isCamera2Supported is a static check, usable before any capture
 * exists, of whether every camera on the device reports more than the legacy hardware level.
 */
package com.lanvitor.rtc.internal.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AndroidException;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.utils.RtcLog;

public abstract class CameraCaptureBase {
    public final Context context;
    public int width;
    public int height;
    public int frameRate;
    public int rotation;
    public CaptureClient$CaptureErrorCallback errorCallback;
    public CaptureClient$CaptureParamsUpdateCallback paramsUpdateCallback;
    public int facing;
    public boolean running;
    /**
     * -1 means no camera has been picked yet.
     */
    public int cameraId = -1;
    public SurfaceTexture surfaceTexture = null;

    public HandlerThread handlerThread;
    public Handler handler;
    public static CameraCaptureBase instance;
    /** The preview size the camera was opened with (0 while closed). */
    public int previewWidth;
    public int previewHeight;
    /** Whether the preview size must keep the aspect of the asked size. */
    public boolean keepAspect = true;
    /** Set when the audio runs on the platform path; the capture only logs it. */
    public boolean audioPlatformMode;

    public CameraCaptureBase(Context context) {
        this.context = context;
    }

    /**
     * Returns false as soon as one camera reports no hardware level or the legacy level, so a
     * device with one full camera and one legacy camera gets false. An empty id list passes the
     * loop, and the answer then rests only on the SurfaceTexture output check.
     */
    public static boolean isCamera2Supported(Context contxt) {
        CameraManager cam_manager = (CameraManager) contxt.getSystemService(StringDecryptor.decrypt("", ""));
        if (cam_manager == null) {
            return false;
        }
        try {
            String[] cam_ids = cam_manager.getCameraIdList();
            for (String cam_id : cam_ids) {
                Integer support_level = cam_manager.getCameraCharacteristics(cam_id).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (support_level == null || support_level.intValue() == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    return false;
                }
            }
        } catch (AndroidException e) {
            RtcLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + e);
            return false;
        }
        boolean formatsSupported = StreamConfigurationMap.isOutputSupportedFor(SurfaceTexture.class);
        RtcLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + formatsSupported);
        return formatsSupported;
    }

    public abstract String getTag();

    public final void log(String msg) {
        RtcLog.log(getTag(), msg);
    }

    /**
     * Only logs and stores the two fields; nothing here reopens or reconfigures a camera that is
     * already open.
     */
    public void setSize(int width, int height) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, width);
        this.log(builder.append(StringDecryptor.decrypt("", "")).append(height).toString());
        this.width = width;
        this.height = height;
    }

    /** Stops the capture thread's pending work and the camera; the capture can't be used afterwards. */
    public abstract void destroy();

    /** Starts capturing: opens the camera configured before. */
    public void start() {
        open();
    }

    public abstract boolean startPreview(SurfaceTexture surfaceTexture, boolean isPreview);

    public abstract void open();

    public abstract void release();

    public abstract void switchCamera();

    public abstract void configure(int value, boolean enabled);

    public abstract void setRotation(int rotation);
}
