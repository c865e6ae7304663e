/*
 * Reader loop for one MicRecordState. It reports begin to the listener, then reads the AudioRecord
 * into the shared direct buffer and passes each non-empty read to the listener. It stops when the
 * recorder is missing, uninitialized or no longer recording, when the listener is cleared, or when
 * a read fails, and reports end with the last read result.
 */
package com.zaltemex.manager.recorder;

import android.media.AudioRecord;

import com.app.appmultilibrary.audio.APPVoiceChanger;

import java.nio.Buffer;

class AICallMicRecorder$1 implements Runnable {
    public AICallMicRecorder$1(MicRecordState micRecordState) {
        record = micRecordState;
    }

    final MicRecordState record;

    @Override
    public void run() {
        AICallMicRecorder$MicRecordDataListener callback = null != record.dataListener ? record.dataListener : null;
        boolean error = false;
        int readOffset = 0;

        if (null != callback) {
            callback.onMicRecordBegin(record);
        }

        do {
            AudioRecord audioRecord = record.audioRecord;
            if (null == audioRecord || AudioRecord.STATE_INITIALIZED != audioRecord.getState()) {
                break;
            }

            if (AudioRecord.RECORDSTATE_RECORDING != audioRecord.getRecordingState()) {
                break;
            }

            // The listener is read again on each pass, so clearing dataListener from another
            // thread stops the loop.
            callback = null != record.dataListener ? record.dataListener : null;
            if (null == callback) {
                break;
            }

            ((Buffer) record.buffer).clear();
            // This read blocks until data arrives and returns the byte count, or a negative error
            // code.
            readOffset = audioRecord.read(record.buffer, record.buffer.capacity());
            if (readOffset < 0) {
                // A negative code is moved down by 1000 before it reaches onMicRecordEnd, so -3
                // becomes -1003.
                readOffset -= 1000;
                break;
            }

            if (0 == readOffset) {
                // In a do-while, continue goes to the condition. error is never set, so a
                // zero-byte read just loops back to the checks.
                continue;
            }

            if (0 != record.timestamp){
                APPVoiceChanger.writeBufferToWavFile(record.timestamp, record.buffer, 0, readOffset);
            }

            callback.onMicRecordBuffer(record, record.buffer, readOffset);
            readOffset = 0;
        }while (!error);
        callback = record.dataListener;
        if (null != callback) {
            callback.onMicRecordEnd(record, readOffset);
        }
    }



}
