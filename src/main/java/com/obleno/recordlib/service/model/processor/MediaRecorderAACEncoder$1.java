/*
 * Records audio from the default source with MediaRecorder as AAC in ADTS framing into the write
 * end of a pipe, then reads the read end frame by frame on the thread that runs it. Each frame
 * that readAdtsFrame reports is stamped with a time of timeOffset plus frameNumber times
 * frameDurationNs and passed through the shared frameSink to onNewFrame. The loop runs while the
 * encoder reports working. If output falls more than two seconds behind the clock, the recorder is
 * released, the encoder's readerTask is started on a new thread and an event with code 104 is
 * posted.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;

import app.AppGlobals;
import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import app.crypto6.StringFogDecryptor;

import java.io.FileInputStream;
import java.io.IOException;

class MediaRecorderAACEncoder$1 implements Runnable {

    /**
     * Outer encoder whose recorder, pipes, frameSink and timing fields this task reads and writes;
     * no state of its own is kept here.
     */
    final MediaRecorderAACEncoder encoder;

    public MediaRecorderAACEncoder$1(MediaRecorderAACEncoder encoder) {
        this.encoder = encoder;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean error = false;
        String errorMsg = "";
        int defaultFlag = MediaRecorderAACEncoder.DEFAULT_VALUE;
        this.encoder.recorder = new MediaRecorder();
        // The encoder is its own error and info listener, so MediaRecorder callbacks go straight
        // to it.
        this.encoder.recorder.setOnErrorListener(this.encoder);
        this.encoder.recorder.setOnInfoListener(this.encoder);
        this.encoder.recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        this.encoder.recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        this.encoder.recorder.setAudioChannels(this.encoder.channelCount);
        this.encoder.recorder.setAudioSamplingRate(this.encoder.sampleRate);
        this.encoder.recorder.setAudioEncodingBitRate(this.encoder.bitRate);
        // MediaRecorder needs the source set before the output format and the format before the
        // encoder; setOutputFile and prepare must come after.
        this.encoder.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Bytes of one 1024-sample AAC frame at the configured bit rate, times two
        int frameSizeBytes = Math.round(this.encoder.bitRate * 1024.0f / this.encoder.sampleRate / 8.0f) * 2;
        // Example: at 64000 bit/s and 44100 Hz, 64000*1024/44100/8 is about 185.76, rounded to
        // 186, times two gives 372 bytes.
        this.encoder.frameSink.ensureCapacity(frameSizeBytes);
        MediaRecorderAACEncoder aacAudioProgressor = this.encoder;
        try {
            // Index 1 is the write end given to the recorder and index 0 the read end read below,
            // so no file is written.
            aacAudioProgressor.pipes = ParcelFileDescriptor.createPipe();
            this.encoder.recorder.setOutputFile(this.encoder.pipes[1].getFileDescriptor());
            this.encoder.recorder.prepare();
            this.encoder.recorder.start();
        } catch (Exception e) {
            error = true;
            errorMsg = e.getMessage();
        }
        // A failure in pipe creation, prepare or start is reported with code 1 and the exception
        // message, which may be null.
        if (error) {
            Processor$InfoListener listener = this.encoder.mInfoListener;
            if (listener != null) {
                listener.onProcessorError(1, errorMsg);
            }
            if (this.encoder.recorder != null) {
                try {
                    // Listeners are detached before release so no callbacks arrive while tearing
                    // down; errors from release are ignored.
                    this.encoder.recorder.setOnErrorListener(null);
                    this.encoder.recorder.setOnInfoListener(null);
                    this.encoder.recorder.release();
                } catch (Exception ignored) {
                }
                this.encoder.recorder = null;
            }
        }
        // A null recorder here means setup failed, so the thread ends without reading.
        if (this.encoder.recorder == null) {
            return;
        }
        FileInputStream fis = new FileInputStream(this.encoder.pipes[0].getFileDescriptor());

        boolean isStop = false;
        // timeOffset, in nanoseconds, is the base of every frame timestamp; startTimeInMs is the
        // same instant in milliseconds.
        this.encoder.timeOffset = System.nanoTime();
        long startTimeInMs = this.encoder.timeOffset / 1000000;
        long frameNumber = 0;
        long nextFrameTimestampNs = 0;
        this.encoder.frameDurationNs = 0.0d;
        while (!isStop && this.encoder.isWorking()) {
            try {
                if (MediaRecorderAACEncoder.readAdtsFrame(this.encoder, fis)) {
                    // Timestamps follow the frame count, not the clock: with 23.2 ms frames, frame
                    // 100 gets timeOffset plus 2.32 s.
                    nextFrameTimestampNs = this.encoder.timeOffset + ((long) (this.encoder.frameDurationNs * frameNumber));
                    long timeInMs = nextFrameTimestampNs / 1000000;
                    if (frameNumber == 0) {
                        RecordLog.logInfo(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (timeInMs - startTimeInMs));
                    }
                    // Every 100 frames, stop when output lags real time by more than two seconds
                    if (frameNumber % 100 == 0 && System.nanoTime() / 1000000 - timeInMs > 2000) {
                        isStop = true;
                    } else {
                        if (frameNumber % 1000 == 0) {
                            RecordLog.logInfo(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (timeInMs - startTimeInMs) + StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (timeInMs - (System.nanoTime() / 1000000)) + StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + (((int) this.encoder.frameDurationNs) / 1000000));
                        }
                        frameNumber++;
                        // One frameSink object is reused for every frame, so its fields are set
                        // again before each onNewFrame.
                        this.encoder.frameSink.streamType = Frame.StreamType.AUDIO;
                        this.encoder.frameSink.flags2 = 0;
                        this.encoder.frameSink.timestamp = nextFrameTimestampNs;
                        this.encoder.frameSink.format = this.encoder.audioFormat;
                        this.encoder.onNewFrame(this.encoder.frameSink);
                    }
                }
            } catch (IOException e) {
                // A read error is printed and the loop goes on while the encoder is working.
                e.printStackTrace();
            }
        }
        // Runs on both the normal and the lag exit.
        this.encoder.recorder.reset();
        this.encoder.recorder.release();
        // Only after the lag stop is readerTask started on a new PriorityThread of priority 0,
        // kept in readerThread.
        if (isStop) {
            (this.encoder.readerThread = new PriorityThread(this.encoder.readerTask,
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                    .setThreadPriority(0);
            this.encoder.readerThread.start();
            AppGlobals.postEvent(104, 0, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            RecordLog.logInfo(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
