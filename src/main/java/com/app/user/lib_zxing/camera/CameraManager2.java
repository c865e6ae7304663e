package com.app.user.lib_zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The camera of the code scanner: opens the back camera on the preview surface, hands preview frames to the decoder,
 * keeps it focused, switches the torch, and gives the viewfinder square on the screen (framingRect caches the same
 * square in preview coordinates; the decoder fills it).
 */
public final class CameraManager2 {
    /** The viewfinder square takes this share of the screen width. */
    private static final float FRAME_SHARE = 0.65f;

    public final Context context;
    public final CameraConfigManager configManager;
    public Camera camera;
    public AutoFocusManager autoFocusManager;
    public Rect screenFramingRect;
    public Rect framingRect;
    public boolean previewing;

    public CameraManager2(Context context) {
        this.context = context;
        this.configManager = new CameraConfigManager(context);
    }

    /** Opens the camera on the surface; throws IOException when the surface cannot take the preview. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("no camera");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        configManager.initFromCameraParameters(theCamera);
        configManager.setDesiredCameraParameters(theCamera);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            screenFramingRect = null;
            framingRect = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            autoFocusManager = new AutoFocusManager(context, camera);
            autoFocusManager.startAutoFocus();
        }
    }

    public synchronized void stopPreview() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Asks for one preview frame; the handler gets it as message what with the frame size in arg1/arg2 and the bytes. */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing || handler == null) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Point size = configManager.cameraResolution;
                if (size != null) {
                    handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
                }
            }
        });
    }

    /** Turns the torch on or off, where the camera has one. */
    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() == null) {
            return;
        }
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (parameters.getSupportedFlashModes().contains(mode) && !mode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** The viewfinder square on the screen, centred, or null before the camera knows the screen size. */
    public synchronized Rect getFramingRect() {
        if (screenFramingRect == null) {
            Point screen = configManager.screenResolution;
            if (camera == null || screen == null) {
                return null;
            }
            int side = (int) (Math.min(screen.x, screen.y) * FRAME_SHARE);
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            screenFramingRect = new Rect(left, top, left + side, top + side);
        }
        return screenFramingRect;
    }
}
