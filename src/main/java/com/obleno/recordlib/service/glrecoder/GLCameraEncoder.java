package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.Surface;

import com.app.appmultilibrary.graphics.APPGraphics;
import com.app.beam.data.DynamicLayoutData;
import com.app.common.util.StringUtils2;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.show.pages.photo.camera.sticker.util.TextureManager;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.processor.VideoOutput;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.frame.VideoFrame2;

/**
 * Camera encoder that forwards frames and surface events to a render handler
 * running on the shared render thread.
 */
public final class GLCameraEncoder extends CameraFrameRender {

    public final AtomicBoolean releaseFlag = new AtomicBoolean(false);
    public volatile RenderCore core;
    public volatile GlRenderHandler handler;
    public long lastFrameTime = 0;
    /** Whether the encoded camera frame is flipped (set from the client's encode mode). */
    public volatile boolean flipFrame;
    /** Whether the front camera feeds the encoder now (set by the client on a camera switch). */
    public volatile boolean frontCamera;
    /** Set by setBeamType; profile-13 remote frames are taken only while it is 13. */
    public int beamType;
    /** While true the render core reports the encoder as switching instead of drawing its output. */
    public volatile boolean switching;
    /**
     * Creates the render core and its handler on the shared {@code RenderThread}.
     *
     * @param renderMode mode passed to the render core
     * @param delegate optional delegate notified about render errors
     * @param filterType filter type passed to the render core
     * @param needEncode flag passed to the render core
     */
    public GLCameraEncoder(int renderMode, BaseCameraRender$Delegate delegate,
                             int filterType, boolean needEncode) {
        // The delegate is stored before the render core exists, so errors reported while the core
        // is being set up can already reach it.
        super();
        this.delegate = delegate;

        RenderThread.getInstance();

        core = new RenderCore(this, renderMode, filterType, needEncode);

        handler = new GlRenderHandler(core, RenderThread.getInstance().getLooper());
        // prepare() runs later on the render thread; the constructor returns without waiting for
        // it.
        handler.post(new CameraEncoder2$1(this));
        final TextureManager textureManager = TextureManager.getInstance();
        final long threadId = RenderThread.getInstance().getId();
        // getInstance() above already set up the texture id table and cache.
        // Records the render thread's id on the texture manager, so texture work can be tied to
        // the thread that owns the GL context.
        textureManager.ownerThreadId = threadId;

        logState("CameraEncoder2 init finish", null);
    }

    @Override
    public final void setDataSource(com.obleno.recordlib.service.datasource.VideoFrame2 source) {
        if (source == null) return;
        final GlRenderHandler h = getHandler();
        if (h == null) return;
        h.sendMessageSafely(h.obtainMessage(5, 0, 0, source));
        // Set only after the message is queued; a null source or a released encoder leaves ready
        // unchanged.
        ready = true;
    }

    /**
     * Forwards a size change of the camera surface to the render handler.
     *
     * @param surface the changed render surface
     * @param width width of the viewport in pixels
     * @param height height of the viewport in pixels
     */
    public final void onSurfaceChanged(Surface surface, int width, int height) {
        GlRenderHandler h = getHandler();
        logState("cameraSurfaceChanged(" + System.identityHashCode(surface) + ":" + width + "," + height + ")", h);
        if (h != null) {
            if (surface != null)
                surface.isValid();

            Runnable r = new LMRenderHandler$3(h, surface, width, height);
            final PendingTask onTask = new PendingTask(false, r);

            // Marked ready before the task is posted. The last postAndWait argument is 5, or 0
            // once the handler is released. Created uses 10 and destroyed uses 30 (5 after
            // release).
            h.ready.set(true);
            final RenderCore renderer = h.rendererRef.get();
            final AtomicBoolean _released = h.released;

            if (renderer != null)
                renderer.logMessage("sendCameraSurfaceChanged" + " - shutdown(" + _released.get() + ")");
            h.postAndWait(3, onTask, _released.get() ? 0 : 5);
        }
    }

