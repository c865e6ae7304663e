/*
 * Mutable preview settings: the target surface, frame rate, image format, size, mirroring,
 * autofocus, and the adapters and listener used during preview. The controller clones it and
 * refuses to build a start-preview action when isValid returns true. A null holder with image
 * format 8 counts as no-surface mode.
 */
package com.component.camera.core;

import android.app.Application;
import android.view.SurfaceHolder;

public final class CameraPreviewConfig {
    public Application application;
    public CameraFpsAdapter fpsAdapter;
    public CameraSizeAdapter sizeAdapter;
    public CameraPreviewListener previewListener;
    public SurfaceHolder surfaceHolder;

    public int surfaceType = 1;
    /**
     * Stays 0 unless it is set, and isValid rejects 0, so every caller has to assign a rate.
     */
    public int frameRate;
    public int imageFormat;
    public int width;
    public int height;

    public boolean flipHorizontal;
    public boolean autoFocusEnabled = true;

    // Returns true when the configuration cannot be used.
    public final boolean isValid() {
        // Accepted values: frameRate 1 to 60, positive width and height, surfaceType 1 or 2, and
        // imageFormat 0, 8 or 10. For example, frameRate 30, 1280x720, surfaceType 1 and format 10
        // pass, while format 17 fails.
        if (null == application) {
            return true;
        } else if (frameRate < 1 || frameRate > 60) {
            return true;
        } else if (width <= 0) {
            return true;
        } else if (height <= 0) {
            return true;
        } else if (1 != surfaceType && 2 != surfaceType) {
            return true;
        } else if (0 != imageFormat && 8 != imageFormat && 10 != imageFormat) {
            return true;
        }
        return false;
    }

    /**
     * A holder always means false; without one, only format 8 gives true, and formats 0 and 10
     * give false.
     */
    public final boolean isNoSurfaceMode() {
        if (null != surfaceHolder) {
            return false;
        } else if (8 == imageFormat) {
            return true;
        }
        return false;
    }

    @Override
    public final CameraPreviewConfig clone() {
        // Shallow copy: the application, holder, adapters and listener are shared with the
        // original, and the scalar fields are copied.
        CameraPreviewConfig clone = null;
        try {
            clone = new CameraPreviewConfig();
            clone.application = application;
            clone.frameRate = frameRate;
            clone.imageFormat = imageFormat;
            clone.width = width;
            clone.height = height;
            clone.surfaceType = surfaceType;
            clone.surfaceHolder = surfaceHolder;
            clone.flipHorizontal = flipHorizontal;
            clone.autoFocusEnabled = autoFocusEnabled;
            clone.fpsAdapter = fpsAdapter;
            clone.sizeAdapter = sizeAdapter;
            clone.previewListener = previewListener;
        } catch (Exception e) {
            e.printStackTrace();
            clone = null;
        }
        return clone;
    }
}
