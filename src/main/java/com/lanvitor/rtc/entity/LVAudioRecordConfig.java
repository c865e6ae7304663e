/*
 * Public mutable settings for recording audio: channel count, sample rate and samples per call,
 * defaulting to 1, 4800 and 480.
 */
package com.lanvitor.rtc.entity;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class LVAudioRecordConfig {
    public int channels = 1;
    public int samplerate = 4800;
    public int samplesPerCall = 480;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // toString writes samplerate, then channels, then samplesPerCall, which is handed to a
        // helper together with a closing brace.
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.samplerate);
        RendaBexUtils.appendInt("", "", sb, this.channels);
        return e_2.n(sb, this.samplesPerCall, '}');
    }
}