    public final void onSurfaceCreated(Surface surface) {
        GlRenderHandler h = getHandler();
        logState("cameraSurfaceCreated(" + System.identityHashCode(surface) + ")", h);
        if (h != null) {
            if (surface != null)
                surface.isValid();

            Runnable r = new LMRenderHandler$2(h, surface);
            final PendingTask onTask = new PendingTask(false, r);

            h.ready.set(true);
            final RenderCore renderer = h.rendererRef.get();
            final AtomicBoolean _released = h.released;

            if (renderer != null)
                renderer.logMessage("sendCameraSurfaceCreated" + " - shutdown(" + _released.get() + ")");
            h.postAndWait(2, onTask, _released.get() ? 0 : 10);
        }
    }

    /**
     * Notifies that the current render surface has been destroyed.
     *
     * @param surface the surface that has been destroyed
     */
    public final void onSurfaceDestroyed(Surface surface) {
        GlRenderHandler h = getHandler();
        logState("cameraSurfaceDestroyed(" + System.identityHashCode(surface) + ")", h);
        if (h != null) {

            Runnable r = new LMRenderHandler$4(h, surface);
            final PendingTask offTask = new PendingTask(false, r);

            // Cleared before the teardown task is posted, the reverse of the created and changed
            // paths.
            h.ready.set(false);
            final RenderCore renderer = h.rendererRef.get();
            final AtomicBoolean _released = h.released;

            if (renderer != null)
                renderer.logMessage("sendCameraSurfaceDestroyed" + " - shutdown(" + _released.get() + ")");
            h.postAndWait(4, offTask, _released.get() ? 5 : 30);
        }
    }

    /**
     * Returns the handler unless this encoder has been released.
     *
     * @return {@link GlRenderHandler} instance when active; otherwise {@code null}
     */
    public final GlRenderHandler getHandler() {
        // Once release() sets the flag, every sender here gets null and does nothing.
        if (releaseFlag.get()) return null;

        return handler;
    }

    /**
     * Logs the finalization and reports when the render core was never released.
     *
     * @throws Throwable if {@code super.finalize()} raises an error
     */
    @Override
    public final void finalize() throws Throwable {
        logState("CameraEncoder2 finalize", null);
        // release() nulls core, so a non-null core here means release() never ran; that case is
        // counted.
        if (core != null) {
            FireBaseCrashUtil.incrementKeyCount("CameraEncoder2");
        }
        super.finalize();
    }

    public final Bitmap captureBitmap() {
        final RenderCore r = core;
        final GlRenderHandler h = getHandler();
        if (r != null && h != null) {
            // Waits at most 500 ms. On timeout or interrupt this returns null, but the posted task
            // may still run later and fill result.
            final CountDownLatch latch = new CountDownLatch(1);
            final Bitmap[] result = new Bitmap[1];
            h.post(new CameraEncoder2$2(this, result, r, latch));
            try {
                if (latch.await(500, TimeUnit.MILLISECONDS))
                    return result[0];
            } catch (InterruptedException e) {
                // interrupted while waiting: no bitmap
            }
        }
        return null;
    }

    public final void logState(String msg, final GlRenderHandler h_in) {
        // Identity hash codes let log lines be matched to the same encoder, core and handler
        // instances.
        final GlRenderHandler h = (h_in != null) ? h_in : handler;
        final RenderCore r = core;
        final String address = " Encoder(" + System.identityHashCode(this) + ")"
                + " Core(" + System.identityHashCode(r) + ")"
                + " Handler(" + System.identityHashCode(h) + ")";
        RecordLog.logTagged("CameraEncoder2_publish", msg + address);
    }

    public final void setBeamType(int type) {
        logState("setBeamType(" + type + "/" + beamType + ")", null);
        // Setting the same type does nothing. A new type also drops every cached remote parameter
        // set.
        if (beamType == type) return;

        beamType = type;
        synchronized (extras) {
            extras.clear();
        }

        final GlRenderHandler h = getHandler();
        if (h != null) {
            h.sendMessageSafely(h.obtainMessage(29, type, 0));
        }
    }

