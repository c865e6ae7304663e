/*
 * Frame listener that delivers raw PCM audio to the PCM output listener through the client's
 * shared pcmBuffer. Only AudioParamFrames whose channelCount is 16 pass, and each one is stored as
 * the client's audioFormat even when no listener is set.
 */
package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

import app.media.frame.AudioParamFrame;

import java.nio.ByteBuffer;

class KsyRecordClient$9 implements Frame.Listener {
    final KsyRecordClient this$0;

    public KsyRecordClient$9(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onNewFrame(FrameData frameData) {
        if (frameData != null && (frameData instanceof AudioParamFrame)) {
            AudioParamFrame audioParamFrame = (AudioParamFrame) frameData;
            if (audioParamFrame.channelCount != 16) {
                return;
            }
            // audioFormat is stored outside pcmLock and before the listener and data checks, so it
            // changes even for frames that are never delivered.
            this.this$0.audioFormat = audioParamFrame;
            synchronized (this.this$0.pcmLock) {
                if (this.this$0.pcmOutputListener != null) {
                    int size = audioParamFrame.length;
                    // Frames with null or empty data are skipped. size comes from length, not
                    // data.length, so length must not exceed the array or put throws.
                    if (audioParamFrame.data == null) {
                        return;
                    }
                    if (audioParamFrame.data.length > 0) {
                        // This uses the same grow-only reuse as KsyRecordClient$8, so the buffer
                        // ends up holding the largest frame either listener has seen.
                        if (this.this$0.pcmBuffer == null || this.this$0.pcmBuffer.capacity() < size) {
                            this.this$0.pcmBuffer = ByteBuffer.allocate(size);
                        }
                        this.this$0.pcmBuffer.clear();
                        this.this$0.pcmBuffer.put(audioParamFrame.data, 0, size).rewind().limit(size);
                        // bitDepth and sampleRate fill the listener's two int arguments, in that
                        // order.
                        this.this$0.pcmOutputListener.onAudioDataOutput(audioParamFrame.bitDepth, audioParamFrame.sampleRate, this.this$0.pcmBuffer);
                    }
                }
            }
        }
    }
};
