/*
 * Renders one stream on a HandlerThread of its own, which owns an EGL context, the EGL surfaces,
 * the drawers and the textures. Setters called from any thread write volatile fields, and work
 * that needs GL is posted to the handler. startWorking must run first, because post drops tasks
 * while there is no handler. For the local stream, preparePreviewWindowSurfaceGL creates a
 * SurfaceTexture for the camera, and each camera frame then arrives in onFrameAvailable on the GL
 * thread, which draws it to the preview and, at most outputFps times a second, to the encoder's
 * surface. For a remote stream, onNewFrame converts the I420 frame to RGBA on the caller's thread,
 * then uploads and draws it on the GL thread.
 */
package com.lanvitor.rtc.internal.render;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.callback.LVRenderCallback;
import com.lanvitor.rtc.internal.base.FrameSource;
import com.lanvitor.rtc.internal.base.VideoFrame2;
import com.lanvitor.rtc.internal.listener.LVVideoFrameCaptureCallback;
import com.lanvitor.rtc.internal.utils.RtcLog;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.FullFrameRect;
import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Draws one stream on its own GL thread. The local renderer hands a SurfaceTexture to the camera
 * (through the delegate), and draws each camera frame to the preview window and to the encoder's
 * output surface; a remote renderer draws the I420 frames it is given to its preview window.
 */
