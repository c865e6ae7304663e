/*
 * Holds one EGL window surface that its EglCore creates from a Surface or a SurfaceTexture;
 * drawing, swapping and the presentation timestamp all go through that core. Width and height stay
 * -1 until set, and while unset the getters ask EGL instead. Call makeCurrent before drawing or
 * reading pixels. release destroys the EGL surface and, when ownership was given, the Surface too;
 * since it resets the handle, createSurface may then be called again.
 */
package com.obleno.recordlib.service.glrecoder.gles;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An EGL window surface on a Surface or SurfaceTexture, drawn with the context of its EglCore.
 */
public final class WindowSurface {
    public final EglCore eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public Surface androidSurface;
    public boolean releaseSurface;
    /**
     * -1 means unset, so getWidth and getHeight query EGL for the surface size.
     */
    public int width = -1;
    public int height = -1;

    /** A surface made later with {@link #createSurface(Object)}. */
    public WindowSurface(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this(eglCore);
        // The surface is created before the fields are set, so if creation throws, androidSurface
        // and releaseSurface stay unset.
        createSurface(surface);
        this.androidSurface = surface;
        this.releaseSurface = releaseSurface;
    }

    /**
     * This constructor leaves releaseSurface false, so release never releases the Surface passed
     * here.
     */
    public WindowSurface(EglCore eglCore, Object surface) {
        this(eglCore);
        createSurface(surface);
        if (surface instanceof Surface) {
            this.androidSurface = (Surface) surface;
        }
    }

    public void createSurface(Object surface) {
        // Any other type is rejected before EGL is called.
        if (!(surface instanceof Surface) && !(surface instanceof SurfaceTexture)) {
            throw new RuntimeException("invalid surface: " + surface);
        }
        // Only one EGL surface per object; call release before creating another.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public int getWidth() {
        return width < 0 ? eglCore.querySurface(eglSurface, EGL14.EGL_WIDTH) : width;
    }

    public int getHeight() {
        return height < 0 ? eglCore.querySurface(eglSurface, EGL14.EGL_HEIGHT) : height;
    }

    public boolean isValid() {
        // A SurfaceTexture-backed surface has no androidSurface, so only the EGL handle is
        // checked.
        return eglSurface != EGL14.EGL_NO_SURFACE && (androidSurface == null || androidSurface.isValid());
    }

    public boolean makeCurrent() {
        return eglCore.makeCurrentSurface(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    /** The time stamp, in nanoseconds, that the next swapped frame carries to the encoder. */
    public void setPresentationTime(long nsecs) {
        // Takes nanoseconds and applies to the next swapBuffers on this surface.
        EGLExt.eglPresentationTimeANDROID(eglCore.eglDisplay, eglSurface, nsecs);
    }

    /** Destroys the EGL surface, and the Surface too when this object was told to own it. */
    public void release() {
        // The guard makes a repeated release harmless.
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            eglCore.releaseSurface(eglSurface);
            eglSurface = EGL14.EGL_NO_SURFACE;
        }
        width = height = -1;
        if (androidSurface != null) {
            if (releaseSurface) {
                androidSurface.release();
            }
            androidSurface = null;
        }
    }

    /** The pixels of the current draw surface (made current first), top row first. */
    public Bitmap readPixels() {
        // glReadPixels reads from whatever surface is current, which need not be this one unless
        // captureBitmap made it current.
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        // 4 bytes per RGBA pixel; for example, 720x1280 needs 3,686,400 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        buf.rewind();
        Bitmap upsideDown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        upsideDown.copyPixelsFromBuffer(buf);
        android.graphics.Matrix flip = new android.graphics.Matrix();
        // GL returns the bottom row first; scaling y by -1 puts the top row first.
        flip.preScale(1f, -1f);
        Bitmap bitmap = Bitmap.createBitmap(upsideDown, 0, 0, w, h, flip, false);
        // Recycles the unflipped copy only when createBitmap returned a different bitmap, so the
        // returned bitmap is never recycled.
        if (bitmap != upsideDown) {
            upsideDown.recycle();
        }
        return bitmap;
    }

    public Bitmap captureBitmap() {
        // The result of makeCurrent is ignored; the pixels are read either way.
        makeCurrent();
        return readPixels();
    }
}
