/*
 * Runs a dedicated looper thread that owns one EGL context and turns each frame written into an
 * external SurfaceTexture into output on every registered VideoOutput. Each incoming frame is
 * copied into a pooled 2D texture and framebuffer, then sent through a filter chain into a render
 * texture with bitmap overlays blended on top, and finally drawn to each output's window surface
 * with the frame timestamp as presentation time. All GL work runs in handleMessage on that thread:
 * message 0 builds the context and textures, 1 tears them down, 2 handles a frame, 3 and 4 add or
 * remove overlays, 5 swaps the filter and 6 runs a queued task. Before a frame is drawn,
 * shouldRenderFrame checks it against the recorder's pause controller, which may block or delay
 * the thread. Texture wrappers move between freeTextures, sortedFrames and pendingTextures so that
 * framebuffers are reused rather than allocated for every frame.
 */
package com.obleno.recordlib.service.model.processor;

// the filter type enum of the GL renderer that builds (this package's GLRenderer is a second copy of this renderer)
import com.ralviria.recordlib.service.model.processor.GLRenderer;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import androidx.core.content.e_2;

import com.app.common.util.LooperThread;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.util.SubscriptionPageManager;
import com.google.android.datatransport.runtime.a_2;
import com.obleno.recordlib.service.glrecoder.EglSurfaceHolder;
import com.obleno.recordlib.service.glrecoder.filter.FilterChain;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;
import com.obleno.recordlib.service.glrecoder.util.GlConstants;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.Frame;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;

import app.crypto6.StringFogDecryptor;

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

/**
 * Acts as a Handler.Callback for its own render thread, as a VideoOutput whose getSurface,
 * getWidth and getHeight let a producer write frames into it, and as the frame listener of that
 * producer surface.
 */
