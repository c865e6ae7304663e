package com.obleno.recordlib.service.model.processor;

import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

/** An output the renderer draws to: the output, its EGL window surface and the quad placing the frame in it. */
public final class GLRenderer$SurfaceDisplayInfo {
    public VideoOutput surfaceProcessor;
    public WindowSurface windowSurface;
    public Drawable2d drawable2d;

    /** The argument is the renderer that owns the display (unused). */
    public GLRenderer$SurfaceDisplayInfo(Object owner) {
    }
}
