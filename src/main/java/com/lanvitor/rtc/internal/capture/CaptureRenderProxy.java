/*
 * Connects camera capture, on-screen video rendering and the RTC engine for local and remote
 * video. addDisplayView registers each view by uid in displayViews and gives it a renderer. The
 * local preview reuses localRenderer, whose output is fed into a CaptureSurface sized from the
 * encode resolution in avConfig. startCapture sets up and starts the camera capture that is shared
 * through CaptureCaptureBase.instance, and updateConfig pushes a new resolution and frame rate
 * into the local renderer. Frames reaching onNewFrame go to the engine, and release tears down
 * surfaces, camera, renderer and the view map.
 */
package com.lanvitor.rtc.internal.capture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.live.StringDecryptor;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.LVRTCEngine;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.callback.LVRenderCallback;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.internal.base.BaseFrame;
import com.lanvitor.rtc.internal.base.Frame$Listener;
import com.lanvitor.rtc.internal.base.I420FrameReader;
import com.lanvitor.rtc.internal.base.VideoFrame2;
import com.lanvitor.rtc.internal.jnibridge.LVJNIBridge;
import com.lanvitor.rtc.internal.listener.LVVideoFrameCaptureCallback;
import com.lanvitor.rtc.internal.render.LVDisplaySurfaceView;
import com.lanvitor.rtc.internal.render.LVDisplayViewInfo;
import com.lanvitor.rtc.internal.render.LVVideoRenderer;
import com.lanvitor.rtc.internal.utils.DisplayHelper;
import com.lanvitor.rtc.internal.utils.RtcLog;
import com.lanvitor.rtc.render.LVDisplayView;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CaptureRenderProxy implements Frame$Listener {
    public static final String TAG;
    public LVRTCEngine rtcEngine;
    public LVAVConfig avConfig;
    public CameraCaptureBase cameraCapture;
    public final boolean useDirectSurface = true;
    public I420FrameReader outputSurface;
    public CaptureSurface encoderOutput;
    public LVRTCCallback rtcCallback;
    /**
     * A value of -1 means unset; startCapture passes it to setRotation only when it is not -1, and
     * release resets it to -1.
     */
    public int cameraId = -1;
    public int cameraPosition = LVConstants.LVRTCCameraPosition.FRONT.value();
    public volatile int lastWidth = -1;
    public volatile int lastHeight = -1;
    public final Handler mainHandler;
    public int outputRotation = LVConstants.LVVideoRotation.ROTATION_0.rotation();
    public int localVideoRotation = LVConstants.LVVideoRotation.ROTATION_0.rotation();
    public LVVideoRenderer localRenderer;
    public LVRenderCallback renderCallback;
    public LVVideoFrameCaptureCallback frameCaptureCallback;
    public final Context appContext;
    public boolean autoRotate = true;
    public LVJNIBridge jniBridge;
    /**
     * Guards the duplicate-container check and the insertion into displayViews as one step, and
     * the clearing of the map in release.
     */
    public final Object surfaceLock = new Object();
    /**
     * Keyed by the public view's uid, so a second view with the same uid replaces the earlier
     * entry.
     */
    public final ConcurrentHashMap<String, LVDisplayViewInfo> displayViews = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, VideoFrame2> renderViews = new ConcurrentHashMap<>();

    /**
     * The handler is bound to the main looper; release removes all of its pending callbacks and
     * messages.
     */
    public CaptureRenderProxy(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Copies the public view's settings into a new internal info object and attaches the context,
     * returning null if either argument is null.
     */
    public static LVDisplayViewInfo createViewInfo(Context context, LVDisplayView publicView) {
        if (publicView == null || context == null) return null;
        LVDisplayViewInfo info = new LVDisplayViewInfo();
        info.setUid(publicView.getUid());
        info.setContentMode(publicView.getContentMode());
        info.isLocalPreviewView(publicView.isLocalPreviewView());
        info.setDisplaySurfaceView(publicView.getDisplaySurfaceView());
        info.setLayoutContainer(publicView.getLayoutContainer());
        info.isFlippedHorizontally(publicView.isFlippedHorizontally());
        info.isZOrderMediaOverlay(publicView.isZOrderMediaOverlay());
        info.setSurfaceView(publicView.getSurfaceView());
        info.setDisplayContext(context);
        return info;
    }

    public final void addDisplayView(Context context, LVDisplayView publicView) {
        log(StringDecryptor.decrypt("", "") + context + StringDecryptor.decrypt("", "") + publicView);
        if (publicView == null || context == null) return;
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(StringDecryptor.decrypt("", ""));
        // Stores the default display in DisplayHelper, which getDisplayRotation reads further down
        // when the renderer is told the surface rotation.
        if (windowManager != null) DisplayHelper.display = windowManager.getDefaultDisplay();
        LVDisplayViewInfo info;
        synchronized (surfaceLock) {
            // A container object (compared by reference) is only registered once; a second view in
            // the same container returns here before any renderer or surface is made.
            if (!displayViews.isEmpty()) {
                for (LVDisplayViewInfo iInfo : displayViews.values()) {
                    if (iInfo != null && iInfo.getLayoutContainer() != null && publicView.getLayoutContainer() != null && iInfo.getLayoutContainer() == publicView.getLayoutContainer()) {
                        log(StringDecryptor.decrypt("", ""));
                        return;
                    }
                }
            }
            info = createViewInfo(context, publicView);
            // A view with an empty uid still gets a renderer and a surface below, but it is not
            // stored in displayViews.
            if (!TextUtils.isEmpty(publicView.getUid())) displayViews.put(publicView.getUid(), info);
        }
        LVVideoRenderer renderer;
        // Every local preview view shares localRenderer and only renames its render id; any other
        // view gets its own renderer, driven through a RenderDelegate and started at once.
        if (info.isLocalPreviewView() && localRenderer != null) {
            renderer = localRenderer;
            renderer.setRenderId(publicView.getUid());
        } else {
            String renderId = info.getUid();
            renderer = new LVVideoRenderer(renderId, new CaptureRenderProxy$RenderDelegate(this, info));
            renderer.startWorking();
        }
        if (info.isLocalPreviewView()) {
            // The first local preview view's renderer becomes localRenderer, and later local
            // preview views reuse it.
            if (localRenderer == null) localRenderer = renderer;
            // Output setup needs both the engine and the config. For example, a 1280x720 encode
            // size gives a CaptureSurface with width 1280 and height 720 and an initial output
            // resolution of 1280x720.
            if (localRenderer != null && rtcEngine != null && avConfig != null) {
                int width = avConfig.getVideoEncodeWidth();
                int height = avConfig.getVideoEncodeHeight();
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", builder, width);
                log(builder.append(StringDecryptor.decrypt("", "")).append(height).toString());
                localRenderer.setOutputFps(avConfig.getVideoFrameRate());
                localRenderer.sendEnableAutoRotate(autoRotate);
                localRenderer.sendOutputVideoRotate(outputRotation);
                localRenderer.sendCameraFacing(cameraPosition == LVConstants.LVRTCCameraPosition.FRONT.value());
                localRenderer.sendRenderCallback(renderCallback);
                localRenderer.sendFrameCaptureCallback(frameCaptureCallback);
                if (!useDirectSurface) {
                    if (rtcEngine != null) {
                        releaseOutputSurface();
                        outputSurface = new I420FrameReader(width, height);
                        outputSurface.listenerManager.addListener(this);
                        if (!outputSurface.canProcess()) outputSurface.requestStart();
                    }
                    localRenderer.setOutputSurface(outputSurface);
                } else {
                    // The CaptureSurface is built once and reused by later local preview views
                    // until release sets encoderOutput back to null.
                    if (encoderOutput == null) {
                        LVRTCEngine engine = rtcEngine;
                        CaptureSurface s = new CaptureSurface();
                        StringBuilder setupLog = new StringBuilder();
                        androidx.work.impl.workers.a_2.x("", "", setupLog, width);
                        String message = androidx.work.impl.workers.a_2.k("", "", setupLog, height);
                        RtcLog.log(CaptureSurface.TAG, message);
                        s.engine = engine;
                        s.width = width;
                        s.height = height;
                        encoderOutput = s;
                        if (rtcCallback != null) s.callback = rtcCallback;
                    }
                    localRenderer.setOutputSurface(encoderOutput);
                    // Starts the surface only if it is not already processing, so adding another
                    // preview view does not start it a second time.
                    if (!encoderOutput.canProcess()) encoderOutput.requestStart();
                }
                localRenderer.setOutputInitResolution(width, height);
            }
            // The local rotation is sent even when the engine or the config is missing.
            localRenderer.sendLocalVideoRotate(localVideoRotation);
        }
        renderer.sendIsHorizontalFlip(publicView.isFlippedHorizontally());
        // Must be set before createDisplaySurface below, because the holder callback made there
        // reads the renderer from info.
        info.setDisplayRender(renderer);
        // An app-supplied SurfaceView hands its current surface and size to the renderer straight
        // away, and the holder callback tracks later changes. A remote view with no surface gets a
        // new one inside its container, and a local preview with neither gets no surface here.
        if (info.getSurfaceView() != null) {
            SurfaceHolder sh = info.getSurfaceView().getHolder();
            int surfaceWidth = info.getSurfaceView().getWidth();
            int surfaceHeight = info.getSurfaceView().getHeight();
            renderer.sendDisplaySurfaceRotate(DisplayHelper.getDisplayRotation());
            renderer.sendUpdateDisplaySurfaceSize(surfaceWidth, surfaceHeight);
            renderer.initPreviewWindowSurface(sh.getSurface());
            renderer.setHasSetPreview(false);
            renderer.preparePreviewWindowSurfaceGL(false);
            sh.addCallback(new CaptureRenderProxy$DisplaySurfaceHolderCallback(this, info.getDisplayRender(), info.getSurfaceView()));
        } else if (info.getDisplaySurfaceView() == null && !info.isLocalPreviewView()) {
            createDisplaySurface(context, info);
        }
        renderer.sendContentMode(info.getContentMode());
        log(StringDecryptor.decrypt("", "") + displayViews.size());
    }

    /**
     * Order of teardown: pending main-thread work is removed first, then the output surfaces are
     * stopped, the camera is released, camera and config state goes back to its defaults, the
     * local renderer is released and the view map is cleared.
     */
    public final void release() {
        log(StringDecryptor.decrypt("", ""));
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        releaseOutputSurface();
        if (encoderOutput != null) {
            // A stop is requested only while the surface is running. stopRequested is set before
            // requestStop, so a repeated release does not request the stop a second time.
            if (encoderOutput.running.get()) {
                AtomicBoolean stopRequested = encoderOutput.stopRequested;
                if (!stopRequested.get()) {
                    stopRequested.set(true);
                    encoderOutput.requestStop();
                }
            }
            encoderOutput = null;
        }
        if (cameraCapture != null) cameraCapture.release();
        cameraId = -1;
        avConfig = null;
        cameraPosition = LVConstants.LVRTCCameraPosition.FRONT.value();
        rtcEngine = null;
        if (localRenderer != null) {
            localRenderer.release();
            localRenderer = null;
        }
        synchronized (surfaceLock) {
            if (displayViews != null) displayViews.clear();
        }
    }

    /**
     * A null config is ignored and the previous one is kept. A non-null config is stored even when
     * there is no renderer yet, so a later addDisplayView uses its encode size and frame rate.
     */
    public final void updateConfig(LVAVConfig config) {
        log(StringDecryptor.decrypt("", "") + (config == null ? StringDecryptor.decrypt("", "") : config.toString()));
        if (config == null) return;
        this.avConfig = config;
        if (localRenderer != null) {
            int videoEncodeWidth = avConfig.getVideoEncodeWidth();
            int videoEncodeHeight = avConfig.getVideoEncodeHeight();
            if (localRenderer != null) {
                localRenderer.sendOutputResolutionChange(videoEncodeWidth, videoEncodeHeight, false);
                localRenderer.setOutputFps(avConfig.getVideoFrameRate());
            }
        }
    }

    /**
     * Needs a layout container. The surface view fills the container and gets its holder callback
     * before it is added, so the renderer receives the surface events that follow the addView
     * call.
     */
    public final void createDisplaySurface(Context context, LVDisplayViewInfo info) {
        log(StringDecryptor.decrypt("", "") + context + StringDecryptor.decrypt("", "") + info);
        if (info.getLayoutContainer() == null || context == null) {
            log(StringDecryptor.decrypt("", ""));
            return;
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LVDisplaySurfaceView displaySurfaceView = new LVDisplaySurfaceView(context);
        displaySurfaceView.getHolder().addCallback(new CaptureRenderProxy$DisplaySurfaceHolderCallback(this, info.getDisplayRender(), displaySurfaceView));
        info.setDisplaySurfaceView(displaySurfaceView);
        info.getLayoutContainer().addView(displaySurfaceView, lp);
        displaySurfaceView.setZOrderMediaOverlay(info.isZOrderMediaOverlay());
        log(StringDecryptor.decrypt("", "") + info.isLocalPreviewView());
    }

    /**
     * On first use, a capture is created in CameraCaptureBase.instance: Camera2Capture when
     * isCamera2Supported returns true, otherwise Camera1Capture. Later calls reuse that instance.
     */
    public final void startCapture() {
        log(StringDecryptor.decrypt("", ""));
        Context ctx = appContext;
        if (CameraCaptureBase.instance == null) {
            synchronized (CameraCaptureBase.class) {
                if (CameraCaptureBase.isCamera2Supported(ctx)) {
                    Camera2Capture camera2 = new Camera2Capture(ctx);
                    camera2.sessionCallback = new Camera2Capture$2(camera2);
                    CameraCaptureBase.instance = camera2;
                } else {
                    Camera1Capture camera1 = new Camera1Capture(ctx);
                    camera1.cameraId2 = -1;
                    camera1.started = false;
                    CameraCaptureBase.instance = camera1;
                }
            }
        }
        this.cameraCapture = CameraCaptureBase.instance;
        // The capture size comes from avConfig only when a config has been set; otherwise the
        // capture keeps whatever size it already had.
        if (avConfig != null) {
            cameraCapture.setSize(avConfig.getVideoCaptureWidth(), avConfig.getVideoCaptureHeight());
            cameraCapture.log(StringDecryptor.decrypt("", "").concat("false"));
            cameraCapture.audioPlatformMode = false;
        }
        // A camera position of -1 skips configure. Without that, the position defaults to front
        // and is reset to front by release.
        if (cameraPosition != -1) cameraCapture.configure(cameraPosition, false);
        if (cameraId != -1) cameraCapture.setRotation(cameraId);
        // The size-change and error listeners are attached before start so that events raised
        // during start reach them.
        cameraCapture.paramsUpdateCallback = new SizeChangeListener(this);
        cameraCapture.errorCallback = new CaptureErrorLogger();
        cameraCapture.start();
        // Restarts a frame reader that already exists but is not processing, so frames flow again
        // after a new capture start.
        if (outputSurface != null && !outputSurface.canProcess()) outputSurface.requestStart();
    }

    /** Stops the camera preview: the capture releases the camera (it can be started again). */
    public final void stopPreview() {
        log("stopPreview");
        if (cameraCapture != null) {
            cameraCapture.release();
        }
    }

    /**
     * Stops the reader the same way release stops the CaptureSurface, then removes this object as
     * a listener so onNewFrame gets no more frames from it.
     */
    public final void releaseOutputSurface() {
        if (outputSurface != null) {
            if (outputSurface.running.get()) {
                AtomicBoolean stopRequested = outputSurface.stopRequested;
                if (!stopRequested.get()) {
                    stopRequested.set(true);
                    outputSurface.requestStop();
                }
            }
            outputSurface.listenerManager.removeListener(this);
            outputSurface = null;
        }
    }

    @Override
    public final void onNewFrame(BaseFrame frame) {
        if (frame instanceof VideoFrame2 && rtcEngine != null) {
            VideoFrame2 videoFrame = (VideoFrame2) frame;
            if (videoFrame.data() == null) return;
            rtcEngine.sendVideoFrame(videoFrame.data(), videoFrame.width(), videoFrame.height(), videoFrame.rotationDegrees(), videoFrame.format(), videoFrame.timeStamp(), rtcCallback != null ? rtcCallback.onMediaSideInfoInPublishVideoFrame() : null);
        }
    }

    static {
        TAG = StringDecryptor.decrypt("", "");
    }

    /**
     * Every message from this class is written under the single TAG set in the static block.
     */
    public static void log(String message) {
        RtcLog.log(TAG, message);
    }
}
