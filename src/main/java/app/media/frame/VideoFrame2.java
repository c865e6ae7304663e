/*
 * Video frame settings holder whose fields are set by the constructor and setBitrate and copied
 * one by one by copyFrom; DEFAULT is a single shared instance built with the constructor's
 * defaults.
 */
package app.media.frame;

import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;

public final class VideoFrame2 extends FrameData {
    public static final VideoFrame2 DEFAULT = new VideoFrame2();
    public int bitrate;
    public String codec;
    public boolean enabled;
    public int frameRate;
    public int halfWidth;
    public int height;
    public int keyInterval;
    public int layers;
    public int maxSize;
    public int profile;
    public int rotation;
    public int width;

    /**
     * keyInterval starts at -1 and layers at 1, while setBitrate(0) zeroes bitrate and every size
     * field.
     */
    public VideoFrame2() {
        super(Frame.StreamType.VIDEO);
        this.keyInterval = -1;
        this.layers = 1;
        setBitrate(0);
        this.frameRate = 0;
        this.enabled = false;
        this.rotation = 0;
    }

    /**
     * Copies base state, then each video field; the codec string reference is shared, not copied.
     */
    public final void copyFrom(VideoFrame2 videoFrame2) {
        super.copyFrom(videoFrame2);
        this.bitrate = videoFrame2.bitrate;
        this.frameRate = videoFrame2.frameRate;
        this.enabled = videoFrame2.enabled;
        this.rotation = videoFrame2.rotation;
        this.layers = videoFrame2.layers;
        this.profile = videoFrame2.profile;
        this.width = videoFrame2.width;
        this.halfWidth = videoFrame2.halfWidth;
        this.height = videoFrame2.height;
        this.maxSize = videoFrame2.maxSize;
        this.codec = videoFrame2.codec;
        this.keyInterval = videoFrame2.keyInterval;
    }

    /**
     * Derives all sizes from the one argument: setBitrate(1001) sets bitrate, width and maxSize to
     * 1001 and halfWidth and height to 500, since integer division rounds down.
     */
    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
        this.width = bitrate;
        int half = bitrate / 2;
        this.halfWidth = half;
        this.height = half;
        this.maxSize = bitrate;
    }
}
