/*
 * Capture loop for microphone audio. It sizes and creates an AudioRecord from the processor's
 * sample rate, channel setting and format, starts it, then reads chunks while the processor is
 * working. Each chunk becomes an audio FrameData passed to the processor's listeners. During
 * suspension it sends one empty frame with timestamp -1 and polls every 80 ms. At the end it stops
 * the recorder and releases it. The processor's bufferSize, audioRecord, lastPts and paramFrame
 * are shared state written here.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.FrameData;

import crypto.FogCipherProvider;
import app.AppContext;

/**
 * 音频采集线程
 */
class AudioRecordRunnable implements Runnable {

    final AudioRecordProcessor processor;

    public AudioRecordRunnable(AudioRecordProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        final AudioRecordProcessor processor = this.processor;
        try {
            // The minimum buffer size is also used as the size of every read.
            processor.bufferSize = AudioRecord.getMinBufferSize(processor.sampleRate, processor.channelCount, processor.audioFormat);
            // An uninitialized recorder is released and nulled, so the check below ends the
            // thread.
            if ((processor.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, processor.sampleRate, processor.channelCount, processor.audioFormat, processor.bufferSize)).getState() == AudioRecord.STATE_UNINITIALIZED) {
                LogHelper.logError("", FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                AppContext.report(400, 1, FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                processor.audioRecord.release();
                processor.audioRecord = null;
            } else {
                processor.audioRecord.startRecording();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // An invalid audio setup makes the AudioRecord constructor throw
            // IllegalArgumentException, which is reported as error 3.
            processor.onError(null, 3, 0);
        }
        if (processor.audioRecord == null) {
            return;
        }
        processor.lastPts = System.nanoTime();

        byte[] raw = new byte[processor.bufferSize];
        // 暂停时只发送一次停止帧，恢复读取后重置
        boolean suspended = false;

        while (processor.isWorking()) {
            // Reads continue even while suspended, so audio captured during a pause is read and
            // dropped.
            final int readLength = processor.audioRecord.read(raw, 0, processor.bufferSize);
            if (processor.isSuspending()) {
                if (!suspended) {
                    // paramFrame is one shared FrameData reused for every notification, so
                    // listeners must copy out anything they keep before the next read overwrites
                    // it.
                    FrameData frameData = processor.paramFrame;
                    frameData.data = null;
                    frameData.length = 0;
                    frameData.length = 0;
                    frameData.timestamp = -1L;
                    processor.notifyFrameListeners(frameData);
                    FogCipherProvider.decryptPair(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    suspended = true;
                }
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            long __currentAudioTimestamp = processor.lastPts;
            // Negative read results are error codes and are skipped; a zero-length read still
            // sends an empty frame.
            if (readLength >= 0) {
                // Copies into an exact-length array so the frame's data matches readLength while
                // raw is reused.
                byte[] segment = new byte[readLength];
                System.arraycopy(raw, 0, segment, 0, readLength);
                FrameData frameData = processor.paramFrame;
                frameData.data = segment;
                frameData.length = readLength;
                frameData.timestamp = System.nanoTime();
                frameData.streamType = Frame.StreamType.AUDIO;
                processor.notifyFrameListeners(frameData);
            }
            // Cleared after a normal read so the next pause sends a new stop frame.
            suspended = false;
        }

        try {
            processor.audioRecord.stop();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            processor.onError(null, 3, 0);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            processor.onError(null, 3, 0);
        } finally {
            // Release and nulling run in finally so the recorder is freed even when stop throws.
            processor.audioRecord.release();
            processor.audioRecord = null;
        }
    }
}
