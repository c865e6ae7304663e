/*
 * Converts incoming PCM frames through a native resampler to output at the 44100 rate that all its
 * timestamp arithmetic assumes, and packs it into fixed 2048-byte chunks that are handed to an
 * output callback. create validates a MediaFormat and builds the instance with its native handle.
 * feed checks each AudioFrame, copies it into a direct buffer and passes it to resample. resample
 * realigns timestamps by moving within the chunk when the native output drifts, and calls
 * flushChunk whenever the chunk fills. flush emits a partly filled chunk; feed and flush
 * synchronize on the instance, and finalize releases the native handle.
 */
package com.ralviria.recordlib.service.util;

import android.media.MediaFormat;

import com.app.appmultilibrary.audio.APPPcmResample;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.obleno.recordlib.service.util.MediaFormatUtil;

import app.media.frame.AudioFrame;
import app.media.frame.SilenceAudioFrame;
import crypto.TextDecryptor;

import java.nio.ByteBuffer;

public final class PCMResampler {
    /**
     * 100000001 ns after create; it serves both as the timestamp-jump threshold in resample and as
     * the window used when the native resampler is recreated.
     */
    public long chunkDurationNs;
    /**
     * Wraps the first 2048 bytes of frame.data, so bytes written here land directly in the frame
     * that flushChunk emits.
     */
    public ByteBuffer chunkBuffer;
    public int channelCount;
    /**
     * Timestamp given to the chunk currently being filled.
     */
    public long framePts;
    public SilenceAudioFrame frame;
    /**
     * -1 means no reference yet; otherwise it is the timestamp of the last emitted chunk, set by
     * flushChunk.
     */
    public long lastInputPts;
    public PCMResampler$OutputCallback outputCallback;
    public long nativeHandle;
    /**
     * Expected timestamp of the next byte written into the chunk, advanced by copied byte counts.
     */
    public long nextPts;
    public int sampleRate;
    public int bitDepth;
    /**
     * Reused direct buffer, replaced only when a frame is larger than its capacity.
     */
    public ByteBuffer inputBuffer;