    /**
     * Stops drawing a remote stream: the one at seat position {@code index}, or every remote stream when
     * {@code hideAll}; its cached parameters turn invalid, as an empty frame of its codec makes them.
     */
    public final void setHiddenStream(int index, boolean hideAll) {
        logState("setHiddenStream(" + index + "," + hideAll + ")", null);
        synchronized (extras) {
            for (BaseCameraRender$RemoteParams params : extras.values()) {
                if (hideAll || params.index == index) {
                    params.valid = false;
                }
            }
        }
    }

    public final void setFaceData(CameraRenderController d) {
        final GlRenderHandler h = getHandler();
        if (h != null) {
            h.sendMessageSafely(h.obtainMessage(15, d));
        }
    }

    public final void setBeamData(DynamicLayoutData d) {
        final GlRenderHandler h = getHandler();
        if (h != null) {
            h.sendMessageSafely(h.obtainMessage(39, d));
        }
    }

    public final void reportInitError(int err) {
        logState("setInitError(" + err + ")", null);
        // Synchronized on this, as release() is, so the delegate is read either wholly before or
        // wholly after release() clears it.
        synchronized (this) {
            final BaseCameraRender$Delegate d = delegate;
            if (d != null) {
                d.onRenderError(err);
            }
        }
    }

    public final void setRoomScreening(boolean r) {
        final GlRenderHandler h = getHandler();
        logState("setRoomIsScreening(" + r + ")", h);
        if (h != null) {
            h.sendMessageSafely(h.obtainMessage(41, (r ? 1 : 0), 0));
        }
    }

    public final void setEffectEnabled(int effect, boolean setter) {
        final GlRenderHandler h = getHandler();
        if (h != null) {
            // The flag goes in arg1 and the effect in arg2, the reverse of the parameter order.
            h.sendMessageSafely(h.obtainMessage(35, setter ? 1 : 0, effect));
        }
    }

    public final void setFrameConfig(int dropInterval, int intervalMs, boolean mirror, VideoOutput calculator) {
        final GlRenderHandler h = getHandler();
        if (h != null) {
            // Both values travel together as the message object; the two ints go in arg1 and arg2.
            final Pair<Boolean, VideoOutput> param = new Pair<>(mirror, calculator);
            h.sendMessageSafely(h.obtainMessage(57, dropInterval, intervalMs, param));
        }
    }

