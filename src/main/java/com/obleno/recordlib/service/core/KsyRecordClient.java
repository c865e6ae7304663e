/*
 * Runs a live video pipeline: it picks a frame source (camera, still bitmap, UnityImageDataSource
 * with a second camera, or screen capture), feeds that source into a GL render encoder, and
 * connects the encoder's output either to a local surface encoder with AAC audio or to one of
 * three live SDK classes. Most render changes are numbered messages sent to the encoder's render
 * handler, so each of those calls does nothing until createGlRecorder has run. A
 * STOP/PREVIEW/RECORDING state plus the paused and switching flags decide what pause, resume,
 * camera switch and stop do. setConfig must come before setSurfaceView, startRecording and
 * selectSource, and setOutputSurface must come before switchSource and handleAudioEvent take
 * effect.
 */
package com.obleno.recordlib.service.core;

import com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback;

import com.obleno.recordlib.service.glrecoder.BaseCameraRender$Delegate;

import com.obleno.recordlib.service.glrecoder.LMRenderCore$BitmapAndRect;

import com.obleno.recordlib.service.glrecoder.LMRenderCore$SmallViewPositionAndSize;

import com.app.vcall.VCall$IVCallCallback;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.AppGlobals;
import app.media.frame.AudioParamFrame;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.LivePushConfigManager;
import com.app.common.util.StringUtils2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.rtcsdk.LMRTCLiveSDK;
import com.app.show.pages.photo.camera.face.AccelerometerManager;
import com.app.show.pages.photo.camera.face.CameraEffectListener;
import com.app.show.pages.photo.camera.face.CameraRenderController;
import com.app.show.pages.photo.camera.face.FaceData;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.superscreen.SuperScreenParams;
import com.app.trtcsdk.LMTRTCLiveSDK;
import com.app.util.AppConfig;
import com.app.vcall.dimensutils.LayoutDimensUtils;
import com.app.vcall.record.LMZegoLiveSDK;
import com.component.livecore.thread.LiveCoreHandler;
import com.component.screenrecord.LMScreenRecordConnection;
import com.google.firebase.messaging.l_2;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import com.obleno.recordlib.service.data.SelfRenderBackgroundData;
import com.obleno.recordlib.service.datasource.BitmapDataSource;
import com.obleno.recordlib.service.datasource.CameraConfig;
import com.obleno.recordlib.service.datasource.CameraDataSource;
import com.obleno.recordlib.service.datasource.DataSource2;
import com.obleno.recordlib.service.datasource.FrameCallback2;
import com.obleno.recordlib.service.datasource.ScreenRecordDataSource;
import com.obleno.recordlib.service.datasource.ScreenRecordListener;
import com.obleno.recordlib.service.datasource.UnityImageDataSource;
import com.obleno.recordlib.service.datasource.VideoFrame2;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.obleno.recordlib.service.glrecoder.GlRenderHandler;
import com.obleno.recordlib.service.glrecoder.RenderCore;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.obleno.recordlib.service.model.base.FrameProcessor;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.Processor;
import com.lanvitor.rtc.internal.base.Processor$QosManager;
import com.obleno.recordlib.service.model.base.SectionConfig;
import com.obleno.recordlib.service.model.processor.MediaRecorderAACEncoder;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.obleno.recordlib.service.model.processor.ImageSourceProcessor;
import com.obleno.recordlib.service.model.processor.SurfaceProcessor;
import com.obleno.recordlib.service.model.processor.VideoSurfaceEncoder;
import com.obleno.recordlib.service.model.processor.VideoOutput;
import com.obleno.recordlib.service.util.DebugLog;
import com.obleno.recordlib.service.util.SizeChangeListener;
import com.tencent.effect.beautykit.TEBeautyKit;
import app.gallery.GalleryHelper;
import app.view.geometry.PictureMixParam;
import app.unity.UnityPlayerManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the render delegate (sizes, orientation, preview texture, render errors), size
 * forwarding and camera effect callbacks, so the GL encoder and the face controller call back into
 * this object.
 */
