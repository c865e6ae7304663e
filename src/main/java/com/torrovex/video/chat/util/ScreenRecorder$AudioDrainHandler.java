/*
 * Runs on the recorder's audio looper and moves audio into the shared MediaMuxer. Message 4
 * carries raw 16-bit PCM: the PCM is queued into audioEncoder with a running timestamp, then
 * encoder output is drained until none is ready. Message 5 carries an already encoded frame in
 * ScreenRecorder$AudioData, which is written directly under a track built from
 * recorder.audioFormat. Both paths add the audio track under recorder.lock and call startMuxer
 * once a track index exists. Failures in the encoder path post a runnable to videoHandler, stop
 * audio recording and call onRecordFailed.
 */
package com.torrovex.video.chat.util;

import com.app.StringPairs;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.app.beam.data.BeamDataUtils;
import com.app.livesdk.StringDecoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.AppGlobals;

class ScreenRecorder$AudioDrainHandler extends Handler {
    /**
     * Every field read or written here belongs to this recorder; the handler keeps no state of its
     * own.
     */
    final ScreenRecorder recorder;

    public ScreenRecorder$AudioDrainHandler(ScreenRecorder screenRecorder, Looper looper) {
        super(looper);
        this.recorder = screenRecorder;
    }

    @Override
    public void handleMessage(Message msg) {
        ByteBuffer buffer;
        int pcmPlayLength;
        ByteBuffer buf;
        switch (msg.what) {
            case 4:
                // A PCM message is ignored when the muxer or encoder is null or the message has no
                // buffer. Every branch of this case returns, so it never falls through into case
                // 5.
                if (recorder.muxer != null && recorder.audioEncoder != null && (buffer = (ByteBuffer) msg.obj) != null) {
                    // num is the remaining byte count, read before put() moves the source buffer's
                    // position to its limit.
                    int num = buffer.limit() - buffer.position();
                    try {
                        ByteBuffer[] inputBuffers = recorder.audioEncoder.getInputBuffers();
                        // A timeout of -1 blocks until the encoder frees an input buffer, so this
                        // thread waits rather than dropping PCM.
                        int inputBufferIndex = recorder.audioEncoder.dequeueInputBuffer(-1);
                        if (inputBufferIndex >= 0) {
                            ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
                            ((Buffer) inputBuffer).clear();
                            inputBuffer.put(buffer);
                            // The chunk is stamped with the running timestamp before the timestamp
                            // is advanced below, so each chunk carries the time at which it
                            // starts.
                            recorder.audioEncoder.queueInputBuffer(inputBufferIndex, 0, num, recorder.baseTimeNanos, 0);
                        }
                    } catch (IllegalStateException | MediaCodec.CryptoException e) {
                        e.printStackTrace();
                        // An encoder in the wrong state aborts this message before the timestamp
                        // is advanced and before any output is drained.
                        com.ralviria.recordlib.service.util.RecordLog.logTagged(ScreenRecorder.logTag, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + e.getMessage());
                        return;
                    }
                    // advance the input timestamp by the duration of this 16-bit PCM chunk, in microseconds
                    float sampleCount = num / (recorder.audioChannels * 2.0f);
                    ScreenRecorder screenRecorder = recorder;
                    // Example: 4096 bytes in stereo give 4096 / 4 = 1024 samples, and at 44100 Hz
                    // that adds 1024 / 44100 * 1000000, about 23219, to the timestamp.
                    screenRecorder.baseTimeNanos = (long) (((sampleCount / recorder.audioSampleRate) * 1000000.0f) + screenRecorder.baseTimeNanos);
                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    while (true) {
                        try {
                            // A zero timeout polls without waiting. An exception is treated like
                            // -1 (MediaCodec.INFO_TRY_AGAIN_LATER), which ends the drain until the
                            // next PCM message.
                            pcmPlayLength = recorder.audioEncoder.dequeueOutputBuffer(recorder.audioBufferInfo, 0);
                        } catch (Exception e) {
                            pcmPlayLength = -1;
                        }
                        if (pcmPlayLength == -1) {
                            return;
                        }
                        // -2 is MediaCodec.INFO_OUTPUT_FORMAT_CHANGED. A format change after the
                        // audio track already has an index is treated as a recording failure
                        // rather than adding another track.
                        if (pcmPlayLength == -2) {
                            if (recorder.audioTrackIndex >= 0) {
                                BeamDataUtils.logResolvedError("", "", StringPairs.pair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""));
                                recorder.videoHandler.post(new ScreenRecorder$7(recorder));
                                recorder.stopAudioRecording();
                                recorder.recordCallback.onRecordFailed();
                                return;
                            }
                            // The track is added under recorder.lock so the add is serialised with
                            // other code holding that lock. A muxer that is already null ends this
                            // message.
                            synchronized (recorder.lock) {
                                MediaMuxer muxer = recorder.muxer;
                                if (muxer == null) {
                                    return;
                                }
                                recorder.audioTrackIndex = muxer.addTrack(recorder.audioEncoder.getOutputFormat());
                                recorder.audioTrackAdded = true;
                                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                            }
                            // startMuxer is only called here when addTrack returned a non-negative
                            // index.
                            if (recorder.audioTrackIndex >= 0) {
                                recorder.startMuxer();
                            }
                        } else if (pcmPlayLength >= 0) {
                            try {
                                buf = recorder.audioEncoder.getOutputBuffer(pcmPlayLength);
                            } catch (Exception e) {
                                e.printStackTrace();
                                buf = null;
                            }
                            // A missing output buffer is handled like a repeated format change:
                            // the recorder is stopped and the callback is told the recording
                            // failed, and this path returns before that buffer index is released.
                            if (buf == null) {
                                StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + pcmPlayLength);
                                recorder.videoHandler.post(new ScreenRecorder$8(recorder));
                                recorder.stopAudioRecording();
                                recorder.recordCallback.onRecordFailed();
                                return;
                            } else {
                                // Flag 2 is MediaCodec.BUFFER_FLAG_CODEC_CONFIG. Setting size to 0
                                // keeps codec configuration data out of the sample stream, since
                                // the track was created from the encoder's output format.
                                if ((recorder.audioBufferInfo.flags & 2) != 0) {
                                    recorder.audioBufferInfo.size = 0;
                                }
                                // Samples are written only once the muxer has started. Earlier
                                // output, like zero-size buffers, is still released below but
                                // never reaches the file.
                                if (recorder.audioBufferInfo.size != 0 && recorder.muxerStarted) {
                                    // audioTimestamp keeps the latest presentation time seen, in
                                    // milliseconds. The check after max() is true only for a frame
                                    // that is earlier than a previous one: a previous 2000 against
                                    // this 1990 keeps 2000, and the check holds.
                                    long presentationTimeUs = recorder.audioBufferInfo.presentationTimeUs / 1000;
                                    recorder.audioTimestamp = Math.max(presentationTimeUs, recorder.audioTimestamp);
                                    if (presentationTimeUs < recorder.audioTimestamp) {
                                        StringDecoder.decode(StringPairs.pair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    }
                                    ((Buffer) buf).position(recorder.audioBufferInfo.offset);
                                    ((Buffer) buf).limit(recorder.audioBufferInfo.offset + recorder.audioBufferInfo.size);
                                    try {
                                        // Position and limit are set to the BufferInfo window
                                        // first, since writeSampleData reads size bytes starting
                                        // at offset. A write failure is logged and the frame
                                        // skipped without stopping the drain.
                                        recorder.muxer.writeSampleData(recorder.audioTrackIndex, buf, recorder.audioBufferInfo);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                        e.getMessage();
                                    }
                                    // audioEosWritten is set after every write attempt, including
                                    // one that threw.
                                    recorder.audioEosWritten = true;
                                    StringDecoder.decode(StringPairs.pair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    int frameSize = recorder.audioBufferInfo.size;
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    long frameTimestampUs = recorder.audioBufferInfo.presentationTimeUs;
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    SystemClock.elapsedRealtime();
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    System.currentTimeMillis();
                                    StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                                    int frameFlags = recorder.audioBufferInfo.flags;
                                }
                                try {
                                    // Each non-null output buffer is handed back here, whether it
                                    // was written or not. false means it is not rendered to a
                                    // surface.
                                    recorder.audioEncoder.releaseOutputBuffer(pcmPlayLength, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    String tag = ScreenRecorder.logTag;
                                    com.ralviria.recordlib.service.util.RecordLog.logTagged(tag, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + e.getMessage());
                                }
                                // Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM, which ends the
                                // drain; otherwise the loop keeps pulling output until -1.
                                if ((recorder.audioBufferInfo.flags & 4) == 0) {
                                    continue;
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    return;
                }
            case 5:
                // Message 5 expects a ScreenRecorder$AudioData whose mAudioFrame already holds
                // encoded audio; this path bypasses audioEncoder entirely.
                ScreenRecorder$AudioData audioData = (ScreenRecorder$AudioData) msg.obj;
                synchronized (recorder.lock) {
                    MediaMuxer muxer = recorder.muxer;
                    // audioTrackAdded guards against adding the track twice, whether the track was
                    // first added here or by the encoder path in message 4.
                    if (muxer != null && !recorder.audioTrackAdded) {
                        recorder.audioTrackIndex = muxer.addTrack(recorder.audioFormat);
                        recorder.audioTrackAdded = true;
                        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    }
                }
                // muxerStarted keeps this path from calling startMuxer a second time once the
                // muxer is running.
                if (recorder.audioTrackIndex >= 0 && !recorder.muxerStarted) {
                    recorder.startMuxer();
                }
                if (recorder.muxerStarted) {
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    // The timestamp is the time elapsed since recordStartNanos, converted from
                    // nanoseconds to microseconds; for example, 1500000000 ns gives 1500000 us.
                    bufferInfo.presentationTimeUs = (SystemClock.elapsedRealtimeNanos() - recorder.recordStartNanos) / 1000;
                    bufferInfo.offset = 0;
                    // offset is 0 and size is the frame's limit, so the buffer from index 0 up to
                    // its limit is written.
                    bufferInfo.size = audioData.mAudioFrame.limit();
                    bufferInfo.flags = 0;
                    StringDecoder.decode(StringPairs.pair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    int trackIndex = recorder.audioTrackIndex;
                    try {
                        recorder.muxer.writeSampleData(trackIndex, audioData.mAudioFrame, bufferInfo);
                        recorder.audioEosWritten = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed write is posted as an app event with the recorder's error type
                        // and code, and recording is not stopped.
                        AppGlobals.postEvent(ScreenRecorder.ERROR_EVENT_TYPE, ScreenRecorder.ERROR_EVENT_CODE, e.getMessage());
                    }
                    StringDecoder.decode(StringPairs.pair("", "",
                            StringPairs.pair("", "",
                                    StringPairs.pair("", "",
                                            StringPairs.pair("", "",
                                                    com.app.live.StringDecryptor.decrypt("", ""),
                                                    "", ""),
                                            "", ""),
                                    "", ""),
                            "", ""),
                            com.app.live.StringDecryptor.decrypt("", ""));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
