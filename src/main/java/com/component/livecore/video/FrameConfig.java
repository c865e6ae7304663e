package com.component.livecore.video;

/**
 * What goes with a video frame through the live core: for a render target, the effect (render name),
 * object and texture it is drawn into with its mode and switches (mirror, beauty, enabled); for a frame,
 * its size, layout, rotation, stream and encoding, where the dispatcher sends it (primary, secondary)
 * and what the consumer does with it (flip, snapshot path, tag).
 */
public class FrameConfig {
    public String renderName;
    public String objectName;
    public String textureName;

    public int mode;
    public int startMode;
    public int currentMode;

    public boolean mirror;
    public boolean enabled;
    public boolean beauty;

    public int width;
    public int height;
    public int stride;
    public int pixelFormat;
    public int rotation;
    public int flags;

    public String streamId;
    public int encodeProfile;
    public int encodeBitrate;
    public boolean isInverted;
    public boolean isFlipHorizontal;
    public boolean isFlipVertical;

    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public boolean flip;
    public String savePath;
    public String tag;

    public FrameConfig(int mode) {
        this.mode = mode;
    }

    /** A render target: the effect it is drawn with, its object and texture, its mode and the mode it starts in. */
    public FrameConfig(String renderName, String objectName, String textureName, int mode, int startMode) {
        this.renderName = renderName;
        this.objectName = objectName;
        this.textureName = textureName;
        this.mode = mode;
        this.startMode = startMode;
        this.currentMode = startMode;
    }
}