    static {
        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns null instead of throwing when format is null, when the checked key lacks the
     * expected value, or when any parameter below is out of range.
     */
    public static PCMResampler create(MediaFormat format, PCMResampler$OutputCallback callback) {
        if (format == null) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }

        String expectedValue = TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String valueKey = TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A missing key compares as null, which never equals the expected string, so the format is
        // rejected.
        if (!expectedValue.equals(format.containsKey(valueKey) ? format.getString(valueKey) : null)) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        // Defaults are 2 for channelCount and 0 for the rest, so a format without the sample-rate
        // key fails the check below.
        int channelCount = MediaFormatUtil.getIntOrDefault(format, TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
        int sampleRate = MediaFormatUtil.getIntOrDefault(format, TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        int bitDepth = MediaFormatUtil.getIntOrDefault(format, TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        int channelMask = MediaFormatUtil.getIntOrDefault(format, TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);

        int maskBits = Integer.bitCount(channelMask);
        // Masks 0 and 1 count as absent; any other mask can supply bitDepth and must agree with
        // it. For example, mask 0x3 has 2 bits, so a missing bitDepth becomes 2, while an explicit
        // 4 is rejected.
        boolean channelsActive = channelMask != 0 && channelMask != 1;

        // Only 2, 3 and 4 pass.
        if (channelCount != 2 && channelCount != 3 && channelCount != 4) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        if (sampleRate <= 0) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        if (bitDepth < 1) {
            if (!channelsActive) {
                TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return null;
            }
            bitDepth = maskBits;
        }
        // The limit of 8 applies whether bitDepth came from the format or from the mask.
        if (bitDepth > 8) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return null;
        }
        if (channelsActive && bitDepth != maskBits) {
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            return null;
        }

        PCMResampler resampler = new PCMResampler();
        resampler.frame = new SilenceAudioFrame();
        resampler.chunkBuffer = ByteBuffer.wrap(resampler.frame.data, 0, 2048);
        resampler.framePts = 0L;
        resampler.nextPts = 0L;
        // -1 disables the jump check in resample until a first chunk is emitted.
        resampler.lastInputPts = -1L;
        resampler.outputCallback = callback;
        resampler.channelCount = channelCount;
        resampler.sampleRate = sampleRate;
        resampler.bitDepth = bitDepth;
        // 0.1f widened to double times 1e9 is 100000001.49..., which rounds to 100000001 ns.
        resampler.chunkDurationNs = Math.round(0.1f * 1.0E9);
        // Converts from the validated input parameters to fixed target parameters 2, 44100 and 1,
        // with a 0.1 window; a handle of 0 skips the destroy calls below and in finalize.
        resampler.nativeHandle = APPPcmResample.native_create(channelCount, sampleRate, bitDepth, 2, 44100, 1, 0.1f);
        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        resampler.toString();
        return resampler;
    }

    /**
     * Not synchronized itself; feed calls it under the instance lock.
     */
    public final void resample(ByteBuffer input, long pts, boolean flush) {
        // Compares against the last emitted chunk's timestamp; a gap of, say, 150 ms exceeds
        // 100000001 ns, so the native resampler is recreated and chunk timing restarts at pts.
        if (this.lastInputPts >= 0 && Math.abs(pts - this.lastInputPts) > this.chunkDurationNs) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (this.nativeHandle != 0) {
                APPPcmResample.native_destroy(this.nativeHandle);
                // 100000001 / 1e9 narrows back to 0.1f.
                this.nativeHandle = APPPcmResample.native_create(this.channelCount, this.sampleRate, this.bitDepth, 2, 44100, 1, (float) (this.chunkDurationNs / 1000000000.0d));
                this.framePts = pts;
                this.nextPts = pts;
                this.lastInputPts = -1L;
            }
        }
        // A null result skips the copy, and only the flush step at the end still runs.
        ByteBuffer output = APPPcmResample.native_convert(this.nativeHandle, input, pts);
        if (output != null) {
            long outputPts = APPPcmResample.native_output_pts(this.nativeHandle);
            // Positive when the native output timestamp is ahead of where the chunk has got to.
            long drift = outputPts - this.nextPts;
            TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            // drift of more than one sample period at 44.1 kHz
            if (Math.abs(drift) > 22675) {
                // Drift converted to whole samples, then to 2-byte units. For example, 1000000 ns
                // gives 44100000000 / 1e9 = 44 samples, or 88 bytes, so from position 100 the
                // write position becomes 188.
                long newPos = drift * 44100L / 1000000000L * 2L + this.chunkBuffer.position();
                // A shift outside the chunk emits the current chunk and starts the next one offset
                // by drift instead.
                if (newPos < 0 || newPos >= 2048) {
                    TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    flushChunk(drift);
                    drift = 0L;
                } else {
                    TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this.chunkBuffer.position((int) newPos);
                    // Continuing the example: 188 / 2 = 94 samples, and 94e9 / 44100 gives nextPts
                    // = framePts + 2131519 ns.
                    this.nextPts = this.framePts + newPos / 2 * 1000000000L / 44100L;
                    drift = outputPts - this.nextPts;
                }
                TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
            // Rounded down to whole 2-byte samples.
            int remaining = (output.remaining() / 2) * 2;
            while (remaining > 0) {
                // For example, 1500 bytes with 1000 free fills and emits the chunk, then carries
                // 500 bytes into the next; 1024 bytes advance nextPts by 11609977 ns.
                int copySize = Math.min(remaining, this.chunkBuffer.remaining());
                remaining -= copySize;
                // a full 2048-byte chunk lasts 23219954 ns
                this.nextPts += copySize * 23219954L / 2048L;
                for (int j = copySize; j > 0; j--) {
                    this.chunkBuffer.put(output.get());
                }
                if (this.chunkBuffer.remaining() == 0) {
                    // Drift is passed once and then zeroed, so a realignment shifts only the next
                    // chunk's start.
                    flushChunk(drift);
                    drift = 0L;
                }
            }
        }
        // For a partly filled chunk, the offset is the duration of its unfilled part: at position
        // 1048, 1000 bytes remain, 500 samples, 11337868 ns.
        if (flush && this.chunkBuffer.position() > 0) {
            long samples = this.chunkBuffer.remaining() / 2;
            flushChunk(samples * 1000000000L / 44100L);
        }
    }

    public final synchronized void feed(AudioFrame audioFrame) {
        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // A non-null but empty frame becomes two zero bytes, one silent sample, so it still
        // reaches resample.
        if (audioFrame.data != null && audioFrame.length == 0) {
            audioFrame.data = new byte[2];
            audioFrame.length = 2;
        }
        // Dropped: null data, non-positive length, or a frame whose channelCount, sampleRate or
        // bitDepth differ from what create accepted.
        if (audioFrame.data == null || audioFrame.length <= 0) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (audioFrame.channelCount != this.channelCount || audioFrame.sampleRate != this.sampleRate || audioFrame.bitDepth != this.bitDepth) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            if (this.inputBuffer == null || this.inputBuffer.capacity() < audioFrame.length) {
                this.inputBuffer = ByteBuffer.allocateDirect(audioFrame.length);
            }
            // clear, put and flip leave exactly length bytes from position 0 for resample.
            this.inputBuffer.clear();
            this.inputBuffer.put(audioFrame.data, 0, audioFrame.length);
            this.inputBuffer.flip();
            resample(this.inputBuffer, audioFrame.timestamp, false);
        }
    }

    /** Hands on what the current chunk holds (the end of a stream), padded with silence. */
    public final synchronized void flush() {
        // Same offset rule as the flush step in resample: the unfilled part's duration pushes the
        // next chunk's start forward.
        if (this.chunkBuffer.position() > 0) {
            long samples = this.chunkBuffer.remaining() / 2;
            flushChunk(samples * 1000000000L / 44100L);
        }
    }

    /**
     * The argument is an offset added to nextPts to set the next chunk's start, not this chunk's
     * timestamp; an empty chunk is not emitted but still resets state.
     */
    public final void flushChunk(long timestamp) {
        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        SilenceAudioFrame frame = this.frame;
        TextDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        ByteBuffer buffer = this.chunkBuffer;
        if (buffer.hasRemaining()) {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        if (buffer.position() > 0) {
            frame.timestamp = this.framePts;
            this.lastInputPts = frame.timestamp;
            if (this.outputCallback != null) {
                // The callback gets the one reused frame object, refilled through setData right
                // after it returns, so it cannot hold the data across calls.
                this.outputCallback.onNewFrameProduced(frame);
            }
        } else {
            TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        frame.setData(2048, SilenceAudioFrame.SILENCE);
        buffer.clear();
        // For example, nextPts 1000000 with offset -22676 starts the next chunk at 977324.
        this.framePts = this.nextPts + timestamp;
        this.nextPts = this.framePts;
    }

    /**
     * Releases the native resampler on finalization, and only when the handle is non-zero.
     */
    @Override
    public final void finalize() throws Throwable {
        TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        toString();
        if (this.nativeHandle != 0) {
            APPPcmResample.native_destroy(this.nativeHandle);
        }
        super.finalize();
    }

    /**
     * Text chosen for channelCount 2, 3 or anything else, followed by bitDepth and sampleRate;
     * create calls this once after setup.
     */
    @Override
    public final String toString() {
        String channelDesc;
        if (this.channelCount == 2) {
            channelDesc = TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (this.channelCount == 3) {
            channelDesc = TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            channelDesc = TextDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        StringBuilder builder = new StringBuilder(super.toString());
        LiveStringUtils.appendConfigTextAndSuffix("", "", StringDecryptor.decrypt("", ""), builder, channelDesc);
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.bitDepth);
        LiveStringUtils.appendConfigText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.sampleRate);
        return builder.toString();
    }
}
