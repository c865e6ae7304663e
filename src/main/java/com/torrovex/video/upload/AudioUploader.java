/*
 * Turns a buffer of interleaved 16-bit stereo PCM into a temporary ADTS-framed AAC file and starts
 * its upload. encodePcmToFile downmixes to mono, resamples to 16000 Hz when needed, feeds the
 * samples through a MediaCodec encoder and writes each encoded frame behind a header from
 * writeAdtsHeader. upload takes that file, sends a signed upload-address request through
 * HttpClient and hands the reply to an AudioUploadResultCallback. Failures found before any
 * request is sent go to the callback field. cancel resets the running flag, the worker thread and
 * the pending queue.
 */
package com.torrovex.video.upload;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class AudioUploader {
    public static final int STATE_IDLE = 0;
    /**
     * Gets the failure report from upload when the file is missing or is not a regular file; if it
     * is null, that report is dropped.
     */
    public AudioReportManager$UploadCallback callback;
    /**
     * The only shown code that uses worker and running is cancel, which clears running, then
     * interrupts the worker and drops it.
     */
    public Thread worker;
    public boolean running = false;
    /**
     * encodePcmToFile works from its own sampleRate parameter, not from this field.
     */
    public int sampleRate = 16000;
    /**
     * Always true, so encodePcmToFile resamples any input rate other than 16000.
     */
    public final boolean resample = true;
    public String sessionId = "";
    public String sessionToken = "";
    /**
     * cancel empties this queue.
     */
    public final LinkedBlockingQueue<byte[]> pendingQueue = new LinkedBlockingQueue<>();

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public AudioUploader(String sessionId, String sessionToken) {
        new ArrayList<>();
        new Handler(ThreadHandlers.getFirstHandler().getLooper());
        new Handler(Looper.getMainLooper());
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
    }

    // Fills a 7-byte ADTS header for a mono AAC-LC frame whose total length (header included) is frameLength.
    public static void writeAdtsHeader(int frameLength, int sampleRate, byte[] header) {
        int frequencyIndex;
        // Maps the rate to its ADTS sampling-frequency index, so 16000 gives 8 and 48000 gives 3.
        // Any rate not listed here, such as 44100, falls through to 4.
        if (sampleRate != 7350) {
            if (sampleRate != 8000) {
                if (sampleRate != 11025) {
                    if (sampleRate != 12000) {
                        if (sampleRate != 16000) {
                            if (sampleRate != 22050) {
                                if (sampleRate != 24000) {
                                    if (sampleRate != 32000) {
                                        if (sampleRate != 48000) {
                                            if (sampleRate != 64000) {
                                                if (sampleRate != 88200) {
                                                    if (sampleRate != 96000) {
                                                        frequencyIndex = 4;
                                                    } else {
                                                        frequencyIndex = 0;
                                                    }
                                                } else {
                                                    frequencyIndex = 1;
                                                }
                                            } else {
                                                frequencyIndex = 2;
                                            }
                                        } else {
                                            frequencyIndex = 3;
                                        }
                                    } else {
                                        frequencyIndex = 5;
                                    }
                                } else {
                                    frequencyIndex = 6;
                                }
                            } else {
                                frequencyIndex = 7;
                            }
                        } else {
                            frequencyIndex = 8;
                        }
                    } else {
                        frequencyIndex = 9;
                    }
                } else {
                    frequencyIndex = 10;
                }
            } else {
                frequencyIndex = 11;
            }
        } else {
            frequencyIndex = 12;
        }
        // Bytes 0 and 1 are fixed. The frame length is spread over bytes 3 to 5: for frameLength
        // 300, byte 3 is 0 + 64 = 64, byte 4 is 300 >> 3 = 37 and byte 5 is (4 << 5) + 31 = 159.
        header[0] = -1;
        header[1] = -7;
        header[3] = (byte) ((frameLength >> 11) + 64);
        header[4] = (byte) (((frameLength & 2047) >> 3) & 255);
        header[5] = (byte) (((frameLength & 7) << 5) + 31);
        header[6] = -4;
        // The index is shifted up two bits and 64 is added, so 16000 (index 8) gives 32 + 64 = 96.
        header[2] = (byte) ((frequencyIndex << 2) + 64);
    }

    /**
     * If there is no worker, only the flag and the queue are touched, so a second call just clears
     * them again.
     */
    public final void cancel() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        this.running = false;
        Thread thread = this.worker;
        if (thread != null) {
            thread.interrupt();
            this.worker = null;
        }
        this.pendingQueue.clear();
    }

    /**
     * Returns the encoded temp file, or null if any step from encoder setup to writing throws. pcm
     * must hold whole 4-byte stereo frames and sampleRate must be positive, because the downmix
     * and resample run before the try block and their errors are not caught.
     */
    public final File encodePcmToFile(int sampleRate, byte[] pcm) {
        StringDecoder.decode(KeyedValueHelpers.concatKeyed("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // Downmix interleaved 16-bit stereo to mono by averaging both channels
        int monoLength = pcm.length / 2;
        byte[] mono = new byte[monoLength];
        int outPos = 0;
        // Each 4-byte step reads a left and a right little-endian sample, adds them as ints so the
        // sum cannot overflow, and halves the result: left 1000 and right -200 give 400.
        for (int inPos = 0; inPos < pcm.length; inPos += 4) {
            short sample = (short) (((short) (pcm[inPos + 1] << 8 | pcm[inPos] & 0xff)
                    + (short) (pcm[inPos + 3] << 8 | pcm[inPos + 2] & 0xff)) / 2);
            mono[outPos] = (byte) (sample & 0xff);
            mono[outPos + 1] = (byte) (sample >> 8 & 0xff);
            outPos += 2;
        }
        if (this.resample && sampleRate != 16000) {
            StringDecoder.decode(KeyedValueHelpers.concatKeyed("", "",
                    KeyedValueHelpers.concatKeyed("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            if (sampleRate != 16000) {
                // Linear interpolation resampling to 16 kHz
                double ratio = (double) sampleRate / 16000;
                int sampleCount = monoLength / 2;
                short[] samples = new short[sampleCount];
                for (int k = 0; k < sampleCount; k++) {
                    int pos = k * 2;
                    samples[k] = (short) (mono[pos] & 0xff | mono[pos + 1] << 8);
                }
                // The output count is the input count divided by the ratio. 44100 samples at 44100
                // Hz give a ratio of 2.75625 and 16000 samples out. A rate below 16000 gives a
                // ratio under 1 and so more samples.
                int resampledCount = (int) (sampleCount / ratio);
                short[] resampled = new short[resampledCount];
                for (int k = 0; k < resampledCount; k++) {
                    double sourcePos = k * ratio;
                    int index = (int) sourcePos;
                    double fraction = sourcePos - index;
                    int last = sampleCount - 1;
                    // Positions at or past the last input sample repeat that sample, so index + 1
                    // never reads past the array.
                    if (index >= last) {
                        resampled[k] = samples[last];
                    } else {
                        short current = samples[index];
                        // Blends the two neighbours by the fraction: sourcePos 2.75 between 100
                        // and 200 gives 0.75 * 100 + 100 = 175.
                        resampled[k] = (short) (int) (fraction * (samples[index + 1] - current) + current);
                    }
                }
                // Repacks the samples as little-endian bytes, replacing the mono buffer that is
                // fed to the encoder.
                mono = new byte[resampledCount * 2];
                for (int k = 0; k < resampledCount; k++) {
                    int pos = k * 2;
                    short sample = resampled[k];
                    mono[pos] = (byte) (sample & 0xff);
                    mono[pos + 1] = (byte) (sample >> 8 & 0xff);
                }
                StringDecoder.decode(KeyedValueHelpers.concatKeyed("", "",
                        KeyedValueHelpers.concatKeyed("", "",
                        KeyedValueHelpers.concatKeyed("", "",
                        KeyedValueHelpers.concatKeyed("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), "", ""),
                        "", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
            }
            // After resampling, the rate becomes 16000, so the encoder format and every ADTS
            // header use the new rate.
            sampleRate = 16000;
        }
        FileOutputStream stream = null;
        File file = null;
        MediaCodec codec = null;
        try {
            // Configures one channel at the current rate and sets three integer values (64000, 2,
            // 16384) under decoded keys. Flag 1 on configure puts the codec in encoder mode.
            MediaFormat format = MediaFormat.createAudioFormat(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), sampleRate, 1);
            format.setInteger(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 64000);
            format.setInteger(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 2);
            format.setInteger(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 16384);
            codec = MediaCodec.createEncoderByType(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            codec.configure(format, null, null, 1);
            codec.start();
            file = File.createTempFile(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            stream = new FileOutputStream(file);
            long presentationTimeUs = 0L;
            int offset = 0;
            // Feeds input in chunks of at most 2048 bytes. After each attempt it drains whatever
            // output is ready, with a zero timeout, before trying the next input.
            while (offset < mono.length) {
                // Waits up to 10 ms for a free input buffer. If none comes, offset stays where it
                // is and the loop tries again after draining.
                int inputIndex = codec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                    ((Buffer) inputBuffer).clear();
                    int chunkSize = Math.min(2048, mono.length - offset);
                    inputBuffer.put(mono, offset, chunkSize);
                    codec.queueInputBuffer(inputIndex, 0, chunkSize, presentationTimeUs, 0);
                    offset += chunkSize;
                    // The timestamp grows by the integer 1024000 / sampleRate for each chunk,
                    // which is 64 at 16000 Hz.
                    presentationTimeUs += 1024000L / sampleRate;
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (true) {
                    int outputIndex = codec.dequeueOutputBuffer(info, 0L);
                    if (outputIndex < 0) {
                        break;
                    }
                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                    // Skip codec config buffers
                    if ((info.flags & 2) != 0) {
                        codec.releaseOutputBuffer(outputIndex, false);
                        continue;
                    }
                    // Position and limit mark exactly the valid payload, so get copies info.size
                    // bytes. The Buffer casts bind these calls to Buffer's own methods.
                    if (info.size > 0) {
                        ((Buffer) outputBuffer).position(info.offset);
                        ((Buffer) outputBuffer).limit(info.offset + info.size);
                        // Each payload is written behind its own 7-byte header, so frameLength
                        // counts header plus payload: 200 payload bytes give 207.
                        int frameLength = info.size + 7;
                        byte[] frame = new byte[frameLength];
                        writeAdtsHeader(frameLength, sampleRate, frame);
                        outputBuffer.get(frame, 7, info.size);
                        stream.write(frame);
                    }
                    codec.releaseOutputBuffer(outputIndex, false);
                }
            }
            // Signal end of stream and drain the remaining output
            int inputIndex = codec.dequeueInputBuffer(10000L);
            if (inputIndex >= 0) {
                // Flag 4 marks end of stream on an empty input buffer. The loop below drains until
                // an output buffer carries that same flag, waiting up to 10 ms per dequeue.
                codec.queueInputBuffer(inputIndex, 0, 0, presentationTimeUs, 4);
            }
            boolean endOfStream = false;
            while (!endOfStream) {
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
                if (outputIndex >= 0) {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                    if ((info.flags & 4) != 0) {
                        endOfStream = true;
                    }
                    if (info.size > 0) {
                        ((Buffer) outputBuffer).position(info.offset);
                        ((Buffer) outputBuffer).limit(info.offset + info.size);
                        int frameLength = info.size + 7;
                        byte[] frame = new byte[frameLength];
                        writeAdtsHeader(frameLength, sampleRate, frame);
                        outputBuffer.get(frame, 7, info.size);
                        stream.write(frame);
                    }
                    codec.releaseOutputBuffer(outputIndex, false);
                }
            }
            StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
            file.getAbsolutePath();
            return file;
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            e.getMessage();
            // On failure, any partly written temp file is deleted, so the caller only gets null.
            if (file != null) {
                file.delete();
            }
            return null;
        } finally {
            // Runs on both success and failure: it closes the stream, ignoring close errors, then
            // stops and releases the encoder.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            if (codec != null) {
                codec.stop();
                codec.release();
            }
        }
    }

    /**
     * Only an existing regular file leads to an upload-address request. Anything else sends code
     * 1, the file's Uri and a decoded message to the callback, if one is set.
     */
    public final void upload(File file) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        file.getAbsolutePath();
        if (file.exists() && file.isFile()) {
            AudioUploadResultCallback addressCallback = new AudioUploadResultCallback(this, file);
            String fileName = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // The request is signed before its callback is attached, and it is sent through the
            // shared HttpClient.
            UploadAddressMessage message = new UploadAddressMessage(true);
            message.fileName = fileName;
            message.addSignature();
            message.setCallback(addressCallback);
            HttpClient.getInstance();
            HttpClient.sendRequest(message);
            return;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Copied into a local so the null check and the call use the same callback.
        AudioReportManager$UploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            uploadCallback.onFailed(1, Uri.fromFile(file),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
    }
}
