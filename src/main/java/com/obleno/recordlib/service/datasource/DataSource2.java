/*
 * Base class for video frame sources. It keeps the frame size, rotation, a type, started and
 * listener-set flags, and the recorder that receives output. Subclasses implement start, stop and
 * getFrameType. Their producers call dispatchFrame, which passes each frame to the recorder's
 * setDataSource only while started is true and a recorder is set.
 */
package com.obleno.recordlib.service.datasource;

import com.obleno.recordlib.service.glrecoder.CameraFrameRender;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataSource2 {
    public ScreenRecordListener callback;
    public CameraFrameRender recorder;
    public int height;
    public CameraConfig listener;
    public int width;
    public int rotation;
    public int type;
    public AtomicBoolean started;
    public AtomicBoolean listenerSet;
    /**
     * Only this constructor creates the two flags, so subclasses need it for dispatchFrame and
     * setListener to work.
     */
    public DataSource2(int type) {
        this.type = -1;
        this.started = new AtomicBoolean(false);
        this.listenerSet = new AtomicBoolean(false);
        this.type = type;
    }

    public DataSource2() {
    }

    public abstract int getFrameType();

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public abstract void start();

    public abstract void stop();

    public void setListener(CameraConfig listener) {
        this.listener = listener;
        // Marks that setListener was called, even when the listener passed is null.
        this.listenerSet.set(true);
    }

    public final void dispatchFrame(VideoFrame2 frame) {
        if(!this.started.get()) {
            // Frames that arrive before start, or after started is cleared, are dropped.
            return;
        }
        CameraFrameRender recorder = this.recorder;
        if (recorder != null) {
            recorder.setDataSource(frame);
        }
    }
}
