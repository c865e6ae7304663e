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
    public int cameraId = -1;
    public SurfaceTexture surfaceTexture = null;

    public HandlerThread handlerThread;
    public Handler handler;
    public static CameraCaptureBase instance;

    public CameraCaptureBase(Context context) {
        this.context = context;
    }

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

    public void setSize(int width, int height) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, width);
        this.log(builder.append(StringDecryptor.decrypt("", "")).append(height).toString());
        this.width = width;
        this.height = height;
    }

    public abstract void start6();

    public abstract boolean startPreview(SurfaceTexture surfaceTexture, boolean isPreview);

    public abstract void open();

    public abstract void release();

    public abstract void switchCamera();

    public abstract void configure(int value, boolean enabled);

    public abstract void setRotation(int rotation);
}
