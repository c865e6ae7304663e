package com.app.appmultilibrary.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/**
 * Stand-in for the app's native PCM resampler (a JNI .so that the tree does not hold). Only the
 * members the app calls. It converts 16-bit interleaved PCM of the given channel count and rate
 * to 16-bit PCM of the output channel count and rate: channels are averaged down (or the mono
 * signal repeated up) and the rate is changed by linear interpolation, keeping the position
 * between calls so that the output of consecutive buffers joins up.
 */
public class APPPcmResample {

    private static final HashMap<Long, APPPcmResample> sInstances = new HashMap<>();
    private static long sNextHandle = 1;

    private final int inChannels;
    private final int inRate;
    private final int outChannels;
    private final int outRate;
    /** Where the next output sample falls, in input samples from the start of the next input. */
    private double position;
    /** The last input sample (mixed down) of the previous buffer, the left point of the first step. */
    private double previous;
    private boolean hasPrevious;
    private long lastOutputPts;

    private APPPcmResample(int inChannels, int inRate, int outChannels, int outRate) {
        this.inChannels = Math.max(1, inChannels);
        this.inRate = inRate;
        this.outChannels = Math.max(1, outChannels);
        this.outRate = outRate;
    }

    /**
     * Creates a resampler and returns its handle (0 when the rates are not usable). inLayout,
     * outBytesPerSample and the chunk length are the native library's tuning and are kept by it only.
     */
    public static long native_create(int inChannels, int inRate, int inLayout, int outBytesPerSample, int outRate,
                                     int outChannels, float chunkSeconds) {
        if (inRate <= 0 || outRate <= 0) {
            return 0;
        }
        synchronized (sInstances) {
            long handle = sNextHandle++;
            sInstances.put(handle, new APPPcmResample(inChannels, inRate, outChannels, outRate));
            return handle;
        }
    }

    public static void native_destroy(long handle) {
        synchronized (sInstances) {
            sInstances.remove(handle);
        }
    }

    /** Converts the input's remaining bytes; returns the output, or null when there is none yet. */
    public static ByteBuffer native_convert(long handle, ByteBuffer input, long pts) {
        APPPcmResample resampler;
        synchronized (sInstances) {
            resampler = sInstances.get(handle);
        }
        if (resampler == null || input == null) {
            return null;
        }
        return resampler.convert(input, pts);
    }

    /** The presentation time of the output that native_convert returned last. */
    public static long native_output_pts(long handle) {
        APPPcmResample resampler;
        synchronized (sInstances) {
            resampler = sInstances.get(handle);
        }
        return resampler == null ? 0L : resampler.lastOutputPts;
    }

    private ByteBuffer convert(ByteBuffer input, long pts) {
        ByteBuffer in = input.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int frames = in.remaining() / (2 * inChannels);
        if (frames == 0) {
            return null;
        }
        double[] mixed = new double[frames];
        for (int i = 0; i < frames; i++) {
            int sum = 0;
            for (int c = 0; c < inChannels; c++) {
                sum += in.getShort();
            }
            mixed[i] = (double) sum / inChannels;
        }
        input.position(input.position() + frames * 2 * inChannels);
        double step = (double) inRate / outRate;
        // the output starts where the previous buffer left it, between its last sample and this one
        double pos = position;
        lastOutputPts = pts + (long) (pos * 1000000000L / inRate);
        int count = pos > frames - 1 ? 0 : (int) Math.floor((frames - 1 - pos) / step) + 1;
        ByteBuffer out = ByteBuffer.allocateDirect(count * 2 * outChannels).order(ByteOrder.LITTLE_ENDIAN);
        for (int n = 0; n < count; n++) {
            double at = pos + n * step;
            int index = (int) Math.floor(at);
            double left = index < 0 ? (hasPrevious ? previous : mixed[0]) : mixed[index];
            double right = mixed[Math.min(frames - 1, index + 1)];
            double value = left + (right - left) * (at - index);
            short sample = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value)));
            for (int c = 0; c < outChannels; c++) {
                out.putShort(sample);
            }
        }
        position = pos + count * step - frames;
        previous = mixed[frames - 1];
        hasPrevious = true;
        out.flip();
        return out;
    }
}
