package com.obleno.recordlib.service.glrecoder;

/**
 * An offscreen render target: an RGBA texture ({@link #texture}) attached to a framebuffer ({@link #framebuffer}).
 * The render core draws into it and reads it back; the methods return 0 on success and a negative
 * code otherwise.
 */
public final class RenderTarget {
    /** The color texture frames are drawn into. */
    public GlTexture texture;
    /** The framebuffer the texture is attached to. */
    public Framebuffer framebuffer;

    /** True while the target has no valid texture or framebuffer. */
    public final boolean isInvalid() {
        return texture == null || texture.isInvalid() || framebuffer == null || framebuffer.isNotCreated() || framebuffer.textureId <= 0;
    }

    /** Creates the texture at the given size and the framebuffer, and attaches them. */
    public final int create(int width, int height) {
        if (width <= 0 || height <= 0) {
            return -1;
        }
        release();
        texture = new GlTexture();
        int result = texture.loadBuffer(null, width, height);
        if (result != 0) {
            return result - 10;
        }
        framebuffer = new Framebuffer();
        result = framebuffer.createFramebuffer();
        if (result != 0) {
            return result - 100;
        }
        result = framebuffer.attachTexture(texture.textureId);
        return result != 0 ? result - 200 : 0;
    }

    /** Resizes the texture of a created target; its content is cleared. */
    public final int resize(int width, int height) {
        if (isInvalid()) {
            return -1;
        }
        if (texture.width == width && texture.height == height) {
            return 0;
        }
        return texture.updateTexture(null, width, height);
    }

    /** Binds the framebuffer with a viewport of the texture's size. */
    public final int bindViewport() {
        if (isInvalid()) {
            return -1;
        }
        return framebuffer.bindViewport(texture.width, texture.height);
    }

    /** Binds the framebuffer with a viewport of the given size. */
    public final int bindViewport(int width, int height) {
        if (isInvalid()) {
            return -1;
        }
        return framebuffer.bindViewport(width, height);
    }

    /** Detaches and deletes the framebuffer and the texture; the GL context must be current. */
    public final void release() {
        if (framebuffer != null) {
            framebuffer.detachTexture();
            framebuffer = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }
}
