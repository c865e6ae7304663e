package com.ralviria.recordlib.service.core;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.TextureView;

import com.obleno.recordlib.service.exception.KsyRecordException;
import com.ralviria.recordlib.service.data.SenderStatData;

/** A camera recorder/publisher: preview on a view, start and stop the recording, and its state. */
public interface KsyRecord {
    void setDisplayPreview(SurfaceView surfaceView);

    /** Preview on a TextureView; recorders that preview only on a SurfaceView refuse it. */
    default void setDisplayPreview(TextureView textureView) {
        throw new UnsupportedOperationException("TextureView preview is not supported by " + getClass().getSimpleName());
    }

    void startCameraPreview();

    void stopCameraPreview();

    void switchCamera();

    void startRecord(boolean isKSY) throws KsyRecordException;

    boolean stopRecord();

    void release();

    SenderStatData getSenderStatData();

    int getNewtWorkStatusType();

    int getPreviewWidth();

    int getPreviewHeight();

    Handler getWorkHandler();
}
