/*
 * Drains encoded video from the recorder's MediaCodec encoder into the shared MediaMuxer, on the
 * video handler's thread. Each run polls the encoder in a loop. A format change adds the video
 * track and starts the muxer, data buffers are retimed and written, and an empty poll ends the
 * loop. Unless a failure path returns early, the run posts drainVideoTask again 10 ms later, so
 * draining goes on as a polling chain. Track setup runs under the recorder's lock. Fatal errors
 * post a UI task, release capture and call onRecordFailed.
 */
package com.torrovex.video.chat.util;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.SystemClock;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.RecordLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;

class ScreenRecorder$1 implements Runnable {
    final ScreenRecorder this$0;

    public ScreenRecorder$1(ScreenRecorder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // With no encoder there is nothing to drain, and returning here also ends the rescheduling
        // chain.
        if (this.this$0.videoEncoder == null) {
            RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }
        while (true) {
            int outputBufferIndex;
            try {
                // A zero timeout makes the poll non-blocking, so one run never stalls the handler
                // thread; an exception ends the loop but still reaches the 10 ms repost below.
                outputBufferIndex = this.this$0.videoEncoder.dequeueOutputBuffer(this.this$0.videoBufferInfo, 0L);
            } catch (Exception e) {
                RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                break;
            }
            // -1 is MediaCodec.INFO_TRY_AGAIN_LATER: the encoder has no output ready yet.
            if (outputBufferIndex == -1) {
                // No output available yet; count idle polls while the track is not added
                if (!this.this$0.videoTrackAdded) {
                    // pendingDrainCount grows only while no track is added; with the modulo test a
                    // log entry is written on every tenth idle poll, such as counts 10, 20 and 30.
                    int i = this.this$0.pendingDrainCount + 1;
                    this.this$0.pendingDrainCount = i;
                    if (this.this$0.stopping && this.this$0.state == 1) {
                        if (i % 10 == 0) {
                            RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
                        }
                        // This adds a drain 50 ms out on top of the 10 ms one posted after the
                        // loop breaks.
                        this.this$0.videoHandler.postDelayed(this.this$0.drainVideoTask, 50L);
                    } else if (i % 10 == 0) {
                        RecordLog.log(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""), StringDecoder.decode("", ""));
                    }
                }
                break;
            } else if (outputBufferIndex == -2) {
                RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (this.this$0.videoTrackIndex >= 0) {
                    BeamDataUtils.logResolvedError("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecoder.decode("", ""), "", ""));
                    this.this$0.uiHandler.post(new ScreenRecorder$5(this.this$0));
                    this.this$0.releaseCapture();
                    this.this$0.recordCallback.onRecordFailed();
                    return;
                }
                int trackIndex;
                // A null muxer under the lock means recording was torn down, so the run returns
                // without reposting.
                synchronized (this.this$0.lock) {
                    MediaMuxer muxer = this.this$0.muxer;
                    if (muxer == null) {
                        return;
                    }
                    this.this$0.videoTrackIndex = muxer.addTrack(this.this$0.videoEncoder.getOutputFormat());
                    this.this$0.videoTrackAdded = true;
                    RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    trackIndex = this.this$0.videoTrackIndex;
                }
                // The index is copied inside the lock so that startMuxer runs outside it.
                if (trackIndex >= 0) {
                    this.this$0.startMuxer();
                }
            } else if (outputBufferIndex >= 0) {
                ByteBuffer encodedData = null;
                try {
                    // A throw here leaves encodedData null, which takes the same failure path as a
                    // missing buffer.
                    encodedData = this.this$0.videoEncoder.getOutputBuffer(outputBufferIndex);
                } catch (Exception e) {
                    // a failed lookup is handled as a missing buffer below
                }
                if (encodedData == null) {
                    RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + outputBufferIndex);
                    this.this$0.uiHandler.post(new ScreenRecorder$6(this.this$0));
                    this.this$0.releaseCapture();
                    this.this$0.recordCallback.onRecordFailed();
                    return;
                }
                MediaCodec.BufferInfo bufferInfo = this.this$0.videoBufferInfo;
                // Flag 2 is BUFFER_FLAG_CODEC_CONFIG; that data already reaches the muxer through
                // the track format, so a zero size skips the write but the buffer is still
                // released.
                if ((bufferInfo.flags & 2) != 0) {
                    bufferInfo.size = 0;
                }
                // Until the muxer has started, data buffers are released without being written.
                if (bufferInfo.size != 0 && this.this$0.muxerStarted) {
                    if (!this.this$0.videoEosWritten) {
                        SystemClock.elapsedRealtimeNanos();
                    }
                    ((Buffer) encodedData).position(this.this$0.videoBufferInfo.offset);
                    ((Buffer) encodedData).limit(this.this$0.videoBufferInfo.offset + this.this$0.videoBufferInfo.size);
                    // Timestamps come from elapsed time since recordStartNanos, not from the
                    // encoder; for example 2,500,000,000 ns elapsed gives a presentationTimeUs of
                    // 2,500,000.
                    long presentationTimeNanos = SystemClock.elapsedRealtimeNanos() - this.this$0.recordStartNanos;
                    this.this$0.videoBufferInfo.presentationTimeUs = presentationTimeNanos / 1000L;
                    try {
                        RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        this.this$0.muxer.writeSampleData(this.this$0.videoTrackIndex, encodedData, this.this$0.videoBufferInfo);
                        RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        int size = this.this$0.videoBufferInfo.size;
                        RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        long presentationTimeUs = this.this$0.videoBufferInfo.presentationTimeUs;
                        RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        SystemClock.elapsedRealtime();
                        RecordLog.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        System.currentTimeMillis();
                        this.this$0.videoEosWritten = true;
                    } catch (Exception e) {
                        // A failed write only prints the stack trace, and draining goes on.
                        e.printStackTrace();
                    }
                }
                try {
                    // Every dequeued index must go back to the codec, written or not, or the
                    // encoder runs out of output buffers.
                    this.this$0.videoEncoder.releaseOutputBuffer(outputBufferIndex, false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Flag 4 is BUFFER_FLAG_END_OF_STREAM; the loop ends here, yet the repost after it
                // still queues another drain.
                if ((this.this$0.videoBufferInfo.flags & 4) != 0) {
                    break;
                }
            }
        }
        // Reached after an empty poll, a dequeue exception or end of stream; fatal paths return
        // before this line.
        this.this$0.videoHandler.postDelayed(this.this$0.drainVideoTask, 10L);
    }
}
