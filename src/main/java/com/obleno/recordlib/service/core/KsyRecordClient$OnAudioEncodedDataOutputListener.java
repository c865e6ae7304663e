/*
 * Receives encoded audio with its MediaFormat; KsyRecordClient$8 passes a buffer at position 0
 * with its limit at the frame size.
 */
package com.obleno.recordlib.service.core;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface KsyRecordClient$OnAudioEncodedDataOutputListener {
    void onAudioEncodedDataOutput(MediaFormat mediaFormat, ByteBuffer byteBuffer);
}