public class LVVideoRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "LVVideoRenderer";

    /** What the renderer reports to its owner. */
    public interface Delegate {
        void onFirstCaptureFrameDisplay(int width, int height);

        void updateOutputResolution(int width, int height, int bitrate, int fps);

        /** Hands the camera the texture to preview into; true when the camera took it. */
        boolean setPreviewTexture(SurfaceTexture surfaceTexture);
    }

    private volatile String renderId;
    private final Delegate delegate;
    /**
     * Both are guarded by this object's lock in startWorking, stopWorking and post.
     */
    private HandlerThread thread;
    private Handler handler;

    /**
     * egl, the EGL surfaces, the drawers and the textures below are only used from tasks and
     * callbacks on the GL thread.
     */
    private EglCore egl;
    private Surface previewWindow;
    private EGLSurface previewEglSurface = EGL14.EGL_NO_SURFACE;
    private FrameSource outputSurface;
    private EGLSurface outputEglSurface = EGL14.EGL_NO_SURFACE;
    private FullFrameRect oesDrawer;
    private FullFrameRect rgbDrawer;
    /**
     * The external OES texture that the camera's SurfaceTexture fills.
     */
    private int cameraTexture;
    private SurfaceTexture surfaceTexture;
    /**
     * The RGBA texture that remote frames are uploaded to; it is recreated when the frame size
     * changes.
     */
    private int remoteTexture;
    private int remoteWidth;
    private int remoteHeight;
    /**
     * The SurfaceTexture's transform for the latest camera frame, reused by the output draw of the
     * same frame.
     */
    private final float[] texMatrix = new float[16];
    /**
     * Filled by fitMatrix just before each draw, so it only ever holds the fit for the last
     * target.
     */
    private final float[] mvpMatrix = new float[16];

    /**
     * True once the delegate accepted the texture; releaseGl resets it so a new GL setup hands the
     * camera a new texture.
     */
    private volatile boolean hasSetPreview;
    private volatile boolean cameraSwitching;
    private volatile boolean cameraFront = true;
    private volatile boolean autoRotate = true;
    private volatile boolean flipHorizontal;
    private volatile int cameraOrientation;
    /**
     * Degrees added to the camera orientation for the encoded picture and for the local preview;
     * displayRotation is subtracted for the preview.
     */
    private volatile int outputRotation;
    private volatile int localRotation;
    private volatile int displayRotation;
    /**
     * Zero means the size of the preview EGL surface is queried instead.
     */
    private volatile int displayWidth;
    private volatile int displayHeight;
    private volatile int captureWidth;
    private volatile int captureHeight;
    private volatile int outputWidth;
    private volatile int outputHeight;
    private volatile int outputFps = 15;
    /**
     * Presentation time of the last frame sent to the encoder; 0 means none has been sent yet.
     */
    private volatile long lastOutputNs;
    /**
     * Reset by releaseGl, so onFirstCaptureFrameDisplay fires again after a restart.
     */
    private volatile boolean firstFrameShown;
    private volatile LVConstants.LVViewContentMode contentMode = LVConstants.LVViewContentMode.SCALE_ASPECT_FILL;
    private volatile LVRenderCallback renderCallback;
    private volatile LVVideoFrameCaptureCallback frameCaptureCallback;

    public LVVideoRenderer(String renderId, Delegate delegate) {
        this.renderId = renderId;
        this.delegate = delegate;
    }

    public String getRenderId() {
        return renderId;
    }

    public void setRenderId(String renderId) {
        this.renderId = renderId;
    }

    /** Starts the GL thread; calling it again while it runs does nothing. */
    public synchronized void startWorking() {
        if (thread != null) {
            return;
        }
        thread = new HandlerThread(TAG + "-" + renderId);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Releases the GL objects on the GL thread and ends it. */
    public synchronized void stopWorking() {
        if (thread == null) {
            return;
        }
        // Kept in a local because the field is cleared below, before the task runs.
        final HandlerThread ending = thread;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Releasing on the GL thread frees the GL objects in the context that made them,
                // and quitting from inside the task lets it finish first.
                releaseGl();
                ending.quitSafely();
            }
        });
        // With handler null, later posts are dropped, so no new task reaches the quitting thread.
        thread = null;
        handler = null;
    }

    public void release() {
        stopWorking();
        // Read once into a local because the field is volatile and is cleared just after.
        LVRenderCallback callback = renderCallback;
        if (callback != null) {
            callback.onRelease();
        }
        renderCallback = null;
        frameCaptureCallback = null;
        outputSurface = null;
        previewWindow = null;
    }

    /**
     * Synchronized with startWorking and stopWorking so the handler cannot change mid-post; tasks
     * posted while stopped are dropped without notice.
     */
    private synchronized void post(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    public void setOutputFps(int fps) {
        // Zero or negative rates are ignored, and the last rate is kept.
        if (fps > 0) {
            outputFps = fps;
        }
    }

    public void sendEnableAutoRotate(boolean enable) {
        autoRotate = enable;
    }

    public void sendOutputVideoRotate(int rotation) {
        outputRotation = rotation;
    }

    public void sendLocalVideoRotate(int rotation) {
        localRotation = rotation;
    }

    public void sendCameraFacing(boolean front) {
        cameraFront = front;
    }

    public void sendIsHorizontalFlip(boolean flip) {
        flipHorizontal = flip;
    }

    public void sendDisplaySurfaceRotate(int rotation) {
        displayRotation = rotation;
    }

    public void sendUpdateDisplaySurfaceSize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public void sendContentMode(LVConstants.LVViewContentMode mode) {
        if (mode != null) {
            contentMode = mode;
        }
    }

    public void sendRenderCallback(LVRenderCallback callback) {
        renderCallback = callback;
    }

    public void sendFrameCaptureCallback(LVVideoFrameCaptureCallback callback) {
        frameCaptureCallback = callback;
    }

    /** While the camera switches, its frames are not drawn (they come mirrored the old way). */
    public void setCameraSwitching(boolean switching) {
        cameraSwitching = switching;
    }

    public void setCameraOrientation(int orientation) {
        cameraOrientation = orientation;
    }

    public void setHasSetPreview(boolean hasSetPreview) {
        this.hasSetPreview = hasSetPreview;
    }

    public void updateCaptureResolution(final int width, final int height) {
        captureWidth = width;
        captureHeight = height;
        post(new Runnable() {
            @Override
            public void run() {
                // Before the preview is prepared there is no SurfaceTexture; the size stored above
                // is applied when it is created.
                if (surfaceTexture != null) {
                    surfaceTexture.setDefaultBufferSize(width, height);
                }
            }
        });
    }

    public void setOutputInitResolution(int width, int height) {
        sendOutputResolutionChange(width, height, true);
    }

    /** Sets the encoder's picture size; the output surface takes it and the delegate is told. */
    public void sendOutputResolutionChange(int width, int height, boolean force) {
        // setOutputInitResolution passes force, so the delegate hears of the size even if it
        // equals the stored one.
        if (!force && width == outputWidth && height == outputHeight) {
            return;
        }
        outputWidth = width;
        outputHeight = height;
        FrameSource output = outputSurface;
        // The surface is resized only when its size differs.
        if (output != null && (output.getWidth() != width || output.getHeight() != height)) {
            output.setSize(width, height);
        }
        if (delegate != null) {
            // The renderer always reports 0 for the bitrate.
            delegate.updateOutputResolution(width, height, 0, outputFps);
        }
    }

    /** The surface encoded frames are drawn to; null stops the output. */
    public void setOutputSurface(final FrameSource output) {
        outputSurface = output;
        post(new Runnable() {
            @Override
            public void run() {
                // Releasing the old EGL surface makes drawToOutput build one for the new surface
                // on the next frame it sends.
                releaseEglSurface(outputEglSurface);
                outputEglSurface = EGL14.EGL_NO_SURFACE;
            }
        });
    }

    public void initPreviewWindowSurface(Surface surface) {
        previewWindow = surface;
    }

    /**
     * Makes the preview window current on the GL thread; when the camera has no texture yet, gives it
     * one to preview into.
     */
    public void preparePreviewWindowSurfaceGL(final boolean recreate) {
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    // ensureEgl creates the context on first use, here on the GL thread.
                    if (!ensureEgl()) {
                        return;
                    }
                    // recreate forces a new window surface; otherwise an existing one is kept.
                    if (recreate || previewEglSurface == EGL14.EGL_NO_SURFACE) {
                        releaseEglSurface(previewEglSurface);
                        previewEglSurface = EGL14.EGL_NO_SURFACE;
                        Surface window = previewWindow;
                        // A missing or invalid window leaves no preview surface, and makeCurrent
                        // then falls back to the output surface or fails.
                        if (window != null && window.isValid()) {
                            previewEglSurface = egl.createWindowSurface(window);
                        }
                    }
                    makeCurrent();
                    // The SurfaceTexture is made once and reused; if the delegate refuses it, the
                    // next prepare offers it again.
                    if (!hasSetPreview && delegate != null) {
                        if (surfaceTexture == null) {
                            cameraTexture = GlTextureUtil.createTexture(0, 0, true);
                            surfaceTexture = new SurfaceTexture(cameraTexture);
                            if (captureWidth > 0 && captureHeight > 0) {
                                surfaceTexture.setDefaultBufferSize(captureWidth, captureHeight);
                            }
                            // Passing the handler makes onFrameAvailable run on the GL thread,
                            // where the context is current.
                            surfaceTexture.setOnFrameAvailableListener(LVVideoRenderer.this, handler);
                        }
                        hasSetPreview = delegate.setPreviewTexture(surfaceTexture);
                    }
                    LVRenderCallback callback = renderCallback;
                    if (callback != null) {
                        callback.onInit();
                    }
                } catch (RuntimeException e) {
                    RtcLog.log(TAG, "prepare preview surface failed: " + e);
                }
            }
        });
    }

    public void destroyPreviewWindowSurface() {
        previewWindow = null;
        post(new Runnable() {
            @Override
            public void run() {
                releaseEglSurface(previewEglSurface);
                previewEglSurface = EGL14.EGL_NO_SURFACE;
            }
        });
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Frames of a released or replaced SurfaceTexture, and any that arrive before EGL exists,
        // are ignored.
        if (texture != surfaceTexture || egl == null) {
            return;
        }
        try {
            if (!makeCurrent()) {
                return;
            }
            // The image is latched even while the camera switches, so its queue keeps moving; only
            // the drawing is skipped.
            texture.updateTexImage();
            if (cameraSwitching) {
                return;
            }
            texture.getTransformMatrix(texMatrix);
            // With autoRotate off, the camera orientation is ignored and only the configured
            // rotations apply.
            int frameRotation = autoRotate ? cameraOrientation : 0;
            if (oesDrawer == null) {
                oesDrawer = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
            }
            int width = captureWidth;
            int height = captureHeight;
            // Example: orientation 270, localRotation 0 and displayRotation 90 give 180. The
            // mirror flag is the XOR of facing and flip: the front camera mirrors unless flip is
            // set, and the back camera mirrors only when it is.
            drawToPreview(oesDrawer, cameraTexture, texMatrix, width, height,
                    frameRotation + localRotation - displayRotation, cameraFront != flipHorizontal);
            // The encoded picture takes the camera and output rotations but not the display's, and
            // is never mirrored.
            drawToOutput(texture.getTimestamp(), frameRotation + outputRotation);
            // Reported once per GL setup, with the capture size rather than the preview size.
            if (!firstFrameShown) {
                firstFrameShown = true;
                if (delegate != null) {
                    delegate.onFirstCaptureFrameDisplay(width, height);
                }
            }
            LVRenderCallback callback = renderCallback;
            if (callback != null) {
                callback.onDraw(width, height);
            }
        } catch (RuntimeException e) {
            RtcLog.log(TAG, "draw camera frame failed: " + e);
        }
    }

    /** Shows an I420 frame of a remote stream in the preview window. */
    public void onNewFrame(VideoFrame2 frame) {
        final int width = frame.width();
        final int height = frame.height();
        final int rotation = frame.rotationDegrees();
        // The conversion runs on the caller's thread so the GL thread only uploads; the task
        // captures the buffer.
        final ByteBuffer rgba = i420ToRgba(frame.data(), width, height, frame.yStride(), frame.uvStride());
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Remote frames are only shown in a window; without a preview surface they are
                    // dropped.
                    if (!ensureEgl() || previewEglSurface == EGL14.EGL_NO_SURFACE || !makeCurrent()) {
                        return;
                    }
                    // glTexSubImage2D needs storage of the exact size, so a size change makes a
                    // new texture.
                    if (remoteTexture == 0 || remoteWidth != width || remoteHeight != height) {
                        GlTextureUtil.deleteTexture(remoteTexture);
                        remoteTexture = GlTextureUtil.createTexture(width, height, false);
                        remoteWidth = width;
                        remoteHeight = height;
                    }
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, remoteTexture);
                    GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width, height, GLES20.GL_RGBA,
                            GLES20.GL_UNSIGNED_BYTE, rgba);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    if (rgbDrawer == null) {
                        rgbDrawer = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D));
                    }
                    // rows were uploaded top first, so the texture is flipped vertically
                    float[] flip = new float[16];
                    Matrix.setIdentityM(flip, 0);
                    Matrix.translateM(flip, 0, 0f, 1f, 0f);
                    Matrix.scaleM(flip, 0, 1f, -1f, 1f);
                    // A remote frame rotates by its own rotation less the display's, and mirrors
                    // only when flip is set.
                    drawToPreview(rgbDrawer, remoteTexture, flip, width, height, rotation - displayRotation,
                            flipHorizontal);
                    if (!firstFrameShown) {
                        firstFrameShown = true;
                    }
                } catch (RuntimeException e) {
                    RtcLog.log(TAG, "draw remote frame failed: " + e);
                }
            }
        });
    }

    private void drawToPreview(FullFrameRect drawer, int texture, float[] textureMatrix, int frameWidth,
                               int frameHeight, int rotation, boolean mirror) {
        if (previewEglSurface == EGL14.EGL_NO_SURFACE) {
            return;
        }
        egl.makeCurrentSurface(previewEglSurface);
        // A display size of zero falls back to the EGL surface's own width or height.
        int viewWidth = displayWidth > 0 ? displayWidth : egl.querySurface(previewEglSurface, EGL14.EGL_WIDTH);
        int viewHeight = displayHeight > 0 ? displayHeight : egl.querySurface(previewEglSurface, EGL14.EGL_HEIGHT);
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        fitMatrix(frameWidth, frameHeight, viewWidth, viewHeight, rotation, mirror, contentMode);
        drawer.drawFrame(texture, textureMatrix, null, mvpMatrix, null);
        egl.swapBuffers(previewEglSurface);
    }

    /** Draws the current camera frame to the encoder's surface, no more often than the output rate. */
    private void drawToOutput(long timestampNs, int rotation) {
        FrameSource output = outputSurface;
        if (output == null || outputWidth <= 0 || outputHeight <= 0) {
            return;
        }
        // Example: at 15 fps the minimum gap is 66,666,666 ns, so camera frames 33 ms apart are
        // sent every other one, about 15 a second. A timestamp that goes backwards gives a
        // negative gap and is also skipped.
        if (lastOutputNs != 0 && timestampNs - lastOutputNs < 1_000_000_000L / Math.max(outputFps, 1)) {
            return;
        }
        // The encoder's EGL surface is made on the first frame sent, and again after
        // setOutputSurface has released it.
        if (outputEglSurface == EGL14.EGL_NO_SURFACE) {
            Surface surface = output.getSurface();
            if (surface == null || !surface.isValid()) {
                return;
            }
            outputEglSurface = egl.createWindowSurface(surface);
        }
        egl.makeCurrentSurface(outputEglSurface);
        GLES20.glViewport(0, 0, outputWidth, outputHeight);
        // The encoded picture is always cropped to fill, whatever the preview's content mode.
        fitMatrix(captureWidth, captureHeight, outputWidth, outputHeight, rotation, false,
                LVConstants.LVViewContentMode.SCALE_ASPECT_FILL);
        // Reuses the texture matrix filled for this same camera frame in onFrameAvailable.
        oesDrawer.drawFrame(cameraTexture, texMatrix, null, mvpMatrix, null);
        // Stamps the camera's timestamp on the frame, so the encoder receives capture times rather
        // than swap times.
        EGLExt.eglPresentationTimeANDROID(egl.eglDisplay, outputEglSurface, timestampNs);
        egl.swapBuffers(outputEglSurface);
        lastOutputNs = timestampNs;
    }

    /** The MVP matrix that rotates, mirrors and fits a frame into a view of the given size. */
    private void fitMatrix(int frameWidth, int frameHeight, int viewWidth, int viewHeight, int rotation,
                           boolean mirror, LVConstants.LVViewContentMode mode) {
        Matrix.setIdentityM(mvpMatrix, 0);
        // Normalizes any angle to 0..359, so -90 becomes 270 and 450 becomes 90.
        int turn = ((rotation % 360) + 360) % 360;
        boolean swapped = turn == 90 || turn == 270;
        // At 90 or 270 degrees the frame's sides swap, so its aspect is taken the other way round;
        // a zero size counts as square.
        float frameAspect = frameWidth > 0 && frameHeight > 0
                ? (swapped ? (float) frameHeight / frameWidth : (float) frameWidth / frameHeight) : 1f;
        float viewAspect = viewWidth > 0 && viewHeight > 0 ? (float) viewWidth / viewHeight : 1f;
        float scaleX = 1f;
        float scaleY = 1f;
        // Example: a 1280x720 frame turned 90 degrees has aspect 0.5625. In a 1080x1080 view, FILL
        // scales y by 1.778 and crops top and bottom, while FIT scales x by 0.5625 and leaves bars
        // at the sides. Any other mode stretches the frame to the view.
        if (mode == LVConstants.LVViewContentMode.SCALE_ASPECT_FILL) {
            if (frameAspect > viewAspect) {
                scaleX = frameAspect / viewAspect;
            } else {
                scaleY = viewAspect / frameAspect;
            }
        } else if (mode == LVConstants.LVViewContentMode.SCALE_ASPECT_FIT) {
            if (frameAspect > viewAspect) {
                scaleY = viewAspect / frameAspect;
            } else {
                scaleX = frameAspect / viewAspect;
            }
        }
        // The scale is applied before the rotation in the matrix, so each vertex is rotated first,
        // then scaled and, when mirrored, flipped along the view's x axis.
        Matrix.scaleM(mvpMatrix, 0, mirror ? -scaleX : scaleX, scaleY, 1f);
        Matrix.rotateM(mvpMatrix, 0, turn, 0f, 0f, 1f);
    }

    private boolean ensureEgl() {
        // The context is created on first use and kept until releaseGl; the method returns true in
        // every case.
        if (egl == null) {
            egl = new EglCore(null, EglCore.FLAG_RECORDABLE);
        }
        return true;
    }

    private boolean makeCurrent() {
        // The preview surface is preferred; with neither surface there is nothing to make current,
        // and false is returned.
        if (previewEglSurface != EGL14.EGL_NO_SURFACE) {
            return egl.makeCurrentSurface(previewEglSurface);
        }
        if (outputEglSurface != EGL14.EGL_NO_SURFACE) {
            return egl.makeCurrentSurface(outputEglSurface);
        }
        return false;
    }

    private void releaseEglSurface(EGLSurface surface) {
        // Releasing needs egl, and EGL_NO_SURFACE is skipped, so callers may pass either.
        if (egl != null && surface != EGL14.EGL_NO_SURFACE) {
            egl.releaseSurface(surface);
        }
    }

    private void releaseGl() {
        // The SurfaceTexture is detached and released even when egl is missing.
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (egl == null) {
            return;
        }
        // Made current so that the texture deletes act in this context before it is released.
        makeCurrent();
        GlTextureUtil.deleteTexture(cameraTexture);
        GlTextureUtil.deleteTexture(remoteTexture);
        cameraTexture = 0;
        remoteTexture = 0;
        releaseEglSurface(previewEglSurface);
        releaseEglSurface(outputEglSurface);
        previewEglSurface = EGL14.EGL_NO_SURFACE;
        outputEglSurface = EGL14.EGL_NO_SURFACE;
        oesDrawer = null;
        rgbDrawer = null;
        egl.release();
        egl = null;
        // Cleared so that a later prepare hands the camera a new texture and the first-frame
        // report fires again.
        hasSetPreview = false;
        firstFrameShown = false;
    }

    /** BT.601 I420 (planes after each other, chroma rows uvStride apart) to RGBA rows, top first. */
    private static ByteBuffer i420ToRgba(ByteBuffer data, int width, int height, int yStride, int uvStride) {
        // The output is always width*height*4 bytes; with no data it is returned with all bytes
        // zero.
        ByteBuffer out = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        if (data == null) {
            return out;
        }
        // A stride of 0 or less falls back to the tight size: the width for luma, and half the
        // width rounded up for chroma.
        int ys = yStride > 0 ? yStride : width;
        int cs = uvStride > 0 ? uvStride : (width + 1) / 2;
        // The U plane follows the Y plane and V follows U, each with (height+1)/2 rows; for
        // example, 640x480 with tight strides puts U at 307200 and V at 384000.
        int uBase = ys * height;
        int vBase = uBase + cs * ((height + 1) / 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int yy = (data.get(y * ys + x) & 0xff) - 16;
                // Each chroma sample covers a 2x2 block of pixels.
                int c = (y / 2) * cs + x / 2;
                int u = (data.get(uBase + c) & 0xff) - 128;
                int v = (data.get(vBase + c) & 0xff) - 128;
                // Fixed-point BT.601 with 8 fractional bits; for example, Y=235 and U=V=128 give
                // 298*219+128=65390, which shifts to 255 for white.
                int r = clamp((298 * yy + 409 * v + 128) >> 8);
                int g = clamp((298 * yy - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * yy + 516 * u + 128) >> 8);
                // Alpha is always fully opaque.
                out.put((byte) r).put((byte) g).put((byte) b).put((byte) 0xff);
            }
        }
        // rewind sets the position back to 0, so the upload reads from the first pixel.
        out.rewind();
        return out;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
