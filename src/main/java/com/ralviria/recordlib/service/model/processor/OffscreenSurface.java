package com.ralviria.recordlib.service.model.processor;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;

import java.lang.ref.WeakReference;

/**
 * An output of a GLRenderer that no screen shows: added to the renderer as a frame listener, it
 * gets each rendered frame drawn into its own surface of the given size (made on the GL thread
 * when it starts), and drawFrame sees that surface, current, before it is swapped.
 */
public abstract class OffscreenSurface extends BaseProcessor implements SurfaceProcessor {
    public final WeakReference<GLRenderer> mRenderer;
    public int mWidth;
    public int mHeight;
    public int mTextureId;
    public SurfaceTexture mSurfaceTexture;
    public Surface mSurface;

    public OffscreenSurface(GLRenderer renderer, int width, int height) {
        super(5);
        mRenderer = new WeakReference<GLRenderer>(renderer);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void onStart() {
        GLRenderer renderer = mRenderer.get();
        if (renderer != null) {
            renderer.glExecuteSync(new Runnable() {
                @Override
                public void run() {
                    mTextureId = GlTextureUtil.createTexture(mWidth, mHeight, true);
                    mSurfaceTexture = new SurfaceTexture(mTextureId);
                    mSurfaceTexture.setDefaultBufferSize(mWidth, mHeight);
                    mSurface = new Surface(mSurfaceTexture);
                }
            });
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        GLRenderer renderer = mRenderer.get();
        Runnable release = new Runnable() {
            @Override
            public void run() {
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                if (mSurfaceTexture != null) {
                    mSurfaceTexture.release();
                    mSurfaceTexture = null;
                }
                if (mTextureId > 0) {
                    GlTextureUtil.deleteTexture(mTextureId);
                    mTextureId = 0;
                }
            }
        };
        if (renderer == null || !renderer.glExecute(release)) {
            release.run();
        }
    }

    @Override
    public Surface getSurface() {
        return isWorking() ? mSurface : null;
    }

    @Override
    public int getWidth() {
        return isWorking() ? mWidth : 0;
    }

    @Override
    public int getHeight() {
        return isWorking() ? mHeight : 0;
    }

    /** Called on the GL thread once the renderer has drawn the frame into this surface. */
    @Override
    public void onSurfaceUpdated(long timestampNs) {
        GLRenderer renderer = mRenderer.get();
        WindowSurface windowSurface = renderer != null ? renderer.getDisplayWindowSurface(this) : null;
        if (windowSurface != null) {
            drawFrame(windowSurface, timestampNs);
        }
    }

    @Override
    public void onSurfaceFailed() {
        if (mInfoListener != null) {
            mInfoListener.onProcessorError(-1, "offscreen surface failed");
        }
    }

    public abstract void drawFrame(WindowSurface windowSurface, long timestampNs);
}
