/*
 * Groups the textures, framebuffers, filters and background data that a static render pass shares.
 * Only the two Matrix fields are created here; every other field stays null until a caller assigns
 * it.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.Matrix;

import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.glrecoder.filter.AlphaMixFilter;
import com.obleno.recordlib.service.glrecoder.filter.LuminanceMaskFilter;

public final class StaticRenderState {
    public AlphaMixFilter mixFilter;
    public Framebuffer outputFramebuffer;
    public GlTexture outputTexture;
    public final Matrix textureMatrix;
    public final Matrix maskMatrix;
    public Framebuffer sourceFramebuffer;
    public GlTexture sourceTexture;
    public GlTexture maskTexture;
    public GlTexture backgroundTexture;
    public SelfRenderBackgroundData backgroundData;
    public LuminanceMaskFilter maskFilter;

    public StaticRenderState() {
        this.backgroundData = null;
        this.maskMatrix = new Matrix();
        this.textureMatrix = new Matrix();
    }
}
