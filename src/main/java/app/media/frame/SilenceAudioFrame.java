/*
 * Audio frame whose setData keeps data at exactly 2048 bytes, padding short input from the
 * zero-filled SILENCE buffer and truncating longer input, with 44100 and 2 set as rate and
 * channels.
 */
package app.media.frame;

import com.obleno.recordlib.service.model.base.FrameData;

import java.nio.ByteBuffer;

public final class SilenceAudioFrame extends AudioFrame {
    public static final byte[] SILENCE = new byte[2048];

    public SilenceAudioFrame() {
        // setData is this class's override, so a new frame starts with 2048 bytes of SILENCE.
        setData(2048, SILENCE);
        this.sampleRate = 44100;
        this.channelCount = 2;
        this.bitDepth = 1;
    }

    @Override
    public final FrameData duplicate() {
        // The new frame already holds silence; copyFrom then takes the source's base state before
        // the audio fields are copied.
        SilenceAudioFrame silenceAudioFrame = new SilenceAudioFrame();
        silenceAudioFrame.copyFrom(this);
        silenceAudioFrame.sampleRate = this.sampleRate;
        silenceAudioFrame.channelCount = this.channelCount;
        silenceAudioFrame.bitDepth = this.bitDepth;
        return silenceAudioFrame;
    }

    @Override
    public final void readFrom(ByteBuffer byteBuffer) {
        throw null;
    }

    // Caps the data at 2048 bytes and pads shorter data with silence up to that size.
    @Override
    public final void setData(int size, byte[] bytes) {
        // Sizes above 2048 are capped, so 3000 becomes 2048 before the base call.
        super.setData(size > 2048 ? 2048 : size, bytes);
        if (this.length < 2048) {
            ensureCapacity(2048);
            // If the base call leaves length at 500, 1548 SILENCE bytes are copied from offset 500
            // and length becomes 2048; ensureCapacity runs first because arraycopy throws when
            // data is shorter than the copy.
            System.arraycopy(SILENCE, 0, this.data, this.length, 2048 - this.length);
            this.length = 2048;
        }
    }

    @Override
    public final AudioFrame duplicate2() {
        // Mirrors duplicate so a typed AudioFrame copy of this frame is also a SilenceAudioFrame.
        SilenceAudioFrame silenceAudioFrame = new SilenceAudioFrame();
        silenceAudioFrame.copyFrom(this);
        silenceAudioFrame.sampleRate = this.sampleRate;
        silenceAudioFrame.channelCount = this.channelCount;
        silenceAudioFrame.bitDepth = this.bitDepth;
        return silenceAudioFrame;
    }
}
