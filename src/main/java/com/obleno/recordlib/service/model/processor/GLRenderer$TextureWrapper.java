package com.obleno.recordlib.service.model.processor;

/**
 * A copy texture with the framebuffer that renders into it and the timestamp of the frame it holds;
 * the pair moves between the renderer's free and pending queues together.
 */
public final class GLRenderer$TextureWrapper {
    public int mTexture;
    public int mFrameBuffer;
    public long mTs;

    /** The argument is the renderer that owns the pair (unused: the renderer keeps the queues). */
    public GLRenderer$TextureWrapper(Object owner) {
    }
}
