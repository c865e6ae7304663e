package com.ralviria.recordlib.service.model.processor;

import android.view.Surface;

/**
 * A processor that takes its input through a Surface: a renderer draws each frame into
 * {@link #getSurface()} at the processor's size and then reports the frame's timestamp, or the
 * failure to draw it.
 */
public interface SurfaceProcessor {
    Surface getSurface();

    int getWidth();

    int getHeight();

    /** A frame was drawn into the surface and presented with this timestamp (ns). */
    void onSurfaceUpdated(long timestampNs);

    /** Drawing into the surface failed. */
    void onSurfaceFailed();
}
