/*
 * Audio frame type that adds sample rate, channel count and bit depth, all 0 by default, and
 * copies them when duplicated.
 */
package app.media.frame;

import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

public class AudioFrame extends FrameData {
    public int bitDepth = 0;
    public int channelCount = 0;
    public int sampleRate = 0;

    @Override
    public FrameData duplicate() {
        return duplicate2();
    }

    public AudioFrame duplicate2() {
        AudioFrame audioFrame = new AudioFrame();
        audioFrame.copyFrom(this);
        audioFrame.sampleRate = this.sampleRate;
        audioFrame.channelCount = this.channelCount;
        audioFrame.bitDepth = this.bitDepth;
        return audioFrame;
    }

    public AudioFrame() {
        super(Frame.StreamType.AUDIO);
    }
}