public final class GLRecordRenderer extends BaseProcessor implements Handler.Callback, VideoOutput, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Size in pixels of every intermediate texture and of the offscreen viewport; it is also the
     * pixel space for overlay boxes and for the output of mapPoint.
     */
    public final int viewWidth;
    public final int viewHeight;
    /**
     * Rotation in degrees, used only in message 2: a value that is not a multiple of 180 triggers
     * the rebuilt transform, and its negative is the angle passed to rotateM.
     */
    public final int rotation;
    /**
     * 2D texture of view size wrapped in a SurfaceTexture; its EGL window surface (inputSurface)
     * is made current and swapped while each incoming frame is copied, and it lives from message 0
     * until message 1.
     */
    public SurfaceTexture cameraSurfaceTexture;
    public WindowSurface inputSurface;
    /**
     * Handshake between onStart and message 0: ready becomes true only after GL setup finishes,
     * and readyLock is notified so the starting thread can go on.
     */
    public final Object readyLock;
    public boolean ready;
    /**
     * Non-null only between onStart and onStop; onFrameAvailable, runOnGlThread and
     * addBitmapOverlay treat a null handler as not started.
     */
    public Handler handler;
    public LooperThread renderThread;
    public EglCore eglCore;
    /**
     * Offscreen EGL surface on eglCore, made current for setup, teardown and the filter and
     * overlay pass in renderFrame.
     */
    public EglSurfaceHolder offscreenRecorder;
    /**
     * Filled from surfaceTexture for each frame and possibly replaced for rotated input before the
     * OES texture is drawn with it.
     */
    public final float[] transformMatrix;
    /**
     * Consumer side of the producer surface handed out by getSurface; frames written there land in
     * oesTextureId and raise onFrameAvailable.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int oesTextureId;
    public int inputTextureId;
    /**
     * Active filter type; it is null between teardown and the next setFilterType, which turns null
     * into FILTER_NONE.
     */
    public GLRenderer.FilterType filterType;
    public FilterChain filterChain;
    /**
     * Timestamp in nanoseconds copied onto the next frame wrapper when message 2 runs, so it must
     * be set before that message is handled, not merely before the frame arrives.
     */
    public long currentTs;
    /**
     * The filter chain draws into filterFramebuffer, whose color attachment is renderTextureId;
     * every output then samples renderTextureId.
     */
    public int renderTextureId;
    public int filterFramebuffer;
    /**
     * Target of the next incoming frame, picked by acquireTexture from the recycled pool or
     * freshly allocated, and handed over to a wrapper in message 2.
     */
    public int currentTextureId;
    public int currentFramebuffer;
    /**
     * Drawers constructed with the TEXTURE_2D and TEXTURE_EXT programs: the first draws 2D
     * textures (overlays and render texture), the second the external OES frame.
     */
    public SubscriptionPageManager textureDrawer;
    public SubscriptionPageManager oesDrawer;
    /**
     * Timestamp of the last frame drawn by renderFrame.
     */
    public long lastRenderTs;
    /**
     * waiting is true only while a thread sits in waitForFrame, so signalRender only notifies when
     * someone waits.
     */
    public final Object waitLock;
    public boolean waiting;
    /**
     * Bounded at 40 each once message 0 runs. freeTextures holds frames ready for the render
     * decision; pendingTextures is the recycle pool that acquireTexture draws targets from.
     */
    public LinkedBlockingQueue<GLRenderer$TextureWrapper> freeTextures;
    public LinkedBlockingQueue<GLRenderer$TextureWrapper> pendingTextures;
    /**
     * Full-view quad and texture coordinates handed to the filter chain for every frame.
     */
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer texCoordBuffer;
    /**
     * Pause and pacing state consulted in message 2 and shouldRenderFrame; it is null after
     * construction and is dereferenced there without a check, so it has to be assigned before
     * frames arrive.
     */
    public Mp4InputProcessor recorder;
    /**
     * One display entry per VideoOutput listener; its window surface and drawable are created
     * lazily in renderFrame.
     */
    public final HashMap<VideoOutput, GLRenderer$SurfaceDisplayInfo> surfaceDisplays;
    /**
     * Write lock for adding, removing or clearing displays; read lock while renderFrame iterates
     * them on the render thread.
     */
    public final ReentrantReadWriteLock displayLock;

    /**
     * Overlays in draw order, re-sorted by their natural ordering after each add or update;
     * bitmapInfoMap indexes the same objects by name.
     */
    public final ArrayList<GLRenderer$BitmapRenderInfo> bitmapInfos;
    public final HashMap<String, GLRenderer$BitmapRenderInfo> bitmapInfoMap;
    /**
     * Frames buffered while the recorder is pausing, ordered by timestamp so the earliest is at
     * the head.
     */
    public PriorityBlockingQueue<GLRenderer$TextureWrapper> sortedFrames;
    /**
     * Timestamp of the last frame offered to sortedFrames, used to detect a timestamp that goes
     * backwards.
     */
    public long lastFrameTs;
    public final Comparator<GLRenderer$TextureWrapper> timestampComparator;

    static {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Only stores sizes and builds client-side buffers; GL objects and the frame queues are
     * created later in message 0 on the render thread.
     */
    public GLRecordRenderer(int width, int height, int rotationDegree) {
        super(5);
        float[] projection = new float[16];
        readyLock = new Object();
        transformMatrix = new float[16];
        filterType = GLRenderer.FilterType.FILTER_NONE;
        currentTs = 0;
        waitLock = new Object();
        freeTextures = null;
        pendingTextures = null;
        inputTextureId = -1;
        recorder = null;
        surfaceDisplays = new HashMap<>();
        displayLock = new ReentrantReadWriteLock();
        bitmapInfos = new ArrayList<>();
        bitmapInfoMap = new HashMap<>();
        // Ascending by mTs; for example wrappers at 200 and 100 leave 100 at the head of
        // sortedFrames.
        timestampComparator = (o1, o2) -> Long.compare(o1.mTs, o2.mTs);
        lastRenderTs = 0;
        waiting = false;
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        System.identityHashCode(this);
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        this.viewWidth = width;
        this.viewHeight = height;
        this.rotation = rotationDegree;
        Matrix.setIdentityM(projection, 0);
        Matrix.scaleM(projection, 0, 2f / viewWidth, 2f / viewHeight, 1);
        Matrix.translateM(projection, 0, -1, -1, 0);
        // Four corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right in
        // normalized device coordinates.
        float[] VERTEX_COORDINATES = new float[]{
                -1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f,
        };
        // 8 floats at 4 bytes each fill the 32-byte direct buffer exactly; position is reset to 0
        // so readers start at the first coordinate.
        vertexBuffer = e_2.u(ByteBuffer.allocateDirect(32));
        vertexBuffer.put(VERTEX_COORDINATES).position(0);
        texCoordBuffer = e_2.u(ByteBuffer.allocateDirect(32));
        texCoordBuffer.put(GlConstants.TEXTURE_COORDINATES).position(0);
    }

    /**
     * The current timestamp
     *
     * @param ts timestamp, nanos
     */
    @Override
    public final void setTimestamp(long ts) {
        // Read without synchronization by message 2 on the render thread, which stamps it onto the
        // wrapper for the frame being copied.
        this.currentTs = ts;
    }

    @Override
    public final void addFrameListener(Frame.Listener listener) {
        super.addFrameListener(listener);
        // Only VideoOutput listeners get a display entry; other listeners are just registered with
        // the base class.
        if(listener != null && listener instanceof VideoOutput) {
            GLRenderer$SurfaceDisplayInfo displayInfo = new GLRenderer$SurfaceDisplayInfo(null);
            displayInfo.surfaceProcessor = (VideoOutput) listener;
            displayInfo.windowSurface = null;
            displayInfo.drawable2d = null;
            displayLock.writeLock().lock();
            // A listener already present keeps its existing entry, so a surface created for it
            // earlier is not lost.
            if(!surfaceDisplays.containsKey(displayInfo.surfaceProcessor)) {
                surfaceDisplays.put(displayInfo.surfaceProcessor, displayInfo);
            }
            displayLock.writeLock().unlock();
        }
    }

    /**
     * @see #addFrameListener(Frame.Listener)
     */
    @Override
    public final void removeFrameListener(Frame.Listener listener) {
        super.removeFrameListener(listener);
        // The window surface is released under the write lock, so renderFrame, which holds the
        // read lock while drawing, never draws into a surface being released.
        if(listener != null && listener instanceof VideoOutput) {
            displayLock.writeLock().lock();
            GLRenderer$SurfaceDisplayInfo displayInfo = surfaceDisplays.get(listener);
            if(displayInfo != null && displayInfo.windowSurface != null) {
                displayInfo.windowSurface.release();
                displayInfo.windowSurface = null;
            }
            if(displayInfo != null && displayInfo.drawable2d != null) {
                displayInfo.drawable2d = null;
            }
            if(displayInfo!=null&&displayInfo.surfaceProcessor!=null){
                displayInfo.surfaceProcessor=null;
            }
            surfaceDisplays.remove(listener);
            displayLock.writeLock().unlock();
        }
    }

    /**
     * Deletes the framebuffer and texture of a wrapper and zeroes both ids; an id of 0 still
     * passes the >= 0 test on a later call, and GL ignores deleting object 0.
     */
    public static void releaseTextures(GLRecordRenderer renderer, GLRenderer$TextureWrapper item) {
        if(item.mFrameBuffer >= 0) {
            deleteFramebuffer(item.mFrameBuffer);
            item.mFrameBuffer = 0;
        }
        if(item.mTexture >= 0) {
            GlTextureUtil.deleteTexture(item.mTexture);
            item.mTexture = 0;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Every case runs on the render thread, so the GL objects and overlay lists below are
        // touched only from here and from methods called here.
        switch (msg.what) {
            case 0:
                // init GL context and textures
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                // The offscreen surface must be current before any GL call below, because
                // textures, framebuffers and programs need a current context.
                eglCore = new EglCore(3);
                offscreenRecorder = new EglSurfaceHolder();
                offscreenRecorder.createOffscreen(eglCore);
                offscreenRecorder.makeCurrent();
                // Queues are created once and survive a stop and restart; capacity 40 makes offer
                // return false and drop a wrapper once a queue is full.
                synchronized (this) {
                    if(freeTextures == null) {
                        freeTextures = new LinkedBlockingQueue<>(40);
                    }
                    if(pendingTextures == null) {
                        pendingTextures = new LinkedBlockingQueue<>(40);
                    }
                    if(sortedFrames==null){
                        sortedFrames=new PriorityBlockingQueue<>(40,timestampComparator);
                    }
                }
                // This 2D texture only backs the SurfaceTexture behind inputSurface, whose window
                // surface gives message 2 a surface to make current and swap.
                inputTextureId = GlTextureUtil.createTexture(viewWidth, viewHeight, false);
                cameraSurfaceTexture = new SurfaceTexture(inputTextureId);
                inputSurface = new WindowSurface(eglCore);
                inputSurface.createSurface(cameraSurfaceTexture);
                // Created with the external flag so surfaceTexture can bind it as its OES target;
                // frames from getSurface arrive here.
                oesTextureId = GlTextureUtil.createTexture(0, 0, true);
                surfaceTexture = new SurfaceTexture(oesTextureId);
                surfaceTexture.setOnFrameAvailableListener(this);
                surface = new Surface(surfaceTexture);
                //init texture
                acquireTexture();
                // The filter output texture and its framebuffer live until message 1 and are
                // sampled by every display.
                renderTextureId = GlTextureUtil.createTexture(viewWidth, viewHeight, false);
                filterFramebuffer = createFramebuffer(renderTextureId);
                textureDrawer = new SubscriptionPageManager(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D));
                oesDrawer = new SubscriptionPageManager(new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
                // Builds the first filter chain; the context must be current since the chain does
                // GL setup.
                setFilterType(GLRenderer.FilterType.FILTER_NONE);

                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                // GL_ONE with GL_ONE_MINUS_SRC_ALPHA treats source colours as already multiplied
                // by alpha when overlays are drawn over the filtered frame.
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

                GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1f);
                // onStart holds readyLock from sending this message until wait() releases it, so
                // this notify cannot arrive before the starter is waiting.
                synchronized(readyLock) {
                    ready = true;
                    readyLock.notify();
                }
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 1:
                // release GL resources
                if(offscreenRecorder!=null) {
                    offscreenRecorder.makeCurrent();
                }
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
                // Only ids above 0 are real textures, because an overlay whose texture was never
                // created keeps texname 0.
                for(GLRenderer$BitmapRenderInfo bitmapRenderInfo : bitmapInfos) {
                    if(bitmapRenderInfo != null && bitmapRenderInfo.texname > 0) {
                        GlTextureUtil.deleteTexture(bitmapRenderInfo.texname);
                    }
                }
                bitmapInfos.clear();
                bitmapInfoMap.clear();
                if(filterChain != null) {
                    filterChain.destroy();
                    filterChain = null;
                }
                // Left null so a later setFilterType, including one after a restart, falls back to
                // FILTER_NONE and rebuilds the chain.
                filterType = null;
                if (filterFramebuffer > 0) {
                    deleteFramebuffer(filterFramebuffer);
                    filterFramebuffer = 0;
                }
                if (renderTextureId > 0) {
                    GlTextureUtil.deleteTexture(renderTextureId);
                    renderTextureId = 0;
                }
                if(surface != null) {
                    surface.release();
                    surface = null;
                }
                if(surfaceTexture != null) {
                    // Detached from the context before release, while the context is still
                    // current, so the OES texture is deleted below by this code.
                    surfaceTexture.detachFromGLContext();
                    surfaceTexture.release();
                    surfaceTexture = null;
                }
                if (oesTextureId != 0) {
                    GlTextureUtil.deleteTexture(oesTextureId);
                    oesTextureId = 0;
                }
                if (currentFramebuffer > 0) {
                    deleteFramebuffer(currentFramebuffer);
                    currentFramebuffer = 0;
                }
                if (currentTextureId > 0) {
                    GlTextureUtil.deleteTexture(currentTextureId);
                    currentTextureId = 0;
                }

                // Output surfaces are released while the EGL core is still alive; clearing the map
                // also drops the VideoOutput entries, so listeners must be added again after a
                // restart.
                displayLock.writeLock().lock();
                for(GLRenderer$SurfaceDisplayInfo displayInfo : surfaceDisplays.values()) {
                    if(displayInfo.windowSurface != null) {
                        displayInfo.windowSurface.release();
                    }
                }
                surfaceDisplays.clear();
                displayLock.writeLock().unlock();

                // EGL surfaces are released before makeNothingCurrent and eglCore.release, which
                // are kept last because every surface depends on the core.
                inputSurface.release();
                inputSurface = null;
                cameraSurfaceTexture.release();
                cameraSurfaceTexture = null;
                eglCore.makeNothingCurrent();
                if(offscreenRecorder != null) {
                    offscreenRecorder.release();
                    offscreenRecorder = null;
                }
                eglCore.release();
                eglCore = null;

                ready = false;
                // Already on the render thread, so runOnGlThread runs this at once and wakes any
                // thread waiting on readyLock.
                runOnGlThread(() -> {
                    synchronized(readyLock) {
                        readyLock.notify();
                    }
                });
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                break;
            case 2: {
                // a new input frame is available
                float[] transform = transformMatrix;
                // After teardown there is no texture to update, so the frame is ignored and only
                // waiters are woken.
                if(surfaceTexture==null){
                    signalRender();
                    break;
                }
                // updateTexImage latches the newest frame into oesTextureId; if it throws, the
                // frame is dropped without waking waiters.
                try {
                    surfaceTexture.updateTexImage();
                    surfaceTexture.getTransformMatrix(transform);
                }catch (Exception e){
                    break;
                }
                // For 90 or 270 degrees, and only when transform[0] is not near zero, the supplied
                // matrix is replaced by one that moves the centre to the origin, rotates by
                // -rotation, flips y and moves back; for 90 the texture is turned by -90 degrees
                // around (0.5, 0.5).
                if(rotation % 180 != 0) {
                    if(Math.abs(transform[0]) > 0.001f) {
                        Matrix.setIdentityM(transform, 0);
                        Matrix.translateM(transform, 0, 0.5f, 0.5f, 0);
                        // transform and transformMatrix are the same array, so this rotation goes
                        // into the matrix being built.
                        Matrix.rotateM(transformMatrix, 0, -rotation, 0, 0, 1);
                        Matrix.scaleM(transform, 0, 1, -1, 1);
                        Matrix.translateM(transform, 0, -0.5f, -0.5f, 0);
                    }
                }
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),StringDecryptor.decrypt("", ""));
                // The copy runs with inputSurface current but draws into currentFramebuffer, so
                // the frame lands in the pooled 2D texture, not on the window surface.
                inputSurface.makeCurrent();
                GLES20.glViewport(0, 0, viewWidth, viewHeight);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFramebuffer);
                // Green clear colour; clear colour is context state, so later clears in
                // renderFrame use it too.
                GLES20.glClearColor(0.f, 1.f, 0.f, 1.f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                oesDrawer.drawFrame(oesTextureId, transformMatrix, null);
                // Swapping the input window surface finishes its frame before the pooled texture
                // is reused below.
                EGL14.eglSwapBuffers(inputSurface.eglCore.eglDisplay, inputSurface.eglSurface);
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                freeTextures.size();
                StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                pendingTextures.size();

                //queue the rendered texture
                GLRenderer$TextureWrapper item = new GLRenderer$TextureWrapper(null);
                item.mTexture = currentTextureId;
                item.mTs = currentTs;
                item.mFrameBuffer = currentFramebuffer;
                // While the recorder is pausing, frames go to sortedFrames and not to
                // freeTextures, so the render step below only runs on older free frames.
                if(recorder.state.isPausing()) {
                    StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                    sortedFrames.size();
                    pendingTextures.size();
                    freeTextures.size();
                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                    Thread.currentThread().getName();
                    // A timestamp older than the previous one with more than 2 buffered frames
                    // empties all three queues and clears videoReady; runOnGlThread runs this at
                    // once here, and the new frame is then buffered on its own.
                    if((item.mTs<lastFrameTs)&&sortedFrames.size()>2){
                        runOnGlThread(() -> {
                            sortedFrames.clear();
                            pendingTextures.clear();
                            freeTextures.clear();
                            recorder.videoReady.set(false);
                        });
                    }
                    sortedFrames.offer(item);
                    lastFrameTs=item.mTs;
                } else {
                    // Running normally: in steady state this frame is polled straight back out
                    // below, rendered and returned to pendingTextures, so a single texture can
                    // cycle frame after frame.
                    freeTextures.offer(item);
                }
                if (freeTextures.size() >= 1) {
                    recorder.state.signalWait();
                    StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
                    GLRenderer$TextureWrapper firstTexture=takeFreeTexture();
                    // A frame that should not be drawn goes back to the recycle pool untouched; a
                    // null from an empty queue does neither.
                    if(shouldRenderFrame(firstTexture)) {
                        renderFrame(firstTexture);
                    }else if(firstTexture!=null){
                        pendingTextures.add(firstTexture);
                    }
                }
                // Chooses the target for the next frame, for example the wrapper renderFrame just
                // returned to pendingTextures.
                acquireTexture();
                signalRender();
                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
                break;
            }
            case 3: {
                // add or update a bitmap overlay
                GLRenderer$BitmapBean info = (GLRenderer$BitmapBean) msg.obj;
                // Overlays are keyed by name: a new name creates an entry, an existing one is
                // updated in place.
                GLRenderer$BitmapRenderInfo bitmapInfo = bitmapInfoMap.get(info.name);
                if(bitmapInfo == null) {
                    //create render info for this bitmap
                    bitmapInfo = new GLRenderer$BitmapRenderInfo();
                    bitmapInfo.name = info.name;
                    bitmapInfo.texname = 0;
                    bitmapInfo.width = info.width;
                    bitmapInfo.height = info.height;
                    bitmapInfo.zOrder = info.z;
                    bitmapInfoMap.put(bitmapInfo.name, bitmapInfo);
                    bitmapInfos.add(bitmapInfo);
                } else {
                    //exists and reuse old texture
                    if(bitmapInfo.width != info.width || bitmapInfo.height != info.height) {
                        //different bitmap size
                        if(bitmapInfo.texname > 0) {
                            GlTextureUtil.deleteTexture(bitmapInfo.texname);
                        }
                        // A size change deletes the old texture and zeroes texname so a texture of
                        // the new size is allocated below.
                        bitmapInfo.texname = 0;
                        bitmapInfo.width = info.width;
                        bitmapInfo.height = info.height;
                    }
                    // Z order is refreshed on every update and takes effect through the sort at
                    // the end of this case.
                    bitmapInfo.zOrder = info.z;
                }
                if(bitmapInfo.texname == 0) {
                    bitmapInfo.texname = GlTextureUtil.createTexture(bitmapInfo.width, bitmapInfo.height, false);
                }
                ByteBuffer buffer = info.buffer;
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, bitmapInfo.texname);
                GlTextureUtil.checkGlError(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // copyPixelsToBuffer leaves the position at the end, so without rewind the upload
                // would start past the pixel data.
                buffer.rewind();
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, bitmapInfo.width, bitmapInfo.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                GlTextureUtil.checkGlError(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Box and mirroring are recomputed on every update, so moving an overlay only
                // needs a new message with the same name.
                bitmapInfo.drawable2d = computeDrawable(viewWidth, viewHeight, bitmapInfo.width, bitmapInfo.height, info.hMirror, info.vMirror, info.box.width(), info.box.height(), info.box.left, info.box.top);
                // Keeps draw order in step with zOrder, since renderFrame draws bitmapInfos front
                // to back of the list.
                Collections.sort(bitmapInfos);
                break;
            }
            case 4: {
                // delete a bitmap overlay
                String name = (String) msg.obj;
                // An unknown name is ignored; a known one is dropped from both collections and its
                // texture deleted if it had one.
                GLRenderer$BitmapRenderInfo bitmapInfo = bitmapInfoMap.get(name);
                if(bitmapInfo != null) {
                    bitmapInfoMap.remove(name);
                    bitmapInfos.remove(bitmapInfo);
                    if(bitmapInfo.texname > 0) {
                        GlTextureUtil.deleteTexture(bitmapInfo.texname);
                    }
                }
                break;
            }
            // Case 6 runs a task posted by runOnGlThread; it is a FutureTask there, so its result
            // goes back to a waiting caller.
            case 6: {
                // run a task on the GL thread
                ((Runnable) msg.obj).run();
                break;
            }
            case 5: {
                // change filter
                GLRenderer.FilterType filter = (GLRenderer.FilterType) msg.obj;
                // Replaces the chain only if the type actually changes.
                setFilterType(filter);
                break;
            }
        }
        // Returning true marks every message, known or not, as handled.
        return true;
    }

    /**
     * Generates one framebuffer and, for a texture id above 0, attaches that texture as color
     * attachment 0 and then unbinds so later draws target the default framebuffer; for an id of 0
     * or less an empty framebuffer is returned.
     */
    public static int createFramebuffer(int texture) {
        int[] framebuffers = new int[1];
        int framebuffer;
        GLES20.glGenFramebuffers(1, framebuffers, 0);
        GlTextureUtil.checkGlError(StringFogDecryptor.decryptPair( StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        framebuffer = framebuffers[0];

        if(texture > 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            GlTextureUtil.checkGlError(StringFogDecryptor.decryptPair( StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) + framebuffer);
            //attach the texture as color attachment of this framebuffer
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
            GlTextureUtil.checkGlError(StringFogDecryptor.decryptPair( StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0); //reset the framebuffer
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            // Drains every pending GL error so none is blamed on a later checkGlError call.
            int error = GLES20.glGetError();
            while(error != GLES20.GL_NO_ERROR) {
                Integer.toHexString(error);
                error = GLES20.glGetError();
            }
        }
        return framebuffer;
    }

    /**
     * Deletes one framebuffer and then drains pending GL errors the same way createFramebuffer
     * does.
     */
    public static void deleteFramebuffer(int framebuffer) {
        int[] framebuffers = new int[1];
        framebuffers[0] = framebuffer;
        GLES20.glDeleteFramebuffers(1, framebuffers, 0);
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        float[] identity = GlTextureUtil.IDENTITY_MATRIX;
        int error = GLES20.glGetError();
        while(error != GLES20.GL_NO_ERROR) {
            Integer.toHexString(error);
            error = GLES20.glGetError();
        }
    }

    /**
     * Texture crop rect that keeps the video aspect ratio inside the view.
     */
    public static RectF computeCropRect(
            int videoWidth, int videoHeight,
            int viewWidth, int viewHeight
    ) {
        //Resize the video image to fit the surface view
        RectF rect = new RectF(0f, 1f, 1f, 0f);
        // Width the video would have if scaled to the view height; the wider axis is cropped
        // evenly on both sides. For a 1920x1080 video in a 1080x1080 view, scaledWidth is 1920, so
        // scale = (1 - 1080/1920) / 2 = 0.21875, giving left 0.21875 and right 0.78125.
        int scaledWidth = Math.round(viewHeight * (videoWidth / (float) videoHeight));
        if(scaledWidth > viewWidth) {
            //video width greater than view width, resize video image
            float scale = (1f - (float) viewWidth / scaledWidth) / 2;
            rect.left = scale;
            rect.right = 1f - scale;
        } else if(scaledWidth < viewWidth) {
            //video width less than view width, resize video image
            float scale = (1f - (float) scaledWidth / viewWidth) / 2;
            // For a 720x1280 video in a 1080x1080 view, scaledWidth is round(1080 * 0.5625) = 608,
            // so scale = (1 - 608/1080) / 2, about 0.2185: top becomes about 0.7815 and bottom
            // about 0.2185. Top stays above bottom, so texture y grows upwards.
            rect.bottom = scale;
            rect.top = 1f - scale;
        }
        // Equal aspect ratios leave the full range, 0 to 1 on both axes.
        return rect;
    }

    public static Drawable2d computeDrawable(int viewWidth, int viewHeight, int texWidth, int texHeight, boolean hMirror, boolean vMirror, int boxWidth, int boxHeight, int boxLeft, int boxTop) {
        //Crop the texture image
        RectF cropRect = computeCropRect(texWidth, texHeight, boxWidth, boxHeight);
        // Box is in view pixels with a top-left origin; the crop is computed against the box size,
        // so the texture fills the box with a centred crop.
        RectF vertexCoordinates = new RectF(boxLeft, boxTop, boxLeft + boxWidth, boxTop + boxHeight);
        float x = 2f / viewWidth;
        float y = 2f / viewHeight;
        // x maps 0..viewWidth to -1..1; y is flipped first because GL's y grows upwards. For a
        // 1080x1920 view, a box at left 540, top 0, 540x960 becomes left 0, right 1, top 1, bottom
        // 0, the upper-right quadrant.
        vertexCoordinates.left = vertexCoordinates.left * x - 1;
        vertexCoordinates.right = vertexCoordinates.right * x - 1;
        vertexCoordinates.top = (viewHeight - vertexCoordinates.top) * y - 1;
        vertexCoordinates.bottom = (viewHeight - vertexCoordinates.bottom) * y - 1;
        return Drawable2d.create(
                vertexCoordinates,
                cropRect,
                hMirror, vMirror, boxWidth, boxHeight
        );
    }

    /**
     * Returns null when the queue is empty; shouldRenderFrame treats null as not drawable.
     */
    public final GLRenderer$TextureWrapper takeFreeTexture() {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        freeTextures.size();
        return freeTextures.poll();
    }

    /**
     * Blocks until signalRender; a signal sent while no thread waits is not remembered, and an
     * interrupt just ends the wait.
     */
    public final void waitForFrame() {
        synchronized(waitLock) {
            try {
                waiting = true;
                waitLock.wait();
                waiting = false;
            } catch(Exception e) {

            }
        }
    }

    /**
     * Called after each frame message and after ignored frames, so a thread in waitForFrame
     * resumes once per handled frame.
     */
    public final void signalRender() {
        synchronized(waitLock) {
            if(waiting) {
                try {
                    waitLock.notifyAll();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public final int getWidth() {
        return viewWidth;
    }

    @Override
    public final int getHeight() {
        return viewHeight;
    }

    /**
     * Maps a point in a width x height view into preview pixels with a bottom-left origin.
     * RectF.height() is bottom minus top, which is negative here, so y runs downward from
     * crop.top.
     */
    public final void mapPoint(int width, int height, PointF point) {
        int previewWidth = viewWidth;
        int previewHeight = viewHeight;
        RectF crop = computeCropRect(previewWidth, previewHeight, width, height);
        float wr = crop.width() / width;
        float hr = crop.height() / height;
        float px = crop.left + (point.x * wr);
        float py = crop.top + (point.y * hr);
        // Preview and view both 1080x1920 give the full crop; point (540, 480) gives px 0.5 and py
        // 1 - 480/1920 = 0.75, and the result is (540, 1920 - 1440) = (540, 480).
        point.set(px * previewWidth, previewHeight - py * previewHeight);
    }

    /**
     * Reuses a recycled wrapper's texture and framebuffer when the pool has one; otherwise
     * allocates a view-sized pair, so the pool grows only when every target is in use.
     */
    public final void acquireTexture() {
        if (pendingTextures.isEmpty()) {
            //no recycled texture, create a new one
            currentTextureId = GlTextureUtil.createTexture(viewWidth, viewHeight, false);
            currentFramebuffer = createFramebuffer(currentTextureId);
        } else {
            GLRenderer$TextureWrapper item = pendingTextures.poll();
            currentTextureId = item.mTexture;
            currentFramebuffer = item.mFrameBuffer;
        }
        StringFogDecryptor.decryptPair( LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
    }

    /**
     * Draws the filtered frame and overlays offscreen, then presents the result on each display.
     * It must run on the render thread after message 0, since it uses the offscreen surface,
     * filter chain and drawers.
     */
    public final void renderFrame(GLRenderer$TextureWrapper textureWrapper) {
        if (textureWrapper.mTs < lastRenderTs) {
            StringFogDecryptor.decryptPair( LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
        }
        lastRenderTs = textureWrapper.mTs;
        // The filter pass writes into filterFramebuffer, so renderTextureId holds the filtered
        // frame with overlays for every display below.
        offscreenRecorder.makeCurrent();
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, filterFramebuffer);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        filterChain.targetFramebuffer = filterFramebuffer;
        StringFogDecryptor.decryptPair( LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),StringDecryptor.decrypt("", ""));
        filterChain.draw(textureWrapper.mTexture, vertexBuffer, texCoordBuffer);

        // Overlays without a texture (texname 0) are skipped; the rest are blended in sorted
        // order, so later entries end up on top.
        for(GLRenderer$BitmapRenderInfo bitmapRenderInfo : bitmapInfos) {
            if(bitmapRenderInfo.texname > 0) {
                textureDrawer.drawFrame(bitmapRenderInfo.texname, null, bitmapRenderInfo.drawable2d);
            }
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Held for the whole loop so addFrameListener or removeFrameListener on another thread
        // wait until presenting is done.
        displayLock.readLock().lock();
        for(GLRenderer$SurfaceDisplayInfo displayInfo : surfaceDisplays.values()) {
            long ts = textureWrapper.mTs;
            if(displayInfo != null && displayInfo.surfaceProcessor != null) {
                Surface surface = displayInfo.surfaceProcessor.getSurface();
                int width = displayInfo.surfaceProcessor.getWidth();
                int height = displayInfo.surfaceProcessor.getHeight();
                if(surface != null && width > 0 && height > 0) {
                    // Window surfaces are created lazily on the first frame with a valid surface
                    // and size; if creation throws, the display is skipped and creation is tried
                    // again on the next frame.
                    if(displayInfo.windowSurface == null) {
                        try {
                            displayInfo.windowSurface = new WindowSurface(eglCore, surface);
                        }catch (Exception e){
                            e.printStackTrace();
                            displayInfo.windowSurface =null;
                        }
                        displayInfo.drawable2d = null;
                    }
                    if (displayInfo.windowSurface==null)continue;
                    // The drawable is built only when the window surface is new, so later size
                    // changes of the same output do not rebuild it. For a 1080x1920 view into a
                    // 1280x720 output, scaledWidth is 405 and the middle band from about 0.34 to
                    // 0.66 of the height is shown.
                    if(displayInfo.drawable2d == null) {
                        //use original view size
                        displayInfo.drawable2d = computeDrawable(width, height, viewWidth, viewHeight, false, false, width, height, 0, 0);
                    }
                    displayInfo.windowSurface.makeCurrent();
                    GLES20.glViewport(0, 0, width, height);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    textureDrawer.drawFrame(renderTextureId, null, displayInfo.drawable2d);
                    // Sets the nanosecond presentation time of the next swap on this surface to
                    // the frame's timestamp, which matters for encoder input surfaces.
                    EGLExt.eglPresentationTimeANDROID(displayInfo.windowSurface.eglCore.eglDisplay, displayInfo.windowSurface.eglSurface, ts);
                    if(displayInfo.surfaceProcessor != null) {
                        displayInfo.surfaceProcessor.setTimestamp(ts);
                    }
                    EGL14.eglSwapBuffers(displayInfo.windowSurface.eglCore.eglDisplay, displayInfo.windowSurface.eglSurface);
                }
            }
        }
        displayLock.readLock().unlock();
        // Listeners are notified once per rendered frame, after all displays have swapped.
        notifyFrameListeners(FrameData.VIDEO_FRAME);

        // The wrapper goes back to the recycle pool so acquireTexture can reuse it as a copy
        // target.
        pendingTextures.add(textureWrapper);
    }

    /**
     * Runs the runnable synchronously: directly when already on the render thread, otherwise as a
     * message 6 FutureTask. The caller blocks until it is done only while isWorking() is true and
     * the post succeeded. Exceptions from the runnable are printed and not rethrown; with a null
     * renderThread the outer catch swallows the failure and the runnable does not run.
     */
    public final void runOnGlThread(final Runnable runnable) {
        Callable<Exception> callable = () -> {
            Exception exception = null;
            try {
                if(runnable != null) {
                    runnable.run();
                }
            } catch(Exception e) {
                exception = e;
                e.printStackTrace();
            }
            return exception;
        };
        try {
            if(renderThread.getLooper().equals(Looper.myLooper())) {
                callable.call();
            } else {
                FutureTask<Exception> task = new FutureTask<>(callable);
                boolean added = false;
                if(handler != null) {
                    if(renderThread.getLooper().equals(Looper.myLooper())) {
                        task.run();
                    } else {
                        added = handler.sendMessage(handler.obtainMessage(6, task));
                    }
                }
                if(isWorking() && added) {
                    task.get();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether a frame is drawn and may pause, block or delay the render thread. A null
     * wrapper, a stopped processor or a cancelled controller give false; a running controller
     * gives true at once.
     */
    public final boolean shouldRenderFrame(GLRenderer$TextureWrapper textureWrapper) {
        boolean should = false;
        if (textureWrapper==null)return false;
        FrameData frameData = new FrameData();
        frameData.streamType = Frame.StreamType.VIDEO;
        frameData.timestamp = textureWrapper.mTs;
        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
        // frameData.timestamp is in the units of setTimestamp; dividing by 1000 below produces the
        // values passed to checkDelay and onProgress.
        if(isWorking()) {
            System.currentTimeMillis();
            Mp4InputProcessor p = recorder;
            StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
            RecordPauseController pause_state = p.state;
            long offset = pause_state.offset;

            done: {
                if (!pause_state.cancelled) {
                    if (!p.state.isRunning()) {
                        // A true checkDelay or a requested drain rejects the frame before any
                        // progress or pacing.
                        if ((!p.state.checkDelay(frameData.timestamp / 1000, true)) && !p.drainRequested) {
                            Processor$InfoListener infoListener = p.mInfoListener;
                            if (infoListener != null) {
                                // Progress and duration are both scaled to the same unit; for
                                // example durationMs 5000 becomes 5,000,000, and progress is not
                                // reported when it equals that value.
                                long progress = frameData.timestamp / 1000;
                                long duration = p.trackInfo.durationMs * 1000;
                                if (progress != duration) {
                                    infoListener.onProgress(progress, duration);
                                }
                            }
                            pauseCheck: {
                                // While pausing, a frame within deadline of pausedDuration either
                                // marks video ready and is rejected when the loop is active, or
                                // sets flushing and goes on to pacing.
                                if (p.state.isPausing()) {
                                    long remaining = (p.state.pausedDuration - frameData.timestamp) / 1000;
                                    StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""),StringDecryptor.decrypt("", ""));
                                    if (remaining <= p.state.deadline) {
                                        if (p.loopActive) {
                                            p.videoReady.compareAndSet(false, true);
                                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                            Objects.toString(p.videoReady);
                                            break done;
                                        }
                                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        p.flushing = true;
                                    }
                                } else {
                                    StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
                                    p.state.isPaused();
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                    long startMark = p.state.startMark;
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                    long endMark = p.state.endMark;
                                    a_2.v("", "", StringDecryptor.decrypt("", ""));
                                    // only a frame on a pause mark of a paused controller goes on
                                    if (p.state.endMark != frameData.timestamp || !p.state.isPaused()) {
                                        // If the first test fails, a frame whose timestamp equals
                                        // startMark while the controller is not paused still goes
                                        // on; any other frame leaves pauseCheck here.
                                        if (p.state.startMark != frameData.timestamp || p.state.isPaused()) {
                                            break pauseCheck;
                                        }
                                    }
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                    // A frame that passes marks video ready only when audio is
                                    // ready too; otherwise it sets flushing.
                                    if (p.audioReady.get()) {
                                        p.videoReady.compareAndSet(false, true);
                                    } else {
                                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                        p.flushing = true;
                                    }
                                }
                            }
                            // Pacing runs only while bit 4 of maxLevel is clear.
                            if ((p.state.maxLevel & 4) != 4) {
                                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
                                p.state.isRunning();
                                // A stopped, non-running controller parks the render thread on
                                // pauseLock until another thread notifies it, so no frame is
                                // handled meanwhile.
                                if (p.state.stopped && !p.state.isRunning()) {
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    boolean stopped = p.state.stopped;
                                    a_2.v("", "", StringDecryptor.decrypt("", ""));
                                    synchronized(p.state.pauseLock) {
                                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                        Thread.currentThread().getId();
                                        try {
                                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                            p.state.pauseLock.wait();
                                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                        } catch (Exception e) {
                                            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                        }
                                    }
                                    a_2.v("", "", StringDecryptor.decrypt("", ""));
                                }
                                // delta is the gap to the previous paced frame; seekEndUs
                                // accumulates those gaps over the recording.
                                long delta = frameData.timestamp - p.seekStartUs;
                                p.seekEndUs += delta;
                                if (delta < 0) {
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                }
                                StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""),StringDecryptor.decrypt("", ""));
                                // With an audio drift under priority 1, updateTimestamp(-1) is
                                // called once the accumulated gaps pass the drift, or when
                                // dropping and the timestamp went backwards.
                                if (p.audioDrift != 0 && p.state.priority == 1) {
                                    if ((!p.drainRequested || p.dropping) && (p.seekEndUs > p.audioDrift || p.dropping && delta < 0)) {
                                        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
                                        System.currentTimeMillis();
                                        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),StringDecryptor.decrypt("", ""));
                                        p.updateTimestamp(-1L);
                                        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                        System.currentTimeMillis();
                                    }
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                } else if (p.lastVideoPts != 0) {
                                    // remaining time until this frame is due
                                    long waitTime = delta - (SystemClock.elapsedRealtimeNanos() - p.lastVideoPts);
                                    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                                    // For frames 33,333,333 apart with 10,000,000 ns elapsed since
                                    // the last one, waitTime is 23,333,333 and is passed to
                                    // updateTimestamp; a frame that is already late is not
                                    // delayed.
                                    if (waitTime > 0) {
                                        p.updateTimestamp(waitTime);
                                    }
                                }
                                // Recorded after any delay, so the next frame's elapsed time is
                                // measured from when this one was released.
                                p.lastVideoPts = SystemClock.elapsedRealtimeNanos();
                                p.seekStartUs = frameData.timestamp;
                            }
                            // Reached whether pacing ran or was skipped; only the loop-active
                            // pausing branch breaks out before it.
                            should = true;
                        }
                    }else{
                        // A running controller skips every check above and always draws the frame.
                        should=true;
                    }
                }
            }
            System.currentTimeMillis();
            StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        }
        return should;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
        Objects.toString(surfaceTexture);
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        Objects.toString(this.surfaceTexture);
        // Only frames of the producer surface become a message 2, which keeps updateTexImage on
        // the render thread; frames from other textures, or any frame while not started, just wake
        // waiters.
        if (surfaceTexture!=null&&surfaceTexture.equals(this.surfaceTexture)) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            } else {
                signalRender();
            }
        } else {
            signalRender();
        }
    }

    /**
     * A null argument keeps the current type; a differing type destroys the old chain. It is
     * called from handleMessage (messages 0 and 5), so the chain is built with the render thread's
     * context current.
     */
    public final void setFilterType(GLRenderer.FilterType filterType) {
        if (filterType != null && !filterType.equals(this.filterType)) {
            if(filterChain != null) {
                filterChain.destroy();
                filterChain = null;
            }
            this.filterType = filterType;
        }
        // Covers the state after teardown, when filterType was set to null.
        if(this.filterType == null) {
            this.filterType = GLRenderer.FilterType.FILTER_NONE;
        }
        // A chain is built whenever none exists, including after the type changed above.
        if(filterChain == null) {
            filterChain = new FilterChain();
            filterChain.init();
        }
    }

    /**
     * Null before onStart and after onStop; producers must fetch it after start.
     */
    @Override
    public final Surface getSurface() {
        return surface;
    }

    /**
     * Creates the render thread and blocks the caller until message 0 has built the GL state.
     */
    @Override
    public final void onStart() {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        renderThread = new LooperThread(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        renderThread.start();
        handler = new Handler(renderThread.getLooper(), this);
        // The lock is taken before sending message 0, so the render thread cannot notify before
        // this thread waits.
        synchronized(readyLock) {
            ready = false;
            handler.sendEmptyMessage(0);
            try {
                readyLock.wait();
            } catch(InterruptedException ie) {
                ie.printStackTrace();
            }
        }
        // If the wait was interrupted before setup finished, ready is still false and start fails.
        if(ready) {
            super.onStart();
        } else {
            onStartFailed(0, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        }
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
    }

    /**
     * Teardown runs on the render thread; the caller waits for it at most 2 seconds.
     */
    @Override
    public final void onStop() {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        if(handler != null) {
            // Message 1 is queued before quitSafely, which still handles messages already due, so
            // teardown runs before the looper ends.
            handler.sendEmptyMessage(1);
            renderThread.quitSafely();
            try {
                // After the timeout the references are dropped even if the thread is still alive.
                renderThread.join(2000);
            } catch(InterruptedException e) {
                e.printStackTrace();
            }
            handler = null;
            renderThread = null;
        }
        super.onStop();
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
    }

    /**
     * Only non-empty names with ARGB_8888 bitmaps are accepted; anything else, or a call while not
     * started, is dropped silently.
     */
    public final void addBitmapOverlay(String name, Bitmap bitmap, Rect box, int z) {
        if(!TextUtils.isEmpty(name) && bitmap != null && bitmap.getConfig().equals(Bitmap.Config.ARGB_8888)) {
            // getByteCount is 4 bytes per pixel for ARGB_8888, matching the RGBA upload in message
            // 3; pixels are copied on the calling thread so the bitmap can change afterwards.
            ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            if(handler != null) {
                GLRenderer$BitmapBean info = new GLRenderer$BitmapBean(null);
                info.name = name;
                info.width = bitmap.getWidth();
                info.height = bitmap.getHeight();
                info.buffer = buffer;
                info.box = box;
                info.z = z;
                info.hMirror = false;
                // Vertical mirroring is on because bitmap rows start at the top while texture row
                // 0 is the bottom.
                info.vMirror = true;
                handler.sendMessage(handler.obtainMessage(3, info));
            }
        }
    }
}
