/*
 * GL-thread release task for an OffscreenSurface that frees the Surface, then its SurfaceTexture,
 * then the GL texture. Each field is checked and cleared after release, and a textureId of 0 or
 * below is skipped. Running it twice, or before setup, therefore does nothing.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;

class OffscreenSurface$2 implements Runnable {
    final OffscreenSurface owner;

    public OffscreenSurface$2(OffscreenSurface this$0) {
        this.owner = this$0;
    }

    @Override
    public void run() {
        Surface surface = this.owner.surface;
        if (surface != null) {
            surface.release();
            this.owner.surface = null;
        }
        if (this.owner.surfaceTexture != null) {
            this.owner.surfaceTexture.release();
            this.owner.surfaceTexture = null;
        }
        if (this.owner.textureId > 0) {
            GlTextureUtil.deleteTexture(this.owner.textureId);
            this.owner.textureId = 0;
        }
    }
}
