/*
 * Holds what camera controllers share: an atomic lifecycle state, a pool of direct buffers for
 * frames, orientation and preview settings, and the listeners and adapters a subclass consults.
 * Subclasses implement the open, preview and close operations.
 */
package com.component.camera.core;

import com.app.appmultilibrary.graphics.APPFastBufferPool;
import com.app.live.StringDecryptor;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CameraControllerBase
{
    /**
     * Values set by CameraController: 0 before open or after a failed one, 1 while a first open is
     * being requested, 2 after it, 5 after close.
     */
    public final AtomicInteger state;
    public final APPFastBufferPool bufferPool;
    /**
     * -1 until open chooses a facing; close sets it back to -1.
     */
    public int facing = -1;
    public int sensorOrientation;
    public int frameRotation;
    public int previewFormat = 0;
    public CameraSize previewSize;
    public CameraSize rawSize;
    public CameraFpsRange previewFpsRange;
    public CameraStateListener closeListener;
    public CameraSizeAdapter sizeAdapter;
    public CameraFpsAdapter fpsAdapter;
    public CameraPreviewListener previewListener;
    public static int defaultWidth = 0;
    public static int defaultHeight = 0;

    public CameraControllerBase()
    {
        state = new AtomicInteger(0);
        bufferPool = new APPFastBufferPool(StringDecryptor.decrypt("", ""), false,3);
    }

    public abstract void close();

    public abstract int getSensorOrientation();

    public abstract int open(CameraDeviceConfig conf);

    public abstract int startPreview(CameraPreviewConfig conf);

    public abstract void stopPreview();

    public abstract int setMirror(boolean b);
}
