/*
 * Start initialises the engine's mixing cache and marks the mixer running only when that returns
 * 0. From then on each pushed block is scaled by the volume and cached, unless paused. The flags
 * and volume are volatile because control calls and the pushing thread can differ. Stop tells the
 * engine only after a successful start.
 */
package com.lanvitor.rtc.internal.audiomixing;

import android.content.Context;
import android.net.Uri;

import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;

/** Mixes PCM the app pushes ({@link #SendAudioBufferList}) into the call through the engine's mixing cache. */
public class LVExternalAudioMixer implements IAudioDecoder {
    private final Context context;
    private final LVJNIBridge jniBridge;
    private volatile boolean running;
    private volatile boolean paused;
    private volatile int volume = 100;

    public LVExternalAudioMixer(Context context, LVJNIBridge jniBridge) {
        this.context = context;
        this.jniBridge = jniBridge;
    }

    public boolean externalAudioMixingIsRunning() {
        return running;
    }

    /** One block of the app's PCM; dropped while mixing is not running or is paused. */
    public void SendAudioBufferList(byte[] data, int timestamp) {
        if (running && !paused && data != null && jniBridge != null) {
            jniBridge.cacheExternalAudioMixingData(scale(data, volume), 0);
        }
    }

    /**
     * Scales little-endian 16-bit PCM by a volume percent; at 100 the same array comes back
     * uncopied. For example, bytes 0x00, 0x40 give 16384, which at volume 50 becomes 8192, written
     * as 0x00, 0x20. An odd final byte stays zero in the output.
     */
    static byte[] scale(byte[] pcm, int volume) {
        if (volume == 100) {
            return pcm;
        }
        byte[] out = new byte[pcm.length];
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            // The low byte is read unsigned and the high byte shifted up; the short cast restores
            // the sign, so 0xFF, 0xFF reads as -1.
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sample = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample * volume / 100));
            out[i] = (byte) sample;
            out[i + 1] = (byte) (sample >> 8);
        }
        return out;
    }

    @Override
    public int startExternalAudioMixing(int channelCount, int sampleRate, LVConstants.LVAudioMixingMode mode,
                                        IAudioFrameSource frameSource) {
        if (jniBridge == null) {
            return -1;
        }
        int code = jniBridge.initAudioMixingCache(this, channelCount, sampleRate, mode.value());
        running = code == 0;
        // A new start clears any earlier pause.
        paused = false;
        return code;
    }

    @Override
    public int stopAudioMixing() {
        if (running && jniBridge != null) {
            jniBridge.stopAudioMixing();
        }
        running = false;
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        // Pausing only makes SendAudioBufferList drop blocks; the engine is not told.
        paused = true;
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        paused = false;
        return 0;
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(100, volume));
        return 0;
    }

    @Override
    public int getAudioMixingVolume() {
        return volume;
    }

    @Override
    public void setAudioMixingMode(LVConstants.LVAudioMixingMode mode) {
        if (jniBridge != null) {
            jniBridge.setAudioMixingMode(mode.value());
        }
    }

    /** Pushed PCM has no file: these file-mixing calls fail. */
    @Override
    public int startAudioMixing(String url, LVConstants.LVAudioMixingMode mode, int playTimes) {
        return -1;
    }

    // pushed PCM has no file: file mixing fails
    @Override
    public int startAudioMixing(Uri uri, LVConstants.LVAudioMixingMode mode, int playTimes) {
        return -1;
    }

    // pushed PCM has no position to seek
    @Override
    public int setAudioMixingPosition(int positionMs) {
        return -1;
    }

    // pushed PCM has no length
    @Override
    public long getAudioMixingTotalLength() {
        return 0;
    }

    // pushed PCM has no position
    @Override
    public long getAudioMixingCurrentPosition() {
        return 0;
    }
}
