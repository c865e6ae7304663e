package com.obleno.recordlib.service.glrecoder;

import android.graphics.Matrix;

import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.glrecoder.filter.AlphaMixFilter;
import com.obleno.recordlib.service.glrecoder.filter.LuminanceMaskFilter;

public final class RenderState2 {
    public AlphaMixFilter filterB;
    public Framebuffer outputDrawer;
    public GlTexture outputTexture;
    /**
     * Both matrices are final, so their values are set in place rather than being replaced.
     */
    public final Matrix textureMatrix;
    public final Matrix transformMatrix;
    public Framebuffer sourceDrawer;
    public GlTexture sourceTexture;
    public GlTexture tempTexture1;
    public GlTexture tempTexture2;
    public SelfRenderBackgroundData dataInfo;
    public LuminanceMaskFilter filterA;

    public RenderState2() {
        this.dataInfo = null;
        this.transformMatrix = new Matrix();
        this.textureMatrix = new Matrix();
    }
}
