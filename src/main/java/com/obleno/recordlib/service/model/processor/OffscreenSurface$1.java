/*
 * GL-thread setup task for an OffscreenSurface. It creates a texture of the owner's width and
 * height, wraps it in a SurfaceTexture with the same buffer size, then wraps that in a Surface,
 * each step needing the previous object. Finally it resets the owner's timestamp to -1.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;

class OffscreenSurface$1 implements Runnable {
    final OffscreenSurface owner;

    public OffscreenSurface$1(OffscreenSurface this$0) {
        this.owner = this$0;
    }

    @Override
    public void run() {
        OffscreenSurface this$0 = this.owner;
        this$0.textureId = GlTextureUtil.createTexture(this$0.width, this.owner.height, true);
        this.owner.surfaceTexture = new SurfaceTexture(this.owner.textureId);
        this.owner.surfaceTexture.setDefaultBufferSize(this.owner.width, this.owner.height);
        this.owner.surface = new Surface(this.owner.surfaceTexture);
        this.owner.timestampNanos.set(-1L);
    }
}
