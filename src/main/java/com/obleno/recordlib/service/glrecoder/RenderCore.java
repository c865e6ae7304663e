/*
 * Runs one OpenGL ES render pipeline for a camera or other video source. Each frame is uploaded
 * into a DataSourceRender texture, then converted into the offscreen RenderTarget through the
 * beauty and colour FilterGroup, with optional portrait-mask background replacement and face-layer
 * effects. The result is drawn to the screen together with remote-stream slots and stickers, and
 * the newest frame is then pushed to the output target for the encoder or the live SDK.
 * configureDataSource must run first on the GL thread, because it creates offscreenTarget,
 * dataSourceRender and filterChain, which doFrame and captureBitmap read. Between calls, doFrame
 * keeps timestamps, frameDrawn and fps counters to skip duplicate, too-close and surplus frames.
 * Layouts in renderDrawable and drawableCache are built lazily from the render mode, display mode
 * and remote parameters, and are cleared whenever sizes change so the next frame rebuilds them.
 */
package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLObjectHandle;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.app.beam.data.DynamicLayoutData;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.utils.AppHelper;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerEndListener;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.superscreen.SuperScreenParams;
import com.app.util.SubscriptionPageManager;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.ScreenRectUtils;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.datasource.VideoFrame2;
import com.obleno.recordlib.service.glrecoder.filter.AlphaMixFilter;
import com.obleno.recordlib.service.glrecoder.filter.FilterGroup;
import com.obleno.recordlib.service.glrecoder.filter.GPUImageFilter;
import com.obleno.recordlib.service.glrecoder.filter.LuminanceMaskFilter;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.obleno.recordlib.service.glrecoder.filter.SkinSmoothFilter;
import com.obleno.recordlib.service.glrecoder.gles.Drawable2d;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;
import com.obleno.recordlib.service.glrecoder.gles.WindowSurface;
import com.obleno.recordlib.service.glrecoder.util.GlConstants;
import com.obleno.recordlib.service.glrecoder.util.ViewRectUtils;
import com.obleno.recordlib.service.model.processor.SurfaceProcessor;
import com.obleno.recordlib.service.model.processor.VideoOutput;
import com.obleno.recordlib.service.util.DebugLog;
import com.obleno.recordlib.service.util.DensityUtil;
import app.AppGlobals;
import util.text.StringCache;
import app.db2.ProgressStore;
import app.render.slot.RenderSlotManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RenderCore {

    /**
     * Full-viewport quad in normalised device coordinates, as x,y pairs in triangle-strip order:
     * bottom-left, bottom-right, top-left, top-right. createTexCoordBuffer writes texture
     * coordinates in the same vertex order, so entries 0 and 4 are the left edge and entries 2 and
     * 6 the right edge.
     */
    public static final float[] VERTICES = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Receives finished output frames. When it is a SurfaceProcessor, doFrame hands its live
     * session the output texture id, matrix and timestamp; while it is null, doFrame reports
     * OutputProcessorNull and pushes nothing.
     */
    public VideoOutput outputProcessor;
    /**
     * Used only while outputWindowEnabled is set: doFrame makes it current before drawing the
     * output, then stamps a presentation time on it and swaps it.
     */
    public WindowSurface outputWindowSurface;
    /**
     * Optional second window. After the screen swap, doFrame draws the offscreen texture into it
     * at the texture's own size, using previewDrawable.
     */
    public WindowSurface previewWindowSurface;
    /**
     * Framebuffer and texture that receive the encoder-side frame. They are bound at outputWidth x
     * outputHeight each time a type-1 frame is pushed.
     */
    public RenderTarget outputTarget;
    /**
     * Timestamp of the last frame pushed to output. A new frame is pushed only when its timestamp
     * is more than 25,000,000 ns (25 ms) later, which caps output at about 40 frames per second.
     * configureDataSource resets it to 0.
     */
    public long outputTextureTimestamp;
    /**
     * Layout of the local preview on screen, built by prepareRenderDrawable. Setting it to null
     * makes the next frame rebuild it.
     */
    public Drawable2d renderDrawable;
    /**
     * Unrotated width, height and rotation of the last configured source. doFrame compares each
     * incoming frame against these three values to decide whether configureDataSource must run
     * again.
     */
    public int dataSourceWidth;
    public int dataSourceHeight;
    public int dataSourceRotation;
    /**
     * Source size after rotation: width and height are swapped when dataSourceRotation is 90 or
     * 270. The offscreen target, the filter chain and the texture-coordinate buffers are all sized
     * from these values.
     */
    public int renderWidth;
    public int renderHeight;
    /**
     * Screen view size set by updateViewSize. It is the viewport for screen drawing and the space
     * in which preview and slot layouts are computed.
     */
    public int viewWidth;
    /**
     * When true, a landscape AI-render slot at index 0 gets a letterbox layout instead of the top
     * strip that updateRenderDrawable computes from the view width.
     */
    public boolean canLoadMore;
    /** Set with canLoadMore by the render handler (message 42). */
    public boolean pendingDirty;
    /** When set, the next camera surface change first creates the screen window surface. */
    public boolean needCreateSurface;
    public int viewHeight;
    public boolean drawSmallView;
    /**
     * Face effect controller. When it reports a detected face, the source texture goes through the
     * optional background mask and its beauty pass before the filter chain, and its effects are
     * blended into the offscreen buffer after the chain.
     */
    public CameraRenderController faceLayer;
    /**
     * This buffer and the next hold texture coordinates that centre-crop the render size to the
     * output aspect, plain and horizontally mirrored. configureDataSource rebuilds both, and
     * doFrame picks one per frame from the camera facing and mirrorOutput.
     */
    public FloatBuffer outputTexCoordBuffer;
    public FloatBuffer mirroredTexCoordBuffer;
    /**
     * Watermark drawn into the output target while a capture is requested: a single pending bitmap
     * in render mode 8, or the rotating overlayBitmaps in render mode 0.
     */
    public WatermarkRenderer bitmapOverlay;
    /**
     * Watermark built from pendingBitmapAndRect. It is recreated whenever that holder carries a
     * new bitmap and is reused otherwise.
     */
    public WatermarkRenderer rectBitmapOverlay;
    public LMRenderCore$BitmapAndRect pendingBitmapAndRect;
    /**
     * doFrame and onCameraSurfaceDestroyed do nothing until this is set. finalize logs and counts
     * an instance that is still flagged when it is collected.
     */
    public boolean initialized;
    /**
     * Elapsed-realtime of the last type-1 frame. A type-2 frame arriving within 50 ms of it stops
     * after the source upload and draws nothing.
     */
    public long lastFrameTime;
    public volatile boolean pendingRender;
    /**
     * Plain filter used only to copy the offscreen texture into the output target with the chosen
     * crop or mirror coordinates. configureDataSource creates and initialises it once.
     */
    public GPUImageFilter filterGroup;
    /**
     * Sticker bitmaps and rectangles for drawStickers. Its bitmapDirty and layoutDirty flags stay
     * set until an upload or layout pass succeeds, so a failed pass is retried on the next frame.
     */
    public volatile RenderState renderState;
    /**
     * Beauty, base and colour stages built by setFilter. doFrame draws the source texture through
     * it into the offscreen framebuffer.
     */
    public FilterGroup filterChain;
    /**
     * Pass-through program for stickers, compiled on first use in drawStickers.
     */
    public volatile GlShaderProgram shaderProgram;
    /**
     * eglCore and deviceSurface are the screen-side EGL objects. deviceSurface must be made
     * current before doFrame draws anything, and onCameraSurfaceDestroyed releases both.
     */
    public EglCore eglCore;
    public EglWindow deviceSurface;
    /**
     * setFilter adds blendFilter for 1 and SkinSmoothFilter for 2; any other value adds no beauty
     * stage. cameraType 1 always forces it to 0.
     */
    public int beautyLevel;
    /**
     * Draws textures into the current framebuffer. Its backStack, cast to TextureProgram, is the
     * program used for direct texture copies.
     */
    public SubscriptionPageManager drawer;
    public TextureProgram textureProgram;
    /**
     * Pool of filter instances. Every chain that setFilter builds takes its stages from here, so
     * successive chains hold the same filter objects.
     */
    public FilterCollection filterCollection;
    /**
     * Holds the filtered source image at renderWidth x renderHeight. It is the source for the
     * screen preview, the preview window, the output push and captureBitmap.
     */
    public RenderTarget offscreenTarget;
    /**
     * While this is non-empty, setFilter rebuilds the chain even when the type and level are
     * unchanged, and then clears it.
     */
    public String filterTag;
    /**
     * Background-replacement textures, framebuffers and filters created by setDataSource. It is
     * null when no background is set.
     */
    public StaticRenderState pipeline;
    public SelfRenderBackgroundData dataSource;
    /**
     * Source textures: an input texture for SurfaceTexture sources, and an output 2D texture with
     * its framebuffer that the input is converted into, plus the SurfaceTexture transform matrix.
     */
    public DataSourceRender dataSourceRender;
    /**
     * Uid passed to slot updates when isAiRender is true; otherwise the fixed id ai_render_uid is
     * used.
     */
    public String renderUid;
    /**
     * Timestamp of the last frame processed into the offscreen target. A frame is processed only
     * when its timestamp is at least 25,000,000 ns above this value. It is also the timestamp
     * handed to the live SDK with each output texture.
     */
    public long dataSourceTimestamp;
    /**
     * outputWidth and outputHeight give the output frame size. The output target is bound at this
     * size, and the output texture coordinates crop the render size to its aspect.
     */
    public int outputWidth;
    /**
     * Bitmaps shown in turn, one every overlayInterval milliseconds, as the capture watermark in
     * render mode 0.
     */
    public Bitmap[] overlayBitmaps;
    public int outputHeight;
    public long overlayInterval;
    /**
     * Adds a rotation to the output matrix: 90 degrees for the front camera, 270 for others.
     */
    public boolean flipOutput;
    public Drawable2d outputDrawable;
    public long lastOverlaySwitchTime;
    public Drawable2d previewDrawable;
    /**
     * In render mode 6, layouts are rebuilt on every frame while this is set: the local preview
     * when the pipeline is used, and every remote slot.
     */
    public boolean autoScrollEnabled;
    /**
     * Cached fit of the source texture into the offscreen target, used for 2D sources
     * (dataSourceType 2 or cameraType 5). It is built on first use and cleared by
     * configureDataSource.
     */
    public Drawable2d dataSourceDrawable;
    public SuperScreenParams superScreenHelper;
    public Drawable2d cropDrawable;
    /**
     * Set once a frame has been drawn into the offscreen target. Until then the preview, the
     * preview window and captureBitmap skip drawing, so a freshly created or resized target is
     * never shown. configureDataSource clears it.
     */
    public volatile boolean frameDrawn = false;
    /**
     * Base matrix that GlUtil.resolveMatrix combines with zoomScale and a rotation for the preview
     * and output draws.
     */
    public final float[] transformMatrix = new float[16];
    public float zoomScale = 1.0f;
    public boolean mirrorOutput = true;
    /**
     * Chooses between drawing the output into outputWindowSurface and handing the output texture
     * to the SurfaceProcessor.
     */
    public boolean outputWindowEnabled = false;
    public FaceLayer$FaceShowCallback faceShowCallback = null;
    /**
     * Slot layouts indexed by the remote index. updateRenderDrawable ignores indices outside
     * 0..15, and resetDrawables and releaseRenderTasks empty every entry.
     */
    public final Drawable2d[] drawableCache = new Drawable2d[16];
    public DynamicLayoutData beamData = null;
    public Bitmap pendingBitmap = null;
    public Rect overlayRect = null;
    /**
     * While set, the AI-path preview draw is skipped and the source image is not copied into the
     * output target; only watermarks are drawn there.
     */
    public final AtomicBoolean captureRequested = new AtomicBoolean(false);
    /**
     * rectBitmapOverlay is drawn only when this count is above overlayFrameThreshold, and doFrame
     * sets both to 0 after each pass.
     */
    public int overlayFrameCount = 0;
    public int overlayFrameThreshold = 0;
    public int filterType = 0;
    public boolean filterInited = false;
    /**
     * Source kind. 6 takes the slots-only path in doFrame; 3 sets up beauty on first
     * configuration; 1 forces beauty off; 2 and 5 turn off output mirroring, and 5 also uses the
     * 2D fit path; 4 selects fixed slot layouts.
     */
    public int cameraType = 1;
    /**
     * Decides whether the local preview is drawn by drawPreview around the slots or inline after
     * them. It also picks the layout branch in updateRenderDrawable and is passed as the mirrored
     * argument of prepareRenderDrawable.
     */
    public boolean usePipeline = true;
    public boolean mirrorFlag = false;
    /**
     * Layout scheme. Modes 6, 8 and 13 also draw stickers, modes 6 and 8 change the clear colour,
     * and modes 0, 6, 8 and 13 have their own layout builders.
     */
    public int renderMode = 0;
    /**
     * Without the pipeline, selects the local preview layout in render modes 0, 8 and 13.
     */
    public int displayMode = -1;
    public int beamIndex = 0;
    /**
     * Target frame rate for output, 15 by default. doFrame drops output frames while the measured
     * renderFps is above it.
     */
    public final AtomicInteger outputFps = new AtomicInteger(15);
    public int overlayIndex = 0;
    public boolean dynamicFullHeight = false;
    public int displayRotation = -1;
    public boolean skipRender = false;
    /**
     * renderFps is measured over windows longer than 3 s. fpsDrift, fpsAdjustStep and
     * fpsAdjustCount carry the frame-dropping pattern from one frame to the next.
     */
    public int renderFrameCount = 0;
    public int lastRenderFrameCount = 0;
    public int renderFps = 0;
    public long fpsWindowStart = 0L;
    public int fpsAdjustCount = 0;
    public int fpsAdjustStep = 0;
    public int fpsDrift = 0;
    /**
     * Slots drawn on screen for remote streams. Its data list holds FilterSlot entries, which
     * releaseRenderTasks releases.
     */
    public final RenderSlotManager renderTaskList;
    /**
     * selectSticker stores a gift sticker in giftSticker and any other sticker here.
     */
    public StickerBean selectedSticker;
    public StickerBean giftSticker;
    public LMRenderCore$SmallViewPositionAndSize smallViewPosition;
    /**
     * Mirrors the portrait mask horizontally before it is blended with the background.
     */
    public boolean mirrorBackground;
    /**
     * Kind of source expected. Types 2 and 3 use a plain 2D input texture, others a SurfaceTexture
     * input. Frames tagged with another type never resize the pipeline.
     */
    public int dataSourceType;
    public final StickerEndListener faceCallback;
    public boolean isAiRender;
    public final BaseCameraRender$RemoteParams remoteParams;
    /**
     * Copied into remote params that have no show rect of their own, before remote views are built
     * from them.
     */
    public RectF showRectInWindow;
    /**
     * Suppresses the local preview draw and, without the pipeline, the layout of slot 0.
     */
    public boolean skipFaceRender;
    public final String logTag;
    public GLCameraEncoder cameraEncoder;
    public FloatBuffer vertexBuffer;
    public FloatBuffer identityTexCoordBuffer;
    public final int cameraSourceId;
    public final boolean isFrontCamera;

    /**
     * Allocates only CPU-side state: the empty slot list, the log tag and two 32-byte direct
     * buffers of 8 floats, one holding VERTICES and one the identity texture coordinates. The log
     * tag carries the identity hash so that lines from several instances can be told apart.
     */
    public RenderCore(GLCameraEncoder cameraEncoder, int cameraSourceId, int cameraType, boolean isFrontCamera) {
        RenderSlotManager slotManager = new RenderSlotManager();
        slotManager.data = new ArrayList<>();
        this.renderTaskList = slotManager;
        this.selectedSticker = null;
        this.giftSticker = null;
        this.smallViewPosition = new LMRenderCore$SmallViewPositionAndSize();
        this.mirrorBackground = true;
        Rotation rotation = Rotation.NORMAL;
        this.dataSourceType = 1;
        // Reports the end of the gift sticker to faceShowCallback.
        StickerEndListener callback = new LMRenderCore$1(this);
        this.faceCallback = callback;
        this.isAiRender = true;
        this.remoteParams = new BaseCameraRender$RemoteParams();
        this.showRectInWindow = null;
        this.skipFaceRender = false;
        this.logTag = "Core(" + System.identityHashCode(this) + ") ";
        this.cameraEncoder = cameraEncoder;
        Matrix.setIdentityM(this.transformMatrix, 0);
        this.vertexBuffer = androidx.core.content.e_2.u(ByteBuffer.allocateDirect(32));
        this.vertexBuffer.put(VERTICES).position(0);
        this.identityTexCoordBuffer = androidx.core.content.e_2.u(ByteBuffer.allocateDirect(32));
        this.identityTexCoordBuffer.put(GlConstants.IDENTITY_TEX_COORDS).position(0);
        this.cameraType = cameraType;
        this.cameraSourceId = cameraSourceId;
        this.isFrontCamera = isFrontCamera;
    }

    /**
     * Builds texture coordinates that centre-crop a render of renderWidth x renderHeight to the
     * aspect of a surface of surfaceWidth x surfaceHeight, mirrored horizontally when asked. The
     * result is a new 8-float buffer, rewound to position 0.
     */
    public static FloatBuffer createTexCoordBuffer(final int renderWidth, final int renderHeight, final int surfaceWidth, final int surfaceHeight, final boolean mirrored) {
        float[] texCoords = new float[8];

        if (mirrored) {
            System.arraycopy(GlConstants.MIRRORED_TEX_COORDS, 0, texCoords, 0, 8);
        } else {
            System.arraycopy(GlConstants.IDENTITY_TEX_COORDS, 0, texCoords, 0, 8);
        }
        // This is the render height that would match the surface aspect at the current render
        // width. If it exceeds the real height, the render is too wide and the sides are cut;
        // otherwise top and bottom are cut.
        final float scaledRenderHeight = (float) surfaceHeight / surfaceWidth * renderWidth;
        final float height = renderHeight;
        if (scaledRenderHeight > height) {
            // 左右裁剪
            final float offset = (1.0f - height / scaledRenderHeight) / 2.0f;
            // Example: render 1280x720 into a surface of 720x1280 gives a scaled height of 2275.6,
            // so offset = (1 - 720/2275.6)/2 ≈ 0.342 and end ≈ 0.658. Only the middle third of the
            // width is kept.
            final float end = 1.0f - offset;
            // Mirroring swaps the two x values so that the left vertices sample the right edge of
            // the crop.
            if (mirrored) {
                texCoords[0] = end;
                texCoords[2] = offset;
                texCoords[4] = end;
                texCoords[6] = offset;
            } else {
                texCoords[0] = offset;
                texCoords[2] = end;
                texCoords[4] = offset;
                texCoords[6] = end;
            }
        } else {
            // 上下裁剪
            final float offset2 = (1.0f - scaledRenderHeight / height) / 2.0f;
            // Example: render 720x1280 into a 720x720 surface gives a scaled height of 720, so
            // offset2 = (1 - 720/1280)/2 = 0.21875 and end2 = 0.78125. When the render and surface
            // sizes are equal, offset2 is 0 and the coordinates stay at the identity.
            final float end2 = 1.0f - offset2;
            texCoords[1] = offset2;
            texCoords[3] = offset2;
            texCoords[5] = end2;
            texCoords[7] = end2;
        }
        // 32 bytes hold the 8 floats written from texCoords.
        FloatBuffer buffer = androidx.core.content.e_2.u(ByteBuffer.allocateDirect(32));
        buffer.put(texCoords).rewind();
        return buffer;
    }

    /**
     * Tears down GL state when the camera surface goes away. It makes the device surface current,
     * falling back once, and throws if neither attempt succeeds. With a context current it
     * releases the background pipeline, the EGL core and the device surfaces, and finally logs the
     * result of another makeCurrent.
     */
    public final void onCameraSurfaceDestroyed(Surface surface) {
        String msg = "cameraSurfaceDestroyed(" + System.identityHashCode(surface) + ") Valid(" + (surface != null && surface.isValid()) + ")";
        this.logMessage(msg + " start");
        if (!this.initialized) {
            this.logMessage("cameraSurfaceDestroyed called before init");
            return;
        }
        EglWindow surfaceWindow = this.deviceSurface;
        if (surfaceWindow == null) {
            this.logMessage(msg + " no device surface!");
            return;
        }
        // A non-zero result means the surface could not be made current; makeCurrentFallback gets
        // one more try before the method gives up by throwing.
        int result = surfaceWindow.makeCurrent();
        if (result != 0) {
            int result2 = this.deviceSurface.makeCurrentFallback();
            if (result2 != 0) {
                this.logMessage(msg + " Unable to make screen window surface current, " + result + ", " + result2 + "!");
                throw new RuntimeException("Unable to make screen window surface current, " + result + ", " + result2 + "!");
            }
        }
        // The pipeline's textures and framebuffers are deleted while the context is still current,
        // before the core and the surfaces go.
        this.releaseBeautyPipeline();
        this.eglCore.release();
        this.deviceSurface.releaseSurfaces();
        this.logMessage(msg + " end : result = " + this.deviceSurface.makeCurrent());
    }

    /**
     * Takes the size of the view that shows the preview; the drawables are rebuilt for it.
     */
    public final void updateViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.resetDrawables();
    }

    /**
     * Drops the preview, data-source and slot layouts so the next frame rebuilds them from the
     * current sizes.
     */
    public final void resetDrawables() {
        this.renderDrawable = null;
        this.dataSourceDrawable = null;
        Arrays.fill(this.drawableCache, null);
    }

    /**
     * Clears the bound framebuffer with a colour chosen by renderMode: mode 6 clears to fully
     * transparent so later layers blend over nothing. It is used for both the screen and the
     * output target.
     */
    public final void clearScreen() {
        int mode = this.renderMode;
        if (mode == 8) {
            GLES20.glClearColor(0.1059f, 0.0784f, 0.1569f, 1.0f);
        } else if (mode == 6) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        } else {
            GLES20.glClearColor(0.1176f, 0.1176f, 0.1176f, 1.0f);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Builds renderDrawable, the layout of the local preview. It runs only when no layout is
     * cached, or on every call in render mode 6 with auto scroll when mirrored is true; callers
     * pass usePipeline as mirrored. If no branch matches, renderDrawable stays null, the preview
     * is not drawn, and the next call tries again.
     */
    public final void prepareRenderDrawable(final int renderWidth, final int renderHeight, final boolean mirrored) {
        if (this.renderDrawable == null || (this.renderMode == 6 && this.autoScrollEnabled && mirrored)) {
            BaseCameraRender$RemoteParams par = this.remoteParams;
            // Without the pipeline, mode 8 takes the beam index from displayMode, mode 13 takes it
            // from displayMode, and mode 0 picks full, small or simple small view from displayMode
            // 0, 2 or 1. Mode 6 has no layout here.
            if (!mirrored) {
                if (this.renderMode == 8) {
                    this.renderDrawable = ViewRectUtils.createBeamRect(renderWidth, renderHeight, this.renderWidth, this.renderHeight, this.displayMode, this.beamData, this.cameraType, this.mirrorFlag, false);
                } else if (this.renderMode == 13) {
                    this.renderDrawable = ViewRectUtils.createPreviewRect(this.renderWidth, this.renderHeight, this.displayMode, this.viewWidth, this.viewHeight, this.displayRotation, this.dynamicFullHeight);
                } else if (this.renderMode == 0) {
                    if (this.displayMode == 0) {
                        // Without AI render, the view comes from the remote params; their missing
                        // show rect is filled from showRectInWindow first. Otherwise the render is
                        // letterboxed into the view.
                        if (!this.isAiRender && par != null) {
                            if (par.mShowRectInWindow == null) {
                                par.mShowRectInWindow = this.showRectInWindow;
                            }
                            this.renderDrawable = ViewRectUtils.createRemoteParamsView(par, this.viewWidth, this.viewHeight, false);
                        } else {
                            this.renderDrawable = ViewRectUtils.createLetterboxView(renderWidth, renderHeight, this.renderWidth, this.renderHeight, false);
                        }
                    } else if (this.displayMode == 2) {
                        this.renderDrawable = ViewRectUtils.createSmallViewRect(this.smallViewPosition, this.renderWidth, this.renderHeight, this.viewWidth, this.viewHeight, false);
                    } else if (this.displayMode == 1) {
                        this.renderDrawable = ViewRectUtils.createSmallViewRectSimple(this.smallViewPosition, this.renderWidth, this.renderHeight, this.viewWidth, this.viewHeight, false);
                    }
                }
            } else if (this.renderMode == 8) {
                // With the pipeline, mode 8 uses beamIndex, mode 13 always uses index 0, and other
                // modes build a view only once the offscreen target exists.
                this.renderDrawable = ViewRectUtils.createBeamRect(renderWidth, renderHeight, this.renderWidth, this.renderHeight, this.beamIndex, this.beamData, this.cameraType, this.mirrorFlag, false);
            } else if (this.renderMode == 6) {
                this.renderDrawable = ViewRectUtils.createDynamicLayoutView(renderWidth, renderHeight, this.renderWidth, this.renderHeight, 0, this.viewHeight, this.autoScrollEnabled, this.superScreenHelper, false);
            } else if (this.renderMode == 13) {
                this.renderDrawable = ViewRectUtils.createPreviewRect(this.renderWidth, this.renderHeight, 0, this.viewWidth, this.viewHeight, this.displayRotation, this.dynamicFullHeight);
            } else if (this.offscreenTarget != null) {
                if (!this.isAiRender && par != null) {
                    if (par.mShowRectInWindow == null) {
                        par.mShowRectInWindow = this.showRectInWindow;
                    }
                    this.renderDrawable = ViewRectUtils.createRemoteParamsView(par, this.viewWidth, this.viewHeight, false);
                } else {
                    this.renderDrawable = ViewRectUtils.createLetterboxView(renderWidth, renderHeight, this.renderWidth, this.renderHeight, false);
                }
            }
        }
    }

    /**
     * Creates the screen WindowSurface for a new camera surface and installs it in deviceSurface.
     * It returns false when there is no EGL core, when the surface is invalid, or when creation
     * fails, and creation failures also report init error -2 to the encoder. A null surface or
     * deviceSurface throws.
     */
    public final boolean createScreenWindowSurface(Surface surface) {
        if (this.eglCore == null) {
            return false;
        }
        if (surface == null) {
            throw new RuntimeException("Surface is null");
        }
        if (this.deviceSurface == null) {
            throw new RuntimeException("DeviceSurface is null");
        }
        String msg = "createScreenWindowSurface(" + System.identityHashCode(surface) + ")";
        if (!surface.isValid()) {
            this.logMessage(msg + " Surface Invalid!");
            return false;
        }
        EglWindow currentWindow = this.deviceSurface;
        // An existing window surface is made current and released first, so only one window
        // surface is attached to the Surface.
        if (currentWindow.eglDisplay != null && currentWindow.glSurfaceRef.get() != null) {
            this.deviceSurface.makeWindowCurrent();
            this.deviceSurface.releaseSurfaces();
        }
        EglWindow devSurface = this.deviceSurface;
        int result;
        if (!surface.isValid()) {
            result = -1;
        } else {
            EglCore core = devSurface.eglDisplay;
            if (core == null) {
                result = -2;
            } else {
                WindowSurface winSurface;
                try {
                    winSurface = new WindowSurface(core, surface);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    winSurface = null;
                }
                if (winSurface == null) {
                    result = -10;
                } else {
                    // getAndSet swaps the new surface in atomically. If another surface appeared
                    // in between, that one and the core are released.
                    WindowSurface oldSurface = devSurface.glSurfaceRef.getAndSet(winSurface);
                    if (oldSurface != null) {
                        core.release();
                        oldSurface.release();
                    }
                    result = 0;
                }
            }
        }
        // Codes seen here: -1 for a surface that became invalid, -2 when deviceSurface has no EGL
        // core, -10 when the WindowSurface constructor threw.
        if (result != 0) {
            this.logMessage(msg + " createRealDeviceSurface - Failed(" + result + ")");
            GLCameraEncoder encoder = this.cameraEncoder;
            if (encoder != null) {
                encoder.reportInitError(-2);
            }
            return false;
        }
        return true;
    }

    /**
     * Releases every FilterSlot in the slot list. It also clears the preview and slot layouts,
     * since they were built for slots that are now gone.
     */
    public final void releaseRenderTasks() {
        for (int i = 0; i < ((ArrayList) this.renderTaskList.data).size(); ++i) {
            FilterSlot task = (FilterSlot) ((ArrayList) this.renderTaskList.data).get(i);
            if (task != null) {
                task.release();
            }
        }
        this.renderDrawable = null;
        Arrays.fill(this.drawableCache, null);
    }

    @Override
    public final void finalize() throws Throwable {
        if (this.initialized) {
            logMessage("finalize - destory not called!");
            FireBaseCrashUtil.incrementKeyCount("LMRenderCore");
        }
        super.finalize();
    }

    /**
     * Draws one frame. It uploads the frame into dataSourceRender, then processes it into the
     * offscreen target through the filter chain when its timestamp is new. Next it redraws the
     * screen from the offscreen target plus slots and stickers, and for type-1 frames it pushes
     * the result to the output target. syncFrameDelay is 1 for frames that may be pushed and 2 for
     * redraws that give way to a recent type-1 frame. Each step leaves frameDrawn and the
     * timestamps behind for the next call.
     */
    public final void doFrame(VideoFrame2 frame, int syncFrameDelay) {
        if (!this.initialized) {
            DebugLog.warn(String.format("doFrame: 未初始化，frameType=%d", syncFrameDelay));
            return;
        }
        if (this.cameraEncoder == null) {
            DebugLog.warn(String.format("doFrame: mCameraEncoder为null，frameType=%d", syncFrameDelay));
            return;
        }
        EglWindow surfaceWindow = this.deviceSurface;
        if (surfaceWindow == null) {
            DebugLog.warn(String.format("doFrame: mDeviceSurface为null，frameType=%d", syncFrameDelay));
            return;
        }
        // Any non-zero result means the screen surface cannot be drawn this call, so the frame is
        // dropped before any upload.
        int validResult = surfaceWindow.makeWindowCurrent();
        if (validResult != 0) {
            DebugLog.debug(String.format("doFrame: Surface无效，validResult=%d, frameType=%d", validResult, syncFrameDelay));
            return;
        }
        // Frames flagged invalid or tagged with source type -1 are only logged here. They still
        // reach the upload step below, which decides on its own whether to use them.
        if (frame != null) {
            if (!frame.isValid()) {
                DebugLog.info(String.format("checkDataSourceFrameSize: frame无效被跳过，dataType=%d, width=%d, height=%d, dataSourceType=%d", frame.format, frame.height, frame.stride, frame.index));
            } else {
                int sourceType = frame.index;
                if (sourceType == -1) {
                    DebugLog.info(String.format("checkDataSourceFrameSize: 空帧被跳过（dataSourceType=-1），width=%d, height=%d", frame.height, frame.stride));
                } else {
                    int frameWidth = frame.height;
                    int frameHeight = frame.stride;
                    int frameRotation = frame.size;
                    // Only a frame from the current data source type may resize the pipeline.
                    // Frames from another source type are uploaded at the old size. The frame
                    // carries its width in height, its height in stride and its rotation in size.
                    if (frameWidth != this.dataSourceWidth || frameHeight != this.dataSourceHeight || frameRotation != this.dataSourceRotation) {
                        // configureDataSource with force false resizes the existing target and
                        // textures in place and keeps the filter chain.
                        int currentType = this.dataSourceType;
                        if (sourceType == currentType) {
                            this.configureDataSource(frameWidth, frameHeight, frameRotation, currentType, false);
                        }
                    }
                }
            }
        }

        // 更新数据源输入纹理
        long decodeTimestamp;
        // The upload step turns into decodeTimestamp: the frame timestamp on success, 0 when there
        // is nothing to do, -101 when the source is not ready and -110 when the input upload
        // failed. Negative codes never reach processing, because dataSourceTimestamp is always 0
        // or at least 25,000,000, so the gate below rejects them.
        DataSourceRender sourceRender = this.dataSourceRender;
        if (sourceRender == null) {
            DebugLog.debug("updateDataSourceInput: mDataSourceRender为null，未处理");
            decodeTimestamp = 0L;
        } else if (frame == null) {
            decodeTimestamp = 0L;
        } else if (!sourceRender.isInvalid()) {
            // This warning is diagnostic only; the upload goes on and may still succeed for the
            // other frame formats.
            if (frame != null && (frame.index == -1 || !frame.isValid() || frame.format == 1 && frame.data == null)) {
                DebugLog.debug(String.format("updateDataSourceInput: 检测到空帧，dataType=%d, dataSourceType=%d, width=%d, height=%d, isValid=%s, 可能导致黑屏/白屏！", frame.format, frame.index, frame.height, frame.stride, frame.isValid()));
            }
            DataSourceRender updateRender = this.dataSourceRender;
            int updateResult;
            updateDone:
            {
                notReady:
                {
                    // An uninitialised source falls through to notReady and updateResult -1.
                    if (updateRender.initialized) {
                        int inputResult;
                        surfaceUpdate:
                        {
                            // SurfaceTexture input: format 3 with width 2. A missing holder, or an
                            // exception while checking it, counts as not ready. A non-positive
                            // holder.hashMask or a null texture gives -1 and a released texture
                            // -2.
                            if (frame.format == 3 && frame.width == 2) {
                                StringCache holder = updateRender.surfaceTextureHolder;
                                if (holder == null) {
                                    break notReady;
                                }
                                try {
                                    if (holder.hashMask <= 0) {
                                        inputResult = -1;
                                        break surfaceUpdate;
                                    }
                                    SurfaceTexture texture = (SurfaceTexture) holder.table;
                                    if (texture == null) {
                                        inputResult = -1;
                                        break surfaceUpdate;
                                    }
                                    if (texture.isReleased()) {
                                        inputResult = -2;
                                        break surfaceUpdate;
                                    }
                                    // -3 is preset so that a RuntimeException from updateTexImage
                                    // leaves a failure code; other exceptions give -4, and success
                                    // gives 0.
                                    inputResult = -3;
                                } catch (RuntimeException ex) {
                                    break notReady;
                                }
                                try {
                                    ((SurfaceTexture) holder.table).updateTexImage();
                                    inputResult = 0;
                                } catch (RuntimeException ex) {
                                } catch (Exception ex) {
                                    inputResult = -4;
                                }
                            } else {
                                inputResult = 0;
                            }
                        }
                        bitmapUpdate:
                        {
                            // Bitmap input: the texture is recreated only when its format does not
                            // match the bitmap config. ARGB_8888 pairs with GL_RGBA and RGB_565
                            // with GL_RGB/5_6_5. Other configs give -20 or -30, create errors are
                            // shifted by -100, and upload errors by -200.
                            if (frame.format == 4) {
                                // Example: an RGB_565 bitmap arriving while the texture is GL_RGBA
                                // gets a new GL_RGB 5_6_5 texture and then the upload. A create
                                // failure of -1 becomes -101 and an upload failure of -1 becomes
                                // -201.
                                Bitmap frameBitmap = frame.bitmap;
                                if (frameBitmap != null && !frameBitmap.isRecycled()) {
                                    Bitmap.Config config = frameBitmap.getConfig();
                                    if (config == null) {
                                        inputResult = -2;
                                    } else {
                                        GlTexture bitmapTexture = updateRender.outputTexture;
                                        textureReady:
                                        {
                                            if (bitmapTexture != null) {
                                                if (Bitmap.Config.ARGB_8888 == config) {
                                                    if (GLES20.GL_RGBA == bitmapTexture.format) {
                                                        break textureReady;
                                                    }
                                                } else {
                                                    if (Bitmap.Config.RGB_565 != config) {
                                                        inputResult = -20;
                                                        break bitmapUpdate;
                                                    }
                                                    if (GLES20.GL_RGB == bitmapTexture.format) {
                                                        break textureReady;
                                                    }
                                                }
                                            } else {
                                                updateRender.outputTexture = new GlTexture();
                                            }
                                            if (Bitmap.Config.ARGB_8888 == config) {
                                                inputResult = updateRender.outputTexture.createTexture(GLES20.GL_TEXTURE_2D, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, frameBitmap.getWidth(), frameBitmap.getHeight(), null);
                                            } else {
                                                if (Bitmap.Config.RGB_565 != config) {
                                                    inputResult = -30;
                                                    break bitmapUpdate;
                                                }
                                                inputResult = updateRender.outputTexture.createTexture(GLES20.GL_TEXTURE_2D, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, frameBitmap.getWidth(), frameBitmap.getHeight(), null);
                                            }
                                            if (inputResult != 0) {
                                                inputResult -= 100;
                                                break bitmapUpdate;
                                            }
                                        }
                                        inputResult = updateRender.outputTexture.loadBitmap(frameBitmap);
                                        if (inputResult != 0) {
                                            inputResult -= 200;
                                        } else {
                                            inputResult = 0;
                                        }
                                    }
                                } else {
                                    inputResult = -1;
                                }
                            }
                        }
                        bufferUpdate:
                        {
                            // Raw buffer input: format 2 carries width in height, height in stride
                            // and the pixel layout in width. Only layout 1 is accepted, uploaded
                            // as RGBA bytes; a null buffer gives -1 and a zero size gives -2.
                            if (frame.format == 2) {
                                ByteBuffer frameBuffer = frame.buffer;
                                int bufferWidth = frame.height;
                                int bufferHeight = frame.stride;
                                int pixelFormat = frame.width;
                                if (frameBuffer == null) {
                                    inputResult = -1;
                                } else if (bufferWidth != 0 && bufferHeight != 0) {
                                    GlTexture bufferTexture = updateRender.outputTexture;
                                    textureReady:
                                    {
                                        if (bufferTexture == null) {
                                            updateRender.outputTexture = new GlTexture();
                                        } else {
                                            // An existing texture is reused only for layout 1 and
                                            // GL_RGBA. Any other layout gives -10 with a texture
                                            // or -20 without one, and no upload takes place.
                                            if (1 != pixelFormat) {
                                                inputResult = -10;
                                                break bufferUpdate;
                                            }
                                            if (GLES20.GL_RGBA == bufferTexture.format) {
                                                break textureReady;
                                            }
                                        }
                                        if (1 != pixelFormat) {
                                            inputResult = -20;
                                            break bufferUpdate;
                                        }
                                        inputResult = updateRender.outputTexture.createTexture(GLES20.GL_TEXTURE_2D, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bufferWidth, bufferHeight, null);
                                        if (inputResult != 0) {
                                            inputResult -= 100;
                                            break bufferUpdate;
                                        }
                                    }
                                    inputResult = updateRender.outputTexture.updateTexture(frameBuffer, bufferWidth, bufferHeight);
                                    if (inputResult != 0) {
                                        inputResult -= 200;
                                    } else {
                                        inputResult = 0;
                                    }
                                } else {
                                    inputResult = -2;
                                }
                            }
                        }
                        // Any other format or width combination reaches here with inputResult 0
                        // and counts as success without a texture upload.
                        if (inputResult != 0) {
                            updateResult = -10;
                            break updateDone;
                        }
                        updateResult = 0;
                        break updateDone;
                    }
                }
                updateResult = -1;
            }
            // The -100 shift separates these codes from the processing codes below: -1 becomes
            // -101 and -10 becomes -110.
            if (updateResult != 0) {
                DebugLog.warn(String.format("updateDataSourceInput: mDataSourceRender.update失败，result=%d, 可能导致黑屏/白屏！", updateResult));
                updateResult -= 100;
                decodeTimestamp = updateResult;
            } else {
                DebugLog.info(String.format("updateDataSourceInput: 成功更新，dataType=%d, timestamp=%d", frame.format, frame.timestamp));
                decodeTimestamp = frame.timestamp;
            }
        } else {
            DebugLog.debug("updateDataSourceInput: mDataSourceRender无效，未处理");
            decodeTimestamp = 0L;
        }

        // cameraType 6 has no local picture. It draws only stickers, for modes 6, 13 and 8, and
        // the remote slots, then swaps and returns, so nothing is processed or pushed.
        if (6 == this.cameraType) {
            if (Framebuffer.setViewport(this.viewWidth, this.viewHeight) == 0) {
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                this.clearScreen();
                if (this.usePipeline) {
                    int mode = this.renderMode;
                    if (6 == mode || 13 == mode || 8 == mode) {
                        this.drawStickers();
                    }
                    this.applyRemoteParams(this.viewWidth, this.viewHeight);
                    this.renderTaskList.drawSlots(this.textureProgram);
                }
                this.deviceSurface.swapBuffers();
            }
            return;
        }

        // A type-1 frame records its time. A type-2 frame within 50 ms of it returns here, after
        // its upload but before any drawing, so redraws do not compete with frames that are
        // pushed.
        if (syncFrameDelay == 1) {
            this.lastFrameTime = SystemClock.elapsedRealtime();
        } else if (syncFrameDelay == 2 && SystemClock.elapsedRealtime() - this.lastFrameTime < 50L) {
            return;
        }

        // 处理数据源输入：转换到离屏纹理并经过滤镜链
        long renderResult;
        // A timestamp of 0, a negative error code or a repeat of the last processed timestamp
        // skips processing. The screen is still redrawn below from the last offscreen image.
        if (0L != decodeTimestamp && decodeTimestamp != this.dataSourceTimestamp) {
            DataSourceRender processRender = this.dataSourceRender;
            if (processRender == null) {
                DebugLog.debug("processDataSourceInput: mDataSourceRender为null，未处理");
                renderResult = 0L;
            } else if (processRender.isInvalid()) {
                DebugLog.debug("processDataSourceInput: mDataSourceRender无效，未处理");
                renderResult = 0L;
            } else {
                long lastTimestamp = this.dataSourceTimestamp;
                // Example: with the last frame at 1,000,000,000 ns, a frame at 1,020,000,000 ns is
                // 20 ms later and is skipped, while one at 1,025,000,000 ns is processed.
                if (decodeTimestamp >= lastTimestamp + 25000000L) {
                    this.dataSourceTimestamp = decodeTimestamp;
                    int offscreenBufferId = this.offscreenTarget.framebuffer.framebufferId;
                    DataSourceRender convertRender = this.dataSourceRender;
                    int convertResult;
                    // Conversion step for SurfaceTexture sources: the input is drawn into the
                    // source's output texture. 2D sources have no holder and count as converted.
                    if (!convertRender.initialized) {
                        convertResult = -1;
                    } else {
                        StringCache holder = convertRender.surfaceTextureHolder;
                        if (holder != null) {
                            if (!(holder.hashMask <= 0 || (SurfaceTexture) holder.table == null)) {
                                try {
                                    ((SurfaceTexture) holder.table).getTimestamp();
                                } catch (Exception ex) {
                                }
                            }
                            // The SurfaceTexture transform matrix is read into
                            // convertRender.transformMatrix. Failure gives -21 or -22, which
                            // becomes -221 or -222 after the -200 shift below.
                            StringCache currentHolder = convertRender.surfaceTextureHolder;
                            float[] stMatrix = convertRender.transformMatrix;
                            int matrixResult;
                            if (currentHolder.hashMask <= 0 || (SurfaceTexture) currentHolder.table == null) {
                                matrixResult = -1;
                            } else {
                                matrixResult = -2;
                                try {
                                    ((SurfaceTexture) currentHolder.table).getTransformMatrix(stMatrix);
                                    matrixResult = 0;
                                } catch (Exception ex) {
                                }
                            }
                            if (matrixResult != 0) {
                                convertResult = matrixResult - 20;
                            } else {
                                float[] drawMatrix = convertRender.transformMatrix;
                                int holderTextureId = convertRender.surfaceTextureHolder.hashMask;
                                if (holderTextureId > 0) {
                                    GlTexture convertTexture = convertRender.outputTexture;
                                    // The draw runs only when holder.hashMask is positive and
                                    // differs from the output texture id. Example: a bind failure
                                    // of -1 becomes -101, then -201, then -401 as renderResult.
                                    if (holderTextureId != convertTexture.textureId) {
                                        int bindResult = convertRender.framebuffer.bindViewport(convertTexture.width, convertTexture.height);
                                        if (bindResult != 0) {
                                            convertResult = bindResult - 100;
                                        } else {
                                            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
                                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                                            convertRender.drawer.drawFrame(convertRender.inputTexture.textureId, drawMatrix, null);
                                            convertResult = 0;
                                        }
                                    } else {
                                        convertResult = 0;
                                    }
                                } else {
                                    convertResult = 0;
                                }
                                if (convertResult != 0) {
                                    convertResult -= 100;
                                } else {
                                    convertResult = 0;
                                }
                            }
                        } else {
                            convertResult = 0;
                        }
                    }
                    if (convertResult != 0) {
                        DebugLog.warn(String.format("processDataSourceInput: mDataSourceRender.convert失败，result=%d, 可能导致黑屏/白屏！", convertResult));
                        convertResult -= 200;
                        renderResult = convertResult;
                    } else {
                        // From here the offscreen target is bound; a bind failure of -1 becomes
                        // renderResult -301 and nothing is drawn into it.
                        int statusResult = this.offscreenTarget.bindViewport();
                        if (statusResult == 0) {
                            // 2D sources are copied as they are, without filters, face effects or
                            // background, using a fit layout computed once from the target and
                            // source texture sizes.
                            if (this.dataSourceType == 2 || 5 == this.cameraType) {
                                if (this.dataSourceDrawable == null) {
                                    GlTexture targetTexture = this.offscreenTarget.texture;
                                    int srcBufferWidth = targetTexture.width;
                                    int srcBufferHeight = targetTexture.height;
                                    GlTexture sourceTexture = this.dataSourceRender.outputTexture;
                                    int dstTextureWidth = sourceTexture.width;
                                    int dstTextureHeight = sourceTexture.height;
                                    int dstTextureRotation = frame.size;
                                    Drawable2d tmp;
                                    if (srcBufferWidth > 0 && srcBufferHeight > 0 && dstTextureWidth > 0 && dstTextureHeight > 0) {
                                        RectF rectF_vertices = new RectF();
                                        RectF rectF_texCoord = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
                                        // The first branch letterboxes the whole texture. It is
                                        // taken for a portrait target when the source is at least
                                        // as wide as the target is tall, and for a landscape
                                        // target when the source is narrower than the target is
                                        // tall. Otherwise the texture is cropped to fill the
                                        // target.
                                        if (srcBufferWidth < srcBufferHeight ? dstTextureWidth >= srcBufferHeight : dstTextureWidth < srcBufferHeight) {
                                            rectF_texCoord.set(0.0F, 0.0F, 1.0F, 1.0F);
                                            if (dstTextureWidth < dstTextureHeight) {
                                                float srcWidth = srcBufferWidth;
                                                rectF_vertices.bottom = -1.0F;
                                                rectF_vertices.top = 1.0F;
                                                // Example: a 1920x1080 source into a 720x1280 target
                                                // takes the landscape branch below, where bottom =
                                                // (1280 - 720/1920*1080)/2/1280 - 1 ≈ -0.658 and top
                                                // ≈ 0.658.
                                                rectF_vertices.left = (srcWidth - (float) srcBufferHeight / dstTextureHeight * dstTextureWidth) / 2.0F / srcWidth + -1.0F;
                                                rectF_vertices.right = -rectF_vertices.left;
                                            } else {
                                                float srcHeight = srcBufferHeight;
                                                rectF_vertices.left = -1.0F;
                                                rectF_vertices.right = 1.0F;
                                                rectF_vertices.bottom = (srcHeight - (float) srcBufferWidth / dstTextureWidth * dstTextureHeight) / 2.0F / srcHeight + -1.0F;
                                                rectF_vertices.top = -rectF_vertices.bottom;
                                            }
                                        } else {
                                            // Rotation 0 and rotation 180 set vertex rects with
                                            // opposite vertical orientation.
                                            if (dstTextureRotation == 0) {
                                                rectF_vertices.set(-1.0f, 1.0f, 1.0f, -1.0f);
                                            } else if (dstTextureRotation == 180) {
                                                rectF_vertices.set(-1.0f, -1.0f, 1.0f, 1.0f);
                                            }
                                            if (dstTextureWidth < dstTextureHeight) {
                                                // Example: a 720x1600 source into a 720x1280 target
                                                // gives scaledHeight 1600, bottom =
                                                // (1600-1280)/2/1600 = 0.1 and top 0.9, so 10% is
                                                // cut at the top and at the bottom.
                                                float scaledHeight = (float) srcBufferWidth / dstTextureWidth * dstTextureHeight;
                                                rectF_texCoord.left = 0.0F;
                                                rectF_texCoord.right = 1.0F;
                                                rectF_texCoord.bottom = (scaledHeight - srcBufferHeight) / 2.0F / scaledHeight;
                                                rectF_texCoord.top = 1.0F - rectF_texCoord.bottom;
                                            } else {
                                                // Example: a 1200x1000 source into a 720x1280 target
                                                // gives scaledWidth 1536, left = (1536-720)/2/1536 ≈
                                                // 0.266 and right ≈ 0.734.
                                                float scaledWidth = (float) srcBufferHeight / dstTextureHeight * dstTextureWidth;
                                                rectF_texCoord.top = 1.0F;
                                                rectF_texCoord.bottom = 0.0F;
                                                rectF_texCoord.left = (scaledWidth - srcBufferWidth) / 2.0F / scaledWidth;
                                                rectF_texCoord.right = 1.0F - rectF_texCoord.left;
                                            }
                                        }
                                        tmp = Drawable2d.create(rectF_vertices, rectF_texCoord, false, false, 0, 0);
                                    } else {
                                        tmp = null;
                                    }
                                    this.dataSourceDrawable = tmp;
                                }
                                int textureId = this.dataSourceRender.outputTexture.textureId;
                                GlUtil.drawFrame((TextureProgram) this.drawer.backStack, textureId, this.dataSourceDrawable, null);
                            } else {
                                // Camera path: optional background replacement and face beauty,
                                // then the filter chain into the offscreen framebuffer, then face
                                // effects on top.
                                GlUtil.checkGlError("glViewport");
                                int inputTextureId = this.dataSourceRender.outputTexture.textureId;
                                int offscreenFrameBufferId = this.offscreenTarget.framebuffer.framebufferId;
                                GlUtil.checkGlError("glViewport");
                                CameraRenderController faceCtl = this.faceLayer;
                                int filterInputId;
                                if (faceCtl != null && faceCtl.isFaceDetected()) {
                                    StaticRenderState state = this.pipeline;
                                    int maskedTextureId;
                                    if (state != null) {
                                        boolean mirror = this.mirrorBackground;
                                        CameraRenderController maskCtl = this.faceLayer;
                                        if (state.backgroundData != null && maskCtl != null) {
                                            GlTexture maskTexture = state.maskTexture;
                                            // Background replacement runs only when the pipeline
                                            // has background data, a mask texture, a source
                                            // framebuffer and a mask filter, and the face layer
                                            // accepts the mask texture id (getStickerResId is not
                                            // -1).
                                            if (maskTexture != null && state.sourceFramebuffer != null && maskCtl.getStickerResId(maskTexture.textureId) != -1 && state.maskFilter != null) {
                                                // 用人像遮罩与背景图混合
                                                state.maskMatrix.setScale(1.0f, -1.0f, 0.5f, 0.5f);
                                                // The mask matrix flips vertically and, when
                                                // mirrorBackground is set, also horizontally, so the
                                                // mask lines up with the camera image drawn into
                                                // sourceFramebuffer.
                                                if (mirror) {
                                                    state.maskMatrix.postScale(-1.0f, 1.0f, 0.5f, 0.5f);
                                                }
                                                state.maskFilter.setTransform(state.maskMatrix);
                                                state.maskFilter.targetFramebuffer = state.sourceFramebuffer.framebufferId;
                                                state.maskFilter.drawTextures(inputTextureId, state.maskTexture.textureId);
                                                GlTexture backgroundTexture = state.backgroundTexture;
                                                SelfRenderBackgroundData widthData = state.backgroundData;
                                                int backgroundWidth;
                                                // Width, height and pixels are read under the data's
                                                // lock because setDataSource clears the same fields
                                                // under that lock.
                                                synchronized (widthData.lock) {
                                                    backgroundWidth = widthData.bitmap.getWidth();
                                                }
                                                SelfRenderBackgroundData heightData = state.backgroundData;
                                                int backgroundHeight;
                                                synchronized (heightData.lock) {
                                                    backgroundHeight = heightData.bitmap.getHeight();
                                                }
                                                SelfRenderBackgroundData pixelData = state.backgroundData;
                                                ByteBuffer pixels;
                                                synchronized (pixelData.lock) {
                                                    // Pixels are copied from the bitmap only when no
                                                    // buffer exists or the byte count changed, so later
                                                    // frames reuse the buffer. A same-sized bitmap is
                                                    // read again only after its pixelBuffer is cleared.
                                                    boolean changed = !(pixelData.pixelBuffer != null && pixelData.byteCount == pixelData.bitmap.getByteCount());
                                                    int byteCount = pixelData.byteCount = pixelData.bitmap.getByteCount();
                                                    if (changed) {
                                                        ByteBuffer newBuffer = pixelData.pixelBuffer = ByteBuffer.allocate(byteCount);
                                                        pixelData.bitmap.copyPixelsToBuffer(newBuffer);
                                                    }
                                                    pixelData.pixelBuffer.rewind();
                                                    pixels = pixelData.pixelBuffer;
                                                }
                                                backgroundTexture.updateTexture(pixels, backgroundWidth, backgroundHeight);
                                                // The mix filter blends the masked camera image with
                                                // the background into outputFramebuffer. Its texture
                                                // becomes the input for the face beauty pass.
                                                state.mixFilter.targetFramebuffer = state.outputFramebuffer.framebufferId;
                                                state.mixFilter.setTransform(state.textureMatrix);
                                                state.mixFilter.drawTextures(state.sourceTexture.textureId, state.backgroundTexture.textureId);
                                                maskedTextureId = this.pipeline.outputTexture.textureId;
                                            } else {
                                                maskedTextureId = inputTextureId;
                                            }
                                        } else {
                                            maskedTextureId = inputTextureId;
                                        }
                                    } else {
                                        maskedTextureId = inputTextureId;
                                    }
                                    // A negative id from getBeautyParam falls back to the raw
                                    // input texture, which drops the background result as well.
                                    filterInputId = this.faceLayer.getBeautyParam(maskedTextureId);
                                    if (filterInputId < 0) {
                                        filterInputId = inputTextureId;
                                    }
                                } else {
                                    filterInputId = inputTextureId;
                                }
                                GlUtil.checkGlError("glViewport");
                                // The chain writes into the offscreen framebuffer with
                                // identityTexCoordBuffer, which after configureDataSource holds
                                // uncropped coordinates because the render and surface sizes are
                                // equal.
                                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, offscreenFrameBufferId);
                                FilterGroup chain = this.filterChain;
                                chain.targetFramebuffer = offscreenFrameBufferId;
                                chain.draw(filterInputId, this.vertexBuffer, this.identityTexCoordBuffer);
                                GlUtil.checkGlError("glViewport");
                                // Face effects are drawn over the filtered image with
                                // premultiplied-alpha blending, given the raw input texture and
                                // the offscreen framebuffer. Blending is turned off again
                                // afterwards so later passes are not affected.
                                if (this.faceLayer != null) {
                                    GLES20.glEnable(GLES20.GL_BLEND);
                                    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                                    this.faceLayer.setViewSize(inputTextureId, offscreenFrameBufferId);
                                    GLES20.glDisable(GLES20.GL_BLEND);
                                }
                                GlUtil.checkGlError("glViewport");
                            }

                            // Both the 2D and the camera paths reach here, so the preview and
                            // capture may read the offscreen texture from now on.
                            this.frameDrawn = true;
                            DebugLog.info(String.format("processDataSourceInput: 成功处理帧，dataSourceType=%d, offscreenBufferId=%d", this.dataSourceType, offscreenBufferId));
                            renderResult = 1L;
                        } else {
                            DebugLog.warn(String.format("processDataSourceInput: mOffscreenTarget.bind失败，result=%d, 可能导致黑屏/白屏！", statusResult));
                            statusResult -= 300;
                            renderResult = statusResult;
                        }
                    }
                } else {
                    DebugLog.info(String.format("processDataSourceInput: 帧间隔太短，跳过，diff=%dms", (lastTimestamp - decodeTimestamp) / 1000000L));
                    renderResult = 0L;
                }
            }
        } else {
            DebugLog.info(String.format("processDataSourceInput: 时间戳无效或未变化，dataSourceInputTimestamp=%d, mDataSourceSurfaceTextureTimestamp=%d", decodeTimestamp, this.dataSourceTimestamp));
            renderResult = 0L;
        }

        // 绘制到屏幕
        if (Framebuffer.setViewport(this.viewWidth, this.viewHeight) == 0) {
            // The screen is redrawn on every call that gets this far, even when no new frame was
            // processed, so slot and sticker changes show between source frames.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            this.clearScreen();
            int mode = this.renderMode;
            if (mode == 6 || mode == 13 || mode == 8) {
                this.drawStickers();
            }

            // With the pipeline, an AI-render preview is drawn before the slots, so slots cover
            // it. A non-AI preview is drawn after them, so it covers the slots.
            if (this.usePipeline) {
                if (this.isAiRender && !this.skipFaceRender && !this.captureRequested.get()) {
                    this.drawPreview();
                }
                this.applyRemoteParams(this.viewWidth, this.viewHeight);
                this.renderTaskList.drawSlots(this.textureProgram);
                if (!this.isAiRender && !this.skipFaceRender && !this.captureRequested.get()) {
                    this.drawPreview();
                }
            } else {
                // Without the pipeline the slots come first and the preview is drawn inline on top
                // of them, unless skipRender is set or no frame has been drawn yet.
                int previewWidth = this.viewWidth;
                int previewHeight = this.viewHeight;
                this.applyRemoteParams(previewWidth, previewHeight);
                this.renderTaskList.drawSlots(this.textureProgram);
                if (!this.skipRender && this.dataSourceRender != null && this.offscreenTarget != null && this.frameDrawn) {
                    this.prepareRenderDrawable(previewWidth, previewHeight, this.usePipeline);
                    if (this.renderDrawable != null) {
                        float[] matrixStack = GlUtil.resolveMatrix(this.transformMatrix, this.zoomScale, 0.0F);
                        int textureId2 = this.offscreenTarget.texture.textureId;
                        this.drawer.drawFrame(textureId2, matrixStack, this.renderDrawable);
                    }
                }
            }
            // The screen swap comes before the preview window draw, because drawing there needs
            // that window's surface made current.
            this.deviceSurface.swapBuffers();
            if (this.previewWindowSurface != null && this.offscreenTarget != null && this.frameDrawn) {
                this.previewWindowSurface.makeCurrent();
                GlTexture previewTexture = this.offscreenTarget.texture;
                GLES20.glViewport(0, 0, previewTexture.width, previewTexture.height);
                GlUtil.drawFrame((TextureProgram) this.drawer.backStack, this.offscreenTarget.texture.textureId, this.previewDrawable, null);
                WindowSurface previewSurface = this.previewWindowSurface;
                EGLSurface eglSurface = previewSurface.eglSurface;
                EGL14.eglSwapBuffers(previewSurface.eglCore.eglDisplay, eglSurface);
            }
        }

        // Only a newly processed frame (renderResult 1) is measured and may be pushed to output; 0
        // and negative results are just logged.
        if (renderResult > 0L) {
            DataSourceRender fpsRender = this.dataSourceRender;
            frameOutput:
            {
                if (fpsRender != null && !fpsRender.isInvalid()) {
                    // Frames are counted only while dataSourceRender is usable; renderFps is
                    // recomputed once a window passes 3 s.
                    ++this.renderFrameCount;
                    final long now = SystemClock.elapsedRealtime();
                    long windowStart = this.fpsWindowStart;
                    if (0L == windowStart) {
                        this.fpsWindowStart = now;
                    } else {
                        final long windowElapsed = now - windowStart;
                        // Example: 90 frames counted over 3010 ms gives (90/3010)*1000 ≈ 29.9,
                        // stored as 29.
                        if (windowElapsed > 3000L) {
                            this.fpsWindowStart = now;
                            int frameCount = this.renderFrameCount;
                            this.renderFps = (int) ((float) (frameCount - this.lastRenderFrameCount) / windowElapsed * 1000.0f);
                            this.lastRenderFrameCount = frameCount;
                            this.logMessage("RenderFps " + this.renderFps + " outputFps " + this.outputFps.get());
                        }
                    }
                    // 渲染帧率高于输出帧率时按比例丢弃输出帧
                    int targetFps = this.outputFps.get();
                    int currentFps = this.renderFps;
                    if (currentFps > targetFps) {
                        // The excess accumulates with the carried drift. A negative carry is
                        // clamped to 0, so drift is at least currentFps - targetFps.
                        int drift = this.fpsDrift + (currentFps - targetFps);
                        if (drift < 0) {
                            this.fpsDrift = 0;
                            drift = 0;
                        }
                        // Small excess: one output frame in every currentFps/drift is dropped.
                        // Example: renderFps 20 and target 15 give drift 5 and interval 4, so a
                        // frame is dropped after four pass, pushing 15 of 20.
                        if (drift > 0 && drift * 2 < currentFps) {
                            if (this.fpsAdjustCount > 0) {
                                this.fpsAdjustCount = 0;
                                break frameOutput;
                            }
                            int roundInterval = currentFps / drift;
                            int step = this.fpsAdjustStep;
                            if (step >= roundInterval) {
                                this.fpsDrift = -(currentFps % drift) / 3;
                                this.fpsAdjustStep = 1;
                                break frameOutput;
                            }
                            this.fpsAdjustStep = step + 1;
                        } else {
                            // Large excess: drift/targetFps frames are dropped before each push.
                            // Example: renderFps 30 and target 10 give drift 20, so 2 frames are
                            // dropped and the third is pushed, leaving 10 of 30.
                            this.fpsAdjustStep = 0;
                            int roundInterval = drift / targetFps;
                            int count = this.fpsAdjustCount;
                            if (count < roundInterval) {
                                this.fpsAdjustCount = count + 1;
                                break frameOutput;
                            }
                            this.fpsDrift = drift % targetFps;
                            this.fpsAdjustCount = 0;
                        }
                    }
                }
                // Only type-1 frames are pushed to the output, and only when they are more than 25
                // ms newer than the last pushed frame.
                if (1 == syncFrameDelay) {
                    if (decodeTimestamp > this.outputTextureTimestamp + 25000000L) {
                        this.outputTextureTimestamp = decodeTimestamp;
                        // While the encoder is released, switching or has no output processor, the
                        // state is reported and nothing is pushed.
                        if (this.cameraEncoder.releaseFlag.get()) {
                            DebugLog.reportState("EncoderNotWorking");
                        } else if (this.cameraEncoder.switching) {
                            DebugLog.reportState("EncoderSwitching");
                        } else if (this.outputProcessor == null) {
                            DebugLog.reportState("OutputProcessorNull");
                        } else {
                            RenderTarget target = this.outputTarget;
                            if (target != null && !target.isInvalid()) {
                                // With an output window, that window is made current before
                                // anything is drawn. A missing window or a failed makeCurrent
                                // skips the push for this frame.
                                if (this.outputWindowEnabled) {
                                    WindowSurface windowSurface = this.outputWindowSurface;
                                    if (windowSurface == null) {
                                        DebugLog.reportError("mOutputWindowSurface", "Null", "", false);
                                        break frameOutput;
                                    }
                                    if (!windowSurface.makeCurrent()) {
                                        DebugLog.reportError("mOutputWindowSurface", "MakeCurrentFailed", "EGL Context切换失败", false);
                                        break frameOutput;
                                    }
                                }
                                RenderTarget currentTarget = this.outputTarget;
                                int outputTextureId = currentTarget.texture.textureId;
                                int framebufferId = currentTarget.framebuffer.framebufferId;
                                // A bind failure is only reported; drawing continues into whatever
                                // framebuffer is bound.
                                int bindResult = this.outputTarget.bindViewport(this.outputWidth, this.outputHeight);
                                if (bindResult != 0) {
                                    DebugLog.reportError("mOutputTarget", "BindFailed", "bindResult=" + bindResult + ", width=" + this.outputWidth + ", height=" + this.outputHeight, false);
                                } else {
                                    DebugLog.info(String.format("processorOutputTexture: 成功绑定mOutputTarget，width=%d, height=%d, framebufferId=%d", this.outputWidth, this.outputHeight, framebufferId));
                                }
                                // The output target is cleared first, so while a capture is
                                // requested it shows only the watermarks drawn below.
                                this.clearScreen();
                                int textureId3 = this.offscreenTarget.texture.textureId;
                                AtomicBoolean capture = this.captureRequested;
                                if (!capture.get()) {
                                    int type = this.cameraType;
                                    // Front cameras are mirrored in output only when mirrorOutput
                                    // is set and cameraType is neither 2 nor 5.
                                    if (type != 2 && type != 5 && this.isFrontCamera && this.mirrorOutput) {
                                        this.filterGroup.draw(textureId3, this.vertexBuffer, this.mirroredTexCoordBuffer);
                                    } else {
                                        this.filterGroup.draw(textureId3, this.vertexBuffer, this.outputTexCoordBuffer);
                                    }
                                }

                                // 水印截图叠加
                                if (this.renderMode == 8 && this.overlayRect != null && capture.get()) {
                                    // The mode-8 watermark renderer is built once from
                                    // pendingBitmap, which is then dropped. Later pendingBitmap
                                    // values are not used while bitmapOverlay exists.
                                    if (this.bitmapOverlay == null) {
                                        this.bitmapOverlay = new WatermarkRenderer();
                                        this.bitmapOverlay.setWatermark(this.pendingBitmap, new Rect(0, 0, 480, 640));
                                        this.bitmapOverlay.updateLayout(this.outputWidth, this.outputHeight);
                                        this.pendingBitmap = null;
                                    }
                                    if (this.bitmapOverlay != null) {
                                        this.bitmapOverlay.drawToFramebuffer(framebufferId);
                                    }
                                }
                                // Example: three bitmaps with overlayInterval 2000 step 0, 1, 2, 0
                                // every 2 s. The later bounds check resets the index if the array
                                // shrank.
                                if (this.renderMode == 0 && capture.get()) {
                                    Bitmap[] bitmaps = this.overlayBitmaps;
                                    if (bitmaps != null && bitmaps.length > 0) {
                                        if (this.bitmapOverlay == null) {
                                            this.bitmapOverlay = new WatermarkRenderer();
                                        }

                                        // 按间隔轮播
                                        long nowTime = SystemClock.elapsedRealtime();
                                        if (nowTime - this.lastOverlaySwitchTime > this.overlayInterval) {
                                            if (++this.overlayIndex == this.overlayBitmaps.length) {
                                                this.overlayIndex = 0;
                                            }
                                            this.lastOverlaySwitchTime = nowTime;
                                        }
                                        Bitmap[] currentBitmaps = this.overlayBitmaps;
                                        if (this.overlayIndex >= currentBitmaps.length) {
                                            this.overlayIndex = 0;
                                        }
                                        this.bitmapOverlay.setWatermark(currentBitmaps[this.overlayIndex], new Rect(0, 0, 480, 640));
                                        this.bitmapOverlay.updateLayout(this.outputWidth, this.outputHeight);
                                        if (this.bitmapOverlay != null) {
                                            this.bitmapOverlay.drawToFramebuffer(framebufferId);
                                        }
                                    }
                                }
                                // A new bitmap in the holder rebuilds the renderer and is then
                                // dropped, so each bitmap is uploaded once and later frames reuse
                                // the renderer.
                                LMRenderCore$BitmapAndRect bitmapAndRect = this.pendingBitmapAndRect;
                                if (bitmapAndRect != null && !bitmapAndRect.invalid()) {
                                    if (this.rectBitmapOverlay == null || this.pendingBitmapAndRect.mBitmap != null) {
                                        this.rectBitmapOverlay = new WatermarkRenderer();
                                        this.rectBitmapOverlay.setWatermark(this.pendingBitmapAndRect.mBitmap, this.pendingBitmapAndRect.mRect);
                                        this.rectBitmapOverlay.updateLayout(this.outputWidth, this.outputHeight);
                                        this.pendingBitmapAndRect.mBitmap = null;
                                    }
                                    // The overlay is drawn only if the counts were raised before
                                    // this frame, because both are reset to 0 right after.
                                    if (this.rectBitmapOverlay != null && this.overlayFrameCount > this.overlayFrameThreshold) {
                                        this.rectBitmapOverlay.drawToFramebuffer(framebufferId);
                                    }
                                    this.overlayFrameCount = 0;
                                    this.overlayFrameThreshold = 0;
                                }
                                // For the window path the default framebuffer is bound, so the
                                // next draw goes to the output window instead of the output
                                // target.
                                if (this.outputWindowEnabled) {
                                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                                    GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
                                }
                                // Example: flipOutput with the back camera gives a 270-degree
                                // rotation, and without flipOutput the rotation is 0; zoomScale is
                                // applied in both cases.
                                int outputRotation = this.flipOutput ? (this.isFrontCamera ? 90 : 270) : 0;
                                float[] outputMatrix = GlUtil.resolveMatrix(this.transformMatrix, this.zoomScale, outputRotation);
                                // The presentation time is set before the swap so the consumer of
                                // the window surface sees this frame's time.
                                if (this.outputWindowEnabled) {
                                    GlUtil.drawFrame((TextureProgram) this.drawer.backStack, outputTextureId, this.outputDrawable, outputMatrix);
                                    WindowSurface windowSurface = this.outputWindowSurface;
                                    long nanoTime = System.nanoTime();
                                    EGLSurface eglSurface = windowSurface.eglSurface;
                                    EGLExt.eglPresentationTimeANDROID(windowSurface.eglCore.eglDisplay, eglSurface, nanoTime);
                                    WindowSurface swapSurface = this.outputWindowSurface;
                                    EGLSurface swapEglSurface = swapSurface.eglSurface;
                                    EGL14.eglSwapBuffers(swapSurface.eglCore.eglDisplay, swapEglSurface);
                                } else {
                                    // Without a window, the output texture is handed over by id
                                    // with its matrix and the processed-frame timestamp; only a
                                    // SurfaceProcessor with a live session receives it.
                                    VideoOutput output = this.outputProcessor;
                                    if (output instanceof SurfaceProcessor) {
                                        long frameTimestamp = this.dataSourceTimestamp;
                                        SurfaceProcessor processor = (SurfaceProcessor) output;
                                        int width = this.outputWidth;
                                        int height = this.outputHeight;
                                        LiveSDKApi listener = processor.liveSession;
                                        if (listener != null) {
                                            listener.onTextureFrameCaptured(width, height, outputTextureId, outputMatrix, frameTimestamp);
                                        }
                                        DebugLog.info(String.format("TextureFrameCaptured: width=%d, height=%d, textureId=%d, timestamp=%d", this.outputWidth, this.outputHeight, outputTextureId, frameTimestamp));
                                    }
                                }
                            } else {
                                // targetValid is false on this branch and is passed to the error
                                // report as it stands.
                                RenderTarget invalidTarget = this.outputTarget;
                                boolean targetValid = invalidTarget != null && !invalidTarget.isInvalid();
                                DebugLog.reportError("mOutputTarget", "Invalid", "mOutputTarget=" + this.outputTarget, targetValid);
                            }
                        }
                    } else {
                        // The logged diff is in milliseconds: the nanosecond gap divided by
                        // 1,000,000.
                        DebugLog.logPairs("FrameIntervalTooShort", "dataSourceInputTimestamp", decodeTimestamp, "mOutputTextureTimestamp", this.outputTextureTimestamp, "diff", "" + ((decodeTimestamp - this.outputTextureTimestamp) / 1000000L) + "ms");
                    }
                }
            }
            DebugLog.info(String.format("doFrameDrawLocalAndPush: 成功处理并绘制，processResult=%d, frameType=%d", renderResult, syncFrameDelay));
        } else if (renderResult < 0L) {
            DebugLog.warn(String.format("doFrameDrawLocalAndPush: processDataSourceInput失败，processResult=%d, frameType=%d, 可能导致推流异常！", renderResult, syncFrameDelay));
        } else {
            DebugLog.info(String.format("doFrameDrawLocalAndPush: processDataSourceInput未处理（返回0），frameType=%d", syncFrameDelay));
        }
    }

    /**
     * 绘制预览：将离屏纹理绘制到屏幕
     */
    public final void drawPreview() {
        prepareRenderDrawable(this.viewWidth, this.viewHeight, this.usePipeline);
        // Shows the offscreen texture in the preview layout with the zoom transform. It needs a
        // layout, a source, a target, a drawer and at least one drawn frame.
        if (this.renderDrawable != null && this.dataSourceRender != null && this.offscreenTarget != null && this.drawer != null && this.frameDrawn) {
            float[] matrixStack = GlUtil.resolveMatrix(this.transformMatrix, this.zoomScale, 0.0F);
            int textureId = this.offscreenTarget.texture.textureId;
            this.drawer.drawFrame(textureId, matrixStack, this.renderDrawable);
        }
    }

    /**
     * Draws the first sticker bitmap full-screen over the bound framebuffer. On first use it
     * compiles a pass-through shader, uploads the bitmap while bitmapDirty is set, and crops it to
     * the display rect while layoutDirty is set. Any failure returns without drawing and leaves
     * the dirty flag set, so the next frame retries.
     */
    public final void drawStickers() {
        if (!this.pendingRender) {
            return;
        }
        if (this.renderState == null) {
            return;
        }
        if (this.renderState.bitmaps.isEmpty()) {
            return;
        }
        if (this.shaderProgram == null) {
            this.shaderProgram = new GlShaderProgram();
        }
        // A program that is not yet linked is compiled and linked here; a valid one skips straight
        // to upload and drawing.
        boolean needInit = this.shaderProgram.isInvalid();
        int layoutResult = -3;
        if (needInit) {
            GlShaderProgram shader = this.shaderProgram;
            final String vertexShaderSource = "precision mediump float;\nattribute vec4 in_vertices;\nattribute vec2 in_texcoords0;\nvarying vec2 out_texcoords0;\nvoid main(void) {\n   gl_Position = in_vertices;\n   out_texcoords0 = in_texcoords0;\n}\n";
            final String fragmentShaderSource = "precision mediump float;\nvarying vec2 out_texcoords0;\nuniform sampler2D in_texsampler0;\nvoid main(void) {\n   vec4 c0 = texture2D(in_texsampler0, out_texcoords0);\n   gl_FragColor = c0;\n}\n";
            int result;
            if (TextUtils.isEmpty(vertexShaderSource)) {
                result = -1;
            } else if (TextUtils.isEmpty(fragmentShaderSource)) {
                result = -2;
            } else if (!shader.isInvalid()) {
                result = -3;
            } else {
                // Error offsets: a vertex shader failure is shifted by -100, a fragment failure by
                // -200 and a link or lookup failure by -300. For example, a failed validation
                // (-10) ends as -310.
                result = GlShaderProgram.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
                if (result <= 0) {
                    result -= 100;
                } else {
                    int ftShader = GlShaderProgram.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
                    if (ftShader <= 0) {
                        result = ftShader - 200;
                    } else {
                        int linkResult;
                        if (result <= 0) {
                            linkResult = -1;
                        } else if (result <= 0) {
                            linkResult = -2;
                        } else if (!shader.isInvalid()) {
                            linkResult = -3;
                        } else {
                            int program;
                            if (result > 0 && ftShader > 0) {
                                // A failed link deletes the program and stores -10 in its place,
                                // so the glIsProgram check below fails and returns -10.
                                program = GLES20.glCreateProgram();
                                GLES20.glAttachShader(program, result);
                                GLES20.glAttachShader(program, ftShader);
                                GLES20.glLinkProgram(program);
                                int[] linkStatus = new int[1];
                                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                                if (linkStatus[0] == 0) {
                                    GLES20.glGetProgramInfoLog(program);
                                    GLES20.glDeleteProgram(program);
                                    program = -10;
                                }
                            } else {
                                program = -1;
                            }
                            shader.program = program;
                            GLES20.glDeleteShader(result);
                            GLES20.glDeleteShader(ftShader);
                            int programId = shader.program;
                            if (GLES20.glIsProgram(programId)) {
                                GLES20.glValidateProgram(programId);
                                int[] validateStatus = new int[1];
                                GLES20.glGetProgramiv(programId, GLES20.GL_VALIDATE_STATUS, validateStatus, 0);
                                if (validateStatus[0] != 0) {
                                    // shader.type keeps the in_vertices location. The loop stores
                                    // the locations of in_texcoords0..1 in v and of
                                    // in_texsampler0..1 in fs; since the shader declares only
                                    // index 0, the index-1 lookups return -1.
                                    if ((shader.type = GLES20.glGetAttribLocation(shader.program, "in_vertices")) < 0) {
                                        linkResult = -11;
                                    } else {
                                        for (int i = 0; i < 2; i++) {
                                            int attribLocation = GLES20.glGetAttribLocation(shader.program, "in_texcoords" + i);
                                            ((int[]) shader.v)[i] = attribLocation;
                                            int uniformLocation = GLES20.glGetUniformLocation(shader.program, "in_texsampler" + i);
                                            ((int[]) shader.fs)[i] = uniformLocation;
                                        }
                                        linkResult = 0;
                                    }
                                } else {
                                    linkResult = -10;
                                }
                            } else {
                                linkResult = -10;
                            }
                        }
                        if (linkResult != 0) {
                            result = linkResult - 300;
                        } else {
                            result = 0;
                        }
                    }
                }
            }
            // Compile or link failure resets the program and draws nothing; the next frame tries
            // again.
            if (result != 0) {
                this.shaderProgram.reset();
                return;
            }
        }

        RenderState stickerState = this.renderState;
        GlShaderProgram program = this.shaderProgram;
        if (program != null && !stickerState.bitmaps.isEmpty()) {
            boolean bitmapDirty = stickerState.bitmapDirty;
            ArrayList bitmaps = stickerState.bitmaps;
            // Only bitmaps.get(0) is ever uploaded or drawn.
            if (bitmapDirty) {
                int uploadResult;
                if (bitmaps.size() <= 0) {
                    uploadResult = -1;
                } else {
                    Bitmap stickerBitmap = (Bitmap) bitmaps.get(0);
                    if (stickerBitmap != null && !stickerBitmap.isRecycled()) {
                        if (stickerState.texture == null) {
                            stickerState.texture = new GlTexture();
                        }
                        // A new texture is first allocated at 32x32 and both flags are marked
                        // dirty. loadBitmap then fills it from the bitmap.
                        if (stickerState.texture.isInvalid()) {
                            if (stickerState.texture.loadBuffer(null, 32, 32) != 0) {
                                stickerState.texture.release();
                                uploadResult = -10;
                            } else {
                                stickerState.bitmapDirty = true;
                                stickerState.layoutDirty = true;
                                uploadResult = 0;
                            }
                        } else {
                            uploadResult = 0;
                        }
                        if (uploadResult != 0) {
                            uploadResult -= 100;
                        } else {
                            int bitmapResult = stickerState.texture.loadBitmap(stickerBitmap);
                            if (bitmapResult != 0) {
                                uploadResult = bitmapResult - 200;
                            } else {
                                stickerState.bitmapDirty = false;
                                uploadResult = 0;
                            }
                        }
                    } else {
                        uploadResult = -2;
                    }
                }
                if (uploadResult != 0) {
                    return;
                }
            }
            boolean layoutDirty = stickerState.layoutDirty;
            FullscreenQuads quads = stickerState.quads;
            // The crop is computed in bitmap pixels, then passed to quads.texRect through
            // setVertices and divided by the crop size.
            if (layoutDirty) {
                if (bitmaps.size() <= 0) {
                    layoutResult = -1;
                } else {
                    RectF viewRect = stickerState.displayRect;
                    if (!(viewRect.width() <= 0.0F) && !(viewRect.height() <= 0.0F)) {
                        Bitmap stickerBitmap = (Bitmap) bitmaps.get(0);
                        if (stickerBitmap != null && !stickerBitmap.isRecycled()) {
                            // 按 centerCrop 计算贴纸纹理坐标
                            ProgressStore textureRect = quads.texRect;
                            float bmpWidth = stickerBitmap.getWidth();
                            float bmpHeight = stickerBitmap.getHeight();
                            float viewWidth = viewRect.width();
                            float viewHeight = viewRect.height();
                            RectF dst = stickerState.cropRect;
                            if (!(bmpWidth <= 0.0F) && !(bmpHeight <= 0.0F) && !(viewWidth <= 0.0F) && !(viewHeight <= 0.0F) && dst != null) {
                                // centerCrop picks the larger scale so the bitmap covers the
                                // display rect. Example: a 1000x500 bitmap in a 400x400 rect gives
                                // scales 0.4 and 0.8, so scaledWidth is 800, left =
                                // (800-400)/2/800*1000 = 250 and right = 750.
                                float widthScale = viewWidth / bmpWidth;
                                float scaleRatio = Math.max(widthScale, viewHeight / bmpHeight);
                                // At a scale of exactly 1 no crop is needed and the rect spans the
                                // whole bitmap.
                                if (1.0F == scaleRatio) {
                                    dst.set(0.0F, 0.0F, bmpWidth - 1.0F, bmpHeight - 1.0F);
                                } else {
                                    float scaledWidth = bmpWidth * scaleRatio;
                                    float scaledHeight = bmpHeight * scaleRatio;
                                    if (widthScale == scaleRatio) {
                                        dst.left = 0.0F;
                                        dst.right = bmpWidth;
                                        dst.top = (scaledHeight - viewHeight) / 2.0F / scaledHeight * bmpHeight;
                                        dst.bottom = bmpHeight - dst.top;
                                    } else {
                                        dst.top = 0.0F;
                                        dst.bottom = bmpHeight;
                                        dst.left = (scaledWidth - viewWidth) / 2.0F / scaledWidth * bmpWidth;
                                        dst.right = bmpWidth - dst.left;
                                    }
                                }
                                textureRect.setVertices(dst.left, dst.top, dst.right, dst.bottom);
                                float cropWidth = dst.width();
                                float cropHeight = dst.height();
                                if (!(cropWidth <= 0.0F) && !(cropHeight <= 0.0F)) {
                                    float[] coords = (float[]) textureRect.head;
                                    textureRect.setVertices(coords[0] / cropWidth, coords[1] / cropHeight, coords[6] / cropWidth, coords[7] / cropHeight);
                                }
                            }
                            stickerState.layoutDirty = false;
                            layoutResult = 0;
                        }
                    } else {
                        layoutResult = -2;
                    }
                }
                if (layoutResult != 0) {
                    return;
                }
            }
            GlTexture stickerTexture = stickerState.texture;
            if (stickerTexture != null) {
                int stickerTextureId = stickerTexture.textureId;
                if (stickerTextureId > 0) {
                    ProgressStore vertexQuad = quads.fullRect;
                    if (vertexQuad != null) {
                        ProgressStore texCoordQuad = quads.texRect;
                        if (texCoordQuad != null) {
                            FloatBuffer vertices = (FloatBuffer) vertexQuad.handle;
                            if (vertices != null && !program.isInvalid()) {
                                // Blending is off, so the sticker quad overwrites what is below
                                // it, including alpha.
                                GLES20.glDisable(GLES20.GL_BLEND);
                                int useResult;
                                if (program.isInvalid()) {
                                    useResult = -1;
                                } else {
                                    GLES20.glUseProgram(program.program);
                                    if (GlUtil.checkGlError("glUseProgram") != 0) {
                                        useResult = -10;
                                    } else {
                                        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                                        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
                                        useResult = 0;
                                    }
                                }
                                // The vertex attribute must be enabled and the texture bound to
                                // unit 0 before the draw; a failure at either step ends the method
                                // without drawing.
                                if (useResult == 0 && (program.isInvalid() ? -1 : GlShaderProgram.enableVertexAttrib(vertices, program.type)) == 0) {
                                    if (stickerTextureId > 0) {
                                        int bindResult;
                                        if (program.isInvalid()) {
                                            bindResult = -2;
                                        } else {
                                            int sampler = ((int[]) program.fs)[0];
                                            if (sampler < 0) {
                                                bindResult = -10;
                                            } else if (stickerTextureId <= 0) {
                                                bindResult = -11;
                                            } else {
                                                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                                                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, stickerTextureId);
                                                GLES20.glUniform1i(sampler, 0);
                                                bindResult = GlUtil.checkGlError("glActiveTexture") != 0 ? -20 : 0;
                                            }
                                        }
                                        if (bindResult != 0) {
                                            return;
                                        }
                                    }
                                    FloatBuffer texCoords = (FloatBuffer) texCoordQuad.handle;
                                    // With no texture-coordinate buffer the quad is drawn without
                                    // enabling that attribute. Attributes and the program are
                                    // unbound only after a draw without a GL error.
                                    if (texCoords == null || (program.isInvalid() ? -1 : GlShaderProgram.enableVertexAttrib(texCoords, ((int[]) program.v)[0])) == 0) {
                                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                                        if (GlUtil.checkGlError("glDrawArrays") == 0) {
                                            GLES20.glDisableVertexAttribArray(program.type);
                                            GLES20.glDisableVertexAttribArray(((int[]) program.v)[0]);
                                            GLES20.glUseProgram(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the offscreen image into a new ARGB_8888 bitmap, flipped upright. It returns null
     * until a frame has been drawn, when the target is invalid or cannot be bound, when either
     * size is 0, or on a GL or Java error. Every return after a successful bind leaves the default
     * framebuffer bound.
     */
    public final Bitmap captureBitmap() {
        if (this.frameDrawn) {
            RenderTarget target = this.offscreenTarget;
            if (target != null && !target.isInvalid()) {
                try {
                    if (this.offscreenTarget.bindViewport() != 0) {
                        return null;
                    }
                    GlTexture texture = this.offscreenTarget.texture;
                    int width = texture.width;
                    int height = texture.height;
                    if (width > 0 && height > 0) {
                        // Four bytes per pixel: a 720x1280 target needs 3,686,400 bytes.
                        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                        int error = GLES20.glGetError();
                        if (error != GLES20.GL_NO_ERROR) {
                            Integer.toHexString(error);
                            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                            return null;
                        }
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                        buffer.rewind();
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.copyPixelsFromBuffer(buffer);

                        // 垂直翻转
                        android.graphics.Matrix matrix = new android.graphics.Matrix();
                        // glReadPixels returns rows bottom-up, so the copy is flipped vertically
                        // to get an upright bitmap.
                        matrix.postScale(1.0F, -1.0F);
                        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        // The unflipped intermediate bitmap is recycled unless createBitmap
                        // returned it as the result.
                        if (result != bitmap && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        return result;
                    }
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    return null;
                } catch (Exception e) {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds the cached layout of one remote slot at drawableCache[index]. The slot builders
     * depend on usePipeline, renderMode, cameraType and the remote index. A null result is stored
     * as well, and then that slot is not drawn.
     */
    public final void updateRenderDrawable(int index, BaseCameraRender$RemoteParams remote, final int renderWidth, final int renderHeight, final boolean flag) {
        if (index >= 0) {
            Drawable2d[] cache = this.drawableCache;
            if (index < cache.length) {
                Drawable2d drawable = cache[index];
                // The comparison ignores orientation. Example: remote 720x1280 against a cached
                // 1280x720 layout gives max 1280 and min 720 on both sides, so the cache is kept.
                // Render mode 6 with auto scroll, or flag, always rebuilds.
                if (drawable == null || this.autoScrollEnabled && this.renderMode == 6 || Math.max(remote.width, remote.height) != Math.max(drawable.frameWidth, drawable.frameHeight)
                        || Math.min(remote.width, remote.height) != Math.min(drawable.frameWidth, drawable.frameHeight) || flag) {
                    Drawable2d newDrawable;
                    // With the pipeline, modes 8, 6 and 13 use the shared builders, and other
                    // modes handle small views 2 and 1 and the ai_render_uid slot; every other
                    // slot gets no layout.
                    if (this.usePipeline) {
                        int mode = this.renderMode;
                        if (mode == 8) {
                            newDrawable = ViewRectUtils.createBeamRect(renderWidth, renderHeight, remote.width, remote.height, remote.index, this.beamData, this.cameraType, this.mirrorFlag, true);
                        } else if (mode == 6) {
                            newDrawable = ViewRectUtils.createDynamicLayoutView(renderWidth, renderHeight, remote.width, remote.height, 1, this.viewHeight, this.autoScrollEnabled, this.superScreenHelper, true);
                        } else if (mode == 13) {
                            newDrawable = ViewRectUtils.createPreviewRect(remote.width, remote.height, remote.index, this.viewWidth, this.viewHeight, this.displayRotation, this.dynamicFullHeight);
                        } else {
                            int remoteIndex = remote.index;
                            if (remoteIndex == 2) {
                                newDrawable = ViewRectUtils.createSmallViewRect(this.smallViewPosition, remote.width, remote.height, this.viewWidth, this.viewHeight, true);
                            } else if (remoteIndex == 1) {
                                newDrawable = ViewRectUtils.createSmallViewRectSimple(this.smallViewPosition, remote.width, remote.height, this.viewWidth, this.viewHeight, true);
                            } else if (remote.id.equalsIgnoreCase("ai_render_uid")) {
                                if (remote.mShowRectInWindow == null) {
                                    remote.mShowRectInWindow = this.showRectInWindow;
                                }
                                newDrawable = this.isAiRender ? ViewRectUtils.createRemoteParamsView(remote, this.viewWidth, this.viewHeight, false)
                                        : ViewRectUtils.createLetterboxView(this.viewWidth, this.viewHeight, remote.width, remote.height, false);
                            } else {
                                newDrawable = null;
                            }
                        }
                    } else {
                        // Without the pipeline, cameraType 4 gets fixed layouts in modes 6 and 13
                        // and for small views; other camera types use the shared builders.
                        int mode = this.renderMode;
                        if (mode == 8) {
                            newDrawable = ViewRectUtils.createBeamRect(renderWidth, renderHeight, remote.width, remote.height, remote.index, this.beamData, this.cameraType, this.mirrorFlag, true);
                        } else if (mode == 6) {
                            // cameraType 4 in mode 6 splits the view into two columns: remote 0 on
                            // the left, remote 1 on the right, both full height.
                            if (this.cameraType == 4) {
                                int width = remote.width;
                                int height = remote.height;
                                int remoteIndex = remote.index;
                                int currentIndex = Beam9DimensUtils.currentIndex;
                                RectF texRect = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
                                RectF vertexRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
                                float widthF = width;
                                float heightF = height;
                                vertexRect.top = 1.0F;
                                vertexRect.bottom = -1.0F;
                                if (remoteIndex == 0) {
                                    vertexRect.left = -1.0F;
                                    vertexRect.right = 0.0F;
                                } else if (remoteIndex == 1) {
                                    vertexRect.left = 0.0F;
                                    vertexRect.right = 1.0F;
                                }
                                // 按 16:9 裁剪上下
                                texRect.bottom = (heightF - widthF * 1.7777778F) / 2.0F / heightF;
                                // Example: a 720x1600 remote gives bottom = (1600 -
                                // 720*1.7777778)/2/1600 = 0.1 and top 0.9.
                                texRect.top = 1.0F - texRect.bottom;
                                newDrawable = Drawable2d.create(vertexRect, texRect, true, false, width, height);
                            } else {
                                newDrawable = ViewRectUtils.createDynamicLayoutView(renderWidth, renderHeight, remote.width, remote.height, remote.index, this.viewHeight, this.autoScrollEnabled, this.superScreenHelper, true);
                            }
                        } else if (mode == 13) {
                            // cameraType 4 in mode 13 is a 2x2 grid. Remotes 0 and 1 take the left
                            // column, with remote 0 taking the full height when dynamicFullHeight
                            // is set and remote 1 then getting no layout. Remotes 2 and 3 take the
                            // right column, where displayRotation 3 gives remote 2 the full height
                            // and 2 gives remote 3 the full height.
                            if (this.cameraType == 4) {
                                int width = remote.width;
                                int height = remote.height;
                                int remoteIndex = remote.index;
                                boolean fullHeight = this.dynamicFullHeight;
                                int layout = this.displayRotation;
                                new RectF(0.0F, 1.0F, 1.0F, 0.0F);
                                RectF vertexRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
                                // Example: 174 dp at a density of 3 is 522 px, so halfSize is 261
                                // px, and cropHeight is 261 for a half cell or 522 for a
                                // full-height cell.
                                int viewSize = DisplayUtils.dpToPx(174.0F);
                                DisplayUtils.dpToPx(174.0F);
                                float halfSize = viewSize / 2;
                                float fullSize = DisplayUtils.dpToPx(174.0F);
                                int cropHeight;
                                if (remoteIndex == 0) {
                                    vertexRect.left = -1.0F;
                                    vertexRect.right = 0.0F;
                                    if (!fullHeight) {
                                        vertexRect.top = 1.0F;
                                        vertexRect.bottom = 0.0F;
                                        cropHeight = (int) fullSize / 2;
                                    } else {
                                        vertexRect.top = 1.0F;
                                        vertexRect.bottom = -1.0F;
                                        cropHeight = (int) fullSize;
                                    }
                                    newDrawable = Drawable2d.create(vertexRect, ViewRectUtils.fitRectToAspect((int) halfSize, cropHeight, width, height), false, false, width, height);
                                } else if (remoteIndex == 1 && !fullHeight) {
                                    vertexRect.left = -1.0F;
                                    vertexRect.right = 0.0F;
                                    vertexRect.top = 0.0F;
                                    vertexRect.bottom = -1.0F;
                                    cropHeight = (int) fullSize / 2;
                                    newDrawable = Drawable2d.create(vertexRect, ViewRectUtils.fitRectToAspect((int) halfSize, cropHeight, width, height), false, false, width, height);
                                } else if (remoteIndex == 2 && layout != 2) {
                                    vertexRect.left = 0.0F;
                                    vertexRect.right = 1.0F;
                                    if (layout != 3) {
                                        vertexRect.top = 1.0F;
                                        vertexRect.bottom = 0.0F;
                                        cropHeight = (int) fullSize / 2;
                                    } else {
                                        vertexRect.top = 1.0F;
                                        vertexRect.bottom = -1.0F;
                                        cropHeight = (int) fullSize;
                                    }
                                    newDrawable = Drawable2d.create(vertexRect, ViewRectUtils.fitRectToAspect((int) halfSize, cropHeight, width, height), false, false, width, height);
                                } else if (remoteIndex != 3 || layout == 3) {
                                    newDrawable = null;
                                } else {
                                    vertexRect.left = 0.0F;
                                    vertexRect.right = 1.0F;
                                    if (layout != 2) {
                                        vertexRect.top = 0.0F;
                                        vertexRect.bottom = -1.0F;
                                        cropHeight = (int) fullSize / 2;
                                    } else {
                                        vertexRect.top = 1.0F;
                                        vertexRect.bottom = -1.0F;
                                        cropHeight = (int) fullSize;
                                    }
                                    newDrawable = Drawable2d.create(vertexRect, ViewRectUtils.fitRectToAspect((int) halfSize, cropHeight, width, height), false, false, width, height);
                                }
                            } else {
                                newDrawable = ViewRectUtils.createPreviewRect(remote.width, remote.height, remote.index, this.viewWidth, this.viewHeight, this.displayRotation, this.dynamicFullHeight);
                            }
                        } else {
                            int remoteIndex = remote.index;
                            if (remoteIndex == 2) {
                                // cameraType 4 small views are fixed rectangles on the right of
                                // the view, fitted to a 31:43 box; other camera types use the
                                // small-view builders.
                                if (this.cameraType == 4) {
                                    int width = remote.width;
                                    int height = remote.height;
                                    new RectF(0.0F, 1.0F, 1.0F, 0.0F);
                                    RectF vertexRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
                                    vertexRect.top = 0.2916667F;
                                    vertexRect.bottom = -0.15624997F;
                                    vertexRect.right = 0.9259259F;
                                    vertexRect.left = 0.3425926F;
                                    newDrawable = Drawable2d.create(vertexRect, ViewRectUtils.fitRectToAspect(31.0F, 43.0F, width, height), true, false, width, height);
                                } else {
                                    newDrawable = ViewRectUtils.createSmallViewRect(this.smallViewPosition, remote.width, remote.height, this.viewWidth, this.viewHeight, true);
                                }
                            } else if (remoteIndex == 1) {
                                if (this.cameraType == 4) {
                                    int width = remote.width;
                                    int height = remote.height;
                                    new RectF(0.0F, 1.0F, 1.0F, 0.0F);
                                    RectF vertexRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
                                    vertexRect.top = 0.7083334F;
                                    vertexRect.bottom = 0.26041672F;
                                    vertexRect.right = 0.9259259F;
                                    vertexRect.left = 0.3425926F;
                                    newDrawable = Drawable2d.create(vertexRect, ViewRectUtils.fitRectToAspect(31.0F, 43.0F, width, height), true, false, width, height);
                                } else {
                                    newDrawable = ViewRectUtils.createSmallViewRectSimple(this.smallViewPosition, remote.width, remote.height, this.viewWidth, this.viewHeight, true);
                                }
                            } else if (remoteIndex == 0) {
                                // Slot 0 gets no layout while skipFaceRender is set. Non-AI render
                                // takes the remote view, and AI render takes a letterbox for
                                // portrait remotes or when canLoadMore is set.
                                boolean skipFace = this.skipFaceRender;
                                boolean aiRender = this.isAiRender;
                                if (!skipFace) {
                                    if (aiRender) {
                                        int width = remote.width;
                                        int height = remote.height;
                                        if (width >= height) {
                                            if (this.canLoadMore) {
                                                newDrawable = ViewRectUtils.createLetterboxView(renderWidth, renderHeight, width, height, true);
                                            } else {
                                                int previewWidth = this.viewWidth;
                                                int previewHeight = this.viewHeight;
                                                int type = this.cameraType;
                                                if (ViewRectUtils.density == 0.0F) {
                                                    AppGlobals.application.getApplicationContext();
                                                    ViewRectUtils.density = DensityUtil.dpToPx(1.0F);
                                                }
                                                RectF texRect = new RectF(0.0F, 1.0F, 1.0F, 0.0F);
                                                RectF vertexRect = new RectF(-1.0F, 1.0F, 1.0F, -1.0F);
                                                vertexRect.left = -1.0F;
                                                vertexRect.right = 1.0F;
                                                float dpScale = ViewRectUtils.density;
                                                // unit is the NDC height of one view pixel. Example:
                                                // a 1080x2400 view at density 3 with a 1280x720
                                                // remote gives 360 dp / 1.778 ≈ 202 dp, about 607
                                                // px, or ≈ 0.506 NDC below the top offset.
                                                float unit = 2.0F / previewHeight;
                                                float topOffset = type == 4 ? DisplayUtils.dpToPx(50.0F) : ScreenRectUtils.topMargin;
                                                float surfaceWidth = renderWidth;
                                                float stripHeight = (int) (surfaceWidth * 1.0F * previewWidth / surfaceWidth
                                                        / ResourceManager.getInstance().getDisplayMetrics().density)
                                                        / (width * 1.0F / height);
                                                vertexRect.top = 1.0F - topOffset * unit;
                                                vertexRect.bottom = vertexRect.top - stripHeight * dpScale * unit;
                                                newDrawable = Drawable2d.create(vertexRect, texRect, true, false, width, height);
                                            }
                                        } else {
                                            newDrawable = ViewRectUtils.createLetterboxView(renderWidth, renderHeight, width, height, true);
                                        }
                                    } else {
                                        if (remote.mShowRectInWindow == null) {
                                            remote.mShowRectInWindow = this.showRectInWindow;
                                        }
                                        newDrawable = ViewRectUtils.createRemoteParamsView(remote, this.viewWidth, this.viewHeight, true);
                                    }
                                } else {
                                    newDrawable = null;
                                }
                            } else if (remote.id.equalsIgnoreCase("ai_render_uid")) {
                                boolean aiRender = this.isAiRender;
                                if (remote.mShowRectInWindow == null) {
                                    remote.mShowRectInWindow = this.showRectInWindow;
                                }
                                newDrawable = aiRender ? ViewRectUtils.createRemoteParamsView(remote, this.viewWidth, this.viewHeight, true)
                                        : ViewRectUtils.createLetterboxView(renderWidth, renderHeight, remote.width, remote.height, true);
                            } else {
                                newDrawable = null;
                            }
                        }
                    }
                    // The cache slot is overwritten even with null, so a slot without a layout is
                    // rebuilt on the next call.
                    cache[index] = newDrawable;
                }
            }
        }
    }

    /**
     * Sizes the pipeline for a source of width x height, where stride is the rotation in degrees.
     * force releases the offscreen target and source render first. Without force, an existing
     * target and source are resized in place; otherwise they are created for the source type.
     * Afterwards it hands any SurfaceTexture to the encoder delegate, builds the filter chain on
     * first use, and rebuilds the crop buffers and layouts for the new size.
     */
    public final void configureDataSource(int width, int height, int stride, int dataSourceType, boolean force) {
        this.dataSourceType = dataSourceType;
        // Releasing everything and zeroing both timestamps makes the next frame go through full
        // creation and pass both 25 ms gates.
        if (force) {
            RenderTarget target = this.offscreenTarget;
            if (target != null) {
                target.release();
                this.offscreenTarget = null;
            }
            this.frameDrawn = false;
            DataSourceRender render = this.dataSourceRender;
            if (render != null) {
                render.release();
                this.dataSourceRender = null;
            }
            this.dataSourceTimestamp = 0L;
            this.outputTextureTimestamp = 0L;
        }
        this.dataSourceWidth = width;
        this.dataSourceHeight = height;
        this.dataSourceRotation = stride;
        // Example: a 1280x720 source at rotation 90 or 270 gives a 720x1280 render size; 180 keeps
        // 1280x720.
        if (stride % 180 != 0) {
            this.renderWidth = height;
            this.renderHeight = width;
        } else {
            this.renderWidth = width;
            this.renderHeight = height;
        }
        int beauty = 2;
        RenderTarget existingTarget;
        // The in-place path keeps the GL objects and only resizes them. The target is cleared so
        // no stale image at the old size is shown.
        if (!force && this.dataSourceRender != null && (existingTarget = this.offscreenTarget) != null) {
            if (existingTarget.resize(this.renderWidth, this.renderHeight) == 0 && this.offscreenTarget.bindViewport() == 0) {
                Framebuffer.clearFrame();
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            }
            DataSourceRender render = this.dataSourceRender;
            if (render != null) {
                StringCache surfaceTexture = render.surfaceTextureHolder;
                // The SurfaceTexture is recreated at the unrotated source size on the same input
                // texture. If creation fails, the holder stays null and later frames fail the
                // SurfaceTexture upload.
                if ((surfaceTexture == null ? null : (SurfaceTexture) surfaceTexture.table) != null) {
                    final int calcSurfaceWidth = this.dataSourceWidth;
                    final int calcSurfaceHeight = this.dataSourceHeight;
                    if (surfaceTexture != null) {
                        surfaceTexture.releaseSurfaceTexture();
                        render.surfaceTextureHolder = null;
                    }
                    StringCache newSurfaceTexture = new StringCache(1);
                    if (newSurfaceTexture.createSurfaceTexture(render.inputTexture.textureId, calcSurfaceWidth, calcSurfaceHeight) != 0) {
                        newSurfaceTexture.releaseSurfaceTexture();
                    } else {
                        render.surfaceTextureHolder = newSurfaceTexture;
                    }
                }
                // The output texture is reallocated with no data at the unrotated source size.
                GlTexture outputTexture = this.dataSourceRender.outputTexture;
                if (outputTexture != null) {
                    outputTexture.updateTexture(null, this.dataSourceWidth, this.dataSourceHeight);
                }
            }
            this.frameDrawn = false;
        } else {
            final int texWidth = this.renderWidth;
            final int texHeight = this.renderHeight;
            if (this.offscreenTarget == null) {
                this.offscreenTarget = new RenderTarget();
            }
            createTarget:
            {
                // An invalid target is created and a valid one resized; a failure in either
                // releases it and skips the clear.
                if (this.offscreenTarget.isInvalid()) {
                    if (this.offscreenTarget.create(texWidth, texHeight) != 0) {
                        this.offscreenTarget.release();
                        break createTarget;
                    }
                } else if (this.offscreenTarget.resize(texWidth, texHeight) != 0) {
                    this.offscreenTarget.release();
                    break createTarget;
                }
                if (!this.offscreenTarget.isInvalid()) {
                    this.frameDrawn = false;
                    if (this.offscreenTarget.bindViewport() == 0) {
                        Framebuffer.clearFrame();
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    }
                }
            }
            final int calcSurfaceWidth2 = this.renderWidth;
            final int calcSurfaceHeight2 = this.renderHeight;
            if (this.dataSourceRender == null) {
                this.dataSourceRender = new DataSourceRender();
            }
            // An already valid source is kept and only its timestamps are reset, so the next frame
            // is processed.
            if (this.dataSourceRender.isInvalid()) {
                int type = this.dataSourceType;
                int initResult = -1;
                if (type != 2 && type != 3) {
                    // 外部纹理（SurfaceTexture）输入
                    final DataSourceRender tmpRender = this.dataSourceRender;
                    // Input texture, output texture, framebuffer, SurfaceTexture and attachment
                    // are created in this order. Each failure shifts its code by its own offset,
                    // -100 for the first step up to -500 for the last, and stops the chain.
                    if (tmpRender.isInvalid()) {
                        GlTexture inputTexture = new GlTexture();
                        int result = inputTexture.createTexture(36197, 0, 0, 0, 0, null);
                        if (result != 0) {
                            inputTexture.release();
                            initResult = result - 100;
                        } else {
                            tmpRender.inputTexture = inputTexture;
                            final GlTexture gpuTexture = new GlTexture();
                            result = gpuTexture.loadBuffer(null, calcSurfaceWidth2, calcSurfaceHeight2);
                            if (result != 0) {
                                gpuTexture.release();
                                initResult = result - 200;
                            } else {
                                tmpRender.outputTexture = gpuTexture;
                                final Framebuffer offscreenFrameBuffer = new Framebuffer();
                                result = offscreenFrameBuffer.createFramebuffer();
                                if (result != 0) {
                                    offscreenFrameBuffer.detachTexture();
                                    initResult = result - 300;
                                } else {
                                    tmpRender.framebuffer = offscreenFrameBuffer;
                                    final StringCache surfaceTexture2 = new StringCache(1);
                                    result = surfaceTexture2.createSurfaceTexture(tmpRender.inputTexture.textureId, calcSurfaceWidth2, calcSurfaceHeight2);
                                    if (result != 0) {
                                        surfaceTexture2.releaseSurfaceTexture();
                                        initResult = result - 400;
                                    } else {
                                        tmpRender.surfaceTextureHolder = surfaceTexture2;
                                        result = tmpRender.framebuffer.attachTexture(tmpRender.outputTexture.textureId);
                                        if (result != 0) {
                                            initResult = result - 500;
                                        } else {
                                            final TextureProgram program = tmpRender.program = new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT);
                                            tmpRender.drawer = new SubscriptionPageManager(program);
                                            Matrix.setIdentityM(tmpRender.transformMatrix, 0);
                                            tmpRender.initialized = true;
                                            initResult = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // 普通 2D 纹理输入
                    final DataSourceRender tmpRender = this.dataSourceRender;
                    // 2D sources need no input texture or SurfaceTexture: frames are uploaded
                    // straight into the output texture, which is attached to the framebuffer.
                    if (tmpRender.isInvalid()) {
                        final GlTexture gpuTexture2 = new GlTexture();
                        int result = gpuTexture2.loadBuffer(null, calcSurfaceWidth2, calcSurfaceHeight2);
                        if (result != 0) {
                            gpuTexture2.release();
                            initResult = result - 200;
                        } else {
                            tmpRender.outputTexture = gpuTexture2;
                            final Framebuffer offscreenFrameBuffer2 = new Framebuffer();
                            result = offscreenFrameBuffer2.createFramebuffer();
                            if (result != 0) {
                                offscreenFrameBuffer2.detachTexture();
                                initResult = result - 300;
                            } else {
                                tmpRender.framebuffer = offscreenFrameBuffer2;
                                initResult = offscreenFrameBuffer2.attachTexture(tmpRender.outputTexture.textureId);
                                if (initResult != 0) {
                                    initResult -= 500;
                                } else {
                                    final TextureProgram program2 = tmpRender.program = new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D);
                                    tmpRender.drawer = new SubscriptionPageManager(program2);
                                    Matrix.setIdentityM(tmpRender.transformMatrix, 0);
                                    tmpRender.initialized = true;
                                }
                            }
                        }
                    }
                }
                // Any failure releases the half-built source; a success zeroes both timestamps so
                // the first frame passes the gates.
                if (initResult != 0) {
                    this.dataSourceRender.release();
                } else {
                    this.dataSourceTimestamp = 0L;
                    this.outputTextureTimestamp = 0L;
                }
            } else {
                this.dataSourceTimestamp = 0L;
                this.outputTextureTimestamp = 0L;
            }
        }
        // The new SurfaceTexture is handed to the encoder's delegate under the encoder's lock, so
        // the camera writes into the texture this object reads.
        GLCameraEncoder encoder = this.cameraEncoder;
        if (encoder != null) {
            StringCache surfaceTexture3 = this.dataSourceRender.surfaceTextureHolder;
            if ((surfaceTexture3 == null ? null : (SurfaceTexture) surfaceTexture3.table) != null) {
                SurfaceTexture texture = surfaceTexture3 == null ? null : (SurfaceTexture) surfaceTexture3.table;
                synchronized (encoder) {
                    BaseCameraRender$Delegate delegate = encoder.delegate;
                    if (delegate != null) {
                        delegate.setPreviewTexture(texture);
                    }
                }
            }
        }
        // The chain is built only once. cameraType 3 gets filter 98 with beauty 2, or 1 for source
        // ids 1 and 2, and 0 for non-front cameras. Every other type gets filter 0 without beauty.
        if (this.filterChain == null) {
            int initFilterType;
            if (3 == this.cameraType) {
                int sourceId = this.cameraSourceId;
                if (1 == sourceId || 2 == sourceId) {
                    beauty = 1;
                }
                if (!this.isFrontCamera) {
                    beauty = 0;
                }
                initFilterType = 98;
            } else {
                initFilterType = 0;
                beauty = 0;
            }
            this.setFilter(initFilterType, beauty);
        }
        // The chain is resized on every call because renderWidth and renderHeight may have changed
        // even when the chain already existed.
        this.filterChain.onOutputSizeChanged(this.renderWidth, this.renderHeight);
        if (this.filterGroup == null) {
            this.filterGroup = new GPUImageFilter();
            this.filterGroup.init();
        }
        this.resetDrawables();
        // The output buffers crop the render to the output aspect. The third call passes the
        // render size as the surface size, so its crop offset is 0 and it holds uncropped
        // coordinates for the filter chain pass.
        this.outputTexCoordBuffer = createTexCoordBuffer(this.renderWidth, this.renderHeight, this.outputWidth, this.outputHeight, false);
        this.mirroredTexCoordBuffer = createTexCoordBuffer(this.renderWidth, this.renderHeight, this.outputWidth, this.outputHeight, true);
        this.identityTexCoordBuffer = createTexCoordBuffer(this.renderWidth, this.renderHeight, this.renderWidth, this.renderHeight, false);
        this.dataSourceDrawable = null;
    }

    // 释放背景替换 pipeline
    public final void releaseBeautyPipeline() {
        // Destroys the background filters and deletes the pipeline's framebuffers and textures. It
        // then drops the reference to the background data without touching its bitmap and clears
        // pipeline. Gesture detection on the face layer is turned off even when no pipeline
        // existed.
        StaticRenderState state = this.pipeline;
        if (state != null) {
            GPUImageFilter maskFilter = state.maskFilter;
            if (maskFilter != null) {
                maskFilter.destroy();
                state.maskFilter = null;
            }
            GPUImageFilter mixFilter = state.mixFilter;
            if (mixFilter != null) {
                mixFilter.destroy();
                state.mixFilter = null;
            }
            Framebuffer sourceFramebuffer = state.sourceFramebuffer;
            if (sourceFramebuffer != null) {
                sourceFramebuffer.detachTexture();
                state.sourceFramebuffer = null;
            }
            GlTexture sourceTexture = state.sourceTexture;
            if (sourceTexture != null) {
                sourceTexture.release();
                state.sourceTexture = null;
            }
            Framebuffer outputFramebuffer = state.outputFramebuffer;
            if (outputFramebuffer != null) {
                outputFramebuffer.detachTexture();
                state.outputFramebuffer = null;
            }
            GlTexture outputTexture = state.outputTexture;
            if (outputTexture != null) {
                outputTexture.release();
                state.outputTexture = null;
            }
            GlTexture maskTexture = state.maskTexture;
            if (maskTexture != null) {
                maskTexture.release();
                state.maskTexture = null;
            }
            GlTexture backgroundTexture = state.backgroundTexture;
            if (backgroundTexture != null) {
                backgroundTexture.release();
                state.backgroundTexture = null;
            }
            state.backgroundData = null;
            this.pipeline = null;
        }
        CameraRenderController faceCtl = this.faceLayer;
        if (faceCtl != null) {
            faceCtl.setGestureDetectEnabled(false);
        }
    }

    /**
     * Applies a sticker to the face layer. It returns early without a face layer or a null bean. A
     * non-gift sticker is only recorded while the gift queue is not empty. An empty or "0" url
     * pauses the face layer. Otherwise a sticker with a local path is applied; a gift without one
     * is queued for download and ended at once, and a PK sticker without one is queued for
     * download.
     */
    public final void selectSticker(StickerBean bean) {
        if (this.faceLayer != null && bean != null) {
            if (bean.isStickerGift()) {
                this.giftSticker = bean;
            } else {
                this.selectedSticker = bean;
            }
            boolean isGift = bean.isStickerGift();
            boolean result = true;
            FaceLayer$FaceShowCallback callback;
            // peekGiftQueue > 0 means a gift is showing, so the non-gift sticker is kept in
            // selectedSticker and applied later by other code.
            if (isGift || (callback = this.faceShowCallback) == null || callback.peekGiftQueue() <= 0) {
                String url = bean.url;
                CameraRenderController faceCtl;
                if ((TextUtils.isEmpty(url) || TextUtils.equals("0", url)) && (faceCtl = this.faceLayer) != null) {
                    faceCtl.pauseRendering();
                    result = false;
                } else {
                    DownloadUtil downloadUtil = DownloadUtil.getInstance();
                    String defaultDir = DownloadUtil.defaultKey;
                    String stickerLocalPath = downloadUtil.getOrCreatePath(bean.url, defaultDir, bean.id);
                    if (this.faceLayer != null && !TextUtils.isEmpty(stickerLocalPath)) {
                        stickerLocalPath.substring(0, stickerLocalPath.length() - 1);
                        // For a gift, giftSticker was set to this bean above, so the URLs always
                        // match and rendering is paused before the new sticker is set.
                        StickerBean currentGift = this.giftSticker;
                        if (currentGift != null && TextUtils.equals(url, currentGift.url)) {
                            this.faceLayer.pauseRendering();
                        }
                        this.faceLayer.setSticker(bean);
                        // Only gifts get the end listener, which reports the end to
                        // faceShowCallback; a normal sticker clears any listener left by a gift.
                        if (isGift) {
                            this.faceLayer.setStickerEndListener(this.faceCallback);
                        } else {
                            this.faceLayer.setStickerEndListener(null);
                        }
                    } else if (isGift && !url.equals("0")) {
                        // The gift is queued for download with a listener and onShowFaceEnd is
                        // called right away, so the gift queue moves on without waiting for the
                        // download.
                        StickerManager.getInstance().addSticker(new BaseCameraRender$MyDownloadListener(this.faceShowCallback, bean.loop), url, defaultDir, StickerManager.GIFT_STICKER_TYPE);
                        FaceLayer$FaceShowCallback showCallback = this.faceShowCallback;
                        if (showCallback != null && isGift) {
                            showCallback.onShowFaceEnd(url);
                        }
                    } else if (!url.equals("0") && !TextUtils.isEmpty(bean.type) && StickerManager.isPkSticker(bean)) {
                        // PK stickers are queued for download without a listener and are not
                        // applied in this call.
                        StickerManager.getInstance().addSticker(null, url, defaultDir, bean.type);
                        this.logMessage("CameraDisplayDoubleInput - file not exits, selectFace sticker type  " + bean.type + " " + bean.url + " result ");
                    }
                }
            }
            this.logMessage("selectFace id " + bean.name + " " + bean.url + " result " + result);
        }
    }

    /**
     * Rebuilds filterChain from filterCollection as an optional beauty stage, the base filter and
     * one colour stage picked by filterType. Repeated calls with the same type and level do
     * nothing while filterTag is empty. The new chain is initialised, made the current program and
     * sized to the render size.
     */
    public final void setFilter(int filterType, int beautyLevel) {
        // cameraType 1 always runs without beauty; the product checks do not change the level.
        if (this.cameraType == 1) {
            if (!AppHelper.isRestrictedProduct() && !AppHelper.isProductType4() && !AppHelper.isProductType19()) {
                AppHelper.isProductType3();
            }
            beautyLevel = 0;
        }
        if (this.filterInited && this.filterType == filterType && this.beautyLevel == beautyLevel && TextUtils.isEmpty(this.filterTag)) {
            return;
        }
        this.filterTag = "";
        if (!this.filterInited) {
            this.filterInited = true;
        }
        this.filterType = filterType;
        this.beautyLevel = beautyLevel;
        this.logMessage("setFilter - filterType=" + filterType + " beauty=" + beautyLevel);
        if (this.filterCollection == null) {
            this.filterCollection = new FilterCollection();
        }

        GPUImageFilter oldFilterChain = this.filterChain;
        FilterCollection collection = this.filterCollection;
        FilterGroup saveFilterChain = new FilterGroup();
        // Level 2 copies the four static beauty parameters into the shared SkinSmoothFilter before
        // it is added, so every rebuild picks up their current values.
        if (beautyLevel == 1) {
            saveFilterChain.addFilter(collection.blendFilter);
        } else if (beautyLevel == 2) {
            float paramV = FilterCollection.beautyParamV;
            float paramU = FilterCollection.beautyParamU;
            float paramT = FilterCollection.beautyParamT;
            float paramW = FilterCollection.beautyParamW;
            SkinSmoothFilter filter = collection.colorFilter;
            filter.Skinpink = paramV;
            filter.Skinfair = paramU;
            filter.Skinrosy = paramT;
            filter.Skinsmooth = paramW;
            saveFilterChain.addFilter(filter);
        }
        saveFilterChain.addFilter(collection.baseFilter);
        GPUImageFilter stamp;
        // Types without a case, including 0 and 98 from configureDataSource, use intensityFilter
        // as the colour stage.
        switch (filterType) {
            case 2:
                stamp = collection.filterStage2;
                break;
            case 3:
                stamp = collection.filterStage3;
                break;
            case 4:
                stamp = collection.filterStage4;
                break;
            case 6:
                stamp = collection.filterStage6;
                break;
            case 7:
                stamp = collection.filterStage7;
                break;
            case 8:
                stamp = collection.filterStage8;
                break;
            case 10:
                stamp = collection.filterStage10;
                break;
            case 11:
                stamp = collection.filterStage11;
                break;
            case 12:
                stamp = collection.filterStage12;
                break;
            case 13:
                stamp = collection.filterStage13;
                break;
            case 14:
                stamp = collection.filterStage14;
                break;
            case 15:
                stamp = collection.filterStage15;
                break;
            case 16:
                stamp = collection.filterStage16;
                break;
            case 18:
                stamp = collection.filterStage18;
                break;
            default:
                stamp = collection.intensityFilter;
                break;
        }

        saveFilterChain.addFilter(stamp);
        this.filterChain = saveFilterChain;
        // The new chain reuses filter objects from filterCollection that the old chain also held,
        // so the old chain is destroyed before the new one is initialised.
        if (oldFilterChain != null) {
            oldFilterChain.destroy();
        }
        this.filterChain.init();
        // The chain's program stays current after init; the size set here is the current
        // renderWidth x renderHeight.
        GLES20.glUseProgram(this.filterChain.program);
        this.filterChain.onOutputSizeChanged(this.renderWidth, this.renderHeight);
    }

    /**
     * 设置背景替换使用的数据源，为 null 时释放相关资源
     *
     * @param dataSource 背景数据
     */
    public final void setDataSource(SelfRenderBackgroundData dataSource) {
        this.dataSource = dataSource;
        if (dataSource == null) {
            this.releaseBeautyPipeline();
        } else {
            // The pipeline is built only once per non-null source, at the render size current at
            // that time. Each step runs only if the previous one succeeded, so a failure leaves
            // later members null, and doFrame then skips replacement.
            if (this.pipeline == null) {
                StaticRenderState state = new StaticRenderState();
                this.pipeline = state;
                int width = this.renderWidth;
                int height = this.renderHeight;
                if (state.sourceTexture == null) {
                    state.sourceTexture = new GlTexture();
                }
                // The source and output textures each get their own framebuffer: the mask pass
                // writes the first and the mix pass the second.
                if (!state.sourceTexture.isInvalid() || state.sourceTexture.loadBuffer(null, width, height) == 0) {
                    if (state.sourceFramebuffer == null) {
                        state.sourceFramebuffer = new Framebuffer();
                    }
                    if (state.sourceFramebuffer.isNotCreated() && state.sourceFramebuffer.createFramebuffer() != 0) {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    } else if (state.sourceFramebuffer.attachTexture(state.sourceTexture.textureId) != 0) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    } else {
                        if (state.outputTexture == null) {
                            state.outputTexture = new GlTexture();
                        }
                        if (!state.outputTexture.isInvalid() || state.outputTexture.loadBuffer(null, width, height) == 0) {
                            if (state.outputFramebuffer == null) {
                                state.outputFramebuffer = new Framebuffer();
                            }
                            if (state.outputFramebuffer.isNotCreated() && state.outputFramebuffer.createFramebuffer() != 0) {
                                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                            } else if (state.outputFramebuffer.attachTexture(state.outputTexture.textureId) != 0) {
                                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                            } else {
                                if (state.maskTexture == null) {
                                    state.maskTexture = new GlTexture();
                                }
                                // The mask is a single-channel luminance texture at render size.
                                if (!state.maskTexture.isInvalid() || state.maskTexture.createTexture(GLES20.GL_TEXTURE_2D, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, width, height, null) == 0) {
                                    if (state.backgroundTexture == null) {
                                        state.backgroundTexture = new GlTexture();
                                    }
                                    if (!state.backgroundTexture.isInvalid() || state.backgroundTexture.loadBuffer(null, width, height) == 0) {
                                        if (state.maskFilter == null) {
                                            state.maskFilter = new LuminanceMaskFilter();
                                            state.maskFilter.init();
                                        }
                                        if (state.mixFilter == null) {
                                            state.mixFilter = new AlphaMixFilter();
                                            state.mixFilter.init();
                                        }
                                        // This flip matrix is given to the mix filter, matching
                                        // the flip the mask pass applies.
                                        state.textureMatrix.setScale(1.0F, -1.0F, 0.5F, 0.5F);
                                    }
                                }
                            }
                        }
                    }
                }
                // Gesture detection on the face layer is turned on when a pipeline is created;
                // releaseBeautyPipeline turns it off again.
                CameraRenderController faceCtl = this.faceLayer;
                if (faceCtl != null) {
                    faceCtl.setGestureDetectEnabled(true);
                }
            }

            StaticRenderState current = this.pipeline;
            SelfRenderBackgroundData previous = current.backgroundData;
            // Under its lock, the previous data's pixel copy and bitmap reference are dropped
            // before the new data is installed.
            if (previous != null) {
                Object lock = previous.lock;
                synchronized (lock) {
                    ByteBuffer pixelBuffer = previous.pixelBuffer;
                    if (pixelBuffer != null) {
                        pixelBuffer.clear();
                        previous.pixelBuffer = null;
                    }
                    if (previous.bitmap != null) {
                        previous.bitmap = null;
                    }
                }
            }
            current.backgroundData = dataSource;
        }
    }

    /**
     * 应用远程参数
     * 更新远程渲染区域
     */
    public final void applyRemoteParams(final int renderWidth, final int renderHeight) {
        // Rebuilds the layout of each valid remote slot, then lets the slot manager match the
        // slots to the params and layouts. The encoder's extras map is locked for the whole pass,
        // so params cannot change between the two steps.
        synchronized (this.cameraEncoder.extras) {
            HashMap paramsMap = this.cameraEncoder.extras;
            if (paramsMap == null || paramsMap.isEmpty()) {
                return;
            }
            for (Map.Entry entry : this.cameraEncoder.extras.entrySet()) {
                BaseCameraRender$RemoteParams remote = (BaseCameraRender$RemoteParams) entry.getValue();
                if (remote.valid) {
                    this.updateRenderDrawable(remote.index, remote, renderWidth, renderHeight, false);
                }
            }
            // AI render passes renderUid to the slot update; otherwise the fixed ai_render_uid is
            // passed.
            this.renderTaskList.updateSlots(this.isAiRender ? this.renderUid : "ai_render_uid", this.cameraEncoder.extras, this.drawableCache);
        }
    }

    /**
     * Writes a tagged log line with the thread id and name, then two EGL context handles: this
     * core's context and the one current on the calling thread.
     */
    public final void logMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            String threadInfo = "Thread(" + Thread.currentThread().getId() + ":" + Thread.currentThread().getName() + ") ";
            EglCore core = this.eglCore;
            EGLObjectHandle context;
            if (core != null) {
                context = core.eglContext;
            } else {
                context = null;
            }
            // A handle of 0 stands for no context. Differing handles show that the call runs
            // without this core's context current.
            long contextHandle = context != null ? context.getNativeHandle() : 0L;
            EGLObjectHandle currentContext = EGL14.eglGetCurrentContext();
            long currentHandle = currentContext != null ? currentContext.getNativeHandle() : 0L;
            RecordLog.logTagged("LMRenderCore", threadInfo + "EGLContext(" + contextHandle + ":" + currentHandle + ") " + this.logTag + message);
        }
    }
}