public final class KsyRecordClient implements SizeChangeListener,
    BaseCameraRender$Delegate,
    CameraEffectListener {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
        ""),
        StringDecryptor.decrypt("",
            ""));

    /**
     * Height that selectSource case 3 uses, with cameraWidth, as the frame size of the
     * UnityImageDataSource.
     */
    public int outputHeight;
    /**
     * Last size handled by startPreviewSize; a call with the same width and height returns at
     * once, so these change only there.
     */
    public int previewWidth;
    public int previewHeight;
    /** Size of the preview view's surface (set when it changes; the camera focus area is mapped from it). */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Delegate registered through setLiveSdkDelegate, kept so that the previous one can be removed
     * from the SDK before a new one is set.
     */
    public LiveSDKDelegate liveSdkDelegate;
    /**
     * Extra camera source set only by selectSource case 3, next to the Unity image source;
     * releaseDataSources nulls it on every source change, and updatePreviewState prefers its frame
     * type and size while it is set.
     */
    public CameraDataSource secondDataSource;
    /**
     * Playback-capture recorder that selectSource case 4 opens on API 29 and later;
     * stopAudioRecord stops it, releases it and clears it.
     */
    public AudioRecord audioRecord;
    /**
     * 录音相关变量
     */
    public boolean audioCapturing;
    /**
     * Controller whose beauty kit getBeautyKit returns; createGlRecorder and initFaceLayer both
     * copy faceEffectCallback into it.
     */
    public CameraRenderController faceCallback;
    public VCall$IVCallCallback vCallCallback;
    /**
     * Controller stored by initFaceLayer; selectSource switches its beauty flag on only for the
     * Unity source (case 3) and off for every other source.
     */
    public CameraRenderController faceEffectCallback;
    /**
     * Beam type last given to the encoder by applyRoomType; startRecordingInternal applies type 8
     * again for client modes 2, 3 and 4.
     */
    public int roomType;
    public String cameraId;
    /**
     * Record settings; many paths read it without a null check, including the video size getters,
     * createVideoOutput, selectSource and switchCamera.
     */
    public KsyRecordClientConfig config;
    public SurfaceView surfaceView;
    /**
     * Local surface encoder, created by createVideoOutput only when no live SDK exists.
     */
    public VideoSurfaceEncoder primaryProcessor;
    public BaseProcessor secondaryProcessor;
    /**
     * Image output created when a live SDK exists but neither texture mode applies; it then feeds
     * the SDK, and handleSourceChange gives its surface to screen capture.
     */
    public ImageSourceProcessor liveProcessor;
    public ImageSourceProcessor liveProcessorAux;
    public LiveSDKApi liveSdk;
    /**
     * Surface output used when the SDK takes textures (isTextureLive or isTextureMode); it holds
     * the SDK as its live session and gets the output size.
     */
    public SurfaceProcessor textureProcessor;
    /**
     * Set to true when startRecordingInternal builds the local pipeline and false when it builds
     * the live SDK pipeline.
     */
    public boolean needRestart;
    public KsyRecordClient$StartListener startListener;
    /*
    *推流状态的回调
    */
    public KsyRecordClient$PushStreamStateListener pushStreamListener;
    public KsyRecordClient$SwitchCameraStateListener switchCameraListener;
    public SizeChangeListener sizeChangeListener;
    /**
     * GL render encoder made by createGlRecorder; releaseResources releases it but keeps the
     * field, and a message to it is dropped while the field or its handler is null.
     */
    public GLCameraEncoder glRecorder;
    public KsyRecordClient$AnchorLeaveListener anchorLeaveListener;
    public int cameraWidth;
    /**
     * Last bitmap given to updateBitmapAndRect; setStreamType and updatePreviewState push it into
     * a BitmapDataSource again.
     */
    public Bitmap lastBitmap;
  /** 状态机 */
    public KsyRecordClient$STATE state = KsyRecordClient$STATE.STOP;
    /** 人脸回调 */
    public FaceLayer$FaceShowCallback faceShowCallback = null;
  /** 记录开始时间 */
    public long recordStartTime = -1L;
  /** 切换摄像头 */
    public volatile boolean switching = false;
  /** 暂停控制 */
    public boolean paused = false;
    /**
     * Last bitrate from setEncodeParams; it stays 0 until then, and isBitrateAdjustable reads 0 as
     * not set.
     */
    public int bitrate = 0;
    /**
     * Modes 2 and 4 make the SDK a viewer and skip preview start in updatePreviewState;
     * startBeamAndPreview moves mode 2 to 3; modes 2, 3 and 4 turn off the core pipeline flag when
     * recording starts.
     */
    public int clientMode = 0;
    /**
     * Guards pendingRunnables, the work held back until a call callback is set.
     */
    public final Object callbackLock = new Object();
    public final ArrayList<Runnable> pendingRunnables = new ArrayList<>();
    /**
     * Capture kind: 2 makes isSingleProcessor true and uses pkProcessor, 5 sends face data and
     * takes rotation from the second source, 6 keeps sources running on pause; setClientState
     * overwrites it with each render state it sends.
     */
    public int cameraType = 1;
    public RecorderCore pkProcessor = null;
    /**
     * Stats listeners kept so that they can be added to the live SDK when initLiveSdk creates one
     * or startBeamAndPreview runs.
     */
    public final ArrayList<Pair<Integer, Processor$QosManager.StatsInfoListener>> qosListeners =
        new ArrayList<>();
    public ByteBuffer pcmBuffer = null;
    /**
     * Guards pcmOutputListener together with the SDK audio switches that setAudioPcmListener and
     * setPcmOutputListener make.
     */
    public final Object pcmLock = new Object();
    public AudioParamFrame audioFormat = new AudioParamFrame(44100, 2, 16);
  public float playbackSpeed = SectionConfig.RecRate.NORMAL_SPEED.speed;
    public KsyRecordClient$OnAudioPCMDataOutputListener pcmOutputListener = null;
    /**
     * Stream type as last set by setStreamType; true selects the bitmap source and false the
     * camera.
     */
    public boolean landscapeStream = false;
    /**
     * When true, releaseResources stops the live outputs but leaves the live SDK running.
     */
    public boolean portraitFlag = false;
    /**
     * Set by setOutputSurface once the encoder has its surface; switchSource and handleAudioEvent
     * return early until then.
     */
    public boolean textureReady = false;
    // 立即更新状态，减少延迟，但是上报接口却需要一定的时间间隔 100毫伟单位
    public final AtomicLong lastMuteTime = new AtomicLong(0L);
    /**
     * Same 100 ms throttle as lastMuteTime, applied to stream type reports in setStreamType.
     */
    public final AtomicLong lastStreamTypeTime = new AtomicLong(0L);
    /**
     * setMute sends a report only while this is true and then sets it to true again.
     */
    public final AtomicBoolean micReportPending =
        new AtomicBoolean(true);
    /**
     * Listeners owned by this client: screen capture events, camera frames for bindDataSource,
     * secondary processor video frames, and SDK audio sampler frames.
     */
    public final ScreenRecordListener screenRecordListener = new KsyRecordClient$3(this);
    public final FrameCallback2 frameCallback = new KsyRecordClient$4(this);
    public final Frame.Listener videoFrameListener = new KsyRecordClient$8(this);
    public final Frame.Listener audioFrameListener = new KsyRecordClient$9(this);
    /**
     * Passed to the encoder's setFrameConfig with every new output and returned by
     * isVideoForLandscape.
     */
    public boolean videoForLandscape = false;
    public KsyRecordClient$OnAudioEncodedDataOutputListener audioEncodedListener = null;
    public boolean restartPending = false;
    public final LiveSDKDelegate liveSdkListener = new KsyRecordClient$15(this);
    public Context context;
    public Activity activity;
    /**
     * Handler that runs posted work such as the accelerometer swap, the preview texture handoff,
     * pause and resume runnables and queued call work.
     */
    public Handler handler;
    /**
     * Own handler: pause queues message 13 to run 150 s later, resume removes it, render errors
     * send message 5, and resetState removes every queued message.
     */
    public LiveCoreHandler liveCoreHandler;
    public AccelerometerManager accelerometer;
    /**
     * Primary frame source; selectSource replaces it and releaseDataSources nulls it.
     */
    public DataSource2 dataSource;
    /** Index of the host's picture in the mixed stream; -1 until the beam layout sets it. */
    public int hostIndex = -1;
    /** Encoding mode of the live; modes 2 and 4 flip the camera frame. */
    public int encodeMode;
    // the encoding method of the pushed stream, as the stream rooms send it (VideoEncodeConfig.encodeType); the
    // live screen's reconnect check leaves a stream of method 1 alone
    public int encodeType;

    /**
     * Builds a bare client in mode 2; initWithActivity can supply the context, handlers and face
     * layer later.
     */
    public KsyRecordClient() {
        this.clientMode = 2;
    }

    /**
     * Client for a capture activity; cameraType 2 gets a RecorderCore as pkProcessor, and a
     * default camera source is made before any encoder exists.
     */
    public KsyRecordClient(Activity activity, int cameraType,
                           int clientMode, Handler handler,
                           boolean faceOpen,
                           CameraRenderController cameraCallback) {
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.handler = handler;
        this.clientMode = clientMode;
        this.liveCoreHandler = new LiveCoreHandler(this);
        this.cameraType = cameraType;
        if (cameraType == 2) {
            pkProcessor = new RecorderCore(context, 0,
                0, true);
        }
        // The old and new accelerometer managers are handed to a runnable on the handler, so the
        // swap runs on that thread; with a null handler nothing is posted.
        AccelerometerManager oldManager = this.accelerometer;
        AccelerometerManager newManager = this.accelerometer = new AccelerometerManager();
        Handler postHandler = this.handler;
        if (postHandler != null) {
            postHandler.post(new KsyRecordClient$1(this, oldManager, newManager));
        }
        CameraDataSource ds = new CameraDataSource(1);
        ds.previewCallback = null;
        ds.callback = null;
        // No encoder exists yet, so binding only sets the frame callback; createGlRecorder
        // attaches the encoder to this source later.
        bindDataSource(ds);
        this.dataSource = ds;
        // Face tracking is set up last, once the source and handlers exist.
        initFaceLayer(faceOpen, cameraCallback);
    }

    /**
     * 没有小数部分时加上一个极小值，保证按浮点数输出
     */
    public static float forceDecimalFloat(float f) {
        // Adds 0.000001F when the text form of f has no non-zero second part after a split, so the
        // value is written out with a fractional part.
        String value = String.valueOf(f);
        String[] arr = com.vk.sdk.api.model.b.A("",
            "", StringDecryptor.decrypt("",
            ""), value);
        // Starts true, so a split that yields only one part also gets the offset.
        boolean noDecimal = true;
        if (arr.length >= 2) {
            String decimalPart = arr[1];
            int decimal;
            // A second part that is not a valid int, such as one with more digits than an int
            // holds, counts as zero and so also gets the offset.
            try {
                decimal = Integer.parseInt(decimalPart);
            } catch (Exception e) {
                e.printStackTrace();
                decimal = 0;
            }
            if (decimal != 0) {
                noDecimal = false;
            }
        }
        // Example: if the parts are 3 and 0, 3.0F comes back as 3.000001F; if they are 3 and 25,
        // 3.25F is returned unchanged.
        return noDecimal ? (f + 0.000001F) : f;
    }

    /**
     * Acts only for cameraType 5 with at least one face; only the first face is sent, and a null
     * first face sends nothing.
     */
    public final void sendFaceParams(ArrayList faces) {
        if (cameraType == 5 && faces != null && !faces.isEmpty()) {
            FaceData face0 = (FaceData) faces.get(0);
            if (face0 != null) {
                try {
                    // The inner object holds the landmark array, a fixed 0.0 value and the face x
                    // and y, each float passed through forceDecimalFloat so it serialises with a
                    // fractional part.
                    JSONObject jsonData = new JSONObject();
                    JSONObject jsonFace = new JSONObject();
                    JSONArray landmarks = new JSONArray(face0.landmarks);
                    jsonFace.put(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")), landmarks);
                    jsonFace.put(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")), forceDecimalFloat(0.0F));
                    jsonFace.put(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")), forceDecimalFloat(face0.faceX));
                    jsonFace.put(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")), forceDecimalFloat(face0.faceY));
                    // The face goes into the outer message as its toString text, not as a nested
                    // object.
                    jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")), jsonFace.toString());
                    jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")), StringDecoder.decode(StringDecryptor.decrypt("",
                            ""),
                        StringDecryptor.decrypt("",
                            "")));
                    // The finished message is dispatched through UnityPlayerManager with a null
                    // first argument, an empty second one and 0 last.
                    UnityPlayerManager.getInstance().dispatchUnityMessage(
                        null, "",
                        jsonData.toString(), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

  /**
   * Sends the super-screen parameters as message 33, then message 34 with zero int args and a new
   * frame from VideoFrame2.create; both go to one handler in that order.
   */
  public final void sendSuperScreenInfo(SuperScreenParams info) {
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(33, info));
                handler.sendRenderMessage(handler.obtainMessage(34, 0, 0, VideoFrame2.create()));
            }
        }
    }


    /**
     * The anchor leave listener hears about the pause only in the recording state, whatever the
     * camera type.
     */
    public final void pauseRecording(boolean waiting) {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
            StringDecryptor.decrypt("", ""), sb);
        String logMsg = sb.append(this.state).toString();
        RecordLog.logTagged(LOG_TAG, logMsg);
        Handler postHandler = this.handler;
        if (postHandler != null) {
            postHandler.post(new KsyRecordClient$12(this));
        }

        // cameraType 6, set by setClientState during screen capture, keeps its sources running and
        // paused unchanged.
        if (cameraType != 6) {
            this.paused = true;
            releaseDataSources(false);
        }

        if (this.state == KsyRecordClient$STATE.RECORDING) {
            if (cameraType != 6) {
                GLCameraEncoder recorder = this.glRecorder;
                if (recorder != null) {
                    // compareAndSet changes only a started encoder, so a second pause leaves it as
                    // it is.
                    recorder.started.compareAndSet(true, false);
                }
                LiveSDKApi sdk = this.liveSdk;
                if (sdk != null) {
                    sdk.parseRecord();
                }
                LiveCoreHandler coreHandler = this.liveCoreHandler;
                // Unless waiting is true, message 13 is queued for 150000 ms (150 s);
                // resumeRecording removes it, so it only runs if no resume comes within that time.
                if (coreHandler != null && !waiting) {
                    coreHandler.sendEmptyMessageDelayed(13, 150000L);
                }
            }

            KsyRecordClient$AnchorLeaveListener listener = this.anchorLeaveListener;
            if (listener != null) {
                listener.onAnchorLeave();
            }
        }
    }

    /**
     * Sets RECORDING directly, without building the pipeline that startRecording builds.
     */
    public final void markRecording() {
        this.state = KsyRecordClient$STATE.RECORDING;
    }

    /**
     * Stops the secondary processor and detaches its frame and info listeners before dropping it;
     * does nothing when none exists.
     */
    public final void releaseProcessor() {
        BaseProcessor processor = this.secondaryProcessor;
        if (processor != null) {
            processor.processorStop();
            this.secondaryProcessor.addFrameListener(null);
            this.secondaryProcessor.setInfoListener(null);
            this.secondaryProcessor = null;
        }
    }

    /**
     * The leave listener is dropped before the release steps, so it hears nothing from this
     * teardown.
     */
    public final void destroy() {
        Handler postHandler = this.handler;
        if (postHandler != null) {
            postHandler.post(new KsyRecordClient$12(this));
        }
        this.anchorLeaveListener = null;
        // Playback capture stops first, then every processor, the encoder and the data sources go.
        this.stopAudioRecord();
        this.releaseResources();
        this.releaseDataSources(true);
        // Context and surface view are cleared last; after this the client holds neither.
        this.surfaceView = null;
        this.context = null;
    }

    /**
     * Detaches both data sources from the encoder, calls stop and then start on each, and nulls
     * both fields; only with stopRendering true does the renderer get message 60.
     */
    public final void releaseDataSources(boolean stopRendering) {
        CameraDataSource sec = this.secondDataSource;
        if (sec != null) {
            sec.recorder = null;
            sec.stop();
            this.secondDataSource.start();
            this.secondDataSource = null;
        }

        DataSource2 ds = this.dataSource;
        if (ds != null) {
            ds.recorder = null;
            ds.stop();
            this.dataSource.start();
            this.dataSource = null;
        }

        // pauseRecording and selectSource with restart false pass false here, so the renderer
        // keeps its state across those source changes.
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null && stopRendering) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(60));
            }
        }
    }

    /**
     * Releases sources and encoder, then stops the processor set matching the pipeline: without a
     * live SDK the surface encoder, the secondary audio processor and the texture output; with
     * one, the image and texture outputs.
     */
    public final void releaseResources() {
        this.releaseDataSources(true);

        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            // The started flag is cleared before release, so code that checks it stops passing
            // frames.
            recorder.started.compareAndSet(true, false);
            this.glRecorder.release();
        }

        if (this.liveSdk == null) {
            if (this.primaryProcessor != null) {
                this.primaryProcessor.processorStop();
                this.primaryProcessor = null;
            }
            this.releaseProcessor();
            if (this.textureProcessor != null) {
                this.textureProcessor.processorStop();
                this.textureProcessor.addFrameListener(null);
                this.textureProcessor = null;
            }
        } else {
            if (this.liveProcessor != null) {
                this.liveProcessor.processorStop();
                this.liveProcessor = null;
            }
            if (this.liveProcessorAux != null) {
                this.liveProcessorAux.processorStop();
                this.liveProcessorAux = null;
            }
            if (this.textureProcessor != null) {
                this.textureProcessor.processorStop();
                this.textureProcessor.addFrameListener(null);
                this.textureProcessor = null;
            }

            // With portraitFlag set, the SDK outlives the outputs.
            if (!this.portraitFlag) {
                this.stopLiveSdk();
            }
        }
    }

    /**
     * 释放processor对象
     */
    public final void stopProcessors() {
        // Stops the primary, image and texture outputs but not the secondary audio processor;
        // callers make a fresh output right after.
        if (primaryProcessor != null) {
            primaryProcessor.processorStop();
            primaryProcessor = null;
        }

        if (liveProcessor != null) {
            liveProcessor.processorStop();
            liveProcessor = null;
        }

        if (liveProcessorAux != null) {
            liveProcessorAux.processorStop();
            liveProcessorAux = null;
        }

        if (textureProcessor != null) {
            textureProcessor.processorStop();
            textureProcessor = null;
        }

        // Message 58 goes to the renderer once the outputs are stopped.
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(58));
            }
        }
    }

    /**
     * Detaches this client from the SDK and stops its recording, mixer and sound monitor before
     * release; the liveSdk field keeps pointing at the released SDK.
     */
    public final void stopLiveSdk() {
        LiveSDKApi sdk = this.liveSdk;
        if (sdk != null) {
            FrameProcessor sampler = sdk.asAudioSampler();
            if (sampler != null) {
                sampler.addFrameListener(audioFrameListener);
            }

            // Clearing the PCM listener also turns the SDK video record flag off.
            setPcmOutputListener(null);
            this.liveSdk.removeLiveSDKDelegate(liveSdkListener);
            this.liveSdk.setLiveBackMusicCallBack(null);
            this.liveSdk.startOrStopVideoRecord(false);
            this.liveSdk.stopExternalAudioMixer();
            // Arguments -1 and -1 reset the audio device that selectSource case 4 may have set to
            // 0 and 2.
            this.liveSdk.setRestartAudioDevice(-1, -1);
            this.liveSdk.stopSoundMonitor();
            this.liveSdk.release();
            this.liveSdk.setInfoListener(null);
        }
    }

    /**
     * Gives a source the encoder when one exists and gives camera sources the shared frame
     * callback; a null source is ignored.
     */
    public final void bindDataSource(DataSource2 ds) {
        if (ds == null) {
            return;
        }
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            ds.recorder = recorder;
        }

        // Only camera sources get the frame callback; bitmap, Unity and screen sources do not.
        if (ds instanceof CameraDataSource) {
            ((CameraDataSource) ds).frameCallback = frameCallback;
        }
    }

    /**
     * 重置状态
     */
    public final void resetState() {
        // Back to STOP with no start time and with the switch and pause flags cleared.
        recordStartTime = -1L;
        state = KsyRecordClient$STATE.STOP;
        switching = false;
        paused = false;

        LiveCoreHandler coreHandler = liveCoreHandler;
        if (coreHandler != null) {
            // Removing every queued message also drops a pending pause timeout.
            coreHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The camera type 6 rule and the recording state check match pauseRecording.
     */
    public final void resumeRecording() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
            StringDecryptor.decrypt("", ""), sb);
        String logMsg = sb.append(this.state).toString();
        RecordLog.logTagged(LOG_TAG, logMsg);
        this.handler.post(new KsyRecordClient$11(this));

        // Removes the pause timeout, message 13, and clears paused.
        if (cameraType != 6) {
            LiveCoreHandler coreHandler = this.liveCoreHandler;
            if (coreHandler != null) {
                coreHandler.removeMessages(13);
            }

            this.paused = false;
        }

        if (state == KsyRecordClient$STATE.RECORDING) {
            // The start time is taken again on resume, so it measures from the last resume.
            recordStartTime = System.currentTimeMillis();
            if (cameraType != 6) {
                LiveSDKApi sdk = this.liveSdk;
                if (sdk != null) {
                    sdk.resumeRecord();
                }
                GLCameraEncoder recorder = this.glRecorder;
                if (recorder != null) {
                    // compareAndSet changes only a stopped encoder.
                    recorder.started.compareAndSet(false, true);
                }
            }
            KsyRecordClient$AnchorLeaveListener listener = this.anchorLeaveListener;
            if (listener != null) {
                listener.onAnchorBack();
            }
        }
    }

    /**
     * Without an encoder the sticker is reported as ended at once with its url, so the callback
     * still fires.
     */
    public final void showSticker(StickerBean bean) {
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(8, bean));
            }
        } else {
            FaceLayer$FaceShowCallback cb = this.faceShowCallback;
            if (cb != null) {
                cb.onShowFaceEnd(bean.url);
            }
        }
    }

    /**
     * Under pcmLock, starts or stops the SDK audio callback and video record flag to match whether
     * a listener is given; with no SDK only the listener is stored.
     */
    public final void setAudioPcmListener(KsyRecordClient$OnAudioPCMDataOutputListener listener) {
        synchronized (pcmLock) {
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                if (listener != null) {
                    sdk.startAudioCallback();
                    this.liveSdk.startOrStopVideoRecord(true);
                } else {
                    sdk.stopAudioCallback();
                    this.liveSdk.startOrStopVideoRecord(false);
                }
            }

            pcmOutputListener = listener;
        }
    }

    /**
     * Adds the given listener and this client's video frame listener to the secondary processor
     * and sets an info listener around a client callback; startRecordingInternal calls it with
     * null right after making the AAC encoder.
     */
    public final void addProcessorFrameListener(Frame.Listener listener) {
        BaseProcessor processor = secondaryProcessor;
        if (processor != null) {
            processor.addFrameListener(listener);
            secondaryProcessor.addFrameListener(videoFrameListener);
            secondaryProcessor.setInfoListener(
                new com.lanvitor.rtc.internal.capture.RefreshInfoListener(new KsyRecordClient$7(this)));
        }
    }

    /**
     * Unlike setAudioPcmListener, stores the listener only when an SDK exists, and switches just
     * the video record flag, not the audio callback.
     */
    public final void setPcmOutputListener(KsyRecordClient$OnAudioPCMDataOutputListener listener) {
        synchronized (pcmLock) {
            LiveSDKApi sdk = this.liveSdk;
            if (sdk != null) {
                pcmOutputListener = listener;
                sdk.startOrStopVideoRecord(listener != null);
            }
        }
    }

    /**
     * The encoder and roomType change only when flag is true and an encoder exists; an existing
     * SDK gets the room type in every case.
     */
    public final void applyRoomType(int roomType, boolean flag) {
        if (flag && this.glRecorder != null) {
            this.roomType = roomType;
            this.glRecorder.setBeamType(roomType);
        }

        if (this.liveSdk != null) {
            this.liveSdk.setRoomType(roomType);
        }
    }

    /**
     * Sends x and y as the two int args of message 25.
     */
    public final void sendSizeMessage(int x, int y) {
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(25, x, y));
            }
        }
    }

    /**
     * Each existing source gets a fresh CameraConfig with the config's video width, height and
     * camera facing.
     */
    public final void setConfig(KsyRecordClientConfig state) {
        this.config = state;
        if (this.dataSource != null) {
            CameraConfig cfg = new CameraConfig();
            DataSource2 ds = this.dataSource;
            cfg.width = this.config.getVideoWidth();
            cfg.height = this.config.getVideoHeight();
            cfg.facing = this.config.getCameraType();
            ds.setListener(cfg);
        }
        if (this.secondDataSource != null) {
            CameraConfig cfg = new CameraConfig();
            cfg.width = this.config.getVideoWidth();
            cfg.height = this.config.getVideoHeight();
            cfg.facing = this.config.getCameraType();
            this.secondDataSource.setListener(cfg);
        }
        // With cameraType 2 the RecorderCore session store shares this config object.
        if (isSingleProcessor()) {
            this.pkProcessor.sessionStore.mediaCore = this.config;
        }
    }

    /**
     * The old delegate is removed from the SDK before the new one is registered; with no SDK only
     * the field changes, and initLiveSdk does not register it later.
     */
    public final void setLiveSdkDelegate(LiveSDKDelegate delegate) {
        if (this.liveSdkDelegate != null && this.liveSdk != null) {
            this.liveSdk.removeLiveSDKDelegate(this.liveSdkDelegate);
        }
        this.liveSdkDelegate = delegate;
        if (this.liveSdk != null) {
            this.liveSdk.setLiveSDKDelegate(delegate);
        }
    }

    /**
     * Throws IllegalStateException when called before setConfig.
     */
    public final void setSurfaceView(SurfaceView surfaceView) {
        if (this.config == null) {
            throw new IllegalStateException(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
            );
        }
        this.surfaceView = surfaceView;
    }

    public final void setEncodeParams(int videoWidth, int videoHeight,
                                 int keyFrameRate, int bitrateMode,
                                 int bitrate, int frameRate,
                                 int iFrameInterval) {
        // The SDK gets a frame rate of at least 15: 10 becomes 15, 24 stays 24; the renderer gets
        // the raw value as message 45.
        int encodeFrameRate = Math.max(frameRate, 15);
        if (liveSdk != null) {
            liveSdk.setEncodeParams(videoWidth, videoHeight, keyFrameRate,
                bitrateMode, bitrate, encodeFrameRate, iFrameInterval);
        }

        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            String msg = new StringBuilder(androidx.core.content.e_2.t(videoWidth, videoHeight, "", "", ""))
                .append(keyFrameRate).append("")
                .append(bitrateMode).append("")
                .append(bitrate).append("")
                .append(iFrameInterval).append("").toString();
            recorder.logState(msg, null);
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(45, frameRate, 0));
            }
        }

        // Stored and reported to the push listener even when neither SDK nor encoder exists.
        this.bitrate = bitrate;
        KsyRecordClient$PushStreamStateListener listener = this.pushStreamListener;
        if (listener != null) {
            listener.onChangeBitrate(bitrate);
        }
    }

    /** Whether the pushed bitrate is one that setEncodeParams set, so that the live screen may judge the send rate against it. */
    public final boolean isBitrateAdjustable() {
        return bitrate > 0;
    }

    /**
     * rect must be non-null, since its text is logged.
     */
    public final void updateBitmapAndRect(Bitmap bitmap, Rect rect) {
        boolean bitmapNull = bitmap == null;
        boolean bitmapRecycled = bitmap != null && bitmap.isRecycled();

        String bitmapSize;
        if (bitmapNull) {
            bitmapSize = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        } else if (!bitmapRecycled) {
            bitmapSize = String.format(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()));
        } else {
            bitmapSize = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        }

        String rectStr = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        String rectInfo = rect.toString();
        DataSource2 ds = this.dataSource;
        String dsClassName = ds != null
            ? ds.getClass().getSimpleName()
            : StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        DataSource2 ds2 = this.dataSource;
        DebugLog.debug(String.format(rectStr, bitmapSize, rectInfo, dsClassName,
            Boolean.valueOf(ds2 != null && ds2.started.get())));

        // A missing or recycled bitmap gets a warning but still replaces lastBitmap and is still
        // sent to the renderer.
        if (bitmapNull || bitmapRecycled) {
            DebugLog.warn(String.format(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""),
                StringDecryptor.decrypt("",
                    "")), bitmapSize));
        }

        this.lastBitmap = bitmap;

        DataSource2 ds3 = this.dataSource;
        // Only a started BitmapDataSource takes it now; otherwise setStreamType or
        // updatePreviewState applies lastBitmap later.
        if (ds3 instanceof BitmapDataSource && bitmap != null && ds3.started.get()) {
            ((BitmapDataSource) this.dataSource).setBitmap(bitmap);
        }

        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                // The bitmap and rect go to the renderer together as one pair in message 48.
                handler.sendRenderMessage(handler.obtainMessage(48, new Pair<>(bitmap, rect)));
            }
        }
    }

    /**
     * Sends mode as the first int arg of message 53.
     */
    public final void setRenderMode(int mode) {
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(53, mode, 0));
            }
        }
    }

    /**
     * Setting a callback posts each queued runnable to handler in list order and then empties the
     * list; clearing it drops the queue without running anything.
     */
    public final void setVCallCallback(VCall$IVCallCallback callback) {
        vCallCallback = callback;
        synchronized (callbackLock) {
            if (vCallCallback == null) {
                pendingRunnables.clear();
            } else if (pendingRunnables.size() > 0) {
                int index = 0;
                while (index < pendingRunnables.size()) {
                    handler.post(pendingRunnables.get(index));
                    index++;
                }

                pendingRunnables.clear();
            }
        }
    }

    /**
     * Only records the pair; it reaches an SDK when initLiveSdk creates one or startBeamAndPreview
     * runs, not when one already exists.
     */
    public final void addQosListener(int type, Processor$QosManager.StatsInfoListener listener) {
        Pair<Integer, Processor$QosManager.StatsInfoListener> pair =
            new Pair<>(type, listener);
        qosListeners.add(pair);
    }

    /**
     * Mute reaches the SDK at once, but the report and microphone value are sent at most once per
     * 100 ms; the value is 1 when unmuted and 0 when muted.
     */
    public final void setMute(boolean mute, boolean flag) {
        if (liveSdk != null) {
            liveSdk.setMuteOutput(mute, flag);

            long currentTime = System.currentTimeMillis();
            AtomicLong lastTime = lastMuteTime;
            // Example: calls at 0 ms and 50 ms both change the output, but only the first updates
            // the microphone value; a change within the window is not reported later.
            if (currentTime - lastTime.get() > 100L) {
                lastTime.set(currentTime);
                int value = !mute ? 1 : 0;
                AtomicBoolean shouldReport = micReportPending;
                if (shouldReport.get()) {
                    liveSdk.sendReport();
                }

                shouldReport.set(true);
                LiveSDKApi sdk = liveSdk;
                if (sdk != null) {
                    sdk.setMicrophoneParam(value);
                }
            }
        }
    }

    /**
     * Ignored before setOutputSurface. Source 3 switches to the Unity source, 8 keeps the current
     * source, and any other value switches to the camera.
     */
    public final void handleAudioEvent(int sourceType) {
        if (!textureReady) {
            return;
        }

        int mode = 1;
        if (sourceType == 3) {
            selectSource(3, true);
        } else if (sourceType != 8) {
            selectSource(1, true);
        }

        // Render state 5 goes with source 3 and state 1 with every other value, and is sent only
        // when an encoder exists.
        if (glRecorder != null) {
            setClientState(sourceType == 3 ? 5 : mode);
        }
    }

    /**
     * Message 18 carries 1 for on and 0 for off.
     */
    public final void sendMirrorMessage(boolean value) {
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(18, value ? 1 : 0, 0));
            }
        }
    }

    /**
     * Rebuilds the camera source, without stopping rendering, only in PREVIEW or RECORDING.
     */
    public final void onPreviewAvailable() {
        KsyRecordClient$STATE current = this.state;
        if (current == KsyRecordClient$STATE.PREVIEW || current == KsyRecordClient$STATE.RECORDING) {
            selectSource(1, false);
        }
    }

    public final void sendBitmapMessage(Bitmap bitmap) {
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(51, bitmap));
            }
        }
    }

    /**
     * Ignored before setOutputSurface; after the switch the render state is 1 whatever the source.
     */
    public final void switchSource(int index) {
        if (!textureReady) {
            return;
        }

        selectSource(index, true);

        if (glRecorder != null) {
            setClientState(1);
        }
    }

    /**
     * cameraType is overwritten before the message, so isSingleProcessor and the camera type 6
     * pause rule follow the last state sent here.
     */
    public final void setClientState(int mode) {
        this.cameraType = mode;

        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(40, Integer.valueOf(mode)));
            }
        }
    }

    /**
     * 预览尺寸变化时重建输出处理器
     */
  public final void startPreviewSize(int width, int height, boolean switched) {
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.q(width, "", "", StringDecryptor.decrypt("",
            ""), sb);
        String format = AnchorSubJsonUtils.appendIntWithKey(height, "", "",
            StringDecryptor.decrypt("", ""), sb);
        RecordLog.logTagged(LOG_TAG, format);
        // Equal sizes return early, so repeated calls with the same size do not rebuild anything.
        if (((this.previewWidth == width) && (this.previewHeight == height))) {
            return;
        }
        this.previewWidth = width;
        this.previewHeight = height;
        // The new size goes into config, and the new output is then built at the config's size.
        if (this.config != null) {
            this.config.setmVideoWidth(width);
            this.config.setmVideoHeight(height);
        }

        // Old outputs stop before the new one is made, because createVideoOutput overwrites their
        // fields.
        stopProcessors();

        if (this.liveSdk != null) {
            this.liveSdk.setRenderSupportTexture(true);
        }

        VideoOutput processor = this.createVideoOutput(this.config.getVideoWidth(), this.config.getVideoHeight());
        // Only the image output feeds the SDK as a frame listener; texture outputs reach the SDK
        // through their live session.
        if (!isTextureLive() && !isTextureMode()) {
            processor.addFrameListener(liveSdk);
        }

        processor.processorStart();

        // Only when switched does the encoder get the new output; glRecorder must then exist.
        if (switched) {
            GLCameraEncoder recorder = this.glRecorder;
            recorder.setFrameConfig(this.config.getVideoWidth(), this.config.getVideoHeight(),
                this.videoForLandscape, processor);
        }
    }

    /**
     * Brings the preview and the stream output to the video size of the record config, after the
     * live's settings changed it (UpLiveActivity, when the server's live config comes back).
     */
    public final void refreshVideoSize() {
        if (this.config != null) {
            // switched is true only when an encoder exists, so without one the output is built and
            // started but not attached.
            startPreviewSize(this.config.getVideoWidth(), this.config.getVideoHeight(), this.glRecorder != null);
        }
    }

    /**
     * 设置远端要拉的流的index，可以多次设置来达到按需拉流能力
     */
    public final void setRemoteIndex(String uid, int streamIndex) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                StringDecryptor.decrypt("",
                    ""), "",
                ""),
            StringDecryptor.decrypt("", ""));
        // Passes on only a non-empty uid with an index of 0 or more; other values are dropped
        // without notice.
        if (!StringUtils2.isEmpty(uid) && streamIndex >= 0) {
            if (this.liveSdk != null) {
                this.liveSdk.setRemoteIndex(uid, streamIndex);
            }
        }
    }

    public final void handleSourceChange(int sourceType) {
        selectSource(sourceType, true);
        // Going back to the camera undoes screen-capture audio: with the config flag off the audio
        // device is reset; with it on, on API 29 and later, the mixer and playback recorder stop.
        if (sourceType == 1) {
            if (!AppConfig.isLocationEnabled()) {
                LiveSDKApi sdk = this.liveSdk;
                if (sdk != null) {
                    sdk.setRestartAudioDevice(-1, -1);
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                LiveSDKApi sdk2 = this.liveSdk;
                if (sdk2 != null) {
                    sdk2.stopExternalAudioMixer();
                }
                stopAudioRecord();
            }
        }

        if (glRecorder != null) {
            // Screen capture needs liveProcessor for its surface, and liveProcessor exists only
            // with an SDK in image mode.
            if (sourceType == 4) {  //录屏
                setClientState(6);
                DataSource2 ds2 = this.dataSource;
                if (ds2 instanceof ScreenRecordDataSource) {
                    ((ScreenRecordDataSource) ds2).startCapture(
                        this.liveProcessor.getSurface());
                }
            } else  {
                setClientState(1);
            }
        }
    }

    /**
     * Sends the background data as message 38.
     */
    public final void sendDataMessage(SelfRenderBackgroundData data) {
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(handler.obtainMessage(38, data));
            }
        }
    }

    public final void setStreamType(boolean value) {
        // An unchanged value returns before any report or switch.
        if (landscapeStream == value) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        AtomicLong lastTime = lastStreamTypeTime;
        if ((currentTime - lastTime.get()) > 100L) {
            lastTime.set(currentTime);
            // true gives report value 0 and the bitmap source; false gives 1 and the camera. A
            // change within 100 ms of the last report still switches but is not reported.
            int v = !value ? 1 : 0;
            LiveSDKApi sdk = liveSdk;
            if (sdk != null) {
                sdk.sendReport();
                sdk.setStreamTypeParam(v);
            }
        }

        landscapeStream = value;
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            switchSource(value ? 2 : 1);

            // The new bitmap source is refilled at once from lastBitmap, so it does not wait for
            // the next updateBitmapAndRect.
            DataSource2 ds = dataSource;
            if (ds instanceof BitmapDataSource) {
                Bitmap bitmap = lastBitmap;
                if (bitmap != null) {
                    ((BitmapDataSource) ds).setBitmap(bitmap);
                }
            }

            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                handler.sendRenderMessage(
                    handler.obtainMessage(49, value ? 1 : 0, 0));
            }
        }
    }

    /**
     * x and y go into x_dp and y_dp, size into h_dp, and both anchor flags are set to true.
     */
    public final void setSmallViewPosition(float x, float y, float size) {
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                LMRenderCore$SmallViewPositionAndSize sv = new LMRenderCore$SmallViewPositionAndSize();
                sv.x_dp = x;
                sv.y_dp = y;
                sv.h_dp = size;
                sv.left = true;
                sv.top = true;
                handler.sendRenderMessage(
                    handler.obtainMessage(12, sv));
            }
        }

    }

    /**
     * Source size and rotation for the renderer; each is 0 while no source exists.
     */
    @Override
    public final int getDataSourceHeight() {
        DataSource2 ds = dataSource;
        return ds != null ? ds.getHeight() : 0;
    }

    @Override
    public final int getDataSourceWidth() {
        DataSource2 ds = dataSource;
        return ds != null ? ds.getWidth() : 0;
    }

    @Override
    public final int getPreviewDisplayOrientation() {
        DataSource2 ds = dataSource;
        return ds != null ? ds.rotation : 0;
    }

    /**
     * Video size from config; both throw while config is unset.
     */
    @Override
    public final int getVideoHeight() {
        return config.getVideoHeight();
    }

    @Override
    public final int getVideoWidth() {
        return config.getVideoWidth();
    }

  /**
     * 按SDK类型创建直播SDK实例并完成初始化
     */
    public final void initLiveSdk(int liveSDKType, String roomId,
                             String play, String userId,
                             int producerId, boolean publish,
                             boolean proxyMode, int roomIndex,
                             boolean clearCache,
                             boolean isIczhibo, int roleType,
                             LiveRoomInfoStore roomInfoCallBack) {
        // A second call is ignored while an SDK exists, and an empty roomId creates nothing.
        if (liveSdk != null) {
            return;
        }

        if (!TextUtils.isEmpty(roomId)) {
            // Types 4, 3 and 1 pick the three SDK classes, and only type 3 gets the application
            // context; any other type leaves liveSdk null and the method returns.
            if (liveSDKType == 4) {
                AppGlobals.application.getApplicationContext();
                liveSdk = new LMZegoLiveSDK(roomId, producerId,
                    publish, play, proxyMode, roomIndex, roleType);
            } else if (liveSDKType == 3) {
                Context ctx = AppGlobals.application.getApplicationContext();
                liveSdk = new LMRTCLiveSDK(ctx, roomId, producerId,
                    publish, play, proxyMode, false, roomIndex, roleType);
            } else if (liveSDKType == 1) {
                AppGlobals.application.getApplicationContext();
                liveSdk = new LMTRTCLiveSDK(roomId, producerId,
                    publish, play, proxyMode, roomIndex, roleType);
            }

            if (liveSdk == null) {
                return;
            }

            liveSdk.setIRoomInfoUpdateCallback(roomInfoCallBack);
            liveSdk.startPlayOneStream(userId, play);
            liveSdk.setOBSPush(isIczhibo);
            liveSdk.setPullStreamFromServer(clearCache);
            LiveSDKApi sdk = liveSdk;
            int mode = this.clientMode;
            // Client modes 2 and 4 join as viewers.
            boolean viewer = mode == 2 || mode == 4;
            sdk.setViewerMode(viewer);
            liveSdk.setRenderSupportTexture(true);

            KsyRecordClientConfig cfg = config;
            if (cfg != null) {
                liveSdk.setOuputMixStreamUrl(cfg.getUrl());
            }

            LiveSDKApi sdk2 = liveSdk;
            GalleryHelper helper = new GalleryHelper();
            helper.target = new KsyRecordClient$16(this);
            helper.data = new KsyRecordClient$17(this);
            sdk2.setInfoListener(helper);

            // Listeners queued with addQosListener reach the SDK here.
            for (Pair<Integer, Processor$QosManager.StatsInfoListener> pair : qosListeners) {
                liveSdk.addQosListener(pair.first, pair.second);
            }

            // init runs only when the SDK is not already working.
            if (!liveSdk.isWorking()) {
                liveSdk.init();
            }

            // When already recording, the image output is connected so frames reach the new SDK
            // without a restart.
            if (isRecording()) {
                if (liveProcessor != null) {
                    liveProcessor.addFrameListener(liveSdk);
                }
            }
        }
    }

    /**
     * Resends source size, rotation and bitmap to the renderer, then returns early for viewer
     * modes 2 and 4 or when there is no source.
     */
    public final void updatePreviewState(boolean restart) {
        String logMsg = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
        RecordLog.logTagged(LOG_TAG, logMsg);

        if (clientMode == 2 || clientMode == 4) {
            return;
        }

        DataSource2 ds = dataSource;
        // A started source returns at once, since preview is already running.
        if (ds == null || ds.started.get()) {
            return;
        }

        int dsType = dataSource.getFrameType();
        CameraDataSource sec = secondDataSource;
        // The second source's frame type wins when it exists; only frame type 0 goes on.
        int frameType = sec != null ? sec.getFrameType() : dsType;
        if (frameType == 0) {
            GLCameraEncoder recorder = this.glRecorder;
            if (recorder != null) {
                int width = getDataSourceWidth();
                int height = getDataSourceHeight();
                DataSource2 current = dataSource;
                int rotation = current.rotation;
                int type = current.type;
                GlRenderHandler recHd = recorder.getHandler();
                if (recHd != null) {
                    // Message 59 carries the source size as its int args and a nested pair of
                    // rotation, source type and the restart flag.
                    recHd.sendRenderMessage(recHd.obtainMessage(59, width, height,
                        new Pair<>(Integer.valueOf(rotation),
                            new Pair<>(Integer.valueOf(type), Boolean.valueOf(restart)))));
                }
                // Message 61 gets the second source's size when one exists, else the primary's.
                DataSource2 second = secondDataSource;
                if (second != null) {
                    GLCameraEncoder recorder1 = this.glRecorder;
                    int dsInt = second.width;
                    int dsInt2 = second.height;
                    GlRenderHandler recHandler = recorder1.getHandler();
                    if (recHandler != null) {
                        recHandler.sendRenderMessage(recHandler.obtainMessage(61, dsInt, dsInt2));
                    }

                    CameraDataSource ds3 = secondDataSource;
                    if (ds3 instanceof CameraDataSource) {
                        // The second camera gets a null preview texture.
                        ds3.setPreviewTexture(null, false);
                    }
                } else {
                    DataSource2 first = dataSource;
                    if (first != null) {
                        GLCameraEncoder recorder1 = this.glRecorder;
                        int dsInt = first.getWidth();
                        int dsInt2 = dataSource.getHeight();
                        GlRenderHandler recHandler = recorder1.getHandler();
                        if (recHandler != null) {
                            recHandler.sendRenderMessage(recHandler.obtainMessage(61, dsInt, dsInt2));
                        }
                    }
                }
            }

            GLCameraEncoder recorder2 = this.glRecorder;
            if (recorder2 != null) {
                // cameraType 5 takes rotation from the second source; other types take it from the
                // primary; message 55 carries the result.
                if (cameraType == 5) {
                    DataSource2 ds4 = secondDataSource;
                    if (ds4 != null) {
                        recorder2.rotation = Rotation.fromInt(ds4.rotation);
                        GlRenderHandler recHandler = recorder2.getHandler();
                        if (recHandler != null) {
                            recHandler.sendRenderMessage(
                                recHandler.obtainMessage(55, recorder2.rotation));
                        }
                    }
                } else {
                    DataSource2 ds4 = dataSource;
                    if (ds4 != null) {
                        recorder2.rotation = Rotation.fromInt(ds4.rotation);
                        GlRenderHandler recHandler = recorder2.getHandler();
                        if (recHandler != null) {
                            recHandler.sendRenderMessage(
                                recHandler.obtainMessage(55, recorder2.rotation));
                        }
                    }
                }
            }

            // A usable bitmap is pushed into a BitmapDataSource and the method ends; the branches
            // below only log why nothing was pushed.
            Bitmap bitmap = lastBitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                DataSource2 ds5 = dataSource;
                if (ds5 instanceof BitmapDataSource) {
                    ((BitmapDataSource) ds5).setBitmap(lastBitmap);
                    return;
                }
            }

            Bitmap current = lastBitmap;
            if (current == null) {
                String nullBitmapMsg = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                DebugLog.warn(nullBitmapMsg);
            } else if (current.isRecycled()) {
                String recycledBitmapMsg = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                DebugLog.warn(recycledBitmapMsg);
            } else if (!(dataSource instanceof BitmapDataSource)) {
                String loggerFormat = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                DataSource2 ds6 = dataSource;
                String instanceMsg = ds6 != null
                    ? ds6.getClass().getSimpleName()
                    : StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                DebugLog.debug(String.format(loggerFormat, instanceMsg));
            }
        }
    }

    /**
     * 创建GL渲染编码器
     */
    public final void createGlRecorder(int settings, boolean mirror) {
        // Creates the encoder with this client as delegate and gives the cameraId to both the
        // encoder and its core.
        GLCameraEncoder recorder = new GLCameraEncoder(settings, this, cameraType, mirror);
        this.glRecorder = recorder;
        String id = recorder.cameraId = cameraId;
        RenderCore core = recorder.core;
        if (core != null) {
            core.renderUid = id;
        }
        // Sources made before the encoder are linked to it here.
        bindDataSource(dataSource);
        bindDataSource(secondDataSource);
        // The face controller from initFaceLayer reaches the encoder only if initFaceLayer ran
        // first; otherwise initFaceLayer passes it on later.
        CameraRenderController controller = faceEffectCallback;
        this.faceCallback = controller;
        GLCameraEncoder current = this.glRecorder;
        if (current != null && controller != null) {
            current.setFaceData(controller);
        }
    }

    /**
     * Sends the pair as message 28; the SDK is asked for mic volume only when a rect is given.
     */
    public final void sendBitmapAndRect(Bitmap bitmap, Rect rect) {
        GLCameraEncoder recorder = this.glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                LMRenderCore$BitmapAndRect bit = new LMRenderCore$BitmapAndRect(bitmap, rect);
                handler.sendRenderMessage(handler.obtainMessage(28, bit));
            }
        }

        LiveSDKApi sdk = this.liveSdk;
        if (sdk != null) {
            sdk.needMicVolume(rect != null);
        }
    }

    @Override
    public final boolean isVideoForLandscape() {
        return videoForLandscape;
    }

    /**
     * Picks the output by pipeline: no SDK gives a VideoSurfaceEncoder with config frame rate,
     * bitrate and key frame interval; an SDK in image mode gives an ImageSourceProcessor; a
     * texture SDK gives a SurfaceProcessor of type 5.
     */
    public final VideoOutput createVideoOutput(int width, int height) {
        VideoOutput processor;

        if (liveSdk == null) {
            KsyRecordClientConfig cfg = config;
            VideoSurfaceEncoder textureOutput = new VideoSurfaceEncoder(width, height,
                cfg.getVideoFrameRate(),
                cfg.getVideoBitRate(),
                cfg.getVideoKeyframeInterval());
            processor = textureOutput;
            // Each branch stores its output in its own field so stopProcessors can stop it later;
            // the returned output is not started yet.
            primaryProcessor = textureOutput;
        } else if (!isTextureLive() && !isTextureMode()) {
            ImageSourceProcessor imageOutput = new ImageSourceProcessor(width, height);
            processor = imageOutput;
            liveProcessor = imageOutput;
        } else {
            LiveSDKApi sdk = this.liveSdk;
            SurfaceProcessor vo = new SurfaceProcessor(5);
            processor = vo;
            vo.liveSession = sdk;
            textureProcessor = vo;
            vo.width = width;
            vo.height = height;
        }

        return processor;
    }

    public final void startBeamAndPreview(boolean roomOnFront, boolean mirror) {
        // Queued stats listeners are added to the SDK every time this runs, before the mode check.
        if (liveSdk != null) {
            for (Pair<Integer, Processor$QosManager.StatsInfoListener> pair
                : qosListeners) {
                liveSdk.addQosListener(pair.first, pair.second);
            }
        }

        // Only mode 2 goes on, and it becomes mode 3, so a second call stops here.
        if (clientMode != 2) {
            return;
        }

        LiveSDKApi sdk = liveSdk;
        if (sdk != null) {
            sdk.startBeam(roomOnFront);
        }

        this.clientMode = 3;

        // While paused, no source or output is rebuilt, but the posted runnables below still run.
        if (!paused) {
            // mirror true chooses the bitmap source and false the camera; message 49 carries the
            // same choice as 1 or 0.
            selectSource(mirror ? 2 : 1, true);
            GLCameraEncoder recorder = glRecorder;
            if (recorder != null) {
                GlRenderHandler handler = recorder.getHandler();
                if (handler != null) {
                    handler.sendRenderMessage(
                        handler.obtainMessage(49, mirror ? 1 : 0, 0));
                }
                // This evaluates to false, since clientMode was set to 3 above.
                glRecorder.ready = clientMode == 2;
            }

            // The old outputs stop, and a new one at the config size is given to the encoder.
            stopProcessors();
            KsyRecordClientConfig cfg = config;
            VideoOutput output = createVideoOutput(cfg.getVideoWidth(), cfg.getVideoHeight());
            if (!isTextureLive() && !isTextureMode()) {
                output.addFrameListener(liveSdk);
                output.setInfoListener(new GalleryHelper());
            }
            output.processorStart();
            GLCameraEncoder recorder2 = glRecorder;
            KsyRecordClientConfig cfg2 = config;
            recorder2.setFrameConfig(cfg2.getVideoWidth(), cfg2.getVideoHeight(), videoForLandscape, output);
        }
        handler.post(new KsyRecordClient$13(this));
        // The second runnable runs 50 ms after the first is posted.
        handler.postDelayed(new KsyRecordClient$14(this), 50L);
    }

    public final void selectSource(int source, boolean restart) {
        // Both sources are nulled first, so only case 3 sets secondDataSource, and an unknown
        // source leaves dataSource null.
        releaseDataSources(restart);
        LMScreenRecordConnection connection = null;
        switch (source) {
            case 1: {
                // The camera size comes from the push config, not from the record config; only the
                // facing comes from config.
                int width = LivePushConfigManager.getInstance().width;
                int height = LivePushConfigManager.getInstance().height;
                int facing = config.getCameraType();
                CameraDataSource ds = new CameraDataSource(1);
                ds.previewCallback = null;
                ds.callback = null;
                bindDataSource(ds);
                CameraConfig cfg0 = new CameraConfig();
                cfg0.width = width;
                cfg0.height = height;
                cfg0.facing = facing;
                ds.setListener(cfg0);
                dataSource = ds;
                CameraRenderController controller = faceEffectCallback;
                if (controller != null) {
                    controller.setBeautyEnabled(false);
                }
                break;
            }
            case 2: {
                // Mirror is turned off, and the still image uses a fixed 360x640 frame.
                sendMirrorMessage(false);
                CameraConfig cfg2 = new CameraConfig();
                DataSource2 ds = new BitmapDataSource();
                bindDataSource(ds);
                cfg2.width = 360;
                cfg2.height = 640;
                ds.setListener(cfg2);
                dataSource = ds;
                CameraRenderController controller = faceEffectCallback;
                if (controller != null) {
                    controller.setBeautyEnabled(false);
                }
                break;
            }
            case 3: {
                // Without a render handler the Unity source is null, yet the second camera is
                // still built.
                int width = this.cameraWidth;
                int height = this.outputHeight;
                GLCameraEncoder recorder = this.glRecorder;
                GlRenderHandler renderHandler;
                if (recorder != null) {
                    renderHandler = recorder.getHandler();
                } else {
                    renderHandler = null;
                }
                UnityImageDataSource unitySource;
                if (renderHandler == null) {
                    String logMsg = StringDecoder.decode(StringDecryptor.decrypt(
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                    RecordLog.logTagged(LOG_TAG, logMsg);
                    unitySource = null;
                } else {
                    unitySource = new UnityImageDataSource(renderHandler);
                    bindDataSource(unitySource);
                    CameraConfig unityCfg = new CameraConfig();
                    unityCfg.width = width;
                    unityCfg.height = height;
                    unitySource.setListener(unityCfg);
                }
                dataSource = unitySource;
                int cameraWidth = LivePushConfigManager.getInstance().width;
                int cameraHeight = LivePushConfigManager.getInstance().height;
                int facing = config.getCameraType();
                // The camera next to the Unity source is type 5 and is the only source with beauty
                // turned on.
                CameraDataSource ds3 = new CameraDataSource(5);
                ds3.previewCallback = null;
                ds3.callback = null;
                bindDataSource(ds3);
                CameraConfig ds3Cfg = new CameraConfig();
                ds3Cfg.width = cameraWidth;
                ds3Cfg.height = cameraHeight;
                ds3Cfg.facing = facing;
                ds3.setListener(ds3Cfg);
                secondDataSource = ds3;
                CameraRenderController controller = faceEffectCallback;
                if (controller != null) {
                    controller.setBeautyEnabled(true);
                }
                break;
            }
            case 4: {
                KsyRecordClient$StartListener listener = this.startListener;
                if (listener != null) {
                    connection = listener.getScreenRecordConnection();
                }
                CameraConfig cfg4 = new CameraConfig();
                boolean hasAudio = AppConfig.isLocationEnabled();
                ScreenRecordDataSource ds4 = new ScreenRecordDataSource(activity, connection,
                        this.screenRecordListener);
                bindDataSource(ds4);
                // With the config flag off, the audio device is set to 0 and 2 and no playback
                // capture is opened.
                if (!hasAudio) {
                    LiveSDKApi liveSdk2 = this.liveSdk;
                    if (liveSdk2 != null) {
                        liveSdk2.setRestartAudioDevice(0, 2);
                    }
                } else if (Build.VERSION.SDK_INT >= 29 && connection != null
                        && connection.getService() != null) {
                    LiveSDKApi liveSdk2 = this.liveSdk;
                    int mixerResult;
                    if (liveSdk2 != null) {
                        mixerResult = liveSdk2.startExternalAudioMixer();
                    } else {
                        mixerResult = -1;
                    }

                    String logTag = StringDecoder.decode(StringDecryptor.decrypt(
                            "", ""),
                            StringDecryptor.decrypt("", ""));
                    String format = AnchorSubJsonUtils.appendIntWithKey(mixerResult,
                            "", "",
                            StringDecryptor.decrypt("",
                                    ""),
                            new StringBuilder());
                    RecordLog.logTagged(logTag, format);

                    // Playback capture opens only when the SDK mixer starts with result 0.
                    if (mixerResult == 0) {
                        AudioPlaybackCaptureConfiguration captureConfig = l_2.A
                                (l_2.y(l_2.d(
                                        l_2.e(connection.getService().controller.mediaProjection)))
                                )
                                        .build();
                        AudioFormat afmt = new AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(48000)
                                .setChannelMask(AudioFormat.CHANNEL_IN_MONO)
                                .build();
                        // The recorder is built and the reader task started only when the checked
                        // permission is granted.
                        if (ContextCompat.checkSelfPermission(context,
                                StringDecoder.decode(
                                        StringDecryptor.decrypt("",
                                                ""),
                                        StringDecryptor.decrypt("", ""))
                        ) == PackageManager.PERMISSION_GRANTED) {
                            // The recorder buffer is twice the minimum size for 48000 Hz mono
                            // 16-bit PCM, and the reader task gets the minimum size.
                            int minBufferSize = AudioRecord.getMinBufferSize(48000,
                                    AudioFormat.CHANNEL_IN_MONO,
                                    AudioFormat.ENCODING_PCM_16BIT);
                            AudioRecord record = new AudioRecord.Builder().setAudioFormat(
                                    afmt).setAudioPlaybackCaptureConfig(captureConfig)
                                    .setBufferSizeInBytes(minBufferSize * 2).build();
                            audioRecord = record;

                            if (record != null) {
                                try {
                                    record.startRecording();
                                } catch (Exception e) {
                                    // If start fails, the recorder is stopped and released.
                                    stopAudioRecord();
                                }
                            }
                            audioCapturing = true;
                            BackgroundTasks.executeTask(new PlaybackAudioReader(this, minBufferSize));
                        }
                    }
                }
                // Screen frames use a fixed 544x960 config.
                cfg4.width = 544;
                cfg4.height = 960;
                ds4.setListener(cfg4);
                dataSource = ds4;
                CameraRenderController controller = faceEffectCallback;
                if (controller != null) {
                    controller.setBeautyEnabled(false);
                }
                break;
            }
            default:
                break;
        }
        // Binding again links each new source to the encoder before the renderer is told about it.
        bindDataSource(dataSource);
        bindDataSource(secondDataSource);
        updatePreviewState(restart);
    }

    /**
     * 对外暴露的接口，可以获取到当前显示界面的截屏
     */
    public final Bitmap getBitmap() {
        // Returns null without an encoder; otherwise the encoder's capture.
        GLCameraEncoder recorder = glRecorder;
        if (recorder == null) {
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
            return null;
        }
        return recorder.captureBitmap();
    }

    public final void setPreviewState() {
        // Any state other than PREVIEW or RECORDING becomes PREVIEW; a recording client stays
        // recording.
        KsyRecordClient$STATE current = this.state;
        KsyRecordClient$STATE preview = KsyRecordClient$STATE.PREVIEW;
        if (current != preview && current != KsyRecordClient$STATE.RECORDING) {
            this.state = preview;
        }
    }

    /**
     * Mix layout sizes from LayoutDimensUtils' static design and box values.
     */
    public final PictureMixParam createVideoSize() {
        return new PictureMixParam(
            LayoutDimensUtils.designWidth,
            LayoutDimensUtils.designHeight,
            LayoutDimensUtils.rowWidth,
            LayoutDimensUtils.collapsedHeight,
            LayoutDimensUtils.smallSize,
            LayoutDimensUtils.boxWidth);
    }

    /**
     * 开始录制
     */
    public final void startRecording(boolean landscape)
        throws KsyRecordException {
        String tag = KsyRecordClient.LOG_TAG;
        BeamDataUtils.logWarnResolved(
            "", "",
            StringDecryptor.decrypt("",
                ""), tag);
        KsyRecordClient$STATE current = this.state;
        KsyRecordClient$STATE recording = KsyRecordClient$STATE.RECORDING;
        // A call while already recording returns at once.
        if (current == recording) {
            return;
        }
        System.currentTimeMillis();
        switching = true;
        // A missing config or surface view throws KsyRecordException before any pipeline work.
        if (config == null) {
            throw new KsyRecordException(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
            );
        }

        if (surfaceView == null) {
            throw new KsyRecordException(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
            );
        }

        startRecordingInternal(false);
        // RECORDING is set only after the pipeline has been built.
        this.state = recording;

        BeamDataUtils.logWarnResolved("", "",
                StringDecryptor.decrypt("", ""), tag);
    }

    @Override
    public final void onSizeChanged(int code, int extra) {
        SizeChangeListener listener = this.sizeChangeListener;
        if (listener != null) {
            listener.onSizeChanged(code, extra);
        }
    }

    /**
     * 返回直播SDK的solution id
     */
    public final int getSolutionId() {
        // Returns -1 when no SDK exists.
        LiveSDKApi sdk = liveSdk;
        if (sdk != null) {
            return sdk.getSolutionId();
        }
        return -1;
    }

    public final void startRecordingInternal(boolean cameraSwitched) {
        String tag = KsyRecordClient.LOG_TAG;
        RecordLog.logTagged(tag, RendaBexUtils.appendBooleanToBuilder("",
                "", StringDecryptor.decrypt("",
                ""), new StringBuilder(), cameraSwitched));

        // Preview data goes to the renderer again with restart true before the pipeline is built.
        updatePreviewState(true);

        int mode = clientMode;
        // For beam modes 2, 3 and 4 the core pipeline flag is turned off and room type 8 is
        // applied again.
        if (mode == 2 || mode == 3 || mode == 4) {
            RenderCore rd = glRecorder.core;
            if (rd != null) {
                rd.usePipeline = false;
            }

            if (roomType == 8) {
                glRecorder.setBeamType(8);
            }
        }

        if (cameraSwitched) {
            GLCameraEncoder recorder = glRecorder;
            // Only a camera switch resends facing: 1 for the front camera, 0 otherwise, as arg1 of
            // message 54.
            int front = config.getCameraType() == Camera.CameraInfo.CAMERA_FACING_FRONT ? 1 : 0;
            RenderCore core = recorder.core;
            GlRenderHandler handler = recorder.getHandler();
            // Without handler or core, size code 2/11 is reported and nothing else is built.
            if (handler == null || core == null) {
                onSizeChanged(2, 11);
                return;
            }
            recorder.flipped = true;
            recorder.frontCamera = front != 0;
            handler.sendRenderMessage(handler.obtainMessage(54, front, 0));
            recorder.flipped = false;
        }

        switching = false;
        if (glRecorder != null) {
            BeamDataUtils.logWarnResolved("", "",
                    StringDecryptor.decrypt("", ""),
                    tag);
            // Mode 2 keeps its current output; every other mode gets a fresh one at the config
            // size.
            if (clientMode != 2) {
                stopProcessors();

                KsyRecordClientConfig cfg = config;
                VideoOutput processor = createVideoOutput(cfg.getVideoWidth(), cfg.getVideoHeight());

                // No SDK means a local pipeline; with cameraType 2 the surface encoder feeds
                // pkProcessor, which starts here with its own info listener.
                if (liveSdk == null) {
                    needRestart = true;
                    if (isSingleProcessor()) {
                        BaseProcessor pk = pkProcessor;
                        GalleryHelper infoListener = new GalleryHelper();
                        infoListener.target = new KsyRecordClient$6(this);
                        pk.setInfoListener(infoListener);
                        pkProcessor.processorStart();
                        primaryProcessor.addFrameListener(pkProcessor);
                    } else if (cameraType == 1) {
                        primaryProcessor.addFrameListener(null);
                    }

                    // cameraType 1 gets an AAC encoder from the config's channel, sample rate and
                    // bitrate, made once and kept until releaseProcessor.
                    if (secondaryProcessor == null && cameraType == 1) {
                        releaseProcessor();
                        KsyRecordClientConfig cfg2 = config;
                        int channels = cfg2.getAudioChannel();
                        boolean single = isSingleProcessor();
                        int sampleRate = cfg2.getAudioSampleRate();
                        int bitRate = cfg2.getAudioBitRate();
                        secondaryProcessor = new MediaRecorderAACEncoder(channels, sampleRate, bitRate, single);
                        addProcessorFrameListener(null);
                        secondaryProcessor.processorStart();
                    }

                    processor.setInfoListener(
                        new com.lanvitor.rtc.internal.capture.RefreshInfoListener(new KsyRecordClient$5(this)));
                } else {
                    // With an SDK, only the image output feeds it frames.
                    needRestart = false;
                    if (!isTextureLive() && !isTextureMode()) {
                        processor.addFrameListener(liveSdk);
                        processor.setInfoListener(new GalleryHelper());
                    }
                }

                // The output starts before the encoder is given it through setFrameConfig.
                processor.processorStart();

                GLCameraEncoder recorder2 = glRecorder;
                KsyRecordClientConfig cfg3 = config;
                recorder2.setFrameConfig(cfg3.getVideoWidth(), cfg3.getVideoHeight(), videoForLandscape, processor);
            }

            // The SDK gets the encoder's frames, and its audio sampler gets this client's audio
            // listener.
            LiveSDKApi sdk = liveSdk;
            if (sdk != null) {
                sdk.addFrameListener(glRecorder);
                FrameProcessor sampler = this.liveSdk.asAudioSampler();
                if (sampler != null) {
                    sampler.addFrameListener(audioFrameListener);
                }

                if (!this.liveSdk.isWorking()) {
                    this.liveSdk.init();
                }
            }

            BeamDataUtils.logWarnResolved("", "",
                    StringDecryptor.decrypt("", ""),
                    tag);
            // Frames flow only after this flag turns true.
            glRecorder.started.compareAndSet(false, true);
        }

        BeamDataUtils.logWarnResolved("", "",
                StringDecryptor.decrypt("", ""),
                tag);
    }

    /**
     * Returns null while no face controller exists.
     */
    public final TEBeautyKit getBeautyKit() {
        CameraRenderController controller = faceCallback;
        if (controller != null) {
            return controller.getBeautyKit();
        }
        return null;
    }

    /** The beauty effect kit that a saved effect list is restored into. */
    public final TEBeautyKit getEffectManager() {
        return getBeautyKit();
    }

    /** Sets the index of the host's picture in the mixed stream. */
    public final void setHostIndex(int index) {
        hostIndex = index;
    }

    /**
     * Clears audioCapturing, then stops and releases the recorder; does nothing when none exists.
     */
    public final void stopAudioRecord() {
        AudioRecord record = audioRecord;
        if (record != null) {
            audioCapturing = false;
            record.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * 错误回调
     */
    @Override
    public final void onRenderError(int error) {
        // Each render error becomes message 5; the error code is not passed on.
        LiveCoreHandler coreHandler = liveCoreHandler;
        if (coreHandler != null) {
            coreHandler.sendEmptyMessage(5);
        }
    }

    /**
     * Second-stage setup for the no-arg constructor: mode 2, cameraType 3, new core handler and
     * accelerometer. Unlike the other constructor it makes no data source and leaves activity
     * unset.
     */
    public final void initWithActivity(FragmentActivity activity, Handler handler,
                                 boolean needFaceTrack,
                                 CameraRenderController renderController) {
        context = activity.getApplicationContext();
        this.handler = handler;
        clientMode = 2;
        liveCoreHandler = new LiveCoreHandler(this);
        cameraType = 3;

        AccelerometerManager oldManager = accelerometer;
        AccelerometerManager newManager = accelerometer = new AccelerometerManager();
        Handler postHandler = this.handler;
        if (postHandler != null) {
            postHandler.post(new KsyRecordClient$2(this, oldManager, newManager));
        }
        initFaceLayer(needFaceTrack, renderController);
    }

    /**
     * Releases everything, then resets state: types 1, 5 and 6 reset only from PREVIEW or
     * RECORDING; other types reset only with cameraType 2, after stopping pkProcessor.
     */
    public final void stopAll() {
        releaseResources();
        int type = cameraType;
        if (type != 1 && type != 5 && type != 6) {
            if (isSingleProcessor()) {
                pkProcessor.processorStop();
                resetState();
            }
        } else {
            KsyRecordClient$STATE current = this.state;
            if (current == KsyRecordClient$STATE.PREVIEW) {
                resetState();
                return;
            }
            if (current == KsyRecordClient$STATE.RECORDING) {
                resetState();
            }
        }
    }

    /**
     * 初始化美颜、贴纸、滤镜相关组件。
     */
    public final void initFaceLayer(boolean needTracking,
                               CameraRenderController faceInterface) {
        // Needs both tracking on and a controller; otherwise it logs and returns without changing
        // anything.
        if (!needTracking) {
            String logMsg = StringDecoder.decode(StringDecryptor.decrypt("",
                    ""),
                StringDecryptor.decrypt("",
                    ""));
            BeamDataUtils.logWarnResolved("", "",
                    StringDecryptor.decrypt("", ""), logMsg);
            return;
        }

        if (faceInterface == null) {
            String logMsg = StringDecoder.decode(StringDecryptor.decrypt("",
                    ""),
                StringDecryptor.decrypt("",
                    ""));
            BeamDataUtils.logWarnResolved("", "",
                    StringDecryptor.decrypt("", ""), logMsg);
            return;
        }

        AppGlobals.application.getApplicationContext();

        // Stickers are cleared, and this client becomes the effect listener before the controller
        // is shared.
        faceInterface.clearSticker();
        faceEffectCallback = faceInterface;
        faceInterface.setCameraEffectListener(this);
        CameraRenderController controller = faceEffectCallback;
        faceCallback = controller;
        GLCameraEncoder recorder = glRecorder;
        // The encoder gets the controller now if it exists; createGlRecorder does the same later
        // otherwise.
        if (recorder != null && controller != null) {
            recorder.setFaceData(controller);
        }

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson(
            "", "",
            StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    }

    /**
     * 通知VideoEncoder surface创建成功，可以使用。
     */
    public final void setOutputSurface(Surface inputSurface) {
        // Marks the surface ready first, so switchSource and handleAudioEvent work from now on.
        textureReady = true;
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            recorder.onSurfaceCreated(inputSurface);
        }

        LiveSDKApi sdk = liveSdk;
        // A working SDK gets encoder frames at once; otherwise startRecordingInternal connects
        // them.
        if (sdk != null && sdk.isWorking()) {
            liveSdk.addFrameListener(glRecorder);
        }
    }

    public final boolean isSingleProcessor() {
        return cameraType == 2;
    }

    /**
     * A call during a switch returns at once. Otherwise it flips the facing in config, rebuilds
     * the camera without stopping rendering, and rebuilds the recording pipeline when recording.
     */
    public final void switchCamera() {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "",
            StringDecryptor.decrypt("",
                ""), sb);
        RecordLog.logTagged(LOG_TAG, sb.append(state).toString());
        if (switching) {
            return;
        }
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            recorder.flipped = true;
        }
        switching = true;
        KsyRecordClient$SwitchCameraStateListener listener = switchCameraListener;
        if (listener != null) {
            listener.onSwitchCameraDisable();
        }
        KsyRecordClientConfig cfg = config;
        // Back becomes front, and any other value becomes back.
        if (cfg.getCameraType() == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cfg.setmCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else {
            cfg.setmCameraType(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        selectSource(1, false);

        if (state == KsyRecordClient$STATE.RECORDING) {
            startRecordingInternal(true);
        }
        switching = false;
        GLCameraEncoder recorder1 = glRecorder;
        if (recorder1 != null) {
            recorder1.flipped = false;
        }
    }

    /**
     * SDK type 3 in texture mode; with isTextureLive this selects the SurfaceProcessor output.
     */
    public final boolean isTextureMode() {
        return liveSdk != null && isSdkType3() && liveSdk.isTexture();
    }

    /**
     * 采集区域设置
     * @param x      采集区域起点x方向
     * @param y      采集区域起点y方向
     * @param width  采集区域宽
     * @param height 采集区域高
     */
    public final void setRegion(float x, float y, int width, int height) {
        GLCameraEncoder recorder = glRecorder;
        if (recorder != null) {
            GlRenderHandler handler = recorder.getHandler();
            if (handler != null) {
                // Origin and size become left, top, right and bottom: x 10, y 20, 100x50 gives
                // (10, 20, 110, 70).
                RectF rectF = new RectF(x, y, width + x, height + y);
                handler.sendRenderMessage(handler.obtainMessage(62, rectF));
            }
        }
    }

    @Override
    public final boolean setPreviewTexture(SurfaceTexture previewTexture) {
        // The texture is handed over later on handler, yet true is returned at once.
        handler.post(new KsyRecordClient$10(this, previewTexture));
        return true;
    }

    /**
     * SDK type 4 in texture mode.
     */
    public final boolean isTextureLive() {
        return liveSdk != null && isSdkType4() && liveSdk.isTexture();
    }

    public final boolean isPreviewing() {
        return state == KsyRecordClient$STATE.PREVIEW;
    }

    /**
     * Each type check reads 0 when no SDK exists, so all three return false then.
     */
    public final boolean isSdkType3() {
        LiveSDKApi sdk = this.liveSdk;
        return (sdk != null ? sdk.getSDKtype() : 0) == 3;
    }

    public final boolean isRecording() {
        return state == KsyRecordClient$STATE.RECORDING;
    }

    public final boolean isSdkType1() {
        LiveSDKApi sdk = this.liveSdk;
        return (sdk != null ? sdk.getSDKtype() : 0) == 1;
    }

    /**
     * True in PREVIEW or RECORDING.
     */
    public final boolean isActive() {
        KsyRecordClient$STATE current = this.state;
        return current == KsyRecordClient$STATE.RECORDING || current == KsyRecordClient$STATE.PREVIEW;
    }

    public final boolean isSdkType4() {
        LiveSDKApi sdk = this.liveSdk;
        return (sdk != null ? sdk.getSDKtype() : 0) == 4;
    }
}
