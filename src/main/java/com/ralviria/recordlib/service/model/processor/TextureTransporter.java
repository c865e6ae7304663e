package com.ralviria.recordlib.service.model.processor;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

/**
 * Carries the encoder's drawn frames to the live solution as textures: the renderer draws each
 * frame into this processor's surface (a SurfaceTexture made on the renderer's GL thread), and once
 * the frame is presented it is latched into the texture and handed to the solution's texture path.
 */
public class TextureTransporter implements SurfaceProcessor {
    public final CommonIMLive liveSolution;
    public volatile int width;
    public volatile int height;
    public int textureId = -1;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final float[] transformMatrix = new float[16];

    public TextureTransporter(CommonIMLive liveSolution, int width, int height) {
        this.liveSolution = liveSolution;
        this.width = width;
        this.height = height;
    }

    public void setResolution(int width, int height) {
        this.width = width;
        this.height = height;
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(width, height);
        }
    }

    /** Made on first use, on the renderer's GL thread, so that the texture lives in its context. */
    @Override
    public Surface getSurface() {
        if (surface == null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setDefaultBufferSize(width, height);
            surface = new Surface(surfaceTexture);
        }
        return surface;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void onSurfaceUpdated(long timestampNs) {
        if (surfaceTexture == null || liveSolution == null) {
            return;
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transformMatrix);
        liveSolution.onTextureFrameCaptured(width, height, textureId, transformMatrix, timestampNs);
    }

    // a failed surface hands no frame on
    @Override
    public void onSurfaceFailed() {
    }
}
