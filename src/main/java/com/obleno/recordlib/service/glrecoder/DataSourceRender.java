package com.obleno.recordlib.service.glrecoder;

import com.app.util.SubscriptionPageManager;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

import util.text.StringCache;

/**
 * The render core's data source stage: the input texture (external, fed through a SurfaceTexture, or
 * uploaded from bitmaps and buffers) drawn with its transform into the output texture through a
 * framebuffer. The render core sets it up and draws with it; this class holds the parts and frees them.
 */
public final class DataSourceRender {
    public boolean initialized;
    /** Holds the SurfaceTexture on the input texture (external sources only). */
    public StringCache surfaceTextureHolder;
    public GlTexture inputTexture;
    public GlTexture outputTexture;
    public Framebuffer framebuffer;
    public TextureProgram program;
    public SubscriptionPageManager drawer;
    /** The SurfaceTexture's transform of the latest image. */
    public final float[] transformMatrix = new float[16];

    /** True until the stage is set up with an output texture. */
    public boolean isInvalid() {
        return !initialized || outputTexture == null || outputTexture.isInvalid();
    }

    /** Frees the SurfaceTexture, the textures and the framebuffer; the GL context must be current. */
    public void release() {
        initialized = false;
        if (surfaceTextureHolder != null) {
            surfaceTextureHolder.releaseSurfaceTexture();
            surfaceTextureHolder = null;
        }
        if (framebuffer != null) {
            framebuffer.detachTexture();
            framebuffer = null;
        }
        if (inputTexture != null) {
            inputTexture.release();
            inputTexture = null;
        }
        if (outputTexture != null) {
            outputTexture.release();
            outputTexture = null;
        }
        program = null;
        drawer = null;
    }

    public void releaseResources() {
        release();
    }
}
