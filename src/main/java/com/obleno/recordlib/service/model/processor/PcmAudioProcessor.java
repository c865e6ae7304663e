/*
 * Audio-stream MediaCodec processor that builds its encoder format at configuration time from
 * MIME_TYPE and the sampleRate, channelCount and bitRate fields, then configures the codec in
 * encode mode. Those three fields have to be set before configureCodec runs, because it reads them
 * at that moment and passes the values through unchanged, including zeros.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import crypto.StringPairDecryptor;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.Frame;

public final class PcmAudioProcessor extends MediaCodecProcessor {
    public static String TAG;
    public static final String MIME_TYPE = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        TAG = "";
    }

    /**
     * Read only by configureCodec; a change after configuration has no effect on the running
     * codec.
     */
    public int channelCount;
    public int sampleRate;
    public int bitRate;
    /**
     * Replaced with a fresh MediaFormat on every configureCodec call, so values set here
     * beforehand are discarded.
     */
    public MediaFormat format;

    public PcmAudioProcessor(final String mime, final RecordPauseController recordControl) {
        super(mime, recordControl);
    }

    @Override
    public final Frame.StreamType getStreamType() {
        return Frame.StreamType.AUDIO;
    }

    @Override
    public final boolean configureCodec(final MediaCodec encoder) {
        this.format = new MediaFormat();
        this.format.setString(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), MIME_TYPE);
        this.format.setInteger(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sampleRate);
        this.format.setInteger(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), channelCount);
        this.format.setInteger(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bitRate);
        // The result starts as true and is flipped to false only when configure throws; the
        // exception is logged and not rethrown.
        boolean result = true;
        try {
            encoder.configure(format, null, null,
                    MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (final Exception e) {
            result = false;
            e.printStackTrace();
        }
        return result;
    }
}
