package com.obleno.recordlib.service.glrecoder;

/**
 * An offscreen render target: an RGBA texture ({@link #texture}) attached to a framebuffer ({@link #b_3}).
 * The render core draws into it and reads it back; the methods return 0 on success and a negative
 * code otherwise.
 */
public final class RenderTarget {
    /** The color texture frames are drawn into. */
    public GlTexture texture;
    /** The framebuffer the texture is attached to. */
    public Framebuffer b_3;

    /** True while the target has no valid texture or framebuffer. */
    public final boolean isInvalid() {
        return texture == null || texture.isInvalid() || b_3 == null || b_3.isNotCreated() || b_3.textureId <= 0;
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
        b_3 = new Framebuffer();
        result = b_3.createFramebuffer();
        if (result != 0) {
            return result - 100;
        }
        result = b_3.attachTexture(texture.textureId);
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
        return b_3.bindViewport(texture.width, texture.height);
    }

    /** Binds the framebuffer with a viewport of the given size. */
    public final int bindViewport(int width, int height) {
        if (isInvalid()) {
            return -1;
        }
        return b_3.bindViewport(width, height);
    }

    /** Detaches and deletes the framebuffer and the texture; the GL context must be current. */
    public final void release() {
        if (b_3 != null) {
            b_3.detachTexture();
            b_3 = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }
}
