package com.ralviria.recordlib.service.model.processor;

import android.view.Surface;

import com.ralviria.recordlib.service.model.base.Frame;

/**
 * Stands for an encoder's input surface among a GLRenderer's displays before the encoder has made
 * it: once surfaceReady names the surface and its size, the renderer draws each frame into it and
 * the encoder takes the frames from there (so the frames and surface calls need no handling here).
 */
public class SurfaceWrapper implements Frame.Listener, SurfaceProcessor {
    public volatile Surface mSurface;
    public volatile int mWidth;
    public volatile int mHeight;

    public void surfaceReady(Surface surface, int width, int height) {
        mWidth = width;
        mHeight = height;
        mSurface = surface;
    }

    @Override
    public Surface getSurface() {
        return mSurface;
    }

    @Override
    public int getWidth() {
        return mSurface != null ? mWidth : 0;
    }

    @Override
    public int getHeight() {
        return mSurface != null ? mHeight : 0;
    }

    // the encoder takes the drawn frame from its surface (see above)
    @Override
    public void onSurfaceUpdated(long timestampNs) {
    }

    // the encoder reports its own surface errors
    @Override
    public void onSurfaceFailed() {
    }

    // the frames reach the encoder through its surface
    @Override
    public void onNewFrame(Frame frame) {
    }
}
