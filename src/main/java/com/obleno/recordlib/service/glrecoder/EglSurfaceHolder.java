/*
 * Creates a small offscreen EGL pbuffer surface on an EglCore, so its context can be made current
 * without a window. createOffscreen must run first, because makeCurrent and release use the
 * surface and core it stores.
 */
package com.obleno.recordlib.service.glrecoder;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import com.obleno.recordlib.service.glrecoder.gles.EglCore;

public final class EglSurfaceHolder {
    public EglCore eglCore;
    public EGLSurface surface;

    /**
     * Returns -1 for a null core and 0 on success. It throws if EGL gives back no surface, and the
     * fields are set only after that check.
     */
    public final int createOffscreen(EglCore eglCore) {
        if (eglCore == null) {
            return -1;
        }
        // EGL_WIDTH 32, EGL_HEIGHT 32, EGL_NONE
        int[] attribs = new int[]{12375, 32, 12374, 32, 12344};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(eglCore.eglDisplay, eglCore.eglConfig, attribs, 0);
        EglCore.checkEglError("eglCreatePbufferSurface");
        if (surface == null) {
            throw new RuntimeException("surface was null");
        }
        this.surface = surface;
        this.eglCore = eglCore;
        return 0;
    }

    /**
     * Returns false until createOffscreen has succeeded, and again after release clears the
     * surface.
     */
    public final boolean makeCurrent() {
        if (this.eglCore == null || this.surface == null) {
            return false;
        }
        EGLDisplay noDisplay = EGL14.EGL_NO_DISPLAY;
        return EGL14.eglMakeCurrent(this.eglCore.eglDisplay, this.surface, this.surface, this.eglCore.eglContext);
    }

    public final void release() {
        if (this.surface != null) {
            // Unbinds this surface first if the core has it current, so it is never destroyed
            // while still bound.
            if (this.eglCore.isCurrent(this.surface)) {
                this.eglCore.makeNothingCurrent();
            }
            EGL14.eglDestroySurface(this.eglCore.eglDisplay, this.surface);
            this.surface = null;
        }
    }
}
