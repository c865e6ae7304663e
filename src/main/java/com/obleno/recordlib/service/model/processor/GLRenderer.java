/*
 * Runs an OpenGL rendering pipeline on its own handler thread: producers draw into the Surface
 * returned by getSurface, and each available frame is copied from that external texture into a
 * recycled offscreen texture/framebuffer pair. onFrameAvailable posts MSG_RENDER, whose handler
 * queues the copied frame and asks dispatchFrame, which paces playback against the encoder's
 * SyncClock, whether to show it. renderFrame then runs the filter, blends keyed overlay textures
 * on top in zOrder order and draws the result into a window surface for every registered
 * FrameSink. Other threads reach the GL context only through handler messages or runOnGlThread,
 * and onStart blocks until the worker has built the EGL context.
 */
package com.obleno.recordlib.service.model.processor;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.obleno.recordlib.service.glrecoder.filter.FrameFilter;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.FullFrameRect;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.Processor;

import util.BufferUtils;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;
import com.obleno.recordlib.service.glrecoder.GlUtil;
import geometry.Drawable2dCoords;
import player.FrameSink;
import player.RecordProcessor;
import player.SyncClock;
import player.VideoPlayerManager;
import base.app.util.thread.NamedHandlerThread;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class GLRenderer extends VideoPlayerManager implements Handler.Callback, FrameSink, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Message codes handled by handleMessage on the worker thread; every GL call in this class is
     * meant to run inside one of these cases.
     */
    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;
    private static final int MSG_RENDER = 2;
    private static final int MSG_UPLOAD = 3;
    private static final int MSG_DELETE = 4;
    private static final int MSG_FILTER = 5;
    private static final int MSG_RUN_TASK = 6;

    /**
     * Capacity of each frame queue created in MSG_START.
     */
    private static final int MAX_FRAMES = 40;

    public HandlerThread workerThread;
    public Handler handler;

    /**
     * Handshake between onStart and MSG_START: onStart waits on this monitor and the worker sets
     * eglReady and notifies once EGL setup is done.
     */
    public final Object lock = new Object();
    /**
     * Read and written only while holding frameLock; true while at least one thread is parked in
     * waitForFrame.
     */
    public boolean waiting = false;
    private int waiterCount = 0;
    public boolean eglReady;

    /**
     * Created in MSG_START and released at the end of MSG_STOP; null outside that window.
     */
    public EglCore eglCore;

    /** Offscreen surface the current frame is rendered into. */
    public SurfaceTexture inputSurfaceTexture;
    public WindowSurface inputEglSurface;

    /** External texture surface fed by the producer. */
    public SurfaceTexture oesSurfaceTexture;
    public Surface surface;

    /** Current frame texture and frame buffer. */
    public int textureId;
    public int framebufferId;

    /** Frame buffer to render with filter applied. */
    public int filterTextureId;
    public int filterFramebufferId;

    /**
     * Surface made current whenever the renderer needs a context but not a particular output, as
     * in MSG_START and renderFrame.
     */
    public SurfaceTexture dummySurfaceTexture;
    public WindowSurface dummyEglSurface;

    /**
     * External texture that oesSurfaceTexture latches producer frames into; zero after MSG_STOP.
     */
    public int oesTextureId;

    /** Frame buffer size. */
    public int width, height;

    /** Maps pixel coordinates into GL coordinates. */
    public float[] projectionMatrix = new float[16];

    /** Texture transform of the external texture. */
    public float[] transformMatrix = new float[16];

    public FilterType filterType = FilterType.FILTER_NONE;

    public FrameFilter filter;

    /**
     * Set by setTimestamp and copied into the next FrameItem built in MSG_RENDER, so it must be
     * set before the frame it describes arrives.
     */
    public long latestTimestamp = 0;
    /**
     * Timestamp of the last frame offered to sortedFrames, used to detect a backwards jump near
     * the end.
     */
    public long lastTimestamp;
    public int rotation;

    /**
     * Monitor for waitForFrame and notifyFrameWaiters; it also guards waiting and waiterCount.
     */
    public Object frameLock = new Object();

    /**
     * pendingFrames holds copied frames waiting for dispatch, and freeFrames holds pairs whose
     * texture and framebuffer can be drawn into again; both stay null until MSG_START.
     */
    public LinkedBlockingQueue<FrameItem> pendingFrames = null;
    public LinkedBlockingQueue<FrameItem> freeFrames = null;
    /**
     * Used instead of pendingFrames while the clock is near its end; ordered by
     * timestampComparator, so the head is the latest timestamp.
     */
    public PriorityBlockingQueue<FrameItem> sortedFrames;

    /**
     * drawer2d samples ordinary 2D textures (overlays and outputs), and drawerExt samples the
     * external OES texture.
     */
    public FullFrameRect drawer2d;
    public FullFrameRect drawerExt;

    public int inputTextureId = -1;

    /**
     * Full-frame quad and texture coordinates handed to the filter in renderFrame.
     */
    public FloatBuffer vertexBuffer, texCoordBuffer;

    public RecordProcessor encoder = null;

    /**
     * One entry per FrameSink listener. It is written under the write lock by
     * add/removeFrameListener and MSG_STOP, and read under the read lock in renderFrame.
     */
    public HashMap<FrameSink, OutputTarget> targets = new HashMap<>();
    public ReentrantReadWriteLock targetsLock = new ReentrantReadWriteLock();

    /**
     * Overlay textures: the list is kept sorted by zOrder for drawing, and the map finds an entry
     * by upload key. Both are touched only from handleMessage and renderFrame on the worker.
     */
    public ArrayList<TextureEntry> textures = new ArrayList<>();
    public HashMap<String, TextureEntry> texturesByKey = new HashMap<>();

    /**
     * Only stores sizes and builds CPU-side buffers; no GL object exists until onStart has run
     * MSG_START.
     */
    public GLRenderer(int width, int height, int rotation) {
        super(5);
        this.width = width;
        this.height = height;
        this.rotation = rotation;

        // Composes a scale by (2/width, 2/height) with a translation of -1 on x and y; a zero
        // width or height gives infinite scale factors.
        Matrix.setIdentityM(projectionMatrix, 0);
        Matrix.scaleM(projectionMatrix, 0, 2f / this.width, 2f / this.height, 1f);
        Matrix.translateM(projectionMatrix, 0, -1f, -1f, 0f);

        // Corners (-1,-1), (1,-1), (-1,1), (1,1) in clip space; rewinding to position 0 lets
        // readers start from the first float.
        ByteBuffer bbv = ByteBuffer.allocateDirect(4 * 8); // 4 bytes per float, 8 floats per buffer
        vertexBuffer = BufferUtils.toFloatBuffer(bbv);
        vertexBuffer.put(new float[] { -1, -1, 1, -1, -1, 1, 1, 1 }).position(0);

        // Sized from the shared coordinate table, four bytes per float, so the buffer matches
        // whatever length that table has.
        ByteBuffer bbt = ByteBuffer.allocateDirect(4 * Drawable2dCoords.coords.length);
        texCoordBuffer = BufferUtils.toFloatBuffer(bbt);
        texCoordBuffer.put(Drawable2dCoords.coords).position(0);
    }

    /** Deletes the frame buffer and texture held by a frame. */
    public static void releaseFrame(GLRenderer renderer, FrameItem item) {
        // Issues GL deletes, so it must run on the worker thread while its context is current; the
        // item's ids are zeroed after deletion.
        int framebufferId = item.framebufferId;
        if (framebufferId >= 0) {
            renderer.deleteFramebuffer(framebufferId);
            item.framebufferId = 0;
        }
        int textureId = item.textureId;
        if (textureId >= 0) {
            renderer.deleteTexture(textureId);
            item.textureId = 0;
        }
    }

    /**
     * Empties pendingFrames on the GL thread, ticking the clock once per frame. Frames that
     * dispatchFrame accepts are rendered (renderFrame returns them to freeFrames), and rejected
     * ones go straight back to freeFrames so their buffers are reused. encoder must be set before
     * this is called.
     */
    public void drainQueue() {
        runOnGlThread(new Runnable() {
            @Override
            public void run() {
                final GLRenderer output = GLRenderer.this;
                // The outer runnable already runs on the worker, so runOnGlThread executes this
                // ReclaimTask inline before the loop starts.
                output.runOnGlThread(new ReclaimTask(output));
                while (output.pendingFrames != null && !output.pendingFrames.isEmpty()) {
                    output.pendingFrames.size();
                    output.pendingFrames.size();
                    FrameItem item = output.pendingFrames.poll();
                    output.encoder.clock.tick();
                    boolean dispatched = output.dispatchFrame(item);
                    long timestamp = item.timestamp;
                    if (dispatched) {
                        output.renderFrame(item);
                    } else if (item != null) {
                        output.freeFrames.add(item);
                    }
                }
            }
        });
    }

    /**
     * Stores the timestamp for the next frame; MSG_RENDER reads it when it wraps the copied frame.
     */
    @Override
    public void setTimestamp(long timestamp) {
        latestTimestamp = timestamp;
    }

    /**
     * Only FrameSink listeners become render targets. Their EGL surface and drawable start null
     * and are built lazily in renderFrame on the worker, where the EGL context lives.
     */
    @Override
    public void addFrameListener(Frame.FrameListener listener) {
        super.addFrameListener(listener);
        if (listener != null && listener instanceof FrameSink) {
            OutputTarget target = new OutputTarget();
            target.listener = ((FrameSink) listener);
            target.eglSurface = null;
            target.drawable = null;
            // The write lock keeps renderFrame from iterating targets mid-change; adding a sink
            // that is already present keeps its existing target.
            targetsLock.writeLock().lock();
            if (!targets.containsKey(target.listener)) {
                targets.put(target.listener, target);
            }
            targetsLock.writeLock().unlock();
        }
    }

    /**
     * Releases the sink's EGL surface on the calling thread while holding the write lock, so
     * renderFrame cannot be drawing into it at the same time.
     */
    @Override
    public void removeFrameListener(Frame.FrameListener listener) {
        super.removeFrameListener(listener);
        if (listener != null && listener instanceof FrameSink) {
            targetsLock.writeLock().lock();
            OutputTarget target = targets.get(listener);
            if (target != null && target.eglSurface != null) {
                target.eglSurface.release();
                target.eglSurface = null;
            }
            if (target != null && target.drawable != null) {
                target.drawable = null;
            }
            if (target != null && target.listener != null) {
                target.listener = null;
            }
            targets.remove(listener);
            targetsLock.writeLock().unlock();
        }
    }

    /**
     * Orders larger timestamps first: compare(100, 200) returns 1, so 200 sorts ahead of 100. A
     * null on either side compares as equal.
     */
    public Comparator<FrameItem> timestampComparator = new Comparator<FrameItem>() {
        @Override
        public int compare(FrameItem f1, FrameItem f2) {
            if (f1 != null && f2 != null) {
                if (f1.timestamp < f2.timestamp) return 1;
                else if (f1.timestamp > f2.timestamp) return -1;
            }
            return 0;
        }
    };

    /** Decides whether a frame is rendered, pacing playback against the clock. */
    public final boolean dispatchFrame(FrameItem item) {
        // Returns false for a null item, when the base is not working, when the clock is stopped,
        // when the frame should be skipped or a seek is running, or when a looping clip reaches
        // its end margin. A paused clock returns true without pacing.
        boolean dispatched = false;
        if (item == null) return false;
        Frame frame = new Frame();
        frame.streamType = Frame.StreamType.VIDEO;
        frame.timestamp = item.timestamp;
        if (isWorking()) {
            System.currentTimeMillis();
            RecordProcessor processor = encoder;
            SyncClock clock = processor.clock;
            long baseTimestamp = clock.baseTimestamp;
            decide:
            {
                // A stopped clock leaves dispatched false, so MSG_RENDER and drainQueue put the
                // frame straight back on freeFrames.
                if (!clock.stopped) {
                    if (!processor.clock.isPaused()) {
                        // shouldSkip receives the timestamp divided by 1000, the same scale used
                        // for the progress comparison below.
                        if (!processor.clock.shouldSkip(frame.timestamp / 1000L, true) && !processor.seeking) {
                            Processor.InfoListener infoListener = processor.mInfoListener;
                            if (infoListener != null) {
                                // The listener hears about the frame only when the frame time
                                // (timestamp / 1000) differs from positionMs * 1000.
                                long frameUs = frame.timestamp / 1000L;
                                long positionUs = processor.progress.positionMs * 1000L;
                                if (frameUs != positionUs) {
                                    infoListener.onInfo(frameUs, positionUs);
                                }
                            }
                            checkEnd:
                            {
                                // Near the end the frame counts as final when (stopTimestamp -
                                // timestamp) / 1000 is within stopMarginUs: for example 3,000,000
                                // - 2,990,000 = 10,000, divided by 1000 gives 10, which ends
                                // playback for any margin of 10 or more.
                                if (processor.clock.isNearEnd()) {
                                    SyncClock current = processor.clock;
                                    if ((current.stopTimestamp - frame.timestamp) / 1000L <= current.stopMarginUs) {
                                        // When looping, the final frame is not rendered:
                                        // endReached is set and the labelled break leaves
                                        // dispatched false.
                                        if (processor.looping) {
                                            processor.endReached.compareAndSet(false, true);
                                            Objects.toString(processor.endReached);
                                            break decide;
                                        }
                                        processor.endPending = true;
                                    }
                                } else {
                                    processor.clock.isReversed();
                                    long endTimestamp = processor.clock.endTimestamp;
                                    Thread.currentThread().getId();
                                    SyncClock current = processor.clock;
                                    // Otherwise the frame is final only when it hits the end for
                                    // the current direction: reverseEndTimestamp while reversed,
                                    // endTimestamp while playing forward.
                                    if (current.reverseEndTimestamp != frame.timestamp || !current.isReversed()) {
                                        SyncClock latest = processor.clock;
                                        if (latest.endTimestamp != frame.timestamp || latest.isReversed()) {
                                            break checkEnd;
                                        }
                                    }
                                    if (processor.endSignaled.get()) {
                                        processor.endReached.compareAndSet(false, true);
                                    } else {
                                        processor.endPending = true;
                                    }
                                }
                            }
                            SyncClock current = processor.clock;
                            // Bit 4 in the clock flags turns off all pacing below, including the
                            // hold wait, and the frame is dispatched at once.
                            if ((current.flags & 4) != 4) {
                                current.isPaused();
                                // Blocks the worker thread, and so all rendering, until something
                                // notifies holdLock; any exception, including an interrupt, just
                                // ends the wait.
                                if (processor.clock.holding && !processor.clock.isPaused()) {
                                    boolean holding = processor.clock.holding;
                                    Thread.currentThread().getId();
                                    synchronized (processor.clock.holdLock) {
                                        Thread.currentThread().getId();
                                        try {
                                            processor.clock.holdLock.wait();
                                        } catch (Exception e) {}
                                    }
                                    Thread.currentThread().getId();
                                }
                                // delta is the stream time between this frame and the last paced
                                // one; it can be negative after a backwards jump.
                                long delta = frame.timestamp - processor.lastFrameTimestamp;
                                processor.elapsedSinceSync += delta;
                                // In sync mode 1 with an interval set, pace(-1) runs once the
                                // accumulated delta passes the interval, or on a backwards step
                                // while scrubbing; seeking without scrubbing suppresses it.
                                if (processor.syncInterval != 0L && processor.clock.syncMode == 1) {
                                    if ((!processor.seeking || processor.scrubbing)
                                            && (processor.elapsedSinceSync > processor.syncInterval || processor.scrubbing && delta < 0L)) {
                                        System.currentTimeMillis();
                                        processor.pace(-1L);
                                        System.currentTimeMillis();
                                    }
                                } else if (processor.lastRenderNanos != 0L) {
                                    // Sleeps off the part of the frame gap not yet spent: with
                                    // delta 33,333,333 and 20,000,000 ns gone since the last
                                    // render, pace receives 13,333,333. This subtraction treats
                                    // timestamps in the same unit as elapsedRealtimeNanos.
                                    long remaining = delta - (SystemClock.elapsedRealtimeNanos() - processor.lastRenderNanos);
                                    if (remaining > 0L) {
                                        processor.pace(remaining);
                                    }
                                }
                                processor.lastRenderNanos = SystemClock.elapsedRealtimeNanos();
                                processor.lastFrameTimestamp = frame.timestamp;
                            }
                            dispatched = true;
                        }
                    } else {
                        // A paused clock still lets frames through, unpaced, so the image updates
                        // while playback is held.
                        dispatched = true;
                    }
                }
            }
            System.currentTimeMillis();
        }
        return dispatched;
    }

    /**
     * May be called on any thread; it only posts MSG_RENDER for this renderer's own external
     * texture while the handler exists, and otherwise wakes frame waiters so waitForFrame does not
     * stay blocked.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        Objects.toString(texture);
        Objects.toString(oesSurfaceTexture);
        Handler handler = this.handler;
        if (texture != null && texture.equals(oesSurfaceTexture) && handler != null) {
            handler.sendEmptyMessage(MSG_RENDER);
        }
        else {
            notifyFrameWaiters();
        }
    }

    /**
     * Starts the worker, posts MSG_START and blocks until the worker reports EGL state, then
     * reports success or failure to the base class.
     */
    @Override
    public void onStart() {
        workerThread = new NamedHandlerThread("GLRenderer.Worker");
        workerThread.start();
        handler = new Handler(workerThread.getLooper(), this);

        // The message is sent while holding lock, and wait releases it, so the worker's notify
        // cannot run before this thread is waiting.
        synchronized (lock) {
            eglReady = false;
            handler.sendEmptyMessage(MSG_START);
            try {
                lock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        
        // eglReady stays false when the wait ends by interruption before setup finishes, which
        // reports a start failure.
        if (eglReady) {
            super.onStart();
        } else {
            super.onStartFailed(0, "EGL init failed.");
        }
    }

    /**
     * quitSafely lets already queued messages, including MSG_STOP, run before the looper exits;
     * the join waits at most 2 seconds for that teardown.
     */
    @Override
    public void onStop() {
        Log.getStackTraceString(new Throwable());
        if (handler != null) {
            handler.sendEmptyMessage(MSG_STOP);
            workerThread.quitSafely();
            try {
                workerThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // With handler null, later onFrameAvailable calls only wake waiters and runOnGlThread
            // sends nothing.
            handler = null;
            workerThread = null;
        }
        super.onStop();
    }

    @Override
    public void release() {
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * The producer-facing surface created in MSG_START; null before start and after stop.
     */
    @Override
    public Surface getSurface() {
        return surface;
    }

    /**
     * Runs the runnable on the worker and, from other threads, waits for it. Any exception,
     * including one thrown by the runnable or a null workerThread after onStop, is printed and not
     * rethrown.
     */
    public void runOnGlThread(final Runnable runnable) {
        Callable<Void> task = new Callable<Void>() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        };
        try {
            FutureTask<Void> futureTask;
            // Runs inline when already on the worker; posting and then waiting on its own queue
            // would deadlock.
            if (workerThread.getLooper().equals(Looper.myLooper())) {
                task.call();
            } else {
                boolean sent = false;
                futureTask = new FutureTask<Void>(task);
                if (handler != null) {
                    if (workerThread.getLooper().equals(Looper.myLooper())) {
                        futureTask.run();
                    } else {
                        // MSG_RUN_TASK runs the FutureTask on the worker, which completes the
                        // future that get waits on.
                        sent = handler.sendMessage(handler.obtainMessage(MSG_RUN_TASK, futureTask));
                    }
                }
                // The caller blocks only if the message was queued and the base reports it is
                // working; otherwise the call returns without waiting.
                if (isWorking() && sent) {
                    futureTask.get();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Map stage point coordinate into frame buffer origin. */
    public void mapPoint(int toWidth, int toHeight, PointF point) {
        // Converts a point in a toWidth by toHeight stage into this buffer's pixels with a
        // bottom-left origin. For a 1280x720 buffer and a 640x360 stage the rect is (0,1,1,0), so
        // point (320,90) gives x 0.5 and y 0.75, and the result is (640, 180).
        RectF rect = computeAspectRect(this.width, this.height, toWidth, toHeight);
        float scaleW = rect.width() / toWidth;
        float scaleH = rect.height() / toHeight;
        float x = scaleW * point.x + rect.left;
        float y = scaleH * point.y + rect.top;
        point.set(x * this.width, this.height - y * this.height);
    }

    /**
     * Returns, in 0..1 texture units, the centred part of a srcWidth by srcHeight image that fills
     * a toWidth by toHeight area at the same aspect; top starts at 1 and bottom at 0, so height()
     * is negative.
     */
    public static RectF computeAspectRect(int srcWidth, int srcHeight, int toWidth, int toHeight) {
        RectF rect = new RectF(0, 1, 1, 0);
        // fromWidth is the source width scaled to the target height; comparing it with toWidth
        // decides whether to crop the sides or the top and bottom.
        int fromWidth = Math.round(toHeight * ((float) srcWidth / srcHeight));
        // For 1920x1080 into 1000x1000, fromWidth is 1778, so 0.2188 is trimmed from each side and
        // the rect spans 0.2188 to 0.7812; equal widths keep the full (0,1,1,0).
        if (fromWidth > toWidth) {
            float right = (1.0f - (float) toWidth / fromWidth) / 2f;
            rect.left = right;
            rect.right = 1 - right;
        } else if (fromWidth < toWidth) {
            float bottom = (1.0f - (float) fromWidth / toWidth) / 2f;
            rect.bottom = bottom;
            rect.top = 1 - bottom;
        }
        return rect;
    }

    /**
     * Blocks until notifyFrameWaiters runs, which MSG_RENDER does after each frame; any exception,
     * including an interrupt, ends the wait quietly.
     */
    public void waitForFrame() {
        synchronized (frameLock) {
            try {
                waiterCount++;
                waiting = true;
                frameLock.wait();
            } catch (Exception e) {}
            // Keeps waiting true while other threads are still parked, so notifications keep going
            // out.
            waiting = --waiterCount > 0;
        }
    }

    /**
     * Skips notifyAll when nobody has registered in waitForFrame.
     */
    public void notifyFrameWaiters() {
        synchronized (frameLock) {
            if (!waiting) return;
            try {
                frameLock.notifyAll();
            } catch (Exception e) {}
        }
    }

    /**
     * Only FILTER_NONE exists, and setFilter builds the same FrameFilter for it.
     */
    public enum FilterType {
        FILTER_NONE
    }

    /**
     * An overlay texture with its size, stacking order and screen quad; the quad is built from the
     * upload's crop rectangle.
     */
    public static class TextureEntry implements Comparable {
        public int textureId;
        public int width, height;
        public int zOrder;
        public Drawable2d drawable;
        /**
         * Sorts ascending by zOrder, so renderFrame draws lower values first and higher values on
         * top.
         */
        @Override
        public int compareTo(Object o) {
            TextureEntry other = (TextureEntry) o;
            return zOrder - other.zOrder;
        }
    }

    /**
     * One overlay upload: pixels must hold width * height RGBA bytes, and cropRect is read without
     * a null check, so each request needs one.
     */
    public static class UploadRequest {
        public ByteBuffer pixels;
        public int width, height;
        public int zOrder;
        public String key;
        public boolean flipHorizontal;
        public boolean flipVertical;
        public Rect cropRect;
    }

    /**
     * A texture/framebuffer pair holding one copied frame plus its timestamp; pairs cycle between
     * the frame queues and are not deleted after rendering.
     */
    public static class FrameItem {
        public long timestamp;
        public int textureId;
        public int framebufferId;
    }

    /**
     * Per-sink output state; eglSurface and drawable are created lazily by renderFrame.
     */
    public static class OutputTarget {
        public WindowSurface eglSurface;
        public FrameSink listener;
        public Drawable2d drawable;
    }

    /**
     * Runs every GL operation on the worker thread; unknown message codes are ignored and still
     * report handled.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            // The object is a FutureTask from runOnGlThread; running it here completes the
            // caller's future.
            case MSG_RUN_TASK: {
                Runnable runnable = (Runnable) message.obj;
                runnable.run();
                return true;
            }
            case MSG_START: {
                // Builds the context, then makes a dummy window surface current, because the
                // texture and framebuffer calls below need a current context.
                eglCore = new EglCore(null, 3);
                dummySurfaceTexture = new SurfaceTexture(0);
                dummyEglSurface = new WindowSurface(eglCore, dummySurfaceTexture);
                dummyEglSurface.makeCurrent();

                // The queues are created only once, so a restart reuses any queues and frames
                // still held.
                synchronized (this) {
                    if (pendingFrames == null) {
                        pendingFrames = new LinkedBlockingQueue<>(MAX_FRAMES);
                    }
                    if (freeFrames == null) {
                        freeFrames = new LinkedBlockingQueue<>(MAX_FRAMES);
                    }
                    if (sortedFrames == null) {
                        sortedFrames = new PriorityBlockingQueue<>(MAX_FRAMES, timestampComparator);
                    }
                }

                // Texture backing the offscreen input surface.
                inputTextureId = createTexture(width, height);

                // The input window surface is backed by a SurfaceTexture on an ordinary texture of
                // the frame size.
                inputSurfaceTexture = new SurfaceTexture(inputTextureId);
                inputEglSurface = new WindowSurface(eglCore, inputSurfaceTexture);

                // External texture for incoming frames.
                oesTextureId = GlUtil.createTexture(true, 0, 0);
                // The external texture receives producer frames; its listener is this renderer,
                // which turns each frame into MSG_RENDER.
                oesSurfaceTexture = new SurfaceTexture(oesTextureId);
                oesSurfaceTexture.setOnFrameAvailableListener(GLRenderer.this);
                surface = new Surface(oesSurfaceTexture);

                // Output texture and frame buffer.
                allocateOutputFbo();

                // Filter texture and frame buffer.
                filterTextureId = createTexture(width, height);
                filterFramebufferId = createFramebuffer(filterTextureId);

                // Drawers and default filter.
                drawer2d = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D));
                drawerExt = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
                setFilter(FilterType.FILTER_NONE);

                // Set state
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                // Blending with ONE and ONE_MINUS_SRC_ALPHA composites overlays over the filtered
                // frame as premultiplied-alpha colours.
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);

                // Wakes onStart, which is waiting on lock; this is reached only when every step
                // above completed without throwing.
                synchronized (lock) {
                    eglReady = true;
                    lock.notify();
                }

                return true;
            }

            case MSG_UPLOAD: {
                // Uploads are keyed: a new key creates an entry, and a known key reuses its
                // texture unless the size changed.
                UploadRequest request = (UploadRequest) message.obj;
                TextureEntry entry = texturesByKey.get(request.key);

                if (entry == null) {
                    entry = new TextureEntry();
                    entry.textureId = 0;
                    entry.width = request.width;
                    entry.height = request.height;
                    entry.zOrder = request.zOrder;
                    texturesByKey.put(request.key, entry);
                    textures.add(entry);
                } else {
                    // A size change deletes the old texture and zeroes the id so it is recreated
                    // below; zOrder is updated on every upload.
                    if (entry.width != request.width || entry.height != request.height) {
                        if (entry.textureId > 0) {
                            deleteTexture(entry.textureId);
                        }
                        entry.textureId = 0;
                        entry.width = request.width;
                        entry.height = request.height;
                    }
                    entry.zOrder = request.zOrder;
                }
                if (entry.textureId == 0) {
                    entry.textureId = createTexture(entry.width, entry.height);
                }
                int textureId = entry.textureId;
                int width = entry.width;
                int height = entry.height;
                ByteBuffer pixels = request.pixels;
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                GlUtil.checkGlError("glBindTexture");
                // glTexImage2D reads from the buffer's position, so rewinding makes the whole
                // image upload regardless of how the caller left it.
                pixels.rewind();
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
                GlUtil.checkGlError("glTexImage2D");

                // Positions the overlay at cropRect's left/top in this renderer's pixel space and
                // fits the texture to the crop size.
                entry.drawable = buildDrawable(this.width, this.height,
                        entry.width, entry.height,
                        request.flipHorizontal, request.flipVertical,
                        request.cropRect.width(), request.cropRect.height(),
                        request.cropRect.left, request.cropRect.top,
                        true, true);

                // Re-sorting after each upload keeps draw order matching zOrder even when an
                // existing entry changes its order.
                Collections.sort(textures);
                return true;
            }

            case MSG_DELETE: {
                // Unknown keys are ignored; a known key loses its entry and its texture.
                String key = (String) message.obj;
                TextureEntry entry = texturesByKey.get(key);
                if (entry != null) {
                    texturesByKey.remove(key);
                    textures.remove(entry);
                    if (entry.textureId > 0) {
                        deleteTexture(entry.textureId);
                    }
                }
                return true;
            }

            case MSG_STOP: {
                // GL objects are deleted first, while the dummy surface's context is still
                // current; makeNothingCurrent comes only after them.
                for (TextureEntry entry : textures) {
                    if (entry != null && entry.textureId > 0) {
                        deleteTexture(entry.textureId);
                    }
                }
                textures.clear();
                texturesByKey.clear();

                if (filter != null) {
                    filter.release();
                    filter = null;
                }

                filterType = null;

                if (filterFramebufferId > 0) {
                    deleteFramebuffer(filterFramebufferId);
                    filterFramebufferId = 0;
                }
                if (filterTextureId > 0) {
                    deleteTexture(filterTextureId);
                    filterTextureId = 0;
                }

                if (surface != null) {
                    surface.release();
                    surface = null;
                }

                if (oesSurfaceTexture != null) {
                    oesSurfaceTexture.detachFromGLContext();
                    oesSurfaceTexture.release();
                    oesSurfaceTexture = null;
                }
                if (oesTextureId != 0) {
                    deleteTexture(oesTextureId);
                    oesTextureId = 0;
                }

                if (framebufferId > 0) {
                    deleteFramebuffer(framebufferId);
                    framebufferId = 0;
                }
                if (textureId > 0) {
                    deleteTexture(textureId);
                    textureId = 0;
                }

                // Surfaces are released only after the context is detached from them.
                eglCore.makeNothingCurrent();

                dummyEglSurface.release();
                dummyEglSurface = null;
                dummySurfaceTexture.release();
                dummySurfaceTexture = null;

                // Taking the write lock keeps other threads from touching targets while their EGL
                // surfaces are released.
                targetsLock.writeLock().lock();
                for (OutputTarget target : targets.values()) {
                    if (target.eglSurface != null) {
                        target.eglSurface.release();
                    }
                }
                targets.clear();
                targetsLock.writeLock().unlock();

                inputEglSurface.release();
                inputEglSurface = null;

                inputSurfaceTexture.release();
                inputSurfaceTexture = null;

                // eglReady is cleared with the context, so state reflects that no GL work can run
                // now.
                eglCore.release();
                eglCore = null;
                eglReady = false;

                // Already on the worker, so this ReleaseTask runs inline.
                runOnGlThread(new ReleaseTask(this));
                return true;
            }

            case MSG_FILTER: {
                // Switches the filter on the GL thread, since creating and releasing one issues GL
                // calls.
                FilterType requested = (FilterType) message.obj;
                setFilter(requested);
                return true;
            }

            case MSG_RENDER: {
                // After MSG_STOP the external texture is gone; waiters are still woken so they do
                // not block.
                if (oesSurfaceTexture == null) {
                    notifyFrameWaiters();
                    return true;
                }
                // Latches the newest producer frame into oesTextureId and reads its texture
                // transform.
                oesSurfaceTexture.updateTexImage();
                oesSurfaceTexture.getTransformMatrix(transformMatrix);

                // Rebuild the transform for rotated input.
                if (rotation % 180 != 0 && Math.abs(transformMatrix[0]) > 1e-3f) {
                    // Only for 90 or 270 degree input: a pure quarter-turn has element 0 near
                    // zero, so the rebuild runs when the supplied transform does not already
                    // rotate; the new matrix rotates by -rotation about the centre and flips y.
                    Matrix.setIdentityM(transformMatrix, 0);
                    Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0f);
                    Matrix.rotateM(transformMatrix, 0, -rotation, 0, 0, 1);
                    Matrix.scaleM(transformMatrix, 0, 1, -1, 1);
                    Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0f);
                }

                // Render to internal texture and frame buffer.
                inputEglSurface.makeCurrent();
                // Draws into framebufferId, the pair picked by the last allocateOutputFbo, so each
                // frame gets its own texture.
                GLES20.glViewport(0, 0, width, height);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
                GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                // Draw the external texture.
                drawerExt.drawFrame(oesTextureId, transformMatrix, null, null, null);
                inputEglSurface.swapBuffers();

                // Queue frame for rendering effects and distribution.
                pendingFrames.size();
                freeFrames.size();
                // Wraps the just-drawn pair with latestTimestamp; the pair now belongs to the
                // queue, so it must not be drawn into again until it returns to freeFrames.
                FrameItem newFbo = new FrameItem();
                newFbo.textureId = textureId;
                newFbo.timestamp = latestTimestamp;
                newFbo.framebufferId = framebufferId;
                // Near the end, frames go to sortedFrames instead of pendingFrames, so they are
                // not dispatched by the code below.
                if (encoder.clock.isNearEnd()) {
                    sortedFrames.size();
                    freeFrames.size();
                    pendingFrames.size();
                    Thread.currentThread().getName();
                    // A timestamp earlier than the previous one with more than two sorted frames
                    // runs ReclaimTask inline before the frame is added.
                    if (newFbo.timestamp < lastTimestamp && sortedFrames.size() > 2) {
                        // Timestamp went backwards.
                        runOnGlThread(new ReclaimTask(GLRenderer.this));
                    }
                    sortedFrames.offer(newFbo);
                    lastTimestamp = newFbo.timestamp;
                } else {
                    // offer does not block; it returns false when the queue already holds
                    // MAX_FRAMES items.
                    pendingFrames.offer(newFbo);
                }

                // Drain and render one frame.
                if (pendingFrames.size() >= 1) {
                    // At most one pending frame is dispatched per render message, and the clock
                    // ticks once for it.
                    encoder.clock.tick();
                    pendingFrames.size();
                    FrameItem item = pendingFrames.poll();
                    if (dispatchFrame(item)) {
                        renderFrame(item);
                    } else if (item != null) {
                        freeFrames.add(item);
                    }
                }

                // Picks a fresh pair so the next frame does not overwrite the one just queued.
                allocateOutputFbo();
                // Wakes threads in waitForFrame once this frame has been processed.
                notifyFrameWaiters();
                return true;
            }
        }
        return true;
    }

    /**
     * Reuses a returned pair when one exists, else allocates a new texture and framebuffer; this
     * needs freeFrames, so it runs only after MSG_START created the queues.
     */
    public final void allocateOutputFbo() {
        if (freeFrames.isEmpty()) {
            textureId = createTexture(width, height);
            framebufferId = createFramebuffer(textureId);
        } else {
            FrameItem canvas = freeFrames.poll();
            textureId = canvas.textureId;
            framebufferId = canvas.framebufferId;
        }
    }

    /** Load filter on OpenGL thread. */
    public final void setFilter(FilterType requested) {
        // A different type releases the current filter first; a null request keeps the current
        // type.
        if (requested != null && !requested.equals(filterType)) {
            if (filter != null) {
                filter.release();
                filter = null;
            }
            filterType = null;
            filterType = requested;
        }
        // Falls back to FILTER_NONE if the type is still unset.
        if (filterType == null) {
            filterType = FilterType.FILTER_NONE;
        }
        // A filter is created only when none exists, then initialised and sized to the frame.
        if (filter == null) {
            filter = new FrameFilter();
            filter.init();
            filter.setSize(width, height);
        }
    }

    /**
     * Filter, draw overlays and distribute the frame to the output targets.
     */
    public final void renderFrame(FrameItem item) {
        // Writes the filtered and overlaid image to filterTextureId, then copies it to every ready
        // sink; the item is returned to freeFrames at the end.
        long timestamp = item.timestamp;
        // Any surface works here since drawing targets framebuffers; the dummy one keeps the
        // context current.
        dummyEglSurface.makeCurrent();
        GLES20.glViewport(0, 0, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, filterFramebufferId);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        filter.outputFramebufferId = filterFramebufferId;
        // The filter samples the frame's own texture and writes into the filter framebuffer
        // through outputFramebufferId.
        filter.apply(item.textureId, vertexBuffer, texCoordBuffer);

        // Render overlay.
        for (TextureEntry entry : textures) {
            // Overlays are drawn into the filter framebuffer in list order, so higher zOrder ends
            // on top; entries without a texture are skipped.
            if (entry.textureId > 0) {
                drawer2d.drawFrame(entry.textureId, null, entry.drawable, null, null);
            }
        }

        // Back to the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // The read lock lets other threads wait to add or remove sinks while outputs are drawn.
        targetsLock.readLock().lock();
        for (OutputTarget target : targets.values()) {
            FrameSink sink;
            if (target == null || (sink = target.listener) == null) continue;
            Surface surface = sink.getSurface();
            long targetTs = timestamp;
            int width = sink.getWidth();
            int height = sink.getHeight();
            // Sinks with no surface yet or a non-positive size are skipped this frame and tried
            // again on the next one.
            if (surface == null || width <= 0 || height <= 0) {
                continue;
            }
            // The window surface is built on first use; a new surface also resets the drawable so
            // it is rebuilt for the current size.
            if (target.eglSurface == null) {
                try {
                    target.eglSurface = new WindowSurface(eglCore, surface, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    target.eglSurface = null;
                }
                target.drawable = null;
            }
            // When surface creation fails the sink is released and skipped; eglSurface stays null,
            // so the next frame tries again.
            if (target.eglSurface == null) {
                if (target.listener != null) {
                    target.listener.release();
                }
                continue;
            }
            // Fills the sink with the frame cropped to the sink's aspect: a 1280x720 frame into a
            // 720x720 sink keeps texture x 0.21875 to 0.78125.
            if (target.drawable == null) {
                target.drawable = buildDrawable(
                        width, height, this.width, this.height,
                        false, false,
                        width, height,
                        0, 0,
                        true, true);
            }
            target.eglSurface.makeCurrent();
            GLES20.glViewport(0, 0, width, height);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            drawer2d.drawFrame(filterTextureId, null, target.drawable, null, null);
            // Stamps the frame with its timestamp before the swap, so a consumer of the surface,
            // such as an encoder, receives that presentation time.
            EGLExt.eglPresentationTimeANDROID(target.eglSurface.core.display, target.eglSurface.eglSurface, targetTs);
            if (target.listener != null) {
                target.listener.setTimestamp(targetTs);
            }
            target.eglSurface.swapBuffers();
        }
        targetsLock.readLock().unlock();

        // Base-class frame listeners get an empty video frame as a signal after each render.
        notifyFrameListeners(Frame.EMPTY_VIDEO);

        // Returning the item makes its pair available to allocateOutputFbo again.
        freeFrames.add(item);
    }

    /**
     * Builds a quad that places a coordWidth by coordHeight box at coordLeft/coordTop in a stage
     * and converts it to clip space. For a 1280x720 stage and a 320x180 box at (0,0) aligned top
     * and left, x runs -1 to -0.5 and y runs 1 to 0.5, the upper-left corner.
     */
    public final Drawable2d buildDrawable(int stageWidth, int stageHeight, int bufferWidth, int bufferHeight, boolean flipHorizontal, boolean flipVertical, int coordWidth, int coordHeight, int coordLeft, int coordTop, boolean alignTop, boolean alignLeft) {
        RectF textureRect = computeAspectRect(bufferWidth, bufferHeight, coordWidth, coordHeight);
        float top, left;
        // With the align flags false, offsets are measured from the bottom or right edge instead
        // of the top or left.
        if (alignTop) {
            top = coordTop;
        } else {
            top = stageHeight - coordTop - coordHeight;
        }
        if (alignLeft) {
            left = coordLeft;
        } else {
            left = stageWidth - coordLeft - coordWidth;
        }
        RectF pixelRect = new RectF(left, top, left + coordWidth, top + coordHeight);

        float scaleX = 2.0f / stageWidth;
        float scaleY = 2.0f / stageHeight;
        pixelRect.left = pixelRect.left * scaleX - 1.0f;
        pixelRect.right = pixelRect.right * scaleX - 1.0f;
        // Flips y so the top-left pixel origin becomes GL's bottom-up clip space.
        pixelRect.top = stageHeight - pixelRect.top;
        pixelRect.bottom = stageHeight - pixelRect.bottom;
        pixelRect.top = pixelRect.top * scaleY - 1.0f;
        pixelRect.bottom = pixelRect.bottom * scaleY - 1.0f;

        return Drawable2d.create(pixelRect, textureRect, flipHorizontal, flipVertical, null);
    }

    /**
     * Creates an ordinary, non-external texture of the given size through GlUtil.
     */
    public final int createTexture(int width, int height) {
        int textureId = GlUtil.createTexture(false, width, height);
        return textureId;
    }

    /**
     * A texture id of zero or less yields a framebuffer with no colour attachment.
     */
    public final int createFramebuffer(int textureId) {
        int[] args = new int[1];
        GLES20.glGenFramebuffers(1, args, 0);
        GlUtil.checkGlError("glGenFramebuffers");
        int id = args[0];
        if (textureId > 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, id);
            GlUtil.checkGlError("glBindFramebuffer " + id);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
            GlUtil.checkGlError("glFramebufferTexture2D");
            // Unbinding returns drawing to the default framebuffer, so later draws do not hit the
            // new one until it is bound on purpose.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GlUtil.clearGlError("glBindFramebuffer");
        }
        return id;
    }

    /**
     * Like deleteFramebuffer, this issues GL calls and must run on the worker while a context is
     * current.
     */
    public final void deleteTexture(int textureId) {
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        GlUtil.clearGlError("glDeleteTextures");
    }

    public final void deleteFramebuffer(int framebufferId) {
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        GlUtil.clearGlError("glDeleteFramebuffers");
    }
}
