/*
 * Runs a GL pipeline on its own worker thread, fed through an input Surface. Each frame producers
 * push into it is copied from the external OES texture into a pooled 2D texture. The copy is
 * queued, paced against the player controller, then filtered into an offscreen framebuffer with
 * bitmap overlays drawn on top. The result is presented to every SurfaceProcessor registered as a
 * frame listener. Public methods post messages to the worker's Handler, or block on it through
 * glExecuteSync, so every GL call runs on the thread that owns the EglCore context. In reverse
 * playback, copies are held in a timestamp-sorted cache and re-stamped before they are shown.
 */
package com.ralviria.recordlib.service.model.processor;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import base.app.util.thread.NamedHandlerThread;
import base.helper.text.builder.StringBuilders;

import com.obleno.recordlib.service.glrecoder.filter.GPUImageFilter;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.FullFrameRect;
import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;
import com.ralviria.recordlib.service.model.base.Frame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class GLRenderer extends BaseProcessor implements Handler.Callback, SurfaceProcessor,
        SurfaceTexture.OnFrameAvailableListener {
    public static final String TAG = "GLRenderer";

    /**
     * Window surface over a private SurfaceTexture. doFrame makes it current for the copy pass, so
     * that pass does not touch the display surfaces.
     */
    public WindowSurface mCopyDummySurface;
    public SurfaceTexture mCopyDummySurfaceTexture;
    public Surface mInputSurface;
    public SurfaceTexture mInputSurfaceTexture;
    /**
     * OES external texture behind mInputSurfaceTexture. It is 0 when not allocated, which
     * destroyInputSurface checks.
     */
    public int mInputTexture;
    public EglCore mEglCore;
    /**
     * Refilled by getTransformMatrix on every frame, and replaced by a rotation matrix in doFrame
     * when mRotationDegrees is 90 or 270.
     */
    public float[] mInputTextureMatrix = new float[16];
    public FullFrameRect mFullScreen;
    public FullFrameRect mFullScreenExternal;
    /**
     * Capacity of mCopyTextures and mRecycleTextures. offer on a full queue returns false instead
     * of blocking.
     */
    public final int MAX_QUEUE_SIZE = 40;
    /**
     * Copied frames waiting to be paced and drawn, in arrival order. Each wrapper owns its texture
     * and framebuffer until it is recycled or destroyed.
     */
    public LinkedBlockingQueue<TextureWrapper> mCopyTextures = null;
    /**
     * Pool of spare texture/framebuffer pairs that createCopyTexture reuses before it allocates
     * new ones.
     */
    public LinkedBlockingQueue<TextureWrapper> mRecycleTextures = null;
    /**
     * Reverse-playback holding area. mTextureComparator orders it so poll returns the largest
     * timestamp first.
     */
    public PriorityBlockingQueue<TextureWrapper> mTempCacheTextures;
    /**
     * Timestamp of the last wrapper put into mTempCacheTextures. addTextureToQueue uses it to
     * detect a drop in timestamps.
     */
    public long mLastTextureTime;

    public int mCopyDummyTexture = -1;
    public WindowSurface mDummySurface;
    public SurfaceTexture mDummySurfaceTexture;
    public GPUImageFilter mFilter;
    public FilterType mFilterType;
    /**
     * Display targets keyed by processor. Listener calls change it under the write lock, and the
     * GL thread reads it under the read lock.
     */
    public HashMap<SurfaceProcessor, DisplayInfo> mDisplays;
    public ReentrantReadWriteLock mDisplaysLock;
    /**
     * Overlay entries kept sorted by ascending zOrder, so later entries are drawn over earlier
     * ones. mBitmapItemsNameIndex maps the same objects by name.
     */
    public ArrayList<BitmapRenderInfo> mBitmapItems;
    public HashMap<String, BitmapRenderInfo> mBitmapItemsNameIndex;
    public Comparator<TextureWrapper> mTextureComparator;
    /**
     * Framebuffer with mOffscreenTexture attached. drawFrame composes each output frame here
     * before copying it to the displays.
     */
    public int mOffscreenFrameBuffer;
    public int mOffscreenTexture;
    public int mOffscreenWidth;
    public int mOffscreenHeight;
    public int mRotationDegrees; // 单位:角度
    public FloatBuffer mFullScreenVerts;
    public FloatBuffer mFullScreenTexs;
    /**
     * The copy target for the next incoming frame. After each frame it is handed to a
     * TextureWrapper and replaced by createCopyTexture.
     */
    public int mInputTextureCopy;
    public int mInputTextureCopyFrameBuffer;
    /**
     * Timestamp used for the next copied frame. It is written by onSurfaceUpdated, not read from
     * the SurfaceTexture.
     */
    public long mFrameTimestamp = 0;
    public Handler mHandler;
    public HandlerThread mWorkerThread;
    public float[] mOffscreenMatrix = new float[16];
    public int mFrameCountPerGop = 40;

    public final static int MSG_INIT_EGL = 0;
    public final static int MSG_UNINIT_EGL = 1;
    public final static int MSG_NEW_FRAME = 2;
    public final static int MSG_ADD_BITMAP = 3;
    public final static int MSG_DEL_BITMAP = 4;
    public final static int MSG_SET_FILTER = 5;
    public final static int MSG_RUN = 6;

    /**
     * Timestamp of the last frame drawn. drawFrame only uses it to log frames that arrive with a
     * smaller timestamp.
     */
    public long lastStartTime = 0;

    /**
     * onStart waits on this monitor until doInitEGL sets mEglInitOK and calls notify.
     */
    public final Object mEglInitLock = new Object();
    public boolean mEglInitOK;

    /**
     * Carries one overlay from addBitmap on the caller's thread to doAddBitmap on the GL thread.
     * The pixels are already copied into buffer, so the original Bitmap is not needed later.
     */
    public static class BitmapRequest {
        public String name;
        public int width;
        public int height;
        public ByteBuffer buffer;
        public Rect rect;
        public int zOrder;
        public boolean flipX;
        public boolean flipY;
    }

    /**
     * Per-target state. surface and drawable2d stay null until doDisplay first presents to the
     * target, and they are reset when the surface has to be recreated.
     */
    public static class DisplayInfo {
        public SurfaceProcessor processor;
        public WindowSurface surface;
        public Drawable2d drawable2d;
    }

    /**
     * A texture plus the framebuffer it is attached to, tagged with the frame timestamp. The same
     * pair moves between the copy, cache and recycle queues.
     */
    public class TextureWrapper {
        public int texture;
        public int frameBuffer;
        public long timestamp;
    }

    /**
     * Must be set before frames flow. doFrame, addTextureToQueue and reactiveCacheTempTextures
     * dereference it without a null check.
     */
    public Mp4InputProcessor mPlayController = null;

    public void setPlayerController(Mp4InputProcessor controller) {
        this.mPlayController = controller;
    }

    /**
     * GL-side state of one overlay. texname is 0 until a texture has been created for the current
     * width and height.
     */
    public static class BitmapRenderInfo implements Comparable<BitmapRenderInfo> {
        public Bitmap bitmap;
        public String name;
        public int texname;
        public int width;
        public int height;
        public Drawable2d drawable2d;
        public int zOrder;

        @Override
        public int compareTo(BitmapRenderInfo another) {
            // Ascending zOrder. Example: zOrder 1 sorts before zOrder 5, so the zOrder 5 bitmap is
            // drawn later and ends up on top.
            return this.zOrder - another.zOrder;
        }
    }

    /**
     * Only one value exists, so doSetFilter always ends up with a plain GPUImageFilter.
     */
    public enum FilterType {
        FILTER_NONE
    }

    public GLRenderer(int width, int height) {
        this(width, height, 0);
    }

    /**
     * Only CPU-side state is built here. GL objects are created later by doInitEGL on the worker
     * thread, once onStart has run.
     */
    public GLRenderer(int width, int height, int rotationDegrees) {
        super(5);
        mDisplays = new HashMap<SurfaceProcessor, DisplayInfo>();
        mDisplaysLock = new ReentrantReadWriteLock();
        mBitmapItems = new ArrayList<BitmapRenderInfo>();
        mBitmapItemsNameIndex = new HashMap<String, BitmapRenderInfo>();
        // 按时间戳降序排列
        mTextureComparator = new Comparator<TextureWrapper>() {
            @Override
            public int compare(TextureWrapper lhs, TextureWrapper rhs) {
                // Null entries, or equal timestamps, compare as equal. Example: 3066 against 3000
                // returns -1, so 3066 is polled first.
                if (lhs != null && rhs != null) {
                    if (lhs.timestamp < rhs.timestamp) {
                        return 1;
                    }
                    if (lhs.timestamp > rhs.timestamp) {
                        return -1;
                    }
                }
                return 0;
            }
        };
        mFilterType = FilterType.FILTER_NONE;
        mOffscreenWidth = width;
        mOffscreenHeight = height;
        mRotationDegrees = rotationDegrees;
        // android.opengl.Matrix post-multiplies, so the translate by -1 is applied to a point
        // before the 2/width and 2/height scale.
        Matrix.setIdentityM(mOffscreenMatrix, 0);
        Matrix.scaleM(mOffscreenMatrix, 0, ((float) 2) / mOffscreenWidth, ((float) 2)
                / mOffscreenHeight,
                (float) 1.0);
        Matrix.translateM(mOffscreenMatrix, 0, (float) -1.0, (float) -1.0, (float) 0.0);
        // The four corners of clip space, in triangle-strip order (bottom-left, bottom-right,
        // top-left, top-right), paired with GPUImageFilter.TEXTURE_NO_ROTATION.
        float FullVerts[] = {
                -1.0f, -1.0f,
                1.0f, -1.0f,
                -1.0f, 1.0f,
                1.0f, 1.0f,};
        // GLES reads vertex data from direct buffers in native byte order, at 4 bytes per float.
        // position(0) rewinds after put so drawing starts at the first vertex.
        mFullScreenVerts = ByteBuffer.allocateDirect(FullVerts.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mFullScreenVerts.put(FullVerts).position(0);
        mFullScreenTexs = ByteBuffer.allocateDirect(GPUImageFilter.TEXTURE_NO_ROTATION.length
                        * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mFullScreenTexs.put(GPUImageFilter.TEXTURE_NO_ROTATION).position(0);
    }

    /**
     * Returns null for unknown processors. Callers must hold mDisplaysLock, because the map is a
     * plain HashMap.
     */
    private DisplayInfo getSurfaceDisplayInfo(SurfaceProcessor processor) {
        DisplayInfo info = null;
        if (mDisplays.containsKey(processor)) {
            info = mDisplays.get(processor);
        }
        return info;
    }

    /**
     * Turns a pixel rectangle on a surface into normalized device coordinates, and pairs it with
     * the crop from getTexRect. Example: surface 720x1280, scale 720x1280, offset 0,0, both flags
     * true, gives view rect (0,0,720,1280). That maps to left -1, right 1, top (1280-0)*2/1280-1 =
     * 1 and bottom -1, which is the full screen.
     */
    private Drawable2d createDrawable2d(int surfaceWidth, int surfaceHeight,
                                        int textureWidth, int textureHeight,
                                        boolean rotated,
                                        boolean mirrored,
                                        int scaleWidth,
                                        int scaleHeight,
                                        int offsetX,
                                        int offsetY,
                                        boolean isTopLeft,
                                        boolean isOffscreenBuffer) {
        RectF textureRect = getTexRect(textureWidth, textureHeight,
                scaleWidth, scaleHeight);

        // With a bottom-left origin, offsetY is turned into a top-based offset. Example: surface
        // height 1280, offsetY 100, height 200 gives 980.
        if (!isTopLeft) {
            offsetY = surfaceHeight - offsetY - scaleHeight;
        }
        // For anything other than the offscreen buffer, the rect is mirrored horizontally.
        // Example: width 720, offsetX 20, scaleWidth 100 gives 600.
        if (!isOffscreenBuffer) {
            offsetX = surfaceWidth - offsetX - scaleWidth;
        }
        RectF viewRect = new RectF(offsetX, offsetY, offsetX + scaleWidth, offsetY
                + scaleHeight);

        // Converts pixels to -1..1. The y value is measured from the bottom because GL's y axis
        // points up.
        float rx = 2.0f / surfaceWidth;
        float ry = 2.0f / surfaceHeight;
        viewRect.left = viewRect.left * rx - 1.0f;
        viewRect.right = viewRect.right * rx - 1.0f;
        viewRect.top = (surfaceHeight - viewRect.top) * ry - 1.0f;
        viewRect.bottom = (surfaceHeight - viewRect.bottom) * ry - 1.0f;
        Drawable2d drawable2d = Drawable2d.createByRect(viewRect, textureRect, rotated, mirrored,
                null);
        return drawable2d;
    }

    /**
     * Converts a view pixel into an input-image pixel in place, taking the crop from getTexRect
     * into account. Example: input and view both 720x1280 and point (360,320): rect is the full
     * texture, so pixelx is 0.5 and pixely is 1-320/1280 = 0.75 (height() is negative because top
     * > bottom). The result is (360, 1280-960) = (360,320).
     */
    public static void mapSurfacePoint(int inputWidth, int inputHeight, int viewWidth,
                                       int viewHeight, PointF pixelPoint) {
        if (pixelPoint != null) {
            RectF rect = getTexRect(inputWidth, inputHeight, viewWidth, viewHeight);
            float scalex = rect.width() / viewWidth;
            float scaley = rect.height() / viewHeight;
            float pixelx = rect.left + pixelPoint.x * scalex;
            float pixely = rect.top + pixelPoint.y * scaley;
            float height = inputHeight;
            // Scales the normalized x to input pixels, and flips y back to a top-left origin.
            pixelPoint.set(pixelx * inputWidth, height - pixely * height);
        }
    }

    /**
     * Finds the part of the input texture that covers the view while keeping the input's aspect
     * ratio. The excess is cut off evenly on both sides, because right = 1-left and top =
     * 1-bottom.
     */
    public static RectF getTexRect(int inputWidth, int inputHeight, int viewWidth, int viewHeight) {
        // Texture coordinates with top = 1 and bottom = 0, covering the whole texture. It is
        // returned unchanged when the rounded aspect widths match.
        RectF rect = new RectF(0.0f, 1.0f, 1.0f, 0.0f);
        // Width the input would have if scaled to the view height. Example: 1280x720 input in a
        // 720x720 view gives round(720*1.778) = 1280, which exceeds 720, so the left and right
        // edges are cropped.
        int showWidth = Math.round(viewHeight * ((float) inputWidth / inputHeight));
        if (showWidth > viewWidth) {
            rect.left = StringBuilders.ratio(viewWidth, showWidth, 1.0f, 2.0f);
            rect.right = 1.0f - rect.left;
        } else if (showWidth < viewWidth) {
            rect.bottom = StringBuilders.ratio(showWidth, viewWidth, 1.0f, 2.0f);
            rect.top = 1.0f - rect.bottom;
        }
        return rect;
    }

    /**
     * Maps both corners through the instance mapSurfacePoint, which uses the offscreen size as the
     * input size. The rect is overwritten in place and a null rect is ignored.
     */
    public void mapSurfaceRect(int viewWidth, int viewHeight, RectF screenRect) {
        if (screenRect != null) {
            PointF leftTop = new PointF(screenRect.left, screenRect.top);
            PointF rightBottom = new PointF(screenRect.right, screenRect.bottom);
            mapSurfacePoint(viewWidth, viewHeight, leftTop);
            mapSurfacePoint(viewWidth, viewHeight, rightBottom);
            screenRect.set(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y);
        }
    }

    /**
     * Must run on the GL thread with a context current. It needs mRecycleTextures to exist
     * already, because createCopyTexture polls it.
     */
    private void createInputSurface() {
        mInputTexture = createOESExternalTexture();
        mInputSurfaceTexture = new SurfaceTexture(mInputTexture);
        mInputSurfaceTexture.setOnFrameAvailableListener(this);
        mInputSurface = new Surface(mInputSurfaceTexture);
        // Prepares the first copy target before any frame can arrive.
        createCopyTexture();
    }

    /**
     * Releases the input Surface before its SurfaceTexture. Then it frees the OES texture and the
     * current copy pair, and zeroes each field so a second call does nothing.
     */
    private void destroyInputSurface() {
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
        if (mInputSurfaceTexture != null) {
            // Detaching first releases the texture binding in the current context before the
            // SurfaceTexture itself is released.
            mInputSurfaceTexture.detachFromGLContext();
            mInputSurfaceTexture.release();
            mInputSurfaceTexture = null;
        }
        if (mInputTexture != 0) {
            deleteTexture(mInputTexture);
            mInputTexture = 0;
        }
        if (mInputTextureCopyFrameBuffer > 0) {
            deleteFrameBuffer(mInputTextureCopyFrameBuffer);
            mInputTextureCopyFrameBuffer = 0;
        }
        if (mInputTextureCopy > 0) {
            deleteTexture(mInputTextureCopy);
            mInputTextureCopy = 0;
        }
    }

    /**
     * A recycled pair is reused when one is available. Otherwise a new texture and framebuffer of
     * the offscreen size are allocated, so every copy target has the same dimensions.
     */
    private void createCopyTexture() {
        if (mRecycleTextures.isEmpty()) {
            mInputTextureCopy = createTexture(mOffscreenWidth, mOffscreenHeight);
            mInputTextureCopyFrameBuffer = createFrameBuffer(mInputTextureCopy);
        } else {
            TextureWrapper textureWrapper = mRecycleTextures.poll();
            mInputTextureCopy = textureWrapper.texture;
            mInputTextureCopyFrameBuffer = textureWrapper.frameBuffer;
        }

        StringBuilders.logBuilder("generateTextrue createCopyTexture mInputTextureCopy = ").append(mInputTextureCopy).append("  mInputTextureCopyFrameBuffer = ").append(mInputTextureCopyFrameBuffer).toString();
    }

    /**
     * Allocates the composition target once for the life of the EGL session.
     */
    private void createOffscreen() {
        mOffscreenTexture = createTexture(mOffscreenWidth, mOffscreenHeight);
        mOffscreenFrameBuffer = createFrameBuffer(mOffscreenTexture);
    }

    private void destroyOffscreen() {
        if (mOffscreenFrameBuffer > 0) {
            deleteFrameBuffer(mOffscreenFrameBuffer);
            mOffscreenFrameBuffer = 0;
        }
        if (mOffscreenTexture > 0) {
            deleteTexture(mOffscreenTexture);
            mOffscreenTexture = 0;
        }
    }

    private int createOESExternalTexture() {
        return createTexture(true, 0, 0);
    }

    private int createTexture(int width, int height) {
        return createTexture(false, width, height);
    }

    private int createTexture(boolean isOESExternal, int width, int height) {
        int id = GlTextureUtil.createTexture(width, height, isOESExternal);
        return id;
    }

    /**
     * A texture id of 0 or less gives an empty framebuffer. Otherwise the texture is attached as
     * color 0, and the default framebuffer is bound again so later draws are not redirected.
     */
    private int createFrameBuffer(int textureId) {
        int[] ret = new int[1];
        GLES20.glGenFramebuffers(1, ret, 0);
        GlTextureUtil.checkGlError("glGenFramebuffers");
        int frameBuffer = ret[0];
        if (textureId > 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
            GlTextureUtil.checkGlError("glBindFramebuffer " + frameBuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, textureId, 0);
            GlTextureUtil.checkGlError("glFramebufferTexture2D");
            // Errors from the rebind are cleared instead of checked.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GlTextureUtil.clearGlError("glBindFramebuffer");
        }
        return frameBuffer;
    }

    private void deleteTexture(int textureId) {
        GlTextureUtil.deleteTexture(textureId);
    }

    private void deleteFrameBuffer(int frameBuffer) {
        int[] ret = {frameBuffer};
        GLES20.glDeleteFramebuffers(1, ret, 0);
        GlTextureUtil.clearGlError("glDeleteFramebuffers");
    }

    /**
     * Throws if called before onStart or after onStop, when mHandler is null.
     */
    public void removeMessages(int msg) {
        mHandler.removeMessages(msg);
    }

    /**
     * Starts the worker thread and blocks the caller until doInitEGL signals. The processor is
     * only reported as started when EGL came up. If the wait is interrupted, mEglInitOK is still
     * false and start fails.
     */
    @Override
    public void onStart() {
        mWorkerThread = new NamedHandlerThread("GLRenderer.Worker");
        mWorkerThread.start();
        mHandler = new Handler(mWorkerThread.getLooper(), this);

        // mEglInitOK is reset and the message is sent while holding the lock. The worker's notify
        // therefore cannot happen before this thread is waiting.
        synchronized (mEglInitLock) {
            mEglInitOK = false;
            mHandler.sendEmptyMessage(MSG_INIT_EGL);
            try {
                mEglInitLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (mEglInitOK) {
            super.onStart();
        } else {
            super.onStartFailed(0, "EGL init failed.");
        }
    }

    /**
     * MSG_UNINIT_EGL is queued before quitSafely, so the looper still runs teardown before it
     * exits. The join waits at most 2 seconds, then the handler is dropped so later posts are
     * skipped.
     */
    @Override
    public void onStop() {
        StringBuilders.logBuilder("onStop()").append(Log.getStackTraceString(new Throwable())).toString();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_UNINIT_EGL);
            mWorkerThread.quitSafely();
            try {
                mWorkerThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mHandler = null;
            mWorkerThread = null;
        }
        super.onStop();
    }

    /**
     * Handshake monitor between a thread feeding frames and the GL thread. The feeder parks in
     * waitGoonFeedData until a frame has been handled.
     */
    public Object mGoonFeedData = new Object();

    public boolean mWaitingGoonFeedData = false;

    /**
     * Blocks until notifyGoonFeedData runs. The flag tells the notifier someone is parked, and any
     * exception, including an interrupt, just ends the wait.
     */
    public void waitGoonFeedData() {
        synchronized (mGoonFeedData) {
            try {
                mWaitingGoonFeedData = true;
                mGoonFeedData.wait();
                mWaitingGoonFeedData = false;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Does nothing when no thread is waiting, so a notification without a waiter is not
     * remembered.
     */
    public void notifyGoonFeedData() {
        synchronized (mGoonFeedData) {
            if (!mWaitingGoonFeedData) {
                return;
            }
            try {
                mGoonFeedData.notifyAll();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Drops pending frame messages and wakes the feeder. Then every wrapper from the reverse cache
     * and the copy queue goes back to the recycle pool, and the call blocks until the GL thread
     * has done this.
     */
    public void recycleTextures() {
        glExecuteSync(new Runnable() {
            @Override
            public void run() {
                mHandler.removeMessages(MSG_NEW_FRAME);
                notifyGoonFeedData();
                // Wrappers that do not fit in the 40-slot recycle queue are deleted.
                TextureWrapper item;
                while ((item = mTempCacheTextures.poll()) != null) {
                    recycleTextureWrapper(item);
                }
                while ((item = mCopyTextures.poll()) != null) {
                    recycleTextureWrapper(item);
                }
            }
        });
    }

    /**
     * Frees the GL objects of every wrapper still held in the three queues. It is called from
     * doUninitEGL, so it runs inline on the GL thread.
     */
    private void destoryCacheTexture() {
        glExecuteSync(new Runnable() {
            @Override
            public void run() {
                while (null != mCopyTextures && !mCopyTextures.isEmpty()) {
                    TextureWrapper item = mCopyTextures.poll();
                    destoryTextureWrapper(item);
                }
                while (null != mRecycleTextures && !mRecycleTextures.isEmpty()) {
                    TextureWrapper item = mRecycleTextures.poll();
                    destoryTextureWrapper(item);
                }
                while (null != mTempCacheTextures && !mTempCacheTextures.isEmpty()) {
                    TextureWrapper item = mTempCacheTextures.poll();
                    destoryTextureWrapper(item);
                }

            }
        });
    }

    /**
     * Deletes both GL objects and zeroes the ids on the wrapper. The wrapper is not put back into
     * any queue.
     */
    private void destoryTextureWrapper(TextureWrapper item) {
        if (item.frameBuffer >= 0) {
            deleteFrameBuffer(item.frameBuffer);
            item.frameBuffer = 0;
        }
        if (item.texture >= 0) {
            deleteTexture(item.texture);
            item.texture = 0;
        }
    }

    /**
     * Takes at most one queued copy, lets the player controller pace it, then either draws it or
     * returns it to the pool. An empty queue returns at once.
     */
    public void consumeLastSomeTextures() {
        glExecuteSync(new Runnable() {
            @Override
            public void run() {
                StringBuilders.logBuilder(" consumeLastSomeTextures  mCopyTextures.size() = ").append(mCopyTextures.size()).toString();
                TextureWrapper textureWrapper = pollCopyTextureFromQueue();
                if (textureWrapper == null) {
                    return;
                }
                boolean consumeWithoutSleep = playControllerSync(textureWrapper);
                StringBuilders.logBuilder(" consumeLastSomeTextures clearAll textureWrapper.mTs  = ").append(textureWrapper.timestamp).toString();
                if (consumeWithoutSleep) {
                    drawFrame(textureWrapper);
                } else {
                    recycleTextureWrapper(textureWrapper);
                }
            }
        });
    }

    /**
     * First moves any reverse-cached frames into the copy queue, then drains it completely. Each
     * frame is paced, then drawn or recycled. The call blocks the caller until the queue is empty.
     */
    public void consumeLastSomeTexturesAndReactiveCache() {
        glExecuteSync(new Runnable() {
            @Override
            public void run() {
                reactiveCacheTempTextures();
                while (!isTextureCacheEmpty()) {
                    StringBuilders.logBuilder("consumeLastSomeTexturesAndReactiveCache consumeLastSomeTextures  mCopyTextures.size() = ").append(mCopyTextures.size()).toString();
                    TextureWrapper textureWrapper = pollCopyTextureFromQueue();
                    mPlayController.mPlayerController.playAudioNotify();
                    boolean consumeWithoutSleep = playControllerSync(textureWrapper);
                    StringBuilders.logBuilder("consumeLastSomeTexturesAndReactiveCache consumeLastSomeTextures clearAll textureWrapper.mTs  = ").append(textureWrapper.timestamp).toString();
                    if (consumeWithoutSleep) {
                        drawFrame(textureWrapper);
                    } else {
                        recycleTextureWrapper(textureWrapper);
                    }
                }
            }
        });
    }

    /**
     * FIFO order. Returns null when the queue is empty.
     */
    private TextureWrapper pollCopyTextureFromQueue() {
        StringBuilders.logBuilder("pollCopyTextureFromQueue mCopyTextures size ").append(mCopyTextures.size()).toString();
        return mCopyTextures.poll();
    }

    /**
     * Treats a queue that has not been created yet as empty.
     */
    public boolean isTextureCacheEmpty() {
        if (null != mCopyTextures) {
            return mCopyTextures.isEmpty();
        }
        return true;
    }


    /**
     * Wraps the just-filled copy target. In forward playback it goes straight to the copy queue.
     * In reverse playback it is parked in mTempCacheTextures, so a batch can be re-stamped and
     * played in order.
     */
    private void addTextureToQueue(int copyTexture, long ts, int copyFrameBuffer) {
        TextureWrapper textureWrapper = new TextureWrapper();
        textureWrapper.texture = copyTexture;
        textureWrapper.timestamp = ts;
        textureWrapper.frameBuffer = copyFrameBuffer;
        if (mPlayController.mPlayerController.isReverse()) {
            StringBuilders.logBuilder("addTextureToQueue isReverse textureWrapper.mTs ").append(textureWrapper.timestamp).append(" mTempCacheTextures.size ").append(mTempCacheTextures.size()).append("  ").append(mRecycleTextures.size()).append("  ").append(mCopyTextures.size()).append(" thread ").append(Thread.currentThread().getName()).toString();
            // A timestamp below the previous one starts a new batch, which flushes the cached
            // batch. Example: 3000, 3033 and 3066 are cached and 2000 arrives, so the three are
            // flushed and 2000 starts the next batch.
            if (textureWrapper.timestamp < mLastTextureTime && mTempCacheTextures.size() > 2) {
                reactiveCacheTempTextures();
            }
            mTempCacheTextures.offer(textureWrapper);
            mLastTextureTime = textureWrapper.timestamp;
        } else {
            mCopyTextures.offer(textureWrapper);
        }
    }

    /**
     * Empties the reverse cache, largest timestamp first, into the copy queue. Each timestamp
     * becomes mVideoFinalFrameTime minus the old value. Example: with final time 10000, the
     * wrappers 3066, 3033 and 3000 become 6934, 6967 and 7000, which increase in queue order.
     */
    public void reactiveCacheTempTextures() {
        glExecuteSync(new Runnable() {
            @Override
            public void run() {
                StringBuilders.logBuilder(" reactiveCacheTempTextures mTempCacheTextures.size = ").append(mTempCacheTextures.size()).toString();
                StringBuilder sb = new StringBuilder();
                sb.append(" reactiveCacheTempTextures mCopyTextures.size = ").append(mCopyTextures.size());
                while (null != mTempCacheTextures && !mTempCacheTextures.isEmpty()) {
                    TextureWrapper textureWrapper = mTempCacheTextures.poll();
                    StringBuilders.logBuilder("reactiveCacheTempTextures mPlayController.mPlayerController.mVideoFinalFrameTime==   ").append(mPlayController.mPlayerController.mVideoFinalFrameTime).toString();
                    textureWrapper.timestamp = mPlayController.mPlayerController.mVideoFinalFrameTime - textureWrapper.timestamp;
                    StringBuilders.logBuilder("reactiveCacheTempTextures textureWrapper.mTs==   ").append(textureWrapper.timestamp).toString();
                    // When the copy queue is full, the wrapper goes back to the pool.
                    if (!mCopyTextures.offer(textureWrapper)) {
                        recycleTextureWrapper(textureWrapper);
                    }
                }
            }
        });
    }

    /**
     * Called by SurfaceTexture when a producer queues a buffer. Only frames on
     * mInputSurfaceTexture lead to a MSG_NEW_FRAME on the GL thread. Other textures, or a stopped
     * handler, just wake the feeder so it does not stay parked.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        StringBuilder sb = new StringBuilder();

        sb.append(" surfaceTexture = ").append(surfaceTexture).append(" mInputSurfaceTexture = ").append(mInputSurfaceTexture).append("  ");

        if (surfaceTexture != null && surfaceTexture.equals(mInputSurfaceTexture)) {
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_NEW_FRAME);
            } else {
                notifyGoonFeedData();
            }
        } else {
            notifyGoonFeedData();
        }
    }

    /**
     * The upstream processor reports the frame's timestamp here, and doFrame stamps the next copy
     * with it.
     */
    @Override
    public void onSurfaceUpdated(long timestamp) {
        mFrameTimestamp = timestamp;
    }

    @Override
    public void onSurfaceFailed() {

    }

    public long mLastFrameTime = 0; //上一帧时间信息

    /**
     * Latches the newest input buffer and copies it through the TEXTURE_EXT program while
     * mCopyDummySurface is current. The current copy pair is queued, and at most one queued frame
     * is paced and drawn. A fresh copy target is then taken from the pool, because the queued
     * wrapper now owns the old pair. The feeder is released last, on every path.
     */
    private void doFrame() {
        if (mInputSurfaceTexture == null) {
            notifyGoonFeedData();
            return;
        }
        // Must run on this thread, because the OES texture belongs to the context current here.
        mInputSurfaceTexture.updateTexImage();
        mInputSurfaceTexture.getTransformMatrix(mInputTextureMatrix);
        // For 90 or 270 degrees, and only when element 0 of the producer matrix is not near zero,
        // the matrix is rebuilt. The new one rotates by -mRotationDegrees around the texture
        // centre and flips y.
        if ((mRotationDegrees % 180) != 0) {
            if (Math.abs(mInputTextureMatrix[0]) > 0.001f) {
                Matrix.setIdentityM(mInputTextureMatrix, 0);
                Matrix.translateM(mInputTextureMatrix, 0, (float) 0.5, (float) 0.5, (float) 0.0);
                Matrix.rotateM(mInputTextureMatrix, 0, -mRotationDegrees, (float) 0.0, (float) 0.0, (float) 1.0);
                Matrix.scaleM(mInputTextureMatrix, 0, (float) 1.0, (float) -1.0, (float) 1.0);
                Matrix.translateM(mInputTextureMatrix, 0, (float) -0.5, (float) -0.5, (float) 0.0);
            }
        }

        StringBuilder sb = StringBuilders.logBuilder(" doFrame mFrameTimestamp = ").append(mFrameTimestamp).append(" chazhi ");
        StringBuilders.checkTimestamps(mFrameTimestamp, mLastFrameTime, sb);
        mLastFrameTime = mFrameTimestamp;
        mCopyDummySurface.makeCurrent();
        GLES20.glViewport(0, 0, mOffscreenWidth, mOffscreenHeight);
        StringBuilders.clearFrameBuffer(GLES20.GL_FRAMEBUFFER,
                mInputTextureCopyFrameBuffer,
                0f, 1.0f, 0f, 1.0f,
                GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_STENCIL_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        mFullScreenExternal.drawFrame(mInputTexture, mInputTextureMatrix, null, null,
                null);
        mCopyDummySurface.swapBuffers();

        String correctTs = "generateTextrue mCopyTextures.size() == " + mCopyTextures.size() + " mRecycleTextures.size() = " + mRecycleTextures.size();

        addTextureToQueue(mInputTextureCopy, mFrameTimestamp, mInputTextureCopyFrameBuffer);

        // In reverse mode the frame just added sits in the temp cache, so this can find the copy
        // queue empty and skip drawing.
        if (mCopyTextures.size() >= 1) {
            mPlayController.mPlayerController.playAudioNotify();
            TextureWrapper textureWrapper = pollCopyTextureFromQueue();
            boolean consumeWithoutSleep = playControllerSync(textureWrapper);

            if (consumeWithoutSleep) {
                drawFrame(textureWrapper);
            } else {
                recycleTextureWrapper(textureWrapper);
            }
        }
        // 取新的FrameBuffer给OES绘制到
        createCopyTexture();
        notifyGoonFeedData();
    }

    /**
     * Returns false for a null wrapper, or when the processor is not working. Otherwise it returns
     * playVideoSync's answer for a video Frame with the wrapper's timestamp. true means the frame
     * should be drawn, false means it is dropped back to the pool.
     */
    private boolean playControllerSync(TextureWrapper wrapper) {
        boolean ret = false;
        if (wrapper == null) {
            return ret;
        }
        Frame frame = new Frame();
        frame.streamType(Frame.StreamType.VIDEO);
        frame.timeStamp(wrapper.timestamp);

        StringBuilder sb = new StringBuilder();
        sb.append(" consumeLastSomeTexturesBegin Wait mTs = ").append(wrapper.timestamp);
        sb.append(" waitTime = ");

        if (isWorking()) {
            long enter = System.currentTimeMillis();
            ret = mPlayController.playVideoSync(frame);
            long leave = System.currentTimeMillis();
            StringBuilders.logDuration(" consumeLastSomeTextures waitTime = ", (leave - enter));
        }
        return ret;
    }

    /**
     * Returns the pair to the pool when there is space. A null wrapper is ignored.
     */
    private void recycleTextureWrapper(TextureWrapper textureWrapper) {
        if (textureWrapper != null && !mRecycleTextures.offer(textureWrapper)) {
            destoryTextureWrapper(textureWrapper);
        }
    }

    /**
     * Composes one output frame. The filter draws the copied texture into the offscreen
     * framebuffer, and the overlays follow in zOrder. The default framebuffer is then bound, the
     * result goes to every display, listeners are notified, and the wrapper goes back to the pool.
     */
    private void drawFrame(TextureWrapper wrapper) {
        if (wrapper.timestamp < lastStartTime) {
            StringBuilders.logBuilder(" checkFramePts  新帧时间 < 上一个帧的时间 mTs = ").append(wrapper.timestamp).append("  lastStartTime = ").append(lastStartTime).toString();
        }
        lastStartTime = wrapper.timestamp;
        mDummySurface.makeCurrent();
        GLES20.glViewport(0, 0, mOffscreenWidth, mOffscreenHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mOffscreenFrameBuffer);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_STENCIL_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // The filter is told which framebuffer is its target, so its draw lands in the offscreen
        // buffer.
        mFilter.targetFramebuffer = mOffscreenFrameBuffer;
        StringBuilder logSb = new StringBuilder();
        logSb.append("CheckTexture doFrame mTexture = ").append(wrapper.texture).append(" mFrameBuffer ").append(wrapper.frameBuffer).append(" pts = ").append(wrapper.timestamp);
        mFilter.draw(wrapper.texture, mFullScreenVerts, mFullScreenTexs);

        // Entries whose texture has not been created are skipped.
        for (BitmapRenderInfo item : mBitmapItems) {
            if (item.texname > 0) {
                mFullScreen.drawFrame(item.texname, null, item.drawable2d, null, null);
            }
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        // The read lock keeps listener add and remove from changing the map while targets are
        // drawn.
        mDisplaysLock.readLock().lock();
        try {
            for (DisplayInfo info : mDisplays.values()) {
                doDisplay(info, wrapper.timestamp);
            }
        } finally {
            mDisplaysLock.readLock().unlock();
        }

        notifyFrameListeners(Frame.SURFACE);
        recycleTextureWrapper(wrapper);
    }

    /**
     * Presents the current offscreen texture to one target, at the target's size. Targets with no
     * Surface or a size of 0 or less are skipped quietly.
     */
    private void doDisplay(DisplayInfo info, long pts) {
        if (info != null) {
            SurfaceProcessor target = info.processor;
            if (target != null) {
                Surface surface = target.getSurface();
                int width = target.getWidth();
                int height = target.getHeight();
                if (surface == null || width <= 0 || height <= 0) {
                    return;
                }

                // The window surface is created on first use, on this thread, because it needs
                // mEglCore. A new surface forces its drawable to be rebuilt.
                if (info.surface == null) {
                    try {
                        info.surface = new WindowSurface(mEglCore, surface, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        info.surface = null;
                    }
                    info.drawable2d = null;
                }
                // The failure is reported on every frame while creating the surface keeps failing.
                if (info.surface == null) {
                    if (info.processor != null) {
                        info.processor.onSurfaceFailed();
                    }
                    return;
                }

                // Built once per surface from the offscreen-to-target aspect ratio. It is not
                // rebuilt if the target's size changes later.
                if (info.drawable2d == null) {
                    info.drawable2d = createDrawable2d(width, height, mOffscreenWidth,
                            mOffscreenHeight,
                            false, false,
                            width, height, 0, 0,
                            true, true);
                }

                info.surface.makeCurrent();
                GLES20.glViewport(0, 0, width, height);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                mFullScreen.drawFrame(mOffscreenTexture, null, info.drawable2d, null,
                        null);

                // The timestamp is set and the target told before swapBuffers, so the pts goes
                // with the buffer being submitted.
                info.surface.setPresentationTime(pts);
                if (info.processor != null) {
                    info.processor.onSurfaceUpdated(pts);
                }
                info.surface.swapBuffers();
            }
        }
    }

    /**
     * Adds or updates an overlay by name. The texture is reallocated only when the size changes,
     * the pixels are uploaded again, and the placement is rebuilt from the request rect in
     * offscreen pixels with a top-left origin. flipX and flipY are passed in createDrawable2d's
     * rotated and mirrored positions.
     */
    private void doAddBitmap(BitmapRequest req) {
        BitmapRenderInfo info = mBitmapItemsNameIndex.get(req.name);
        if (info == null) {
            info = new BitmapRenderInfo();
            info.name = req.name;
            info.texname = 0;
            info.width = req.width;
            info.height = req.height;
            info.zOrder = req.zOrder;
            mBitmapItemsNameIndex.put(info.name, info);
            mBitmapItems.add(info);
        } else {
            if (info.width != req.width || info.height != req.height) {
                if (info.texname > 0) {
                    deleteTexture(info.texname);
                }
                info.texname = 0;
                info.width = req.width;
                info.height = req.height;
            }
            info.zOrder = req.zOrder;
        }
        if (info.texname == 0) {
            info.texname = createTexture(info.width, info.height);
        }
        uploadTexture(info.texname, info.width, info.height, req.buffer);
        info.drawable2d = createDrawable2d(mOffscreenWidth, mOffscreenHeight, info.width,
                info.height,
                req.flipX, req.flipY,
                req.rect.width(), req.rect.height(),
                req.rect.left, req.rect.top,
                true, true);
        // Re-sorting keeps drawFrame's drawing order matching zOrder after an insert or a zOrder
        // change.
        Collections.sort(mBitmapItems);
    }

    /**
     * Uploads tightly packed RGBA bytes, which is 4 bytes per pixel as an ARGB_8888 bitmap copies
     * out.
     */
    private void uploadTexture(int texture, int width, int height, ByteBuffer buffer) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GlTextureUtil.checkGlError("glBindTexture");
        // copyPixelsToBuffer leaves the position at the end, so without the rewind GL would read
        // from the wrong offset.
        buffer.rewind();
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GlTextureUtil.checkGlError("glTexImage2D");
    }

    /**
     * Unknown names are ignored.
     */
    private void doRemoveBitmap(String name) {
        BitmapRenderInfo info = mBitmapItemsNameIndex.get(name);
        if (info != null) {
            mBitmapItemsNameIndex.remove(name);
            mBitmapItems.remove(info);
            if (info.texname > 0) {
                deleteTexture(info.texname);
            }
        }
    }

    /**
     * Frees every overlay texture. It is called during EGL teardown.
     */
    private void doRemoveAllBitmaps() {
        for (BitmapRenderInfo info : mBitmapItems) {
            if (info != null) {
                if (info.texname > 0) {
                    deleteTexture(info.texname);
                }
            }
        }
        mBitmapItems.clear();
        mBitmapItemsNameIndex.clear();
    }

    /**
     * Destroys the filter only when the type actually changes. The filter is then recreated
     * lazily, sized to the offscreen buffer. A null type keeps the current type.
     */
    private void doSetFilter(FilterType filterType) {
        if (filterType != null) {
            if (!filterType.equals(mFilterType)) {
                destroyFilter();
                mFilterType = filterType;
            }
        }
        // destroyFilter leaves the type null, so this resets it.
        if (mFilterType == null) {
            mFilterType = FilterType.FILTER_NONE;
        }
        if (mFilter == null) {
            mFilter = new GPUImageFilter();
            mFilter.init();
            mFilter.onOutputSizeChanged(mOffscreenWidth, mOffscreenHeight);
        }
    }

    /**
     * Needs the GL context current. It is called from the worker thread.
     */
    private void destroyFilter() {
        if (mFilter != null) {
            mFilter.destroy();
            mFilter = null;
        }
        mFilterType = null;
    }

    /**
     * These settings belong to the single EGL context, so they still apply when any of its window
     * surfaces is made current.
     */
    private void doFrameGLSettings() {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Blending for premultiplied alpha, so overlays with transparency are drawn over the video
        // frame.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // Opaque red, so any area left uncovered by a draw shows up.
        GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
    }

    /**
     * Runs first on the worker thread. A window surface over a placeholder SurfaceTexture gives
     * the context something to be current on before any display exists. The queues are created
     * before createInputSurface, because the copy pool is read there. The order ends with the
     * filter and the GL state.
     */
    private void doInitEGL() {
        mEglCore = new EglCore(null, 3);
        mDummySurfaceTexture = new SurfaceTexture(0);
        mDummySurface = new WindowSurface(mEglCore, mDummySurfaceTexture);
        mDummySurface.makeCurrent();

        // Lazy creation under a lock keeps the queues from one session when onStart runs again.
        synchronized (this) {
            if (null == mCopyTextures) {
                mCopyTextures = new LinkedBlockingQueue<TextureWrapper>(MAX_QUEUE_SIZE);
            }
            if (null == mRecycleTextures) {
                mRecycleTextures = new LinkedBlockingQueue<TextureWrapper>(MAX_QUEUE_SIZE);
            }
            if (null == mTempCacheTextures) {
                mTempCacheTextures = new PriorityBlockingQueue<TextureWrapper>(MAX_QUEUE_SIZE, mTextureComparator);
            }
        }
        mCopyDummyTexture = createTexture(mOffscreenWidth, mOffscreenHeight);
        mCopyDummySurfaceTexture = new SurfaceTexture(mCopyDummyTexture);
        mCopyDummySurface = new WindowSurface(mEglCore, mCopyDummySurfaceTexture);

        createInputSurface();
        createOffscreen();
        mFullScreen = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D));
        mFullScreenExternal = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
        doSetFilter(FilterType.FILTER_NONE);
        doFrameGLSettings();
        // Releases onStart only after every resource above has been created.
        synchronized (mEglInitLock) {
            mEglInitOK = true;
            mEglInitLock.notify();
        }
    }

    /**
     * Tears down in reverse of init, with overlays, filter and offscreen buffer first while the
     * context is still usable. Then the context is detached, the window surfaces and dummy
     * textures are released, and finally the EglCore itself.
     */
    private void doUninitEGL() {
        doRemoveAllBitmaps();
        destroyFilter();
        destroyOffscreen();
        destroyInputSurface();
        // Detaches the context before its window surfaces are released.
        mEglCore.makeNothingCurrent();
        mDummySurface.release();
        mDummySurface = null;
        mDummySurfaceTexture.release();
        mDummySurfaceTexture = null;
        destroyDisplayInfos();
        mCopyDummySurface.release();
        mCopyDummySurface = null;
        mCopyDummySurfaceTexture.release();
        mCopyDummySurfaceTexture = null;
        mEglCore.release();
        mEglCore = null;
        mEglInitOK = false;
        destoryCacheTexture();
    }

    /**
     * Releases every display window surface and forgets all targets, under the write lock.
     */
    private void destroyDisplayInfos() {
        mDisplaysLock.writeLock().lock();

        Iterator<DisplayInfo> ite = mDisplays.values().iterator();
        while (ite.hasNext()) {
            DisplayInfo info = ite.next();
            if (info.surface != null) {
                info.surface.release();
            }
        }

        mDisplays.clear();
        mDisplaysLock.writeLock().unlock();
    }

    /**
     * The only entry point for work on the GL thread. Every message type is handled, and unknown
     * ones are consumed.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_INIT_EGL:
                doInitEGL();
                break;
            case MSG_UNINIT_EGL:
                doUninitEGL();
                break;
            case MSG_NEW_FRAME:
                doFrame();
                break;
            case MSG_ADD_BITMAP:
                doAddBitmap((BitmapRequest) message.obj);
                break;
            case MSG_DEL_BITMAP:
                doRemoveBitmap((String) message.obj);
                break;
            case MSG_SET_FILTER:
                doSetFilter((FilterType) message.obj);
                break;
            case MSG_RUN:
                doCustomRun((Runnable) message.obj);
                break;
        }
        return true;
    }

    private void doCustomRun(Runnable runnable) {
        runnable.run();
    }

    /**
     * 在GL线程执行runnable；当前已是GL线程时直接执行并返回false，否则返回消息是否投递成功
     */
    public boolean glExecute(Runnable runnable) {
        boolean ret = false;
        if (mHandler != null && runnable != null) {
            if (mWorkerThread.getLooper().equals(Looper.myLooper())) {
                runnable.run();
            } else {
                if (mHandler.sendMessage(mHandler.obtainMessage(MSG_RUN, runnable))) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * On the GL thread the callable runs directly, which avoids a deadlock. From other threads it
     * is posted as a FutureTask, and the caller blocks for its result only if posting worked and
     * the processor is working. Any exception, including one from the task, is printed and null is
     * returned.
     */
    public <T> T glExecuteSync(final Callable<T> callable) {
        T result = null;
        try {
            if (mWorkerThread.getLooper().equals(Looper.myLooper())) {
                result = callable.call();
            } else {
                FutureTask<T> futureTask = new FutureTask<T>(callable);
                boolean ret = glExecute(futureTask);
                if (isWorking() && ret) {
                    result = futureTask.get();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Wraps a Runnable so it can use the blocking path. The result is always null.
     */
    public void glExecuteSync(final Runnable runnable) {
        glExecuteSync(new Callable<Object>() {
            @Override
            public Object call() {
                runnable.run();
                return null;
            }
        });
    }

    /**
     * Producers render into this Surface. It is null until doInitEGL has run.
     */
    @Override
    public Surface getSurface() {
        return mInputSurface;
    }

    @Override
    public int getWidth() {
        return mOffscreenWidth;
    }

    @Override
    public int getHeight() {
        return mOffscreenHeight;
    }

    /**
     * Uses the offscreen size as the input dimensions.
     */
    public void mapSurfacePoint(int viewWidth, int viewHeight, PointF pixelPoint) {
        mapSurfacePoint(mOffscreenWidth, mOffscreenHeight, viewWidth, viewHeight, pixelPoint);
    }

    /**
     * Besides the base registration, a SurfaceProcessor listener becomes a display target. Its
     * window surface is made later on the GL thread. Adding the same processor again keeps the
     * first entry.
     */
    @Override
    public void addFrameListener(Frame.Listener listener) {
        super.addFrameListener(listener);
        if (listener != null && (listener instanceof SurfaceProcessor)) {
            DisplayInfo info = new DisplayInfo();
            info.processor = (SurfaceProcessor) listener;
            info.surface = null;
            info.drawable2d = null;
            mDisplaysLock.writeLock().lock();
            if (!mDisplays.containsKey(info.processor)) {
                mDisplays.put(info.processor, info);
            }
            mDisplaysLock.writeLock().unlock();
        }
    }

    /**
     * Releases the target's window surface and clears its fields before removing it, all under the
     * write lock, so drawFrame never sees a half-removed entry.
     */
    @Override
    public void removeFrameListener(Frame.Listener listener) {
        super.removeFrameListener(listener);
        if (listener != null && (listener instanceof SurfaceProcessor)) {
            mDisplaysLock.writeLock().lock();
            DisplayInfo info = mDisplays.get(listener);
            if (info != null && info.surface != null) {
                info.surface.release();
                info.surface = null;
            }
            if (info != null && info.drawable2d != null) {
                info.drawable2d = null;
            }
            if (info != null && info.processor != null) {
                info.processor = null;
            }
            mDisplays.remove(listener);
            mDisplaysLock.writeLock().unlock();
        }
    }

    /**
     * Only ARGB_8888 bitmaps are accepted, matching the 4-byte RGBA upload. The pixels are copied
     * now on the caller's thread. Nothing is posted if the renderer is not started.
     */
    public void addBitmap(String name, Bitmap bitmap, Rect screenRect, int zOrder, boolean flipX, boolean flipY) {
        if (TextUtils.isEmpty(name) || bitmap == null
                || !bitmap.getConfig().equals(Bitmap.Config.ARGB_8888)
                || screenRect == null) {
            return;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(byteBuffer);

        if (mHandler != null) {
            BitmapRequest req = new BitmapRequest();
            req.name = name;
            req.width = bitmap.getWidth();
            req.height = bitmap.getHeight();
            req.buffer = byteBuffer;
            req.rect = screenRect;
            req.zOrder = zOrder;
            req.flipX = flipX;
            // The request stores the inverse of the caller's flipY flag.
            req.flipY = !flipY;
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ADD_BITMAP, req));
        }
    }

    /**
     * Posted without waiting. The request is dropped if the renderer is not running.
     */
    public void removeBitmap(String name) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_DEL_BITMAP, name));
        }
    }

    /**
     * Posted without waiting. doSetFilter rebuilds the filter only when the type changes.
     */
    public void setFilter(FilterType filterType) {
        if (mHandler != null) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_FILTER, filterType));
        }
    }

    /**
     * Returns null until doDisplay has created the surface for the target, or if the target is not
     * registered.
     */
    public WindowSurface getDisplayWindowSurface(SurfaceProcessor target) {
        WindowSurface surface = null;
        if (target != null) {
            mDisplaysLock.readLock().lock();
            DisplayInfo info = mDisplays.get(target);
            if (info != null) {
                surface = info.surface;
            }
            mDisplaysLock.readLock().unlock();
        }
        return surface;
    }

    /**
     * Draws the last composed offscreen frame to a single target with mFrameTimestamp, and blocks
     * until done. The entry is looked up again on the GL thread, because the target may be removed
     * between the two lookups.
     */
    public void doDisplayOnce(final SurfaceProcessor target) {
        if (target != null) {
            mDisplaysLock.readLock().lock();
            DisplayInfo info = getSurfaceDisplayInfo(target);
            mDisplaysLock.readLock().unlock();
            if (info != null) {
                glExecuteSync(new Runnable() {
                    @Override
                    public void run() {
                        mDisplaysLock.readLock().lock();
                        try {
                            doDisplay(getSurfaceDisplayInfo(target), mFrameTimestamp);
                        } finally {
                            mDisplaysLock.readLock().unlock();
                        }
                    }
                });
            }
        }
    }
}
