/*
 * Parses an ADTS AAC byte stream arriving on the read end of a pipe, pipes[0], on a reader thread
 * started by onStart. readerTask calls readAdtsFrame repeatedly; each call finds a sync word,
 * decodes the header and reads the payload into the single reused frameSink. The first header also
 * builds a MediaFormat and sends a codec-config frame holding a two-byte AudioSpecificConfig
 * through onNewFrame. Every blocking read checks isWorking(), so stopping the processor ends the
 * loop, and MediaRecorder errors become processor error codes.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.ParcelFileDescriptor;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.model.base.Frame;

import app.crypto6.StringFogDecryptor;
import app.media.frame.MediaFrame;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 通过mediaRecorder aac编码
 */
public final class MediaRecorderAACEncoder extends BaseProcessor implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Runs on readerThread: it returns at once unless pipes holds a descriptor, then reads frames
     * until readAdtsFrame returns false or an IOException, including end of stream from readFully,
     * is logged; the stream is closed either way.
     */
    public final Runnable readerTask = new Runnable() {
        @Override
        public void run() {
            FileInputStream is = null;
            if (pipes != null && pipes.length > 0) {
                is = new FileInputStream(pipes[0].getFileDescriptor());
            }
            if (is == null) {
                return;
            }
            try {
                while (true) {
                    if (!readAdtsFrame(MediaRecorderAACEncoder.this, is)) {
                        break;
                    }
                }
            } catch (IOException e) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(e);
                RecordLog.logInfo(sb.toString());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    };
    public MediaRecorder recorder;
    public ParcelFileDescriptor[] pipes;

    /**
     * Holds one ADTS header of at most 9 bytes and is overwritten for each frame by the reader
     * thread.
     */
    public final byte[] headerBuffer = new byte[16];
    /**
     * These three go into the MediaFormat as given; the rate and channel layout parsed from the
     * header feed only the config bytes, the log and frameDurationNs.
     */
    public final int channelCount;
    public final int sampleRate;
    public final int bitRate;
    public final MediaFrame frameSink;
    public PriorityThread readerThread;
    public MediaFormat audioFormat;
    /**
     * Nanoseconds per 1024-sample AAC frame, set from the first header; 0 means not yet computed.
     */
    public double frameDurationNs;
    /**
     * When true, the header profile is forced to 2 and the profile key is left out of the
     * MediaFormat.
     */
    public boolean mono = false;
    public long timeOffset = 0L;

    public MediaRecorderAACEncoder(int channelCount, int sampleRate, int bitRate, boolean mono) {
        super(5);
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
        frameSink = new MediaFrame();
        this.mono = mono;
    }

    /**
     * Returns true after a whole payload is read while still working, false once isWorking() turns
     * false. Bytes are taken two at a time until they begin with the 12-bit sync word, so data
     * before a header is skipped in 2-byte steps, and a sync word at an odd offset is not found.
     */
    public static boolean readAdtsFrame(MediaRecorderAACEncoder processor, FileInputStream is) throws IOException {

        while (processor.isWorking()) {
            int headers = 2;
            processor.readFully(is, processor.headerBuffer, 0, headers);
            // ADTS sync word: 0xFFF
            if ((processor.headerBuffer[0] & 0xFF) == 0xFF && (processor.headerBuffer[1] & 0xF0) == 0xF0) {
                if (processor.isWorking()) {
                    // protection absent -> 7 byte header, otherwise 9 bytes including CRC
                    if ((processor.headerBuffer[1] & 0x01) == 0x01) {
                        headers = 7;
                    } else {
                        headers = 9;
                    }
                    // Fills headerBuffer from index 2, keeping the two sync bytes already read at
                    // 0 and 1.
                    processor.readFully(is, processor.headerBuffer, 2, headers - 2);

                    if (processor.isWorking()) {
                        int v0 = (processor.headerBuffer[0] & 0xFF);
                        int v1 = (processor.headerBuffer[1] & 0xFF);
                        int v2 = (processor.headerBuffer[2] & 0xFF);
                        int v3 = (processor.headerBuffer[3] & 0xFF);
                        int v4 = (processor.headerBuffer[4] & 0xFF);
                        int v5 = (processor.headerBuffer[5] & 0xFF);
                        // ADTS stores the profile minus one in the top two bits of byte 2; e.g. v2
                        // = 0x50 has bits 01, giving profile 2.
                        int profile = ((v2 >> 6) & 0b11) + 1;
                        if (processor.mono && profile != 2) {
                            profile = 2;
                        }

                        // With v2 = 0x50, (0x50 >> 2) & 0xF = 4, the 44100 Hz index;
                        // channelConfiguration joins bit 0 of v2 with the top two bits of v3, so
                        // v3 = 0x80 gives 2.
                        int frequencyIndex = (v2 >> 2) & 0b1111;
                        int channelConfiguration = ((v2 & 0b1) << 2) | (((v3 >> 6) & 0b11));
                        // 13-bit frame length including the header: 2 bits from v3, 8 from v4, 3
                        // from v5. Since & binds tighter than |, the mask applies only to v5 >> 5;
                        // e.g. v3 = 0x80, v4 = 0x2E, v5 = 0x1F gives 0x2E << 3 = 368.
                        int frameSize = (((v3 & 0b11) << 11) | (v4 << 3) | (v5 >> 5) & 0b111);
                        // Index 4 gives 1e9 * 1024 / 44100 ≈ 23,219,955 ns. Indexes 13 to 15 map
                        // to 0 Hz, and the double division then yields Infinity rather than
                        // throwing.
                        if (processor.frameDurationNs == 0) {
                            int sampleRateHz;
                            switch (frequencyIndex) {
                                case 0:
                                    sampleRateHz = 96000;
                                    break;
                                case 1:
                                    sampleRateHz = 88200;
                                    break;
                                case 2:
                                    sampleRateHz = 64000;
                                    break;
                                case 3:
                                    sampleRateHz = 48000;
                                    break;
                                case 4:
                                    sampleRateHz = 44100;
                                    break;
                                case 5:
                                    sampleRateHz = 32000;
                                    break;
                                case 6:
                                    sampleRateHz = 24000;
                                    break;
                                case 7:
                                    sampleRateHz = 22050;
                                    break;
                                case 8:
                                    sampleRateHz = 16000;
                                    break;
                                case 9:
                                    sampleRateHz = 12000;
                                    break;
                                case 10:
                                    sampleRateHz = 11025;
                                    break;
                                case 11:
                                    sampleRateHz = 8000;
                                    break;
                                case 12:
                                    sampleRateHz = 7350;
                                    break;
                                default:
                                    sampleRateHz = 0;
                            }

                            processor.frameDurationNs = (1e9 * 1024 / sampleRateHz);
                        }

                        // AudioSpecificConfig: object type, sampling frequency index, channel configuration
                        int info = (profile & 0b11111) << 11 | (frequencyIndex & 0b1111) << 7 | ((channelConfiguration & 0b1111) << 3);

                        // For profile 2, index 4 and 2 channels, info is (2 << 11) | (4 << 7) | (2
                        // << 3) = 0x1210.
                        MediaFormat audioFormat = processor.audioFormat;
                        MediaFrame frame = processor.frameSink;

                        // Once createAudioFormat succeeds, audioFormat is set, so later headers
                        // skip this block even if a later step in the try throws; such exceptions
                        // are swallowed.
                        if (audioFormat == null) {
                            StringBuilder sb = new StringBuilder();
                            LiveStringUtils.appendIntValue(v0, "", "", StringDecryptor.decrypt("", ""), sb);
                            RecordLog.logInfo(sb.append(" ").append(v1).append(" ").append(v2).append(" ").append(v3)
                                    .append(" ").append(v4).append(" ").append(v5).toString());
                            sb = new StringBuilder();
                            LiveStringUtils.appendIntValue(frameSize, "", "", StringDecryptor.decrypt("", ""), sb);
                            LiveStringUtils.appendIntValue(profile - 1, "", "", StringDecryptor.decrypt("", ""), sb);
                            LiveStringUtils.appendIntValue(profile, "", "", StringDecryptor.decrypt("", ""), sb);
                            LiveStringUtils.appendIntValue(frequencyIndex, "", "", StringDecryptor.decrypt("", ""), sb);
                            LiveStringUtils.appendIntValue(channelConfiguration, "", "", StringDecryptor.decrypt("", ""), sb);
                            sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            sb.append(info);
                            RecordLog.logInfo(sb.toString());

                            try {
                                processor.audioFormat = audioFormat = MediaFormat.createAudioFormat(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), processor.sampleRate, processor.channelCount);
                                audioFormat.setInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), processor.bitRate);
                                if (!processor.mono) {
                                    audioFormat.setInteger(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profile);
                                }

                                // info is written as two big-endian bytes, 0x1210 as 0x12 0x10;
                                // putShort leaves the position at 2, so each rewind lets the
                                // format, the frame and later readers start at byte 0.
                                ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN).putShort((short) info);
                                ((Buffer) buffer).rewind();
                                audioFormat.setByteBuffer(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buffer);
                                ((Buffer) buffer).rewind();
                                frame.readFrom(buffer);
                                ((Buffer) buffer).rewind();

                                frame.streamType = Frame.StreamType.AUDIO;
                                frame.flags2 = MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
                                frame.timestamp = processor.timeOffset - 2000000L;
                                frame.format = audioFormat;
                                processor.onNewFrame(frame);
                            } catch (Exception e) {
                            }
                        }
                        // Payload size without the header, e.g. 368 - 7 = 361; setLength gets 25%
                        // headroom (451) before length is set to the exact 361.
                        frameSize -= headers;
                        frame.setLength((int) (frameSize * 1.25));
                        frame.length = frameSize;
                        // Overwrites frameSink's data from offset 0, replacing the previous
                        // frame's payload.
                        processor.readFully(is, frame.data, 0, frameSize);

                        // readFully returns early when stopped, so a partly read payload reports
                        // false here and ends readerTask's loop.
                        return processor.isWorking();
                    }
                }
            }
        }

        // Reached when isWorking() is false before a full header is parsed.
        return false;
    }

    /**
     * Reads until length bytes have arrived or isWorking() turns false, in which case it returns
     * with a partial buffer and the callers recheck isWorking(). A negative read count, end of
     * stream, throws IOException; length 0 reads nothing.
     */
    public final void readFully(FileInputStream is, byte[] buffer, int offset, int length) throws IOException {
        int n = 0;
        while (n < length && isWorking()) {
            int count = is.read(buffer, offset + n, length - n);
            if (count < 0) {
                throw new IOException(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            n += count;
        }
    }

    /**
     * Maps MEDIA_ERROR_SERVER_DIED to code 2 and any other error to 3, ignoring extra, and reports
     * it with an empty message only if mInfoListener is set.
     */
    @Override
    public final void onError(MediaRecorder mr, int what, int extra) {
        int code;
        if (what == MediaRecorder.MEDIA_ERROR_SERVER_DIED) {
            code = 2;
        } else {
            code = 3;
        }

        if (mInfoListener != null) {
            mInfoListener.onProcessorError(code, "");
        }
    }

    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {

    }

    /**
     * Creates and starts a new reader thread with priority 0 on each call, before the base onStart
     * runs; it reads only if pipes was set beforehand.
     */
    @Override
    public final void onStart() {
        readerThread = new PriorityThread(readerTask, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        readerThread.setThreadPriority(0);
        readerThread.start();
        super.onStart();
    }
}
