/*
 * Callbacks from the microphone reader thread, each with an empty default so a listener overrides
 * only what it needs.
 */
package com.zaltemex.manager.recorder;

import java.nio.ByteBuffer;

public interface AICallMicRecorder$MicRecordDataListener {
    default void onMicRecordBegin(MicRecordState record) {}
    default void onMicRecordEnd(MicRecordState record, int result) {}
    default void onMicRecordBuffer(MicRecordState record, ByteBuffer buffer, int readSize) {}
}
