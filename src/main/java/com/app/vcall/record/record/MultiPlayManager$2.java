/*
 * Runs as an audio pump that loops until the MultiPlayer is paused, pulling PCM buffers from its
 * players and handing one frame at a time to the dataSource listener. With one player the bytes
 * are forwarded unchanged. With several, one buffer from each is read as 16-bit little-endian
 * samples, summed, scaled by a gain that keeps the sum inside the 16-bit range, and encoded back.
 * Every frame is written into the same bufferPool object, so the listener must take what it needs
 * before the next frame overwrites it.
 */
package com.app.vcall.record.record;

import androidx.core.content.e_2;

import com.app.live.StringCodec;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.Frame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;

import app.media.frame.AudioParamFrame;

class MultiPlayManager$2 implements Runnable {

    final MultiPlayer this$0;

    public MultiPlayManager$2(MultiPlayer multiPlayer) {
        this.this$0 = multiPlayer;
    }

    @Override
    public void run() {
        MultiPlayer multiPlayer;
        ArrayList pendingList = new ArrayList<>();
        ArrayList sampleBuffers = new ArrayList<>();
        short[] mixedSamples = null;
        int peak = 0;
        int readyCount = 0;
        float gain = 1.0f;
        // mixSums and mixedSamples are sized once from the first ready buffer and reused for every
        // later mix.
        int[] mixSums = null;
        // These defaults are used until a player reports its own format.
        int sampleRate = 44100;
        int channelCount = 2;
        while (true) {
            multiPlayer = this.this$0;
            // Returning here ends run, so pumping stops until this Runnable is run again.
            if (multiPlayer.paused) {
                return;
            }
            // With no players the loop polls every 10 ms.
            if (multiPlayer.players.size() == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (this.this$0.players.size() == 1) {
                // Single player: each buffer is passed on with that player's sample rate and
                // channel count, and an empty poll sleeps 1 ms.
                for (SinglePlayer singlePlayer : this.this$0.players.values()) {
                    byte[] audioData = singlePlayer.pollAudioData();
                    if (audioData == null) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        channelCount = singlePlayer.channelCount;
                        sampleRate = singlePlayer.sampleRate;
                        AudioParamFrame audioParamFrame = this.this$0.bufferPool;
                        audioParamFrame.sampleRate = sampleRate;
                        audioParamFrame.channelCount = channelCount;
                        audioParamFrame.bitDepth = 16;
                        // Grows the pooled frame's byte array if needed before the copy.
                        audioParamFrame.ensureCapacity(audioData.length);
                        System.arraycopy(audioData, 0, this.this$0.bufferPool.data, 0, audioData.length);
                        com.obleno.recordlib.service.model.base.FrameData frame = this.this$0.bufferPool;
                        frame.length = audioData.length;
                        // Frames are stamped with System.nanoTime at hand-off, not with the
                        // player's media time.
                        frame.timestamp = System.nanoTime();
                        multiPlayer = this.this$0;
                        Frame.Listener listener = multiPlayer.dataSource;
                        if (listener != null) {
                            listener.onNewFrame(multiPlayer.bufferPool);
                        }
                    }
                }
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                // Several players: one buffer is polled from each, and the last player visited
                // sets the sample rate and channel count reported for the mix.
                for (SinglePlayer singlePlayer : this.this$0.players.values()) {
                    byte[] audioData = singlePlayer.pollAudioData();
                    sampleRate = singlePlayer.sampleRate;
                    channelCount = singlePlayer.channelCount;
                    if (audioData != null) {
                        readyCount++;
                        // Each sample takes two bytes, so an odd trailing byte is dropped.
                        short[] samples = new short[(audioData.length / 2)];
                        ByteBuffer.wrap(audioData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
                        sampleBuffers.add(samples);
                        if (mixSums == null) {
                            mixSums = new int[samples.length];
                            mixedSamples = new short[samples.length];
                        }
                    }
                }
                // If any player had no data, the loop waits 100 ms and polls again instead of
                // mixing.
                if (readyCount < this.this$0.players.size()) {
                    String str = MultiPlayer.TAG;
                    StringCodec.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this.this$0.players.size();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else if (!(sampleBuffers.isEmpty() || readyCount == 1)) {
                    // Mix all buffers by summing their samples
                    for (int sampleIndex = 0; sampleIndex < ((short[]) sampleBuffers.get(0)).length; sampleIndex++) {
                        // Each output sample is the plain sum across ready buffers at the same
                        // index, so every buffer must be at least as long as the first.
                        int sum = 0;
                        for (int bufferIndex = 0; bufferIndex < readyCount; bufferIndex++) {
                            sum += ((short[]) sampleBuffers.get(bufferIndex))[sampleIndex];
                        }
                        // peak keeps the largest absolute sum this thread has seen and is never
                        // reset, so one loud moment sets the ceiling for later gain cuts.
                        if (peak < Math.abs(sum)) {
                            peak = Math.abs(sum);
                        }
                        mixSums[sampleIndex] = sum;
                    }
                    float peakValue = peak;
                    // Lower the gain so the mix stays within 16-bit range
                    if (peakValue * gain > 32767.0f) {
                        // Example: three streams summing to a peak of 49151 give a gain of
                        // 32767/49151, about 0.667, so a sum of 30000 becomes 20000.
                        gain = 32767.0f / peakValue;
                    }
                    for (int k = 0; k < mixSums.length; k++) {
                        // The float product is truncated toward zero before being narrowed to
                        // short.
                        mixedSamples[k] = (short) ((int) (mixSums[k] * gain));
                    }
                    int byteCount = mixedSamples.length * 2;
                    byte[] mixedBytes = new byte[byteCount];
                    ByteBuffer.wrap(mixedBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(mixedSamples);
                    // A gain below 1 is updated through e_2.a between frames, while a gain above 1
                    // is clamped back to 1.
                    if (gain < 1.0f) {
                        gain = e_2.a(1.0f, gain, 16.0f, gain);
                    } else if (gain > 1.0) {
                        gain = 1.0f;
                    }
                    AudioParamFrame audioParamFrame = this.this$0.bufferPool;
                    audioParamFrame.sampleRate = sampleRate;
                    audioParamFrame.channelCount = channelCount;
                    audioParamFrame.bitDepth = 16;
                    audioParamFrame.ensureCapacity(byteCount);
                    System.arraycopy(mixedBytes, 0, this.this$0.bufferPool.data, 0, byteCount);
                    com.obleno.recordlib.service.model.base.FrameData frame = this.this$0.bufferPool;
                    frame.length = byteCount;
                    frame.timestamp = System.nanoTime();
                    multiPlayer = this.this$0;
                    Frame.Listener listener = multiPlayer.dataSource;
                    if (listener != null) {
                        listener.onNewFrame(multiPlayer.bufferPool);
                    }
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Clearing here lets the next pass collect a fresh buffer from each player.
                    pendingList.clear();
                    sampleBuffers.clear();
                    readyCount = 0;
                }
            }
        }
    }
}
