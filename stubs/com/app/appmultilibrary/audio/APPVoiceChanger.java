package com.app.appmultilibrary.audio;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's native voice changer (a JNI .so that the tree does not hold). Only the
 * members the app calls. The changer keeps its settings and copies the input to the output
 * unchanged; the wav file helpers write real PCM wav files (a 44-byte header whose sizes are set
 * on close). Results are 0 for success, negative for an error, as the callers check.
 */
public class APPVoiceChanger {

    private static final Map<Long, WavFile> sWavFiles = new HashMap<>();
    private static long sNextHandle = 1;

    private boolean initialized;
    private float rate = 1.0f;
    private float tempo = 1.0f;
    private float pitchSemiTones;

    public int initialize2(int sampleRate, int channels, int bytesPerSample) {
        if (sampleRate <= 0 || channels <= 0 || bytesPerSample <= 0) {
            return -1;
        }
        initialized = true;
        return 0;
    }

    public void release() {
        initialized = false;
    }

    public int setRate(float rate) {
        this.rate = rate;
        return 0;
    }

    public int setTempo(float tempo) {
        this.tempo = tempo;
        return 0;
    }

    public int setPitchSemiTones(float semiTones) {
        this.pitchSemiTones = semiTones;
        return 0;
    }

    public int setSpeech(int sequenceMs, int seekWindowMs, int overlapMs) {
        return 0;
    }

    /** Copies in (from inPos, inLen bytes) to out at outPos; the bytes written, or -1 before init. */
    public int processBuffer(ByteBuffer in, int inPos, int inLen, ByteBuffer out, int outPos, int outLen,
                             boolean flush) {
        if (!initialized) {
            return -1;
        }
        int n = Math.min(inLen, outLen);
        for (int i = 0; i < n; i++) {
            out.put(outPos + i, in.get(inPos + i));
        }
        return n;
    }

    /**
     * Opens a wav file for PCM of the given format and returns its handle, -1 when it can't be
     * made. A directory gets a new file named by the time.
     */
    public static long createWavFile(String path, int sampleRate, int channels, int bytesPerSample) {
        if (path == null || path.isEmpty()) {
            return -1;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            file = new File(file, System.currentTimeMillis() + ".wav");
        }
        try {
            WavFile wav = new WavFile(new RandomAccessFile(file, "rw"), sampleRate, channels, bytesPerSample);
            synchronized (sWavFiles) {
                long handle = sNextHandle++;
                sWavFiles.put(handle, wav);
                return handle;
            }
        } catch (IOException e) {
            return -1;
        }
    }

    /** Appends length bytes of the buffer, from offset, to the file's PCM. */
    public static int writeBufferToWavFile(long handle, ByteBuffer buffer, int offset, int length) {
        WavFile wav;
        synchronized (sWavFiles) {
            wav = sWavFiles.get(handle);
        }
        if (wav == null) {
            return -1;
        }
        try {
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = buffer.get(offset + i);
            }
            wav.file.write(bytes);
            wav.dataSize += length;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static int closeWavFile(long handle) {
        WavFile wav;
        synchronized (sWavFiles) {
            wav = sWavFiles.remove(handle);
        }
        if (wav == null) {
            return -1;
        }
        try {
            wav.writeHeader();
            wav.file.close();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    private static final class WavFile {
        final RandomAccessFile file;
        final int sampleRate;
        final int channels;
        final int bytesPerSample;
        int dataSize;

        WavFile(RandomAccessFile file, int sampleRate, int channels, int bytesPerSample) throws IOException {
            this.file = file;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.bytesPerSample = bytesPerSample;
            file.setLength(0);
            writeHeader();
        }

        void writeHeader() throws IOException {
            ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
            b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                    .putInt(sampleRate).putInt(sampleRate * channels * bytesPerSample)
                    .putShort((short) (channels * bytesPerSample)).putShort((short) (8 * bytesPerSample));
            b.put("data".getBytes()).putInt(dataSize);
            long pos = file.getFilePointer();
            file.seek(0);
            file.write(b.array());
            file.seek(Math.max(pos, 44));
        }
    }
}
