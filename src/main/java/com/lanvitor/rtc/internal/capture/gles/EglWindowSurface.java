/*
 * Wraps one EGL window surface created on an EglCore from an Android Surface. The constructor
 * creates it, makeCurrent binds it with the core's context, and releaseEglSurface destroys it and
 * forgets the Surface. Every call goes through egl.eglDisplay.
 */
package com.lanvitor.rtc.internal.capture.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

import com.app.live.StringDecryptor;
import org.webrtc.Logging;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;

/**
 * EGLSurface 管理，
 * 创建、绑定、销毁 EGLSurface
 *
 */
public final class EglWindowSurface {

    public static final String tag = StringDecryptor.decrypt("", "");

    public final EglCore egl;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * The only constructor sets this to false, so releaseEglSurface clears the Surface reference
     * without calling Surface.release(), and the Surface stays with the caller.
     */
    public final boolean releaseSurface;

    /**
     * -1 means the size is not known; releaseEglSurface resets both width and height to -1.
     */
    public int width = -1;
    public int height = -1;

    public Surface surface;

    public EglWindowSurface(EglCore egl, Surface surface) {
        this.egl = egl;
        // instanceof is false for null, so a null surface also throws here.
        if (!(surface instanceof Surface)) {
            throw new RuntimeException(StringDecryptor.decrypt("", "") + surface);
        }
        // Create a window surface, and attach it to the Surface we received.
        int[] surfaceAttribs = {
                EGL14.EGL_NONE
        };
        eglSurface = EGL14.eglCreateWindowSurface(egl.eglDisplay, egl.eglConfig, surface, surfaceAttribs, 0);
        EglCore.checkEglError(StringDecryptor.decrypt("", ""));

        if (eglSurface == null) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }
        this.surface = surface;
        releaseSurface = false;
    }

    public void makeCurrent() {
        if (egl.eglDisplay == EGL14.EGL_NO_DISPLAY) {
            Logging.d(EglCore.TAG, StringDecryptor.decrypt("", ""));
        }
        // The same surface is bound for both drawing and reading, and this call still runs after
        // the missing-display log.
        EGL14.eglMakeCurrent(egl.eglDisplay, eglSurface, eglSurface, egl.eglContext);
    }

    public void releaseEglSurface() {
        EGL14.eglDestroySurface(egl.eglDisplay, eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        height = -1;
        width = -1;
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
