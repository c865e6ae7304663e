/*
 * Draws camera frames to up to three EGL window surfaces (the preview, the live output and the
 * record output), adding bitmap overlays and an optional remote guest picture, with all GL work on
 * one dedicated HandlerThread. The constructor starts that thread and creates the EGL core on it.
 * setPreviewTexture then creates the camera's SurfaceTexture, whose frame-available callback runs
 * drawCameraFrame on the same thread. Each frame goes to the preview and, while encoding is on,
 * output is open and preview mode is off, to the live and record processors at most outputFps
 * times a second. Other threads write volatile fields, post tasks to the GL handler, or edit the
 * layer list under its monitor; release posts the teardown and quits the thread.
 */
package com.ralviria.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import app.base.beauty.effect.camera.face.display.CameraDisplay;
import app.base.beauty.effect.camera.face.display.FaceStickerHelper;

import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.superscreen.SuperScreenParams;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.obleno.recordlib.service.glrecoder.gles.EglCore;
import com.obleno.recordlib.service.glrecoder.gles.FullFrameRect;
import com.obleno.recordlib.service.glrecoder.gles.GlTextureUtil;
import com.obleno.recordlib.service.glrecoder.gles.TextureProgram;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.I420Frame;
import com.ralviria.recordlib.service.model.processor.SurfaceProcessor;
import com.ralviria.recordlib.service.util.KewlLiveLogger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The camera encoder of the live recorder: on its render thread it gives the camera a SurfaceTexture
 * (through the delegate), and draws each camera frame with the broadcast's overlays (watermark, head
 * and volume images, PK and match backgrounds, sound animation) to the preview surface, the live output
 * and the record output. Camera preview buffers (NV21) come in through {@link #getRenderThread()}: they
 * go to the face detection display and the preview proxy, and the latest one backs {@link #getBitmap()}.
 * The live solution hands it the remote guest's I420 frames (as a frame listener): in a beam or PK
 * layout they are drawn beside the camera, or under it when the camera is the small view.
 */
public class CameraEncoder2 implements Frame.Listener {
    public static final String TAG = "CameraEncoder2_publish";

    /** What the encoder asks of, and reports to, the recorder that owns it. */
    public interface Delegate {
        /**
         * True keeps the camera picture unrotated in fit, whatever the camera orientation is.
         */
        boolean isVideoForLandscape();

        int getPreviewDisplayOrientation();

        /**
         * Fallback width of the live and record outputs, used when their processor reports no
         * width of its own.
         */
        int getVideoWidth();

        /**
         * Fallback height, used in the same way as the width above.
         */
        int getVideoHeight();

        /** Attaches the texture the camera previews into; true when the camera took it. */
        boolean setPreviewTexture(SurfaceTexture surfaceTexture);

        /**
         * Called with -1 when the EGL core cannot be created and with -2 when drawing a camera
         * frame throws.
         */
        void onRenderError(int error);
    }

    /** Face detection results for the app (the face rectangle and its key points). */
    public interface FaceDetectListener {
        void onFaceDataAvailable(RectF faceRect, PointF[] points);

        void onFaceNotTracked();
    }

    /** The app's hook on the rendered camera picture; the encoder keeps it until released. */
    public interface RenderDispatchListener {
    }

    /** A bitmap drawn over the camera picture, in a rectangle of the output or over all of it. */
    private static final class Layer {
        final Bitmap bitmap;
        final Rect rect;
        /**
         * GL texture name, 0 until drawLayer first uploads the bitmap on the GL thread;
         * replaceLayer and release delete it.
         */
        int texture;

        Layer(Bitmap bitmap, Rect rect) {
            this.bitmap = bitmap;
            this.rect = rect;
        }
    }

    /** Camera preview buffers arrive here, on the thread that opened the camera. */
    public final class RenderThread implements Camera.PreviewCallback {
        /**
         * Runs on whichever thread delivers preview callbacks, not the GL thread, so
         * handlePreviewFrame touches only volatile fields and no GL objects.
         */
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            handlePreviewFrame(data, camera);
        }
    }

    private final int renderMode;
    private final Delegate delegate;
    private final int recorderMode;
    private final boolean useTexture;
    private final RenderThread renderThread = new RenderThread();
    /**
     * The EGL context is made current only on this thread, so every GL call must reach it through
     * glHandler.
     */
    private final HandlerThread glThread;
    private final Handler glHandler;

    /**
     * Created asynchronously by the constructor's posted task, so it is null until that runs, when
     * creation failed, and after release.
     */
    private EglCore egl;
    private Surface previewSurface;
    /**
     * EGL window surface over previewSurface, EGL_NO_SURFACE while there is no valid preview
     * window.
     */
    private EGLSurface previewEgl = EGL14.EGL_NO_SURFACE;
    private SurfaceProcessor output;
    /**
     * Created lazily by drawToProcessor from the processor's Surface, and dropped whenever
     * setOutputSurface installs another processor.
     */
    private EGLSurface outputEgl = EGL14.EGL_NO_SURFACE;
    private SurfaceProcessor record;
    private EGLSurface recordEgl = EGL14.EGL_NO_SURFACE;
    /**
     * 1x1 pbuffer used only to make the context current when neither a preview nor an output
     * surface exists.
     */
    private EGLSurface dummyEgl = EGL14.EGL_NO_SURFACE;
    /**
     * External texture the SurfaceTexture streams camera frames into; 0 while no SurfaceTexture
     * exists.
     */
    private int cameraTexture;
    private SurfaceTexture surfaceTexture;
    private FullFrameRect cameraDrawer;
    private FullFrameRect layerDrawer;
    /**
     * Filled by getTransformMatrix for each frame and handed to the camera drawer.
     */
    private final float[] texMatrix = new float[16];
    /**
     * Scratch matrix rebuilt by fit, drawRemote and drawLayer right before each draw; only the GL
     * thread uses it.
     */
    private final float[] mvp = new float[16];

    private volatile boolean encoding;
    private volatile boolean outputClosed;
    private volatile boolean released;
    /**
     * True once the delegate accepted the SurfaceTexture; while false, setPreviewSurface hands the
     * texture to the camera again.
     */
    private volatile boolean hasSetPreview;
    private volatile boolean previewMode;
    /**
     * With the camera off or switching, drawCameraFrame still latches each frame but draws
     * nothing.
     */
    private volatile boolean cameraOn = true;
    private volatile boolean cameraSwitching;
    private volatile boolean frontCamera = true;
    /**
     * Inverts the mirroring of the live and record outputs only: the preview mirrors exactly when
     * the camera faces front, the outputs when frontCamera differs from this flag.
     */
    private volatile boolean outputMirror;
    /**
     * Gates feeding preview buffers to the face detection display.
     */
    private volatile boolean eatDetect;
    private volatile boolean receivedFirstBuffer;
    private volatile int cameraOrientation;
    private volatile int previewWidth;
    private volatile int previewHeight;
    private volatile int surfaceWidth;
    private volatile int surfaceHeight;
    /**
     * Output pacing; 15 gives an interval of 66,666,666 ns between frames sent to the live and
     * record outputs.
     */
    private volatile int outputFps = 15;
    /**
     * SurfaceTexture timestamp of the last frame sent to the outputs; 0 lets the next frame
     * through at once.
     */
    private volatile long lastOutputNs;
    /**
     * Values above 1 shrink the camera picture inside its view, since fit scales by its inverse: 2
     * halves it.
     */
    private volatile float inputScale = 1f;
    private volatile byte[] lastPreviewFrame;

    /**
     * 0 draws a plain camera picture; any other value lets the remote frame and the small view be
     * drawn.
     */
    private volatile int beamType;
    private volatile boolean isHost;
    private volatile String hostId;
    private volatile int hostIndex;
    private volatile int localIndex;
    private volatile boolean matchmaker;
    private volatile boolean gameView;
    private volatile boolean remoteInBigView;
    private volatile Beam9DimensUtils$NineBeamMode nineBeamMode;
    /**
     * Left of the small view as a fraction of the output width; smallY is measured from the top.
     */
    private volatile float smallX;
    private volatile float smallY;
    private volatile float smallWidth = 1f;
    private volatile boolean smallViewShown;
    private volatile boolean smallViewExchanged;
    private volatile boolean teamPKMyTeamLeave;
    /**
     * -1 means no player of the other team has left.
     */
    private volatile int teamPKOtherTeamLeaveIndex = -1;
    private volatile int micVolume;
    private volatile int micVolumeMax;
    private volatile SuperScreenParams superScreen;
    private volatile int filterType;
    private volatile int filterValue;
    private volatile String filterUrl;
    /**
     * Indexed by beauty type; setBeautyParam ignores types outside 0 to 15.
     */
    private final int[] beautyParams = new int[16];
    private volatile StickerBean sticker;

    /** The latest remote guest frame: I420 planes one after another. */
    private static final class RemoteFrame {
        byte[] data;
        int width;
        int height;
        /**
         * Strides default to the width for Y, and to half the width rounded up for U and V, when
         * the frame reports none.
         */
        int yStride;
        int uStride;
        int vStride;
    }

    /**
     * Replaced whole by onNewFrame and read once per draw, so a draw never sees a half-filled
     * frame.
     */
    private volatile RemoteFrame remoteFrame;
    /**
     * Texture for the remote picture, recreated when the frame size changes; remoteRgba is a
     * direct buffer reused while it is large enough.
     */
    private int remoteTexture;
    private int remoteTextureWidth;
    private int remoteTextureHeight;
    private ByteBuffer remoteRgba;

    /**
     * Guarded by its own monitor, which also guards soundAnimation and its start time. Layers
     * without a rect are backgrounds drawn under the camera; layers with a rect are overlays
     * blended above it.
     */
    private final List<Layer> layers = new ArrayList<>();
    private Layer watermark;
    private Layer headImage;
    private Layer volumeImage;
    private Layer pkBackground;
    private Layer teamPkLoading;
    private Layer matchMakerBackground;
    /**
     * Shown only while the mic volume is above 0, one bitmap per 100 ms from
     * soundAnimationStartMs.
     */
    private Bitmap[] soundAnimation;
    private long soundAnimationStartMs;

    private volatile Processor previewProxy;
    private volatile CameraDisplay cameraDisplay;
    private volatile FaceDetectListener faceDetectListener;
    private volatile FaceStickerHelper.FaceShowListener faceShowListener;
    private volatile RenderDispatchListener renderDispatchListener;

    /**
     * The EGL core is made on the GL thread after this returns, so isWorking and getEGLContext can
     * report no context for a short time.
     */
    public CameraEncoder2(int renderMode, Delegate delegate, int recorderMode, boolean useTexture) {
        this.renderMode = renderMode;
        this.delegate = delegate;
        this.recorderMode = recorderMode;
        this.useTexture = useTexture;
        glThread = new HandlerThread("CameraEncoder2");
        glThread.start();
        glHandler = new Handler(glThread.getLooper());
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    egl = new EglCore(null, EglCore.FLAG_RECORDABLE);
                } catch (RuntimeException e) {
                    log("EGL setup failed: " + e);
                    reportError(-1);
                }
            }
        });
    }

    private void log(String message) {
        KewlLiveLogger.log(TAG, message);
    }

    private void reportError(int error) {
        if (delegate != null) {
            delegate.onRenderError(error);
        }
    }

    /**
     * Drops the task once release has begun, so nothing new is queued behind the teardown.
     */
    private void onGl(Runnable task) {
        if (!released) {
            glHandler.post(task);
        }
    }

    // ---- camera input ----

    public Camera.PreviewCallback getRenderThread() {
        // Returns the preview callback object, not a thread; the camera delivers its buffers to
        // it.
        return renderThread;
    }

    public Handler getRenderHandler() {
        return glHandler;
    }

    public boolean isHasReceiveFirstCameraBuffer() {
        return receivedFirstBuffer;
    }

    public void setCameraOrientation(int orientation) {
        cameraOrientation = orientation;
    }

    public void setIsFrontCamera(boolean front) {
        frontCamera = front;
    }

    public void setCameraOn(boolean on) {
        cameraOn = on;
    }

    public void setCameraSwitching(boolean switching) {
        cameraSwitching = switching;
    }

    /** The camera now faces the other way: its preview size and facing are read again. */
    public int switchCamera(boolean front, Camera camera) {
        // Clearing cameraSwitching re-enables drawing; receivedFirstBuffer turns true again with
        // the new camera's first buffer.
        frontCamera = front;
        cameraSwitching = false;
        receivedFirstBuffer = false;
        if (camera == null) {
            // Returns -1 without a camera, -2 when its parameters cannot be read, and 0 on
            // success.
            return -1;
        }
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            CameraDisplay display = cameraDisplay;
            if (display != null) {
                display.onCameraPreviewSize(size.width, size.height);
            }
        } catch (RuntimeException e) {
            log("switchCamera: " + e);
            return -2;
        }
        final int width = previewWidth;
        final int height = previewHeight;
        // The buffer size is set on the GL thread, where the SurfaceTexture lives.
        onGl(new Runnable() {
            @Override
            public void run() {
                if (surfaceTexture != null) {
                    surfaceTexture.setDefaultBufferSize(width, height);
                }
            }
        });
        return 0;
    }

    private void handlePreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        receivedFirstBuffer = true;
        // Cloned because the buffer goes back to the camera at the end and a later frame will
        // overwrite it; getBitmap and the proxy use the copy.
        lastPreviewFrame = data.clone();
        int width = previewWidth;
        int height = previewHeight;
        // The preview size is read lazily when no earlier call has set it; a camera already
        // released leaves the size at 0, which skips the proxy.
        if ((width <= 0 || height <= 0) && camera != null) {
            try {
                Camera.Size size = camera.getParameters().getPreviewSize();
                previewWidth = width = size.width;
                previewHeight = height = size.height;
            } catch (RuntimeException ignored) {
                // the camera was released meanwhile
            }
        }
        CameraDisplay display = cameraDisplay;
        if (display != null && eatDetect) {
            // Detection gets the original buffer, before it is handed back to the camera.
            display.getPreviewFrameData(data, frontCamera, Rotation.fromInt(cameraOrientation));
        }
        Processor proxy = previewProxy;
        if (proxy != null && width > 0 && height > 0) {
            proxy.onNewFrame(new I420Frame(lastPreviewFrame, width, height, true, cameraOrientation,
                    System.nanoTime()));
        }
        if (camera != null) {
            // Returns the buffer to the camera so it can be filled with a later preview frame.
            camera.addCallbackBuffer(data);
        }
    }

    /** The latest camera preview frame as a bitmap; null before the first one. */
    public Bitmap getBitmap() {
        // Converts the latest NV21 frame to JPEG at quality 90 and decodes it again on the
        // caller's thread.
        byte[] frame = lastPreviewFrame;
        int width = previewWidth;
        int height = previewHeight;
        if (frame == null || width <= 0 || height <= 0) {
            return null;
        }
        YuvImage image = new YuvImage(frame, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!image.compressToJpeg(new Rect(0, 0, width, height), 90, out)) {
            return null;
        }
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /** A remote guest's frame from the live solution; the latest one is drawn with the next camera frame. */
    @Override
    public void onNewFrame(Frame frame) {
        // Only planar I420 frames with data and a positive size are kept; all others are ignored.
        if (!(frame instanceof I420Frame) || frame.data() == null) {
            return;
        }
        I420Frame i420 = (I420Frame) frame;
        if (i420.semiPlanar() || i420.width() <= 0 || i420.height() <= 0) {
            return;
        }
        RemoteFrame remote = new RemoteFrame();
        // Cloned because the caller's buffer can be reused after this returns.
        remote.data = frame.data().clone();
        remote.width = i420.width();
        remote.height = i420.height();
        remote.yStride = i420.yStride() > 0 ? i420.yStride() : remote.width;
        // For a width of 641 the chroma stride becomes 642 / 2 = 321.
        remote.uStride = i420.uStride() > 0 ? i420.uStride() : (remote.width + 1) / 2;
        remote.vStride = i420.vStride() > 0 ? i420.vStride() : (remote.width + 1) / 2;
        remoteFrame = remote;
    }

    // ---- surfaces ----

    /** Creates the camera's SurfaceTexture on the render thread and hands it to the camera. */
    public void setPreviewTexture() {
        onGl(new Runnable() {
            @Override
            public void run() {
                if (egl == null) {
                    return;
                }
                // Creating a texture needs a current context, even before any window surface
                // exists.
                makeAnyCurrent();
                if (surfaceTexture == null) {
                    cameraTexture = GlTextureUtil.createTexture(0, 0, true);
                    surfaceTexture = new SurfaceTexture(cameraTexture);
                    // Passing glHandler makes drawCameraFrame run on the GL thread.
                    surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                        @Override
                        public void onFrameAvailable(SurfaceTexture texture) {
                            drawCameraFrame(texture);
                        }
                    }, glHandler);
                }
                if (previewWidth > 0 && previewHeight > 0) {
                    surfaceTexture.setDefaultBufferSize(previewWidth, previewHeight);
                }
                // Stays false when there is no delegate or the camera refused the texture.
                hasSetPreview = delegate != null && delegate.setPreviewTexture(surfaceTexture);
            }
        });
    }

    public void setHasSetPreview(boolean hasSetPreview) {
        this.hasSetPreview = hasSetPreview;
    }

    public void setPreviewMode(boolean preview) {
        previewMode = preview;
    }

    public void setPreviewSurface(final Surface surface) {
        onGl(new Runnable() {
            @Override
            public void run() {
                // The old EGL surface is released before a new one is made, since a window can
                // back only one EGL surface at a time.
                releaseEgl(previewEgl);
                previewEgl = EGL14.EGL_NO_SURFACE;
                previewSurface = surface;
                if (egl != null && surface != null && surface.isValid()) {
                    previewEgl = egl.createWindowSurface(surface);
                }
            }
        });
        // hasSetPreview is read here on the caller's thread, before the posted tasks have run.
        if (surface != null && !hasSetPreview) {
            setPreviewTexture();
        }
    }

    public void didCameraSurfaceCreated(Surface surface) {
        setPreviewSurface(surface);
    }

    public void didCameraSurfaceChanged(Camera camera, Surface surface, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        if (camera != null) {
            try {
                Camera.Size size = camera.getParameters().getPreviewSize();
                previewWidth = size.width;
                previewHeight = size.height;
            } catch (RuntimeException e) {
                log("didCameraSurfaceChanged: " + e);
            }
        }
        // Only a different surface rebuilds the preview EGL surface; the same one just updates the
        // sizes.
        if (surface != null && surface != previewSurface) {
            setPreviewSurface(surface);
        }
    }

    public void didCameraSurfaceDestroyed(Surface surface) {
        // Ignores the destruction of a surface other than the current preview.
        if (surface == previewSurface) {
            setPreviewSurface(null);
        }
    }

    /** The live output (encoder input or frame reader); null detaches it. */
    public void setOutputSurface(final SurfaceProcessor processor) {
        // The EGL surface for the new processor is created lazily with the next output frame.
        onGl(new Runnable() {
            @Override
            public void run() {
                releaseEgl(outputEgl);
                outputEgl = EGL14.EGL_NO_SURFACE;
                output = processor;
            }
        });
    }

    /** The local recording's encoder input; null detaches it. */
    public void setRecordSurface(final SurfaceProcessor processor) {
        onGl(new Runnable() {
            @Override
            public void run() {
                releaseEgl(recordEgl);
                recordEgl = EGL14.EGL_NO_SURFACE;
                record = processor;
            }
        });
    }

    public void setPreviewProxy(Processor proxy) {
        previewProxy = proxy;
    }

    public void startEncoding() {
        encoding = true;
        // Zeroing lastOutputNs sends the first frame after a start straight to the outputs.
        lastOutputNs = 0;
    }

    public void stopEncoding() {
        encoding = false;
    }

    public void closeVideoOutput(boolean close) {
        outputClosed = close;
    }

    /**
     * egl may still be null shortly after construction.
     */
    public boolean isWorking() {
        return !released && egl != null;
    }

    public void setOutputFps(int fps) {
        if (fps > 0) {
            outputFps = fps;
        }
    }

    public void setInputScale(float scale) {
        if (scale > 0) {
            inputScale = scale;
        }
    }

    public void controlOutputMirror(boolean mirror) {
        outputMirror = mirror;
    }

    public void controlEatDetect(boolean open) {
        eatDetect = open;
        CameraDisplay display = cameraDisplay;
        if (display != null) {
            display.setDetectEnabled(open);
        }
    }

    public EGLContext getEGLContext() {
        EglCore core = egl;
        // EGL_NO_CONTEXT until the core exists and after release.
        return core == null ? EGL14.EGL_NO_CONTEXT : core.eglContext;
    }

    public int getOpenGLVersion() {
        EglCore core = egl;
        return core == null ? 0 : core.glVersion;
    }

    // ---- broadcast layout and overlays ----

    public void setBeamType(int type) {
        beamType = type;
        // Changing the beam type also clears the team PK leave state.
        teamPKMyTeamLeave = false;
        teamPKOtherTeamLeaveIndex = -1;
    }

    public void setIsHost(boolean host) {
        isHost = host;
    }

    public void setHostId(String id) {
        hostId = id;
    }

    public void setHostIndex(int index) {
        hostIndex = index;
    }

    public void setLocalIndex(int index) {
        localIndex = index;
    }

    public void setMatchmaker(boolean matchmaker) {
        this.matchmaker = matchmaker;
    }

    public void setGameView(boolean gameView) {
        this.gameView = gameView;
    }

    public void setRemoteInBigView(boolean remoteInBigView) {
        this.remoteInBigView = remoteInBigView;
    }

    public void setNineBeamMode(Beam9DimensUtils$NineBeamMode mode) {
        nineBeamMode = mode;
    }

    /**
     * Where the local camera shows while it is the small view: left and top as fractions of the output,
     * and its width as a fraction of the output width.
     */
    public void setSmallViewPositionAndSize(float x, float y, float width, boolean show, boolean exchange) {
        smallX = x;
        smallY = y;
        // A width of 0 or less means the full output width.
        smallWidth = width > 0 ? width : 1f;
        smallViewShown = show;
        smallViewExchanged = exchange;
    }

    public void setTeamPKOneUserQuit(boolean myTeamLeave, int otherTeamLeaveIndex) {
        teamPKMyTeamLeave = myTeamLeave;
        teamPKOtherTeamLeaveIndex = otherTeamLeaveIndex;
    }

    public void setMicVol(int volume, int max) {
        micVolume = volume;
        micVolumeMax = max;
    }

    public void onSuperScreenStart(SuperScreenParams params) {
        superScreen = params;
    }

    public void onSuperScreenTick(SuperScreenParams params) {
        superScreen = params;
    }

    public void onSuperScreenEnd(SuperScreenParams params) {
        superScreen = null;
    }

    public void setFilter(int type, int value) {
        filterType = type;
        filterValue = value;
    }

    public void setFilter(String url, int index) {
        filterUrl = url;
        filterValue = index;
    }

    public void setBeautyParam(int type, int value) {
        if (type >= 0 && type < beautyParams.length) {
            beautyParams[type] = value;
        }
    }

    public void setCameraDisplay(CameraDisplay display) {
        cameraDisplay = display;
        // Re-applies the current listener so it is kept when the display is set after the
        // listener.
        if (display != null) {
            display.setFaceDetectListener(faceDetectListener);
        }
    }

    public void setFaceDetectListener(FaceDetectListener listener) {
        faceDetectListener = listener;
        CameraDisplay display = cameraDisplay;
        if (display != null) {
            display.setFaceDetectListener(listener);
        }
    }

    public void setFaceShowListener(FaceStickerHelper.FaceShowListener listener) {
        faceShowListener = listener;
    }

    public void setRenderDispatchListener(RenderDispatchListener listener) {
        renderDispatchListener = listener;
    }

    /** Shows a face sticker: the face show listener is told which one. */
    public void selectFace(StickerBean bean) {
        // The listener is told the sticker's url only for a non-null bean.
        sticker = bean;
        FaceStickerHelper.FaceShowListener listener = faceShowListener;
        if (listener != null && bean != null) {
            listener.onFaceShow(bean.url);
        }
    }

    public void setWatermarkBmp(Bitmap bitmap, Rect location) {
        watermark = replaceLayer(watermark, bitmap, location);
    }

    public void setHeadImg(Bitmap bitmap, Rect rect) {
        headImage = replaceLayer(headImage, bitmap, rect);
    }

    public void setVolumeImg(Bitmap bitmap, Rect rect) {
        volumeImage = replaceLayer(volumeImage, bitmap, rect);
    }

    public void setPkBmp(Bitmap bitmap) {
        pkBackground = replaceLayer(pkBackground, bitmap, null);
    }

    public void setTeamPKLoadIngBg(Bitmap bitmap) {
        teamPkLoading = replaceLayer(teamPkLoading, bitmap, null);
    }

    public void setBgHeadMatchMaker(Bitmap bitmap) {
        matchMakerBackground = replaceLayer(matchMakerBackground, bitmap, null);
    }

    /** Frames of the sound animation, shown one after another from this time on. */
    public void setSoundAnimation(Bitmap[] bitmaps, Long startMs) {
        synchronized (layers) {
            soundAnimation = bitmaps;
            soundAnimationStartMs = startMs != null ? startMs : System.currentTimeMillis();
        }
    }

    /**
     * A null bitmap only removes the old layer. The old layer's texture is deleted on the GL
     * thread; the new layer goes to the end of the list, so it draws after, and above, the others
     * of its kind.
     */
    private Layer replaceLayer(Layer old, Bitmap bitmap, Rect rect) {
        Layer layer = bitmap == null ? null : new Layer(bitmap, rect);
        synchronized (layers) {
            if (old != null) {
                layers.remove(old);
                deleteLayerTexture(old);
            }
            if (layer != null) {
                layers.add(layer);
            }
        }
        return layer;
    }

    private void deleteLayerTexture(final Layer layer) {
        if (layer.texture != 0) {
            // The name is copied and the field zeroed before the deletion is posted, because GL
            // calls need the render thread's context.
            final int texture = layer.texture;
            layer.texture = 0;
            onGl(new Runnable() {
                @Override
                public void run() {
                    GlTextureUtil.deleteTexture(texture);
                }
            });
        }
    }

    // ---- drawing ----

    private void drawCameraFrame(SurfaceTexture texture) {
        // A callback from a SurfaceTexture that has been replaced or released is ignored.
        if (texture != surfaceTexture || egl == null || !makeAnyCurrent()) {
            return;
        }
        try {
            // Latches the frame even when nothing will be drawn, so the camera stream keeps being
            // consumed.
            texture.updateTexImage();
            if (cameraSwitching || !cameraOn) {
                return;
            }
            texture.getTransformMatrix(texMatrix);
            long timestampNs = texture.getTimestamp();
            // Drawers are made lazily here, where a context is current; releaseCameraTexture
            // clears them so they are made again.
            if (cameraDrawer == null) {
                cameraDrawer = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
                layerDrawer = new FullFrameRect(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D));
            }
            if (previewEgl != EGL14.EGL_NO_SURFACE) {
                // Sizes from didCameraSurfaceChanged win; without them the EGL surface is queried.
                int width = surfaceWidth > 0 ? surfaceWidth : egl.querySurface(previewEgl, EGL14.EGL_WIDTH);
                int height = surfaceHeight > 0 ? surfaceHeight : egl.querySurface(previewEgl, EGL14.EGL_HEIGHT);
                drawTo(previewEgl, width, height, frontCamera, timestampNs, false);
            }
            if (encoding && !outputClosed && !previewMode) {
                // At 15 fps the interval is 66.7 ms: with frames 33.3 ms apart, the first goes
                // out, the next is skipped and the one 66.7 ms later goes out.
                long interval = 1_000_000_000L / Math.max(outputFps, 1);
                if (lastOutputNs == 0 || timestampNs - lastOutputNs >= interval) {
                    // Live and record outputs share this pacing and the same timestamp.
                    outputEgl = drawToProcessor(output, outputEgl, timestampNs);
                    recordEgl = drawToProcessor(record, recordEgl, timestampNs);
                    lastOutputNs = timestampNs;
                }
            }
        } catch (RuntimeException e) {
            log("draw failed: " + e);
            reportError(-2);
        }
    }

    /**
     * Returns the EGL surface, new or unchanged, for the caller to store; an invalid Surface is
     * retried with the next frame.
     */
    private EGLSurface drawToProcessor(SurfaceProcessor processor, EGLSurface eglSurface, long timestampNs) {
        if (processor == null) {
            return eglSurface;
        }
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            Surface surface = processor.getSurface();
            if (surface == null || !surface.isValid()) {
                return eglSurface;
            }
            eglSurface = egl.createWindowSurface(surface);
        }
        int width = processor.getWidth() > 0 ? processor.getWidth() : delegate.getVideoWidth();
        int height = processor.getHeight() > 0 ? processor.getHeight() : delegate.getVideoHeight();
        // The processor is told of every draw, with onSurfaceUpdated on a swap and onSurfaceFailed
        // otherwise.
        if (drawTo(eglSurface, width, height, frontCamera != outputMirror, timestampNs, true)) {
            processor.onSurfaceUpdated(timestampNs);
        } else {
            processor.onSurfaceFailed();
        }
        return eglSurface;
    }

    /** Draws the camera picture and the overlays to one surface; false when it could not be drawn. */
    private boolean drawTo(EGLSurface surface, int width, int height, boolean mirror, long timestampNs,
                           boolean withOverlays) {
        // Fails when the surface cannot be made current or has no size, so the caller reports the
        // failure.
        if (!egl.makeCurrentSurface(surface) || width <= 0 || height <= 0) {
            return false;
        }
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The layers are sorted into lists under the lock, so the drawing itself runs outside it.
        List<Layer> backgrounds = new ArrayList<>();
        List<Layer> overlays = new ArrayList<>();
        Layer animationLayer = null;
        synchronized (layers) {
            for (Layer layer : layers) {
                (layer.rect == null ? backgrounds : overlays).add(layer);
            }
            Bitmap[] animation = soundAnimation;
            if (withOverlays && animation != null && animation.length > 0 && micVolume > 0) {
                // One bitmap per 100 ms: with 10 bitmaps and 2,350 ms elapsed the index is 23 % 10
                // = 3. A start time in the future makes the remainder negative, and that frame is
                // skipped.
                int index = (int) (((System.currentTimeMillis() - soundAnimationStartMs) / 100) % animation.length);
                if (index >= 0 && animation[index] != null) {
                    // Temporary layer: drawLayer uploads its texture and the texture is deleted
                    // again after this frame.
                    animationLayer = new Layer(animation[index], null);
                    overlays.add(animationLayer);
                }
            }
        }
        if (withOverlays) {
            // Backgrounds fill the whole output before the camera and remote pictures go over
            // them.
            for (Layer layer : backgrounds) {
                drawLayer(layer, width, height);
            }
        }
        boolean small = beamType != 0 && smallViewShown;
        RemoteFrame remote = beamType != 0 ? remoteFrame : null;
        boolean split = remote != null && !small;
        if (remote != null) {
            // the guest fills the picture under the small view, or takes the right half beside the camera
            GLES20.glViewport(split ? width / 2 : 0, 0, split ? width - width / 2 : width, height);
            drawRemote(remote, split ? width - width / 2 : width, height);
        }
        // Example at 720x1280 with x 0.7, y 0.1 and width 0.25: camX 504, camWidth 180, camHeight
        // 180 * 1280 / 720 = 320, camY 1280 - 128 - 320 = 832, since GL counts y from the bottom.
        int camX = small ? (int) (smallX * width) : 0;
        int camWidth = small ? (int) (smallWidth * width) : split ? width / 2 : width;
        int camHeight = small ? camWidth * height / width : height;
        int camY = small ? height - (int) (smallY * height) - camHeight : 0;
        GLES20.glViewport(camX, camY, camWidth, camHeight);
        // Uses the preview size, which can still be 0; fit then assumes a square frame.
        fit(previewWidth, previewHeight, camWidth, camHeight, mirror);
        cameraDrawer.drawFrame(cameraTexture, texMatrix, null, mvp, null);
        GLES20.glViewport(0, 0, width, height);
        if (withOverlays) {
            GLES20.glEnable(GLES20.GL_BLEND);
            // GL_ONE for the source suits bitmaps uploaded with premultiplied alpha, as
            // GLUtils.texImage2D uploads them.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            for (Layer layer : overlays) {
                drawLayer(layer, width, height);
            }
            GLES20.glDisable(GLES20.GL_BLEND);
            if (animationLayer != null && animationLayer.texture != 0) {
                GlTextureUtil.deleteTexture(animationLayer.texture);
            }
        }
        // The camera timestamp becomes the presentation time of the frame, so encoded frames carry
        // it.
        EGLExt.eglPresentationTimeANDROID(egl.eglDisplay, surface, timestampNs);
        return egl.swapBuffers(surface);
    }

    private void drawRemote(RemoteFrame remote, int viewWidth, int viewHeight) {
        // Four bytes per pixel: a 640x360 frame needs 921,600 bytes.
        int size = remote.width * remote.height * 4;
        if (remoteRgba == null || remoteRgba.capacity() < size) {
            remoteRgba = ByteBuffer.allocateDirect(size);
        }
        // dstWidth equals the frame width, so the RGBA rows are packed with no padding.
        I4202rgba(remoteRgba, remote.width, remote.height, remote.data, 0, remote.yStride, remote.uStride,
                remote.vStride, remote.width);
        remoteRgba.position(0);
        if (remoteTexture == 0 || remoteTextureWidth != remote.width || remoteTextureHeight != remote.height) {
            GlTextureUtil.deleteTexture(remoteTexture);
            remoteTexture = GlTextureUtil.createTexture(remote.width, remote.height, false);
            remoteTextureWidth = remote.width;
            remoteTextureHeight = remote.height;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, remoteTexture);
        GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, remote.width, remote.height, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, remoteRgba);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        Matrix.setIdentityM(mvp, 0);
        // Cover fit: a 16:9 frame in a 9:16 view gives 1.778 > 0.5625, so x is scaled by about
        // 3.16 and the sides are cropped.
        float frameAspect = (float) remote.width / remote.height;
        float viewAspect = (float) viewWidth / viewHeight;
        if (frameAspect > viewAspect) {
            Matrix.scaleM(mvp, 0, frameAspect / viewAspect, 1f, 1f);
        } else {
            Matrix.scaleM(mvp, 0, 1f, viewAspect / frameAspect, 1f);
        }
        // Maps v to 1 - v, since the converted rows start with the top row.
        float[] flip = new float[16];
        Matrix.setIdentityM(flip, 0);
        Matrix.translateM(flip, 0, 0f, 1f, 0f);
        Matrix.scaleM(flip, 0, 1f, -1f, 1f);
        layerDrawer.drawFrame(remoteTexture, flip, null, mvp, null);
    }

    /**
     * The bitmap is uploaded once, on first draw, and a recycled bitmap is skipped.
     */
    private void drawLayer(Layer layer, int width, int height) {
        if (layer.bitmap.isRecycled()) {
            return;
        }
        if (layer.texture == 0) {
            layer.texture = GlTextureUtil.createTexture(0, 0, false);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, layer.texture);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, layer.bitmap, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        Matrix.setIdentityM(mvp, 0);
        if (layer.rect != null) {
            Rect r = layer.rect;
            // Maps the rect's pixel centre to normalized coordinates: centerX 360 of width 720
            // gives 0, and y is inverted because GL counts up from the bottom.
            float cx = (r.centerX() * 2f / width) - 1f;
            float cy = 1f - (r.centerY() * 2f / height);
            Matrix.translateM(mvp, 0, cx, cy, 0f);
            // The full quad spans the output, so scaling by rect width over output width leaves
            // the rect's size in pixels; a 180 wide rect on 720 scales by 0.25.
            Matrix.scaleM(mvp, 0, (float) r.width() / width, (float) r.height() / height, 1f);
        }
        // bitmap rows are uploaded top first
        float[] flip = new float[16];
        Matrix.setIdentityM(flip, 0);
        Matrix.translateM(flip, 0, 0f, 1f, 0f);
        Matrix.scaleM(flip, 0, 1f, -1f, 1f);
        layerDrawer.drawFrame(layer.texture, flip, null, mvp, null);
    }

    /** Fills the view with the camera picture (cropping what overflows), scaled by the input scale. */
    private void fit(int frameWidth, int frameHeight, int viewWidth, int viewHeight, boolean mirror) {
        Matrix.setIdentityM(mvp, 0);
        boolean landscape = delegate != null && delegate.isVideoForLandscape();
        // An orientation of 90 or 270 gives 90, so the frame's width and height are swapped.
        int turn = landscape ? 0 : cameraOrientation % 180;
        // Example: a 1280x720 preview at orientation 90 has aspect 720 / 1280 = 0.5625, which
        // fills a 720x1280 view with no crop.
        float frameAspect = frameWidth > 0 && frameHeight > 0
                ? (turn == 90 ? (float) frameHeight / frameWidth : (float) frameWidth / frameHeight) : 1f;
        float viewAspect = (float) viewWidth / viewHeight;
        float sx = frameAspect > viewAspect ? frameAspect / viewAspect : 1f;
        float sy = frameAspect > viewAspect ? 1f : viewAspect / frameAspect;
        float scale = 1f / inputScale;
        // Mirroring negates the x scale, which flips the picture left to right.
        Matrix.scaleM(mvp, 0, (mirror ? -sx : sx) * scale, sy * scale, 1f);
    }

    /**
     * Prefers the preview surface, then the live output, then a pbuffer created on first need.
     */
    private boolean makeAnyCurrent() {
        if (egl == null) {
            return false;
        }
        if (previewEgl != EGL14.EGL_NO_SURFACE) {
            return egl.makeCurrentSurface(previewEgl);
        }
        if (outputEgl != EGL14.EGL_NO_SURFACE) {
            return egl.makeCurrentSurface(outputEgl);
        }
        if (dummyEgl == EGL14.EGL_NO_SURFACE) {
            int[] attributes = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
            dummyEgl = EGL14.eglCreatePbufferSurface(egl.eglDisplay, egl.eglConfig, attributes, 0);
        }
        return egl.makeCurrentSurface(dummyEgl);
    }

    private void releaseEgl(EGLSurface surface) {
        if (egl != null && surface != EGL14.EGL_NO_SURFACE) {
            egl.releaseSurface(surface);
        }
    }

    // ---- teardown ----

    /** Releases the camera texture and the drawers; they are made again when the camera is set up. */
    public void destroyDispatchTexture() {
        onGl(new Runnable() {
            @Override
            public void run() {
                releaseCameraTexture();
            }
        });
    }

    /** Clears the broadcast layout and overlays back to a plain camera picture. */
    public void restore() {
        // Watermark, filters and camera state are kept; only the broadcast layout and its images
        // are cleared.
        setBeamType(0);
        smallViewShown = false;
        superScreen = null;
        remoteFrame = null;
        setPkBmp(null);
        setTeamPKLoadIngBg(null);
        setBgHeadMatchMaker(null);
        setHeadImg(null, null);
        setVolumeImg(null, null);
        setSoundAnimation(null, null);
    }

    private void releaseCameraTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
            // Clearing hasSetPreview lets the next preview surface hand a fresh texture to the
            // camera.
            hasSetPreview = false;
        }
        // The texture is deleted only when a context can be made current; the name is cleared
        // either way.
        if (cameraTexture != 0 && makeAnyCurrent()) {
            GlTextureUtil.deleteTexture(cameraTexture);
        }
        cameraTexture = 0;
        if (remoteTexture != 0) {
            GlTextureUtil.deleteTexture(remoteTexture);
            remoteTexture = 0;
        }
        cameraDrawer = null;
        layerDrawer = null;
    }

    /** Stops drawing, releases every GL object on the render thread and ends it; waits up to 2 s. */
    public void release() {
        // A second call returns at once.
        if (released) {
            return;
        }
        encoding = false;
        final CountDownLatch done = new CountDownLatch(1);
        // Posted directly rather than through onGl, because released is set only after this.
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    releaseCameraTexture();
                    synchronized (layers) {
                        for (Layer layer : layers) {
                            if (layer.texture != 0) {
                                GlTextureUtil.deleteTexture(layer.texture);
                            }
                        }
                        layers.clear();
                    }
                    releaseEgl(previewEgl);
                    releaseEgl(outputEgl);
                    releaseEgl(recordEgl);
                    releaseEgl(dummyEgl);
                    previewEgl = outputEgl = recordEgl = dummyEgl = EGL14.EGL_NO_SURFACE;
                    if (egl != null) {
                        egl.release();
                        egl = null;
                    }
                } finally {
                    // The latch is counted down and the thread quits even when the teardown
                    // throws.
                    done.countDown();
                    glThread.quitSafely();
                }
            }
        });
        // From here on onGl drops new tasks, so nothing is queued behind the teardown.
        released = true;
        try {
            // After 2 s the caller goes on anyway, and the listeners are cleared while the
            // teardown may still be running.
            done.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        previewProxy = null;
        cameraDisplay = null;
        faceDetectListener = null;
        faceShowListener = null;
        renderDispatchListener = null;
    }

    // ---- pixel conversion ----

    /**
     * RGBA rows (srcStride bytes apart) to I420 planes packed one after another in dst (BT.601).
     * With flipVertical the last source row becomes the first (GL read-back order).
     */
    public static void rgba2I420(ByteBuffer src, int srcStride, int width, int height, byte[] dst,
                                 boolean flipVertical) {
        // Chroma planes are rounded up: 641x481 gives 321x241 chroma, uBase 308,321 and vBase
        // 308,321 + 77,361 = 385,682.
        int chromaWidth = (width + 1) / 2;
        int uBase = width * height;
        int vBase = uBase + chromaWidth * ((height + 1) / 2);
        for (int y = 0; y < height; y++) {
            int row = (flipVertical ? height - 1 - y : y) * srcStride;
            for (int x = 0; x < width; x++) {
                int p = row + x * 4;
                int r = src.get(p) & 0xff;
                int g = src.get(p + 1) & 0xff;
                int b = src.get(p + 2) & 0xff;
                // White (255, 255, 255) gives (220 * 255 + 128) >> 8 = 219, plus 16 is 235.
                dst[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // Chroma is taken from the top-left pixel of each 2x2 block, not from an average
                // of the four.
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int c = (y / 2) * chromaWidth + x / 2;
                    dst[uBase + c] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    dst[vBase + c] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
    }

    /**
     * I420 planes in src (Y from offset, then U and V, with their strides) to RGBA pixels in dst, rows
     * dstWidth pixels apart.
     */
    public static void I4202rgba(ByteBuffer dst, int width, int height, byte[] src, int offset, int yStride,
                                 int uStride, int vStride, int dstWidth) {
        // The U plane begins after height rows of yStride bytes, and the V plane after half the
        // height, rounded up, of U rows.
        int uBase = offset + yStride * height;
        int vBase = uBase + uStride * ((height + 1) / 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Y of 235 with U and V at 128 gives (298 * 219 + 128) >> 8 = 255 for each
                // channel, which is white.
                int yy = (src[offset + y * yStride + x] & 0xff) - 16;
                int u = (src[uBase + (y / 2) * uStride + x / 2] & 0xff) - 128;
                int v = (src[vBase + (y / 2) * vStride + x / 2] & 0xff) - 128;
                int p = (y * dstWidth + x) * 4;
                dst.put(p, (byte) clamp((298 * yy + 409 * v + 128) >> 8));
                dst.put(p + 1, (byte) clamp((298 * yy - 100 * u - 208 * v + 128) >> 8));
                dst.put(p + 2, (byte) clamp((298 * yy + 516 * u + 128) >> 8));
                // Alpha is always opaque.
                dst.put(p + 3, (byte) 0xff);
            }
        }
    }

    /**
     * Keeps each colour channel within 0 to 255 after rounding.
     */
    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
