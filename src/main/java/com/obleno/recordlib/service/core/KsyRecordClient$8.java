/*
 * Frame listener that hands MediaFrame audio to the encoded-audio listener through the client's
 * shared pcmBuffer. Null frames and other frame types are ignored.
 */
package com.obleno.recordlib.service.core;

import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

import app.media.frame.MediaFrame;

import java.nio.ByteBuffer;

class KsyRecordClient$8 implements Frame.Listener {
    final KsyRecordClient this$0;

    public KsyRecordClient$8(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onNewFrame(FrameData frameData) {
        if (frameData == null) {
            return;
        }
        // pcmLock also guards KsyRecordClient$9's use of pcmBuffer, so the two listeners never
        // fill the buffer at the same time.
        synchronized (this.this$0.pcmLock) {
            if (frameData instanceof MediaFrame) {
                if (this.this$0.audioEncodedListener != null) {
                    MediaFrame audioParamFrame = (MediaFrame) frameData;
                    int size = audioParamFrame.length;
                    // The buffer only grows: one whose capacity is already at least size is
                    // reused, so capacity 4096 with a 1024-byte frame stays 4096.
                    if (this.this$0.pcmBuffer == null || this.this$0.pcmBuffer.capacity() < size) {
                        this.this$0.pcmBuffer = ByteBuffer.allocate(size);
                    }
                    this.this$0.pcmBuffer.clear();
                    // After put, the position is size; rewind moves it back to 0 and limit(size)
                    // exposes exactly the frame's bytes. The listener must copy them before the
                    // next frame reuses the buffer.
                    this.this$0.pcmBuffer.put(audioParamFrame.data, 0, size).rewind().limit(size);
                    this.this$0.audioEncodedListener.onAudioEncodedDataOutput(audioParamFrame.format, this.this$0.pcmBuffer);
                }
            }
        }
    }
};
