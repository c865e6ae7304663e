package com.component.oxen.capture;

import android.media.AudioRecord;

import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.component.oxen.config.OxenConfig;

import app.media.frame2.PooledFrame;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fields of one audio capture; most are volatile so updates made on one thread are visible to
 * others.
 */
public final class AudioCaptureState {

    public final AtomicBoolean running = new AtomicBoolean(false);
    public volatile AudioRecord audioRecord;
    public volatile Thread thread;
    public volatile OxenConfig config;
    public volatile PooledFrame frame;
    public volatile IOxenCapture$OnCaptureFrameListener listener;
    public int index = 0;
    /** Bytes of one sample frame (channels times bytes a sample), set when the recorder is made. */
    public int bytesPerFrame;
    public final TaskDispatchRunnable recoveryTask = new TaskDispatchRunnable(this, 10);
}