    /**
     * Converts an incoming remote frame into the RGBA buffer of its remote parameters.
     *
     * @param incomingFrame the new frame
     */
    @Override
    public final void onNewFrame(FrameData incomingFrame) {
        if (incomingFrame == null) return;
        // The DEFAULT instance carries no pixels. It invalidates the cached entry for its codec,
        // except when the codec equals cameraId. An empty codec is ignored.
        if (VideoFrame2.DEFAULT == incomingFrame) {
            final String codec = VideoFrame2.DEFAULT.codec;
            if (StringUtils2.isEmpty(codec)) return;
            if (!codec.equals(cameraId)) {
                synchronized (extras) {
                    final BaseCameraRender$RemoteParams params = extras.get(codec);
                    if (params != null) params.valid = false;
                }
                // This codec also notifies the render thread with message 65.
                if (codec.equalsIgnoreCase("ai_render_uid")) {
                    final GlRenderHandler h = getHandler();
                    if (h != null) {
                        h.sendMessageSafely(h.obtainMessage(65));
                    }
                }
            }
            return;
        }
        if (!(incomingFrame instanceof VideoFrame2)) return;
        final VideoFrame2 vf = (VideoFrame2)incomingFrame;
        if (!ready) {
            // re-send an empty data source at most every 50 ms
            long now = System.currentTimeMillis();
            // Until a data source is set, remote frames keep the render going with an empty data source,
            // at most once every 50 ms.
            if (now - lastFrameTime > 50) {
                lastFrameTime = now;
                final GlRenderHandler h = getHandler();
                if (h != null) {
                    h.sendMessageSafely(h.obtainMessage(5, 0, 0, com.obleno.recordlib.service.datasource.VideoFrame2.create()));
                }
            }
        }
        // Profile 13 frames are accepted only while beamType is also 13.
        if ((vf.profile == 13) && (beamType != 13)) return;
        if (vf.keyInterval < 0) return;
        if ((vf.bitrate < 0) || (vf.frameRate < 0)) return;
        // Keeps bitrate * frameRate * 4 within int range for the allocation below. The limit is
        // Integer.MAX_VALUE >> 2 = 536870911. For example, 1920 * 1080 = 2073600 passes and needs
        // 8294400 bytes.
        if ((long) vf.bitrate * vf.frameRate > (Integer.MAX_VALUE >> 2)) return;
        synchronized (extras) {
            BaseCameraRender$RemoteParams params = extras.get(vf.codec);
            // The first frame for a codec creates its entry. Later frames reuse it, and it is
            // dropped only when beamType changes.
            if (params == null) {
                params = new BaseCameraRender$RemoteParams();
                params.width = vf.bitrate;
                params.height = vf.frameRate;
                params.rotate = vf.rotation;
                params.timestamp = vf.timestamp;
                params.id = vf.codec;
                params.index = vf.keyInterval;
                params.rgbBuffer = ByteBuffer.allocateDirect(params.width * params.height << 2);
                params.valid = true;
                extras.put(vf.codec, params);
            }
            params.index = vf.keyInterval;
            // A size change replaces the buffer; the old buffer is not reused.
            if ((params.width != vf.bitrate) || (params.height != vf.frameRate)) {
                params.rgbBuffer = ByteBuffer.allocateDirect(vf.bitrate * vf.frameRate << 2);
                params.width = vf.bitrate;
                params.height = vf.frameRate;
            }
            params.timestamp = vf.timestamp;
            ((Buffer) params.rgbBuffer).clear();
            // With null or empty data the buffer keeps its previous bytes; only index and
            // timestamp change.
            if ((vf.data != null) && (vf.data.length > 0)) {
                if (vf.layers == 4) {
                    // Four-layer data is copied as is, capped at the buffer capacity. rewind()
                    // then puts the position back at 0 for readers.
                    params.rgbBuffer.put(vf.data, 0, Math.min(vf.data.length, params.rgbBuffer.capacity()));
                    ((Buffer) params.rgbBuffer).rewind();
                } else {
                    // Other layouts are converted from I420 into the buffer, with enabled passed
                    // as a 1 or 0 flag.
                    int argb = vf.enabled ? 1 : 0;
                    APPGraphics.i420ToRgba(params.rgbBuffer, vf.bitrate, vf.frameRate, vf.data, argb,
                            vf.width, vf.halfWidth, vf.height, vf.maxSize);
                }
            }
        }
    }

    /**
     * Releases the handler and shuts down the render core it still references.
     */
    public final void release() {
        // Read before the flag is set, because getHandler() returns null afterwards.
        final GlRenderHandler current = getHandler();
        // Only the first call proceeds; later calls return at once.
        if (!releaseFlag.compareAndSet(false, true)) {
            return;
        }
        logState("release_BEGIN", null);
        started.compareAndSet(true, false);
        final GlRenderHandler h = current;
        if (h != null) {
            h.sendMessageSafely(h.obtainMessage(58));
        }
        GlRenderHandler handler = current;
        if (handler != null) {
            RenderCore renderer;
            // Drops all pending messages and callbacks so queued work does not run ahead of the
            // shutdown task.
            handler.removeCallbacksAndMessages(null);
            renderer = core;
            // Only shut down the renderer that the handler still references
            if (renderer != null
                    && renderer == handler.rendererRef.get()) {

                // Resets handler reference pointing to renderer;
                handler.rendererRef.clear();
                // The delay is 30 when this call marks the handler released, and 0 if it was
                // already released.
                final int delay = handler.released.compareAndSet(false, true) ? 30 : 0;

                Runnable r = new LMRenderHandler$1(handler, renderer);
                final PendingTask offTask = new PendingTask(true, r);

                renderer.logMessage("sendShutdown");
                handler.postAndWait(1, offTask, delay);
            }
        }
        // Synchronized with reportInitError() so the delegate is not read halfway through being
        // cleared.
        synchronized (this) {
            this.handler = null;
            core = null;
            delegate = null;
        }
        logState("release_END", null);
    }
}
