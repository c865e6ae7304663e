package com.obleno.recordlib.service.glrecoder;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.view.Surface;

import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the EGL core together with the window surface and the offscreen surface.
 */
public final class EglWindow {

    /**
     * EGL core the surfaces belong to.
     */
    public volatile com.obleno.recordlib.service.glrecoder.gles.EglCore eglDisplay;

    /**
     * Window-based surface.
     */
    public final AtomicReference<com.obleno.recordlib.service.glrecoder.gles.WindowSurface> glSurfaceRef;
    /**
     * Offscreen surface; preferred by {@link #swapBuffers()} when it can be made current.
     */
    public final AtomicReference<EglSurfaceHolder> offscreenSurfaceRef;

    public EglWindow(com.obleno.recordlib.service.glrecoder.gles.EglCore eglDisplay) {
        this.glSurfaceRef = new AtomicReference<com.obleno.recordlib.service.glrecoder.gles.WindowSurface>(null);
        this.offscreenSurfaceRef = new AtomicReference<EglSurfaceHolder>(null);
        this.eglDisplay = eglDisplay;
    }

    /**
     * Releases the window surface, if any.
     */
    public final void releaseSurfaces() {
        EglCore display = eglDisplay;
        if (display != null) {
            WindowSurface surface;
            // getAndSet makes sure only one caller gets to release the surface. When eglDisplay is
            // null, the surface stays in the reference.
            surface = glSurfaceRef.getAndSet(null);
            if (surface != null) {
                // Unbinds the context first so the surface is not current while it is released.
                display.makeNothingCurrent();
                surface.release();
            }
        }
    }

    /**
     * Returns 0 when usable, -1 with no EGL core, -2 with no surface, and -3 when the surface
     * reports invalid.
     */
    public final int checkWindowSurface() {
        if (eglDisplay == null)
            return -1;

        final WindowSurface surface = glSurfaceRef.get();
        if (surface == null)
            return -2;

        if (!surface.isValid())
            return -3;

        return 0;
    }

    /**
     * Makes the window surface current: 0, or -1 with no EGL core, -2 with no surface, -3 when it
     * can't be made current.
     */
    public final int makeWindowCurrent() {
        if (eglDisplay == null)
            return -1;

        final WindowSurface surface = glSurfaceRef.get();
        if (surface == null)
            return -2;

        return surface.makeCurrent() ? 0 : -3;
    }

    /** Makes the window surface current, or the offscreen surface while there is no window. */
    public final int makeCurrent() {
        final int result = makeWindowCurrent();
        return result == -2 ? checkOffscreenSurface() : result;
    }

    /** Makes the offscreen surface current, when the window surface could not be. */
    public final int makeCurrentFallback() {
        return checkOffscreenSurface();
    }

    /**
     * Has a side effect: on success the offscreen surface is left current.
     */
    public final int checkOffscreenSurface() {
        if (eglDisplay == null)
            return -1;

        final EglSurfaceHolder s = offscreenSurfaceRef.get();
        if (s == null)
            return -2;

        if (!s.makeCurrent())
            return -3;

        return 0;
    }

    /**
     * Finishes on the offscreen surface when it can be made current,
     * otherwise swaps the buffers of the window surface.
     */
    public final void swapBuffers() {
        // If the offscreen surface can be made current, it is finished with glFinish and nothing
        // is swapped. Otherwise the window surface is swapped. The window path does not make the
        // window surface current first.
        final EglSurfaceHolder h = offscreenSurfaceRef.get();
        if (h != null) {
            com.obleno.recordlib.service.glrecoder.gles.EglCore c = h.eglCore;
            boolean r = false;
            if ((c != null) && (h.surface != null))
                r = c.makeCurrentSurface(h.surface);
            if (r) {
                if ((h.eglCore != null) && (h.surface != null)) {
                    GLES20.glFinish();
                }
                return;
            }
        }
        final WindowSurface surface = glSurfaceRef.get();
        if (surface != null)
            EGL14.eglSwapBuffers(surface.eglCore.eglDisplay, surface.eglSurface);

    }

    /**
     * Unlike checkWindowSurface(), this checks the Android Surface behind the window surface.
     */
    public final int checkSurfaceValid() {
        if (eglDisplay == null)
            return -1;

        final WindowSurface surface = glSurfaceRef.get();
        if (surface == null)
            return -2;

        final Surface androidSurface = surface.androidSurface;
        if ((androidSurface == null) || !androidSurface.isValid())
            return -3;

        return 0;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
