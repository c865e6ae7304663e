/*
 * Audio-stream MediaCodec processor that configures its codec from the separately assigned format
 * field, and turns off the drain thread before the base class starts.
 */
package com.obleno.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.obleno.recordlib.service.model.base.Frame;

public final class AudioEncoderProcessor extends MediaCodecProcessor {
    /**
     * Read only by configureCodec, so it has to be assigned before the codec is configured.
     */
    public MediaFormat format;

    public AudioEncoderProcessor(final String mime, final RecordPauseController recordControl) {
        super(mime, recordControl);
    }

    @Override
    public final Frame.StreamType getStreamType() {
        return Frame.StreamType.AUDIO;
    }

    @Override
    public final void onStart() {
        // Cleared before super.onStart() so the base start logic already sees it as false.
        useDrainThread = false;
        super.onStart();
    }

    @Override
    public final boolean configureCodec(final MediaCodec encoder) {
        boolean result = false;
        try {
            encoder.configure(format, null, null, 0);
            result = true;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
