/*
 * Audio frame variant carrying sample rate, bit depth and channel count, either given at
 * construction or zero by default.
 */
package app.media.frame;

import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

public final class AudioParamFrame extends FrameData {
    public int bitDepth;
    public int channelCount;
    public int sampleRate;

    public AudioParamFrame() {
        this(0, 0, 0);
    }

    @Override
    public final FrameData duplicate() {
        AudioParamFrame audioParamFrame = new AudioParamFrame();
        audioParamFrame.copyFrom(this);
        audioParamFrame.sampleRate = this.sampleRate;
        audioParamFrame.channelCount = this.channelCount;
        audioParamFrame.bitDepth = this.bitDepth;
        return audioParamFrame;
    }

    /**
     * Argument order is rate, depth, channels: new AudioParamFrame(44100, 16, 2) gives bitDepth 16
     * and channelCount 2.
     */
    public AudioParamFrame(int sampleRate, int bitDepth, int channelCount) {
        super(Frame.StreamType.AUDIO);
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitDepth = bitDepth;
    }
}
