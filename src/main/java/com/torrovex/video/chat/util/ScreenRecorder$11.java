/*
 * Adapts the record client's PCM audio listener to the outer ScreenRecorder, passing each
 * callback's source, count and buffer unchanged to the recorder's own onAudioDataOutput.
 */
package com.torrovex.video.chat.util;

import com.obleno.recordlib.service.core.KsyRecordClient$OnAudioPCMDataOutputListener;

import java.nio.ByteBuffer;

class ScreenRecorder$11 implements KsyRecordClient$OnAudioPCMDataOutputListener {
    final ScreenRecorder this$0;

    public ScreenRecorder$11(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAudioDataOutput(int audioSource, int totalSent, ByteBuffer byteBuffer) {
        this.this$0.onAudioDataOutput(audioSource, totalSent, byteBuffer);
    }
}
