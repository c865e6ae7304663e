/*
 * Starting sets up the engine's mixing cache, then a pull thread that reads a block, scales it by
 * the volume and caches it every 10 ms. The pullThread field is the shared state: a thread loops
 * only while it is the current one, so stop, or a new start (which stops first), ends it. A
 * negative read from the source stops mixing.
 */
package com.lanvitor.rtc.internal.audiomixing;

import android.content.Context;

import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;

/** Mixes PCM pulled from an app's frame source into the call, 10 ms at a time on its own thread. */
public class LVExternalAudioDevice {
    private final Context context;
    private final LVJNIBridge jniBridge;
    private volatile Thread pullThread;
    private volatile int volume = 100;

    public LVExternalAudioDevice(Context context, LVJNIBridge jniBridge) {
        this.context = context;
        this.jniBridge = jniBridge;
    }

    public boolean externalAudioMixingIsRunning() {
        return pullThread != null;
    }

    public int adjustAudioMixingVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        return 0;
    }

    public int startExternalAudioMixing(final int channelCount, final int sampleRate,
                                        LVConstants.LVAudioMixingMode mode, final IAudioFrameSource source) {
        if (jniBridge == null || source == null) {
            return -1;
        }
        stopAudioMixing();
        int code = jniBridge.initAudioMixingCache(this, channelCount, sampleRate, mode.value());
        if (code != 0) {
            return code;
        }
        // This is 10 ms of 16-bit PCM. At 48000 Hz stereo it is 48000 / 100 * 2 * 2 = 1920 bytes;
        // integer division drops a fraction, so 22050 Hz mono gives 220 * 2 = 440 bytes.
        final int blockBytes = sampleRate / 100 * channelCount * 2;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] block = new byte[blockBytes];
                // This is an absolute deadline advanced 10 ms per block, so time spent reading and
                // caching shortens the next sleep instead of adding drift. When the thread falls
                // behind, waitMs is not positive and the next block is read at once.
                long next = System.nanoTime();
                while (pullThread == Thread.currentThread()) {
                    int read = source.readAudioFrame(block);
                    if (read < 0) {
                        // A thread that a new start has already replaced must not stop the new
                        // thread's mixing.
                        if (pullThread == Thread.currentThread()) {
                            stopAudioMixing();
                        }
                        break;
                    }
                    if (read > 0) {
                        byte[] data = read == block.length ? block : java.util.Arrays.copyOf(block, read);
                        jniBridge.cacheExternalAudioMixingData(LVExternalAudioMixer.scale(data, volume), 0);
                    }
                    next += 10_000_000L;
                    long waitMs = (next - System.nanoTime()) / 1_000_000L;
                    if (waitMs > 0) {
                        try {
                            Thread.sleep(waitMs);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
            }
        }, "LVExternalAudioDevice");
        pullThread = thread;
        thread.start();
        return 0;
    }

    public int stopAudioMixing() {
        Thread thread = pullThread;
        // The field is cleared before the interrupt, so the old loop sees it is no longer current.
        pullThread = null;
        if (thread != null) {
            thread.interrupt();
            if (jniBridge != null) {
                jniBridge.stopAudioMixing();
            }
        }
        return 0;
    }
}
