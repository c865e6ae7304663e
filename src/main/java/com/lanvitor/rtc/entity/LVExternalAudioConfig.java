/*
 * Describes externally supplied audio by sample rate and channel count, with getters and setters
 * that store values without validation.
 */
package com.lanvitor.rtc.entity;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class LVExternalAudioConfig {
    private int channels = 1;
    /**
     * Defaults are 1 channel and a sample rate of 4800000, and the no-argument constructor keeps
     * both.
     */
    private int sampleRate = 4800000;

    public LVExternalAudioConfig() {
    }

    /**
     * Stores both values exactly as passed, so zero or negative rates and channel counts are kept.
     */
    public LVExternalAudioConfig(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;
    }

    public int getChannels() {
        return this.channels;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // toString writes the sample rate first, then the channel count with a closing brace.
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.sampleRate);
        return e_2.n(sb, this.channels, '}');
    }
}
