/*
 * Base for MediaCodec video encoders: subclasses configure the codec, and encoded output is
 * drained into one reused MediaFrame that goes to the frame listeners. onStart creates, configures
 * and starts the codec by name. When keepDraining is set, onStart also starts a thread running
 * drainRunnable; otherwise processFrame drains inline after each video frame. onStop asks that
 * thread to end, waits for it, then stops and releases the codec.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import app.media.frame.MediaFrame;
import text.StringResolver;
import com.app.common.util.PriorityThread;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class MediaCodecEncoder extends BaseProcessor implements VideoOutput {
    public MediaCodec codec;
    public String codecName;
    public Runnable drainRunnable;
    public MediaCodec.BufferInfo bufferInfo;
    /**
     * Reused for every output buffer, so listeners receive the same object each time.
     */
    public MediaFrame outputFrame;
    public AtomicLong lastTimestamp;
    public AtomicBoolean stopRequested;
    /**
     * When true, a dedicated thread drains and drainOutput keeps looping after each buffer; when
     * false, drainOutput returns after one buffer.
     */
    public boolean keepDraining;
    public PriorityThread drainThread;
    /**
     * Holds the largest timestamp emitted so far, after the ×1000 scaling in drainOutput, and is
     * used for buffers whose own timestamp is 0 or less.
     */
    public long lastPresentationUs;

    /**
     * Returning false aborts the start, which is then reported with error 0 and an empty message.
     */
    public abstract boolean configureCodec(MediaCodec mc);

    public final void drainOutput() {
        if (this.codec == null) {
            return;
        }
        ByteBuffer[] outputBuffers = this.codec.getOutputBuffers();
        while (true) {
            // Waits up to 5000 microseconds for an output buffer.
            int bufferIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, 5000L);
            if (bufferIndex >= 0) {
                MediaFormat outMediaFormat = this.codec.getOutputFormat();
                this.outputFrame.format = outMediaFormat;
                this.outputFrame.streamType = Frame.StreamType.VIDEO;
                this.outputFrame.flags2 = 0;
                ByteBuffer buffer = outputBuffers[bufferIndex];
                // Narrows the buffer view to the encoded bytes before outputFrame reads them.
                buffer.position(this.bufferInfo.offset).limit(this.bufferInfo.offset + this.bufferInfo.size);
                if (this.bufferInfo.size <= 0) {
                    StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    int unused = this.bufferInfo.size;
                }
                // Only one flag is recorded per buffer, checked in this order: key frame (1), end
                // of stream (4), codec config (2).
                if ((this.bufferInfo.flags & 1) != 0) {
                    this.outputFrame.setFlag(1, true);
                } else if ((this.bufferInfo.flags & 4) != 0) {
                    this.outputFrame.setFlag(4, true);
                } else if ((this.bufferInfo.flags & 2) != 0) {
                    this.outputFrame.setFlag(2, true);
                }
                this.outputFrame.readFrom(buffer);
                this.codec.releaseOutputBuffer(bufferIndex, false);
                // Microseconds become nanoseconds, so 33,333 gives 33,333,000. A buffer stamped 0
                // or less takes the largest value seen; for example, config data at 0 after a
                // frame at 33,333,000 is stamped 33,333,000.
                long timestamp = this.bufferInfo.presentationTimeUs * 1000;
                this.lastPresentationUs = Math.max(timestamp, this.lastPresentationUs);
                if (timestamp <= 0) {
                    timestamp = this.lastPresentationUs;
                }
                this.outputFrame.timestamp = timestamp;
                notifyFrameListeners(this.outputFrame);
                if (!this.keepDraining) {
                    return;
                }
            } else if (bufferIndex == -1) {
                StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                toString();
                return;
            } else if (bufferIndex == -2) {
                StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                toString();
                if (!this.keepDraining) {
                    return;
                }
            } else {
                StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                toString();
                return;
            }
        }
    }

    public MediaCodecEncoder(int capacity) {
        super(capacity);
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void onStart() {
        boolean started = true;
        // How far the start got; decides the error code reported on failure
        int stage = 0;
        int error = 0;
        String msg = "";
        try {
            this.codec = MediaCodec.createByCodecName(this.codecName);
            stage = 1;
            if (!configureCodec(this.codec)) {
                started = false;
            } else {
                stage = 2;
                this.codec.start();
                stage = 3;
                this.lastTimestamp.set(0L);
                this.stopRequested.set(false);
                if (this.keepDraining) {
                    this.drainThread = new PriorityThread(this.drainRunnable, StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    this.drainThread.setThreadPriority(0);
                    this.drainThread.start();
                }
            }
        } catch (Exception e) {
            // A failure before stage 3 marks the start as failed, and the codec is released either
            // way. The error codes are: not created 1, created but not configured 2, later 3.
            if (stage < 3) {
                started = false;
            }
            if (this.codec != null) {
                try {
                    this.codec.release();
                } catch (Exception releaseError) {
                }
            }
            this.codec = null;
            msg = e.getMessage();
            if (stage == 0) {
                error = 1;
            } else if (stage == 1) {
                error = 2;
            } else {
                error = 3;
            }
        }
        if (started) {
            super.onStart();
        } else {
            onStartFailed(error, msg);
        }
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public void onStop() {
        StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(this.codec);
        StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        toString();
        StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(this.drainThread);
        StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        toString();
        if (this.codec != null) {
            try {
                if (this.drainThread != null) {
                    this.stopRequested.set(true);
                    // The drain thread is asked to stop and given up to one second before the
                    // codec is stopped; exceptions from either step are ignored.
                    this.drainThread.join(1000L);
                    this.drainThread = null;
                }
                this.codec.stop();
            } catch (Exception e) {
            }
            try {
                this.codec.release();
            } catch (Exception e) {
            }
        }
        this.codec = null;
        // Reset so a restarted encoder does not fall back on timestamps from the previous run.
        this.lastPresentationUs = 0L;
        super.onStop();
    }

    @Override // com.obleno.recordlib.service.model.processor.BaseProcessor
    public final void processFrame(FrameData frame) {
        if (frame == null) {
            return;
        }
        if (isWorking() && frame.streamType == Frame.StreamType.VIDEO) {
            MediaCodecEncoder encoder = (VideoSurfaceEncoder) this;
            // Flags value 4 on a video frame marks the end of input, and signalEndOfInputStream is
            // how surface input tells the codec.
            if (frame.flags == 4) {
                StringResolver.resolve(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                encoder.codec.signalEndOfInputStream();
            }
            // Without a drain thread, output is pulled here once per video frame, at most one
            // buffer per call.
            if (!this.keepDraining) {
                drainOutput();
            }
        }
    }
}
