/*
 * Groups the render thread's textures, framebuffer, shader program and related objects so one call
 * frees them all. releaseResources frees each field that is set and then nulls it, so a second
 * call finds nothing left to free.
 */
package com.obleno.recordlib.service.glrecoder;

import android.opengl.GLES20;

import util.text.StringCache;

/**
 * Render-thread resources that are released together.
 */
public final class RenderResources {

    public com.app.util.SubscriptionPageManager surfaceTexture;
    /**
     * First render target texture.
     */
    public GlTexture renderTargetA;
    /**
     * Second render target texture.
     */
    public GlTexture renderTargetB;

    /**
     * Shader program; its id is deleted on release.
     */
    public com.obleno.recordlib.service.glrecoder.gles.TextureProgram shaderProgram;

    /**
     * Storage for a 4x4 transformation matrix.
     */
    public final float[] transformMatrix = new float[16];

    public StringCache cameraTexture;

    /**
     * Frame buffer object.
     */
    public Framebuffer framebuffer;

    /**
     * Set first in releaseResources, so isActive already reports false while the release is still
     * running.
     */
    public volatile boolean released = false;

    public final boolean isActive() {
        return !released;
    }

    public final void releaseResources() {
        released = true;

        if (cameraTexture != null) {
            cameraTexture.releaseSurfaceTexture();
            cameraTexture = null;
        }
        if (framebuffer != null) {
            framebuffer.detachTexture();
            framebuffer = null;
        }
        if (renderTargetB != null) {
            renderTargetB.release();
            renderTargetB = null;
        }
        if (renderTargetA != null) {
            renderTargetA.release();
            renderTargetA = null;
        }
        if (shaderProgram != null) {
            // The program is deleted on the current GL context and its id set to -1, so anyone
            // still holding the program object can tell it is gone.
            GLES20.glDeleteProgram(shaderProgram.programId);
            shaderProgram.programId = -1;
            shaderProgram = null;
        }
        // Only Java references are dropped here; no GL object is freed for this field.
        if (surfaceTexture != null) {
            if (surfaceTexture.backStack != null) {
                surfaceTexture.backStack = null;
            }
            surfaceTexture = null;
        }
    }
}
