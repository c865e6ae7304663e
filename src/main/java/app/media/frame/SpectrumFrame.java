/*
 * Plain frame holder for a float sample array with rate, channel, count and timestamp fields.
 */
package app.media.frame;

import com.obleno.recordlib.service.model.base.FrameData;

public final class SpectrumFrame extends FrameData {
    public int channels;
    public int frameCount;
    public int sampleRate;
    public float[] samples;
    public long timestamp2;
}
