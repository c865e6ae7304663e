/*
 * Receives raw PCM audio; KsyRecordClient$9 passes the bit depth, the sample rate, then the
 * buffer.
 */
package com.obleno.recordlib.service.core;

import java.nio.ByteBuffer;

public interface KsyRecordClient$OnAudioPCMDataOutputListener {
    void onAudioDataOutput(int i, int i2, ByteBuffer byteBuffer);
}
