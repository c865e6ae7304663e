/*
 * Runs a camera capture pipeline for live streaming, short-video recording and screen recording,
 * tracked by mClientState and mRecorderMode. The camera opens on a private work thread and is
 * released on a background thread. CameraEncoder2 renders its frames into whichever output surface
 * is attached. With no live solution set, local MediaCodec encoders feed KsyRecordSender or
 * ShortVideoRecorder; with one set, video reaches it through I420Reader or TextureTransporter and
 * PCM audio comes back from its sampler. setConfig must precede setDisplayPreview, a preview view
 * must precede startRecord, and createCamearEncoder must run first for any rendering or encoding,
 * since those steps are skipped while mMediaEncoder is null.
 */
package com.ralviria.recordlib.service.core;

import com.component.livecore.LiveConfig;

import com.obleno.recordlib.service.core.CameraHelper;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.widget.ImageView;

import app.base.beauty.effect.camera.face.display.CameraDisplay;
import app.base.beauty.effect.camera.face.display.FaceStickerHelper;
import com.app.superscreen.SuperScreenParams;
import base.app.util.thread.NamedHandlerThread;
import base.app.util.context.AppContextHolder;
import com.app.common.run.BackgroundTasks;
import com.app.util.MainThreads;
import com.cm.common.util.StringUtil;

import com.app.show.pages.photo.camera.face.AccelerometerManager;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.ralviria.recordlib.service.data.SenderStatData;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.ralviria.recordlib.service.glrecoder.CameraEncoder2;
import com.obleno.recordlib.service.glrecoder.filter.GPUImageFilter;
import com.obleno.recordlib.service.glrecoder.filter.Rotation;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.obleno.recordlib.service.model.base.SectionConfig;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.model.processor.AudioRecordPCMEncoder;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.obleno.recordlib.service.model.processor.CpuInfo;
import com.ralviria.recordlib.service.model.processor.I420Reader;
import com.ralviria.recordlib.service.model.processor.I420Reader2;
import com.ralviria.recordlib.service.model.processor.MediaCodecAACEncoder2;
import com.ralviria.recordlib.service.model.processor.MediaCodecAVCEncoder;
import com.ralviria.recordlib.service.model.processor.MediaCodecSurfaceAVCEncoder;
import com.ralviria.recordlib.service.model.processor.MediaPlayerController;
import com.ralviria.recordlib.service.model.processor.MediaRecorderAACEncoder;
import com.ralviria.recordlib.service.model.processor.TextureTransporter;
import com.ralviria.recordlib.service.recoder.CodecVideoSource;
import com.ralviria.recordlib.service.util.CameraUtil;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.NetworkMonitor;
import com.ralviria.recordlib.service.util.OnClientErrorListener;
import com.ralviria.recordlib.service.util.OrientationActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Besides its public API, this class receives callbacks as CameraEncoder2.Delegate and
 * OnClientErrorListener. Status from processors arrives as Handler messages on RecordHandler and
 * is relayed to listeners registered through the setters below.
 */
public class KsyRecordClient implements KsyRecord, OnClientErrorListener, CameraEncoder2.Delegate {
    public static final String TAG = "KsyRecordClient_publish";

    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_UNAVAILABLE = -1;

    /**
     * Chosen once in the constructor. LIVE creates a KsyRecordSender and SHORT_VIDEO a
     * ShortVideoRecorder. LIVE_AUDIENCE creates neither, so the mode-checked getters return null
     * or an empty value for it.
     */
    public static final int RECORDER_MODE_LIVE = 1;
    public static final int RECORDER_MODE_SHORT_VIDEO = 2;
    //连麦观众端
    public static final int RECORDER_MODE_LIVE_AUDIENCE = 3;

    /**
     * Return codes of turnLight. CAMEAR_NO_FLASH is also returned when the requested torch state
     * is already in effect.
     */
    public static final int CAMEAR_FLASH_SUCCESS = 0;
    public static final int CAMEAR_LIGHT_ERROR = -1;
    public static final int CAMEAR_NO_FLASH = -2;


    /**
     * When non-null, setUpEncoder, releaseMediaSource and changeOutputResolution take the
     * third-party path instead of the local MediaCodec encoders. It is assigned only through
     * setLiveSolution.
     */
    public CommonIMLive mLiveSolution;

    /**
     * Created only after I420Reader reports error 101. From then on, frames go from the encoder's
     * preview into this processor and on to the live solution.
     */
    public Processor mPreviewFrameProxy;

    /**
     * Used instead of I420Reader when isOpenZegoTextureIn or isOpenCMTextureIn is true. It is
     * created once with the configured size, swapped for landscape.
     */
    public TextureTransporter mTextureTransporter;

    public KsyRecordClientConfig mConfig;
    // 录制
    public KsyRecordSender mKsyRecordSender;
    public Context mContext;
    public CodecVideoSource mVideoSource;
    public KsyMediaSource mAudioSource;
    /**
     * Surface encoder of the local pipeline, attached as mMediaEncoder's output surface. It is
     * created only while null, so a camera switch reuses the running encoder.
     */
    public MediaCodecSurfaceAVCEncoder mVideoEncoder;
    /**
     * Second surface encoder used while a copy of a live broadcast is recorded to a file. It hangs
     * off mMediaEncoder's record surface, separate from the push encoder.
     */
    public MediaCodecSurfaceAVCEncoder mVideoEncoderForRecord;
    public BaseProcessor mAudioEncoder;
    public BaseProcessor mAudioEncoderForRecord;
    public MediaPlayerController mPlayerControllerForRecord;
    /**
     * Running total in microseconds of the PCM handed to the record-audio encoder. mAudioListener
     * grows it, and stopRecordVideoWhileLive resets it to 0.
     */
    public long mAudioPtsForRecord;
    /**
     * Created by createCamearEncoder and never replaced elsewhere in this class. Nearly every
     * method checks it for null, so calls made before it exists are dropped.
     */
    public CameraEncoder2 mMediaEncoder;// dispatcher
    public MediaCodecAVCEncoder mMediaCodecAVCEncoder;
    public Handler mBaseHandler;
    public I420Reader mI420Reader;
    public I420Reader2 mI420Reader2;
    public GPUImageFilter mFilter;

    //录制短视频
    public ShortVideoRecorder mShortVideoRecorder = null;
    public ShortVideoRecorder mShortVideoRecorderForRecord = null;
    public CameraDisplay mCameraDisplay;
    /**
     * Last tap position in surface pixels. pointFocus maps it into the camera's area coordinates.
     */
    public float mLastPointFocusX;
    public float mLastPointFocusY;

    // Camera
    public Camera mCamera;
    public SurfaceView mSurfaceView;
    public TextureView mTextureView;
    /**
     * Recorded by surfaceChanged. pointFocus divides by these, so taps before the first
     * surfaceChanged have no usable surface size.
     */
    public int mSurfaceWidth;
    public int mSurfaceHeight;
    /**
     * Requested preview size handed to CameraHelper.choosePreviewSize. setUpCamera then overwrites
     * it with the size actually chosen, which also sizes mPreviewBuffer.
     */
    public int mPreviewWidth = 0;
    public int mPreviewHeight = 0;
    public FaceStickerHelper.FaceShowListener mFaceListener = null;

    /**
     * In this class only STOP, PREVIEW and RECORDING are ever assigned. Pausing sets mIsPaused and
     * leaves mClientState unchanged.
     */
    public enum ClientState {
        PREVIEW, RECORDING, STOP, PAUSE, ERROR
    }

    ;

    public ClientState mClientState = ClientState.STOP;
    /**
     * Set to the current time when resumeRecord resumes a recording. It is -1 after resetState.
     */
    public long mLastResumeWorkTick = -1;

    public OrientationActivity mOrientationActivity;

    /**
     * True from the start of a recording or a switch until startRecordStep finishes. While true,
     * switchCamera ignores a second switch in RECORDING state; resetState also clears it.
     */
    public volatile boolean mSwitchCameraLock = false;
    public boolean mIsCanTurnLightFlag = false;
    public boolean mIsPaused = false;
    public long mFirstStartTime = -1;
    public boolean mIsHdMode = false;
    public StartListener mStartListener;
    public StartLiveListener mStartLiveListener;
    //预览的帧数据回调
    public PreviewFrameCallback mPreviewFrameCallback;
    /**
     * Handler thread that runs Camera.open for openCamera. release posts a quit to its looper and
     * drops both references.
     */
    public HandlerThread mWorkThread;
    public Handler mWorkHandler;

    /**
     * Last bitrate passed to setEncodeParams, returned unchanged by getHostPushBitrate.
     */
    public int pushBitrate = 0;

    /**
     * Clears the team PK leave state, forwards the type to the encoder, then calls setSDKTpye.
     * setSDKTpye clears the same two fields again and passes the type to the live solution as its
     * room type.
     */
    public void setBeamType(int sDKTpye) {
        teamPKMyTeamLeave = false;
        teamPKOtherTeamLeaveIndex = -1;
        if (mMediaEncoder != null) {
            mMediaEncoder.setBeamType(sDKTpye);
        }
        setSDKTpye(sDKTpye);
    }

    public int mRecorderMode = RECORDER_MODE_LIVE;
    /**
     * Static, so a second client instance overwrites the same value. It is stamped at the start of
     * startRecord.
     */
    public static long mStartTime;
    public static long mStartWaitTime;


    public Beam9DimensUtils$NineBeamMode nineBeamMode = Beam9DimensUtils$NineBeamMode.NINE_MODE;

    /**
     * Each pair is an interval and a listener. The pairs are copied onto the sender or the live
     * solution only when setUpEncoder or setUpScreenRecordEncoder runs, so entries added later
     * take effect at the next setup.
     */
    public ArrayList<Pair<Integer, Processor.QosManager.StatsInfoListener>> mQosListenerList = new ArrayList<>();

    /**
     * 设置短视频录制的时回调，其它不用处理
     */
    public void setOnVideoListener(ShortVideoRecorder.OnVideoListener listener) {
        // In any mode other than SHORT_VIDEO the listener is dropped, because mShortVideoRecorder
        // exists only in that mode.
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            mShortVideoRecorder.setOnVideoListener(listener);
        }
    }

    public void removeAllQosListeners() {
        mQosListenerList.clear();
    }

    public void addQosListener(int interval, Processor.QosManager.StatsInfoListener listener) {
        mQosListenerList.add(new Pair<Integer, Processor.QosManager.StatsInfoListener>(interval, listener));
    }

    /**
     * 动态设置预览的画面，如果使用默认的画面，不用调用此方法
     */
    public void setPreviewView(final SurfaceView surfaceView) {
        // A null view is ignored. Each non-null call adds one more callback to the holder, and
        // each callback keeps the encoder's preview surface in step with the holder.
        if (surfaceView == null) {
            return;
        }

        if (surfaceView != null) {
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // The surface is handed over on surfaceChanged rather than surfaceCreated,
                    // since the existing note says the new surface may not be bound yet right
                    // after creation.
                    if (mMediaEncoder != null) {
                        //surfaceCreated刚调完还有可能没有绑定新的surface
                        mMediaEncoder.setPreviewSurface(holder.getSurface());
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Clearing the preview surface makes the encoder stop drawing into a surface
                    // that is being destroyed.
                    if (mMediaEncoder != null) {
                        mMediaEncoder.setPreviewSurface(null);
                    }
                }
            });
        }

        // If the view's surface already exists, it is pushed now, because no surfaceChanged may
        // come for it.
        if (mMediaEncoder != null) {
            Surface surface = surfaceView.getHolder().getSurface();
            if (null != surface) {
                mMediaEncoder.setPreviewSurface(surface);
            } else {
                mMediaEncoder.setPreviewSurface(null);
            }
        }
    }

    /**
     * 创建一个Client对象
     *
     * @param activity       Activity对象，用于获取系统服务和生命周期的处理
     * @param mode           录制模式。 包括直播{@link #RECORDER_MODE_LIVE} 和 视频录制{@link #RECORDER_MODE_SHORT_VIDEO}
     * @param mainHandler    主视图的handler,用以监听状态，也可以设置自己的线程的handler，状态变化可以跟这个handler对象传递
     * @param isShouldDetect 是不是开启美颜
     */
    public KsyRecordClient(Activity activity, int mode, Handler mainHandler,
                           boolean isShouldDetect, CameraDisplay cameraDisplay) {
        // Only the application context is stored, so the Activity itself is not referenced after
        // the constructor returns.
        mContext = activity.getApplicationContext();
        mBaseHandler = mainHandler;
        // new Handler() binds to the looper of the calling thread. The constructor must therefore
        // run on a thread with a Looper, and all status messages are handled on that thread.
        mRecordHandler = new RecordHandler();
        mRecorderMode = mode;
        // Mode decides which sink exists. The live sender gets RecordHandler as its state monitor,
        // so its codes arrive as messages.
        if (mRecorderMode == RECORDER_MODE_LIVE) {
            mKsyRecordSender = new KsyRecordSender();
            mKsyRecordSender.setStateMonitor(mRecordHandler);
        } else if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            mShortVideoRecorder = new ShortVideoRecorder(mContext, 0, 0, true);
        }
        mAccelerometer = new AccelerometerManager();
        // The accelerometer starts through mBaseHandler, so startListening runs on that handler's
        // thread rather than inside the constructor.
        startAccelerometer();
        // The work thread must be running before any camera opens, because openCamera posts
        // Camera.open to mWorkHandler.
        mWorkThread = new NamedHandlerThread("KsyRecordClient.WorkThread");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());

        initSTsdk(isShouldDetect, cameraDisplay);
    }

    /**
     * Returns early, leaving face detection off, when detection is not requested, the display is
     * null, or its license check fails. On success, the display is enabled and registered both as
     * the preview frame callback and with the encoder.
     */
    private void initSTsdk(boolean isShouldDetect, CameraDisplay mIMediaFaceDetect) {
        if (!isShouldDetect) {
            KewlLiveLogger.log("jsmith", "美颜魔方没有开");
            return;
        }
        if (null == mIMediaFaceDetect) {
            KewlLiveLogger.log("jsmith", "传参为空");
            return;
        }
        if (!mIMediaFaceDetect.checkLicense(AppContextHolder.getContext())) {
            KewlLiveLogger.log("jsmith", "商汤: 请检查license");
            return;
        }

        mCameraDisplay = mIMediaFaceDetect;
        mCameraDisplay.setDetectEnabled(true);
        setmPreviewFrameCallback(mCameraDisplay);
        // mMediaEncoder is normally still null during construction, so this call may do nothing.
        // createCamearEncoder passes mCameraDisplay to the new encoder again.
        setCameraDisplay(mCameraDisplay);

    }

    /**
     * 检查参数是否非法
     *
     * @throws KsyRecordException 参数非法。
     */
    private boolean checkConfig() throws KsyRecordException {
        // Checks run in order: missing config, then missing preview view, each throwing. Otherwise
        // the result of the config's own validation is returned, and startRecord throws when it is
        // false.
        if (mConfig == null) {
            throw new KsyRecordException("should set KsyRecordConfig first");
        }

        if (mSurfaceView == null && mTextureView == null) {
            throw new KsyRecordException("preview surface or texture must be set first");
        }

        return mConfig.validateParam();

    }

    /**
     * 在工作线程中打开相机
     *
     * @param cameraId 摄像头id
     * @return Camera对象
     */
    private Camera openCamera(int cameraId) {
        Camera camera = null;
        if (mWorkThread != null && mWorkHandler != null) {
            // Camera.open runs on the work thread while this caller blocks for at most 5 seconds.
            // After a failed open the camera read below is null. After a timeout or an interrupt,
            // null is returned and a camera the runnable opens later is released on the work
            // thread. With no work thread, as after release, null is returned at once.
            CountDownLatch latch = new CountDownLatch(1);
            final CameraOpenRunnable cameraOpenRunnable = new CameraOpenRunnable(cameraId, latch);
            mWorkHandler.post(cameraOpenRunnable);
            boolean opened = false;
            try {
                opened = latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                KewlLiveLogger.log(TAG, "CameraOpenerRunnable error:" + e.toString());
            }
            // latch.await returns false on timeout. Only when the runnable counted down in time is
            // its camera field read here.
            if (opened) {
                camera = cameraOpenRunnable.camera;
            } else {
                mWorkHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (cameraOpenRunnable.camera != null) {
                            cameraOpenRunnable.camera.release();
                            cameraOpenRunnable.camera = null;
                        }
                    }
                });
            }
        }
        return camera;
    }

    /**
     * An id of -1 makes CameraOpenRunnable call the no-argument Camera.open, which opens the
     * device's default back-facing camera.
     */
    private Camera openCamera() {
        return openCamera(-1);
    }

    /**
     * Rotation last given to Camera.setDisplayOrientation by setUpCamera. _stopPreview resets it
     * to 0, and getPreviewDisplayOrientation returns it.
     */
    public int mCameraDisplayOrientation;

    /**
     * With no camera, setUpCamera opens and prepares one. With a camera present, only the
     * preview-texture and start handshake is repeated, and a failure is reported as error type 5,
     * code 0.
     */
    private void _startPreview(boolean isKSY) {
        if (mCamera == null) {
            setUpCamera(false);
        } else {
            try {
                setPreviewTexture(null);
                startCameraPreview();
            } catch (Exception e) {
                e.printStackTrace();
                onClientError(5, 0);
            }
        }
    }

    private void _stopPreview() {
        try {
            // Only logging is inside this try, so a failure while building the message cannot stop
            // the camera shutdown below.
            KewlLiveLogger.log(TAG, "_stopPreview mCamera " + mCamera
                    + " UIThread "
                    + MainThreads.isMainThread());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mCamera != null) {
            try {
                // The frame callback is removed before the camera is released, so no further
                // preview frames are delivered into mPreviewBuffer.
                mCamera.setPreviewCallbackWithBuffer(null);
                stopCameraPreview();

                // Stop and release happen on a background thread; this waits at most 1500 ms for
                // them.
                releaseCameraAsync(mCamera, 1500);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fields are cleared even if the release above threw, so the next setUpCamera always
            // opens a fresh camera.
            mCameraDisplayOrientation = 0;
            mCamera = null;
        }
    }

    private void cameraFocus(float x, float y) {
        if (mCamera != null) {
            try {
                // Positive coordinates on both axes mean a tap, which becomes an area focus. A
                // zero or negative value on either axis triggers a plain autofocus with no
                // completion callback.
                if (x > 0 && y > 0) {
                    mLastPointFocusX = x;
                    mLastPointFocusY = y;
                    pointFocus();
                } else {
                    //autofocus
                    mCamera.autoFocus(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the last tap into the camera's area coordinates, builds a 200-by-200 rectangle around
     * it, and sets it as the metering area and as the focus area where supported.
     */
    private void pointFocus() {
        Camera.Parameters camParams = null;
        try {
            if (mCamera != null) {
                camParams = mCamera.getParameters();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (camParams == null) {
            return;
        }
        List<Camera.Area> focusAreas = new ArrayList<>();
        float x1, y1, fx1, fy1;
        // 映射到相机坐标系 [-1000, 1000]
        x1 = mLastPointFocusX / mSurfaceWidth * 2000 - 1000;
        y1 = mLastPointFocusY / mSurfaceHeight * 2000 - 1000;

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCurrentCameraId, info);

        // Rotates the point by the sensor's mounting angle. With orientation 90, a point (x1 =
        // -500, y1 = 200) becomes (fx1 = 200, fy1 = -500). Unlisted angles keep the point
        // unchanged.
        switch (info.orientation) {
            case 0:
                fx1 = x1;
                fy1 = y1;
                break;
            case 90:
                fx1 = y1;
                fy1 = x1;
                break;
            case 180:
                fx1 = -x1;
                fy1 = y1;
                break;
            case 270:
                fx1 = y1;
                fy1 = -x1;
                break;
            default:
                fx1 = x1;
                fy1 = y1;
                break;
        }

        // With fx1 = 200 and fy1 = -500, the rectangle becomes left 100, top -600, right 300,
        // bottom -400.
        int areaHalf = 100;
        Rect rect = new Rect((int) fx1 - areaHalf, (int) fy1 - areaHalf, (int) fx1 + areaHalf, (int) fy1 + areaHalf);

        String logStr = "pointFocus:x1 = " + x1 + "; y1 = " + y1
                + "; max num focus = " + camParams.getMaxNumFocusAreas()
                + "; orientation = " + info.orientation
                + "; max num meter = " + camParams.getMaxNumMeteringAreas();

        try {
            // Metering has its own try, so a device that rejects metering areas still reaches the
            // focus step.
            if (camParams.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> areaList = new ArrayList<>();
                areaList.add(new Camera.Area(rect, 800));
                camParams.setMeteringAreas(areaList);
                mCamera.setParameters(camParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Area focus is applied only if the camera reports focus-area support and lists
            // FOCUS_MODE_AUTO. cancelAutoFocus runs first, so any running focus cycle restarts on
            // the new area.
            String FOCUS_MODE = Camera.Parameters.FOCUS_MODE_AUTO;
            if (camParams.getMaxNumFocusAreas() > 0) {
                List<String> supportedFocusModes = camParams.getSupportedFocusModes();
                if (supportedFocusModes != null
                        && supportedFocusModes.contains(FOCUS_MODE)) {
                    camParams.setFocusMode(FOCUS_MODE);
                    focusAreas.add(new Camera.Area(rect, 1000));
                    camParams.setFocusAreas(focusAreas);
                    mCamera.setParameters(camParams);
                    mCamera.cancelAutoFocus();
                    mCamera.autoFocus(null);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the encoder there is no preview any more, so it stops rendering to the camera preview
     * while the camera is being closed or switched.
     */
    private void releaseCameraEncoderPreview() {
        //Camera解码器停止渲染。。。
        if (mMediaEncoder != null) {
            mMediaEncoder.setHasSetPreview(false);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Listeners and references are dropped first. The pipeline is then released and the
        // dispatch texture destroyed, and only after that is the work thread shut down.
        if (mConfig != null) {
            mConfig.setOrientationActivity(null);
            mConfig = null;
        }
        mLeaveListener = null;
        mOrientationActivity = null;
        mOnClientErrorListener = null;
        releaseMediaSource();
        destroyDispatchTexture();
        stopAccelerometer();

        // The quit is posted, not run directly. Runnables queued earlier, such as the release of a
        // camera whose open timed out, therefore still run before the looper stops.
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                Looper.myLooper().quit();
            }
        });
        // With these fields null, any later openCamera returns null at once.
        mWorkThread = null;
        mWorkHandler = null;
        mSurfaceView = null;
        mTextureView = null;
        mContext = null;
    }

    private void releaseMediaSource() {
        // The side recording is torn down first, since it is attached to mMediaEncoder and to the
        // audio sources stopped below.
        stopRecordVideoWhileLive();

        if (mMediaEncoder != null) {
            mMediaEncoder.stopEncoding();
            mMediaEncoder.release();
        }

        // Local pipeline: the surface encoder, the AAC encoder, and the screen-record reader and
        // encoder are stopped and dropped.
        if (mLiveSolution == null) {
            if (mVideoEncoder != null) {
                mVideoEncoder.stop();
                mVideoEncoder = null;
            }
            if (mAudioEncoder != null) {
                mAudioEncoder.stop();
                mAudioEncoder = null;
            }
            if (mI420Reader2 != null) {
                mI420Reader2.stop();
                mI420Reader2 = null;
            }

            if (mMediaCodecAVCEncoder != null) {
                mMediaCodecAVCEncoder.stop();
                mMediaCodecAVCEncoder = null;
            }
        } else {
            // Live-solution pipeline: the frame readers are stopped, the solution's listeners are
            // removed, and stopBefore is called ahead of stop.
            if (mI420Reader != null) {
                mI420Reader.stop();
                mI420Reader = null;
            }

            if (mPreviewFrameProxy != null) {
                mPreviewFrameProxy.stop();
                mPreviewFrameProxy = null;
            }

            mLiveSolution.setOutputResolutionChangeListener(null);
            mLiveSolution.stopBefore();
            mLiveSolution.stop();
            mLiveSolution.setInfoListener(null);
        }

        // The camera is closed last, after every consumer of its frames has stopped.
        _stopPreview();

    }

    /**
     * 状态监听对象
     */
    public class RecordHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    if (mPushStreamStateListener != null) {
                        mPushStreamStateListener.onPushStreamState(0);
                    }
                    break;
                case 11:
                case 21:
                    if (mOnNetworkPoorListener != null) {
                        mOnNetworkPoorListener.onNetworkPoor(msg.what);
                    }
                    break;
                case StartListener.START_COMPLETE:
                    if (mStartListener != null) {
                        mStartListener.OnStartComplete((StartListener.StartCompleteParam) msg.obj);
                    }
                    break;
                case StartListener.START_FAILED:
                    if (mStartListener != null) {
                        // msg.obj is a boxed error type when one was sent, and 0 is reported when
                        // it is absent.
                        int errorCode = msg.obj != null ? (int) msg.obj : 0;
                        mStartListener.OnStartFailed(errorCode);
                    }
                    break;
                case MSG_ADD_REMOVE_OTHER_PEOPLE:
                    // Reaching this means pauseRecord's delayed message was not removed by
                    // resumeRecord or resetState within 150 seconds.
                    onClientError(5, 13);
                    break;
                default:
            }
        }
    }

    ;

    @Override
    public void onClientError(int errorType, int errorCode) {
        if (mOnClientErrorListener != null) {
            mOnClientErrorListener.onClientError(errorType, errorCode);
        }
    }

    /**
     * Returns the client to STOP and clears all pending RecordHandler messages, including a
     * scheduled pause timeout.
     */
    private void resetState() {
        mLastResumeWorkTick = -1;
        mClientState = ClientState.STOP;
        mIsCanTurnLightFlag = false;
        mSwitchCameraLock = false;
        mIsPaused = false;
        mFirstStartTime = -1;
        if (mRecordHandler != null) {
            mRecordHandler.removeCallbacksAndMessages(null);
        }
    }

    public static void releaseCameraAsync(Camera camera, long waitTime) {
        if (camera != null) {
            // The stop and release run on a thread of their own. The caller waits up to waitTime ms,
            // or with no limit when waitTime is 0 or negative. If the wait ends first, the release
            // keeps going in the background.
            CountDownLatch latch = new CountDownLatch(1);
            CameraReleaseRunnable cameraReleaseRunnable = new CameraReleaseRunnable(camera, latch);
            BackgroundTasks.runInThreadWithPriority(cameraReleaseRunnable, "KsyRecordClient.CameraRelease", 0);
            try {
                if (waitTime > 0) {
                    latch.await(waitTime, TimeUnit.MILLISECONDS);
                } else {
                    latch.await();
                }
            } catch (InterruptedException e) {
                KewlLiveLogger.log(TAG, " CameraReleaseRunnable InterruptedException:" + e.toString());
            }
        }
    }

    /**
     * Posted to mBaseHandler, so the sensor listener is registered on that handler's thread.
     */
    private void startAccelerometer() {
        mBaseHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAccelerometer != null) {
                    mAccelerometer.startListening();
                }
            }
        });
    }

    /**
     * Unregisters by touching AccelerometerManager's fields directly, on mBaseHandler's thread,
     * and only if it is still listening.
     */
    private void stopAccelerometer() {
        mBaseHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAccelerometer != null) {
                    AccelerometerManager accelerometer = mAccelerometer;
                    if (accelerometer.listening) {
                        accelerometer.listening = false;
                        accelerometer.sensorManager.unregisterListener(accelerometer.sensorListener);
                    }
                }
            }
        });
    }

    /**
     * Index of the opened camera among Camera.getNumberOfCameras entries, as set by the loop in
     * setUpCamera. pointFocus and setupCameraPreviewCallback use it to look up orientation.
     */
    public int mCurrentCameraId;
    public AccelerometerManager mAccelerometer;
    /**
     * Code of the pause timeout message sent by pauseRecord and handled by RecordHandler.
     */
    private static final int MSG_ADD_REMOVE_OTHER_PEOPLE = 13;
    public RecordHandler mRecordHandler;
    /**
     * One NV21 buffer of width * height * 3 / 2 bytes. For 1280x720 that is 1,382,400 bytes.
     */
    public byte[] mPreviewBuffer;

    /**
     * Handshake between startCameraPreview and setPreviewTexture. A start requested while no
     * texture is bound is remembered here and carried out once a non-null texture is set.
     */
    public boolean mRequestedCameraStartPreview = false;
    public SurfaceTexture mCurrentPreviewTexture = null;

    /**
     * Needs mMediaEncoder, and reads mCamera and mPreviewWidth and mPreviewHeight rather than its
     * argument. It must run after the final preview size is known, or the buffer size would not
     * match the frames.
     */
    private void setupCameraPreviewCallback(Camera camera) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setCameraOrientation(CameraUtil.getCameraOrientation
                    (mCurrentCameraId));
            mPreviewBuffer = new byte[mPreviewWidth * mPreviewHeight * 3 / 2];
            mCamera.addCallbackBuffer(mPreviewBuffer);
            mCamera.setPreviewCallbackWithBuffer(mMediaEncoder.getRenderThread());
        }
    }

    /**
     * These setters only store the listener. The four returning this can be chained.
     */
    public KsyRecordClient setOnClientErrorListener(
            OnClientErrorListener onClientErrorListener) {
        mOnClientErrorListener = onClientErrorListener;
        return this;
    }

    public KsyRecordClient setOnNetworkPoorListener(
            NetworkMonitor.OnNetworkPoorListener onNetworkPoorListener) {
        mOnNetworkPoorListener = onNetworkPoorListener;
        return this;
    }

    public KsyRecordClient setOrientationActivity(OrientationActivity orientationActivity) {
        mOrientationActivity = orientationActivity;
        return this;
    }

    public KsyRecordClient setStartListener(StartListener listener) {
        mStartListener = listener;
        return this;
    }

    public void setNetworkChangeListener(NetworkChangeListener networkChangeListener) {
        mNetworkChangeListener = networkChangeListener;
    }

    public void setSwitchCameraStateListener(SwitchCameraStateListener listener) {
        mSwitchCameraStateListener = listener;
    }

    public void setStartLiveListener(StartLiveListener startLiveListener) {
        mStartLiveListener = startLiveListener;
    }

    public void setPushStreamStateListener(PushStreamStateListener listener) {
        mPushStreamStateListener = listener;
    }

    public void setCameraSizeChangedListener(
            CameraSizeChangeListener cameraSizeChangedListener) {
        mCameraSizeChangedListener = cameraSizeChangedListener;
    }

    public void setmPreviewFrameCallback(PreviewFrameCallback previewFrameCallback) {
        mPreviewFrameCallback = previewFrameCallback;
    }

    public CameraSizeChangeListener mCameraSizeChangedListener;

    /**
     * 设置本地预览的显示载和texture
     *
     * @param surfaceView surfaceView对象
     */
    @Override
    public void setDisplayPreview(SurfaceView surfaceView) {
        // Requires a config. Clearing mTextureView makes the surface view the one that checkConfig
        // and setUpCamera use, and the encoder is told at once that the surface exists.
        if (mConfig == null) {
            throw new IllegalStateException("should set KsyRecordConfig before invoke setDisplayPreview");
        }
        mSurfaceView = surfaceView;
        mTextureView = null;
        surfaceCreated(mSurfaceView.getHolder().getSurface());
    }

    /**
     * 动态更改采集预览的分辨率
     *
     * @param width  宽
     * @param height 高
     */
    public void changeCameraPreviewSize(int width, int height) {
        // Does nothing unless previewing or recording. The camera is reopened with the new
        // requested size, which choosePreviewSize may adjust, and the encoder receives the new
        // camera with its facing.
        if (mClientState == ClientState.PREVIEW || mClientState == ClientState.RECORDING) {
            mPreviewWidth = width;
            mPreviewHeight = height;

            releaseCameraEncoderPreview();
            _stopPreview();
            setUpCamera(false);

            if (mMediaEncoder != null) {
                mMediaEncoder.switchCamera(mConfig.getCameraType()
                        == Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
            }
        }
    }

    public int curOutputWidth;
    public int curOutputHeight;

    /**
     * 切换分辨率
     *
     * @param width  画面宽度
     * @param height 画面高度
     */
    public void changeOutputResolution(int width, int height) {
        KewlLiveLogger.log(TAG, "changeOutputResolution " + "width:" + width + " height:" + height);
        // Same size as the last applied one: nothing is rebuilt.
        if (curOutputWidth == width && curOutputHeight == height) return;

        if (null != mConfig) {
            mConfig.setmVideoWidth(width);
            mConfig.setmVideoHeight(height);
        }

        // The old output is detached before a new one is made, so the encoder never draws into a
        // reader being stopped.
        if (mMediaEncoder != null) {
            mMediaEncoder.setOutputSurface(null);
        }

        // Texture path: the transporter is created once, if needed, and then only resized.
        if (isOpenZegoTextureIn() || isOpenCMTextureIn()) {
            if (mTextureTransporter == null && mConfig != null) {
                int outputWidth = mConfig.getVideoWidth();
                int outputHeight = mConfig.getVideoHeight();
                // For landscape the configured size is swapped, so a 720x1280 config gives a
                // 1280x720 transporter.
                if (isVideoForLandscape()) {
                    outputWidth = mConfig.getVideoHeight();
                    outputHeight = mConfig.getVideoWidth();
                }
                mTextureTransporter = new TextureTransporter(mLiveSolution,
                        outputWidth, outputHeight);
            }

            if (mTextureTransporter != null) {
                mTextureTransporter.setResolution(width, height);
                if (mMediaEncoder != null) {
                    mMediaEncoder.setOutputSurface(mTextureTransporter);
                }
            }
        } else {
            // I420 path: the old reader is stopped and a new one is built at the new size and
            // connected to the live solution.
            if (mI420Reader != null) {
                mI420Reader.stop();
                mI420Reader = null;
            }
            mI420Reader = new I420Reader(width, height);

            mI420Reader.addFrameListener(mLiveSolution);
            mI420Reader.start();

            if (mMediaEncoder != null) {
                mMediaEncoder.setOutputSurface(mI420Reader);
            }
        }
        // Stored only after the new output is attached, for the equality check at the top.
        curOutputWidth = width;
        curOutputHeight = height;
    }

    /**
     * Switches the live solution's role, then rebuilds the encoding side with setUpEncoder(false)
     * and restarts encoding. It sets the switch lock, which only startRecordStep or resetState
     * clears.
     */
    public void switchQuality(boolean mIsRole) {
        releaseCameraEncoderPreview();
        if (mMediaEncoder != null) {
            mMediaEncoder.setCameraSwitching(true);

        }
        mSwitchCameraLock = true;
        mIsCanTurnLightFlag = false;

        if (mSwitchCameraStateListener != null) {
            mSwitchCameraStateListener.onSwitchCameraDisable();
        }

        // Requires a live solution, which is dereferenced without a check.
        mLiveSolution.switchRole(mIsRole);

        if (mI420Reader2 != null) {
            mI420Reader2.stop();
            mI420Reader2 = null;
        }

        if (mMediaEncoder != null) {
            setUpEncoder(false);
            mMediaEncoder.startEncoding();
        }
    }

    /**
     * 前后摄像头的切换
     */
    @Override
    public void switchCamera() {
        // In PREVIEW the facing is toggled and the camera reopened at once. In RECORDING the full
        // start step reruns with the switch flag. In any other state only the preview detach and
        // the switching flag take effect.
        KewlLiveLogger.log(TAG, "switchCamera " + mClientState);
        releaseCameraEncoderPreview();
        if (mMediaEncoder != null) {
            mMediaEncoder.setCameraSwitching(true);
        }

        if (mClientState == ClientState.PREVIEW) {
            _stopPreview();

            if (mConfig.getCameraType() == Camera.CameraInfo.CAMERA_FACING_BACK)
                mConfig.setmCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);
            else
                mConfig.setmCameraType(Camera.CameraInfo.CAMERA_FACING_BACK);

            setUpCamera(false);
            if (mMediaEncoder != null) {
                mMediaEncoder.switchCamera(mConfig.getCameraType()
                        == Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
            }

        } else if (!mSwitchCameraLock && mClientState == ClientState.RECORDING) {
            // The torch is turned off while the old camera is still open, since the new camera
            // starts with its own settings.
            turnLight(false);
            mSwitchCameraLock = true;
            mIsCanTurnLightFlag = false;
            if (mSwitchCameraStateListener != null) {
                mSwitchCameraStateListener.onSwitchCameraDisable();
            }
            _stopPreview();

            if (mConfig.getCameraType() == Camera.CameraInfo.CAMERA_FACING_BACK)
                mConfig.setmCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);
            else
                mConfig.setmCameraType(Camera.CameraInfo.CAMERA_FACING_BACK);

            // Both flags are true: the camera is reopened and the encoder is told about the
            // switch, and setUpEncoder keeps the existing sender.
            startRecordStep(true, true);

        }

    }

    /**
     * Always returns true. The client is passed as the encoder's delegate, and a display set
     * before the encoder existed is now handed to it.
     */
    public boolean createCamearEncoder(int mode, boolean useTexture) {
        mMediaEncoder = new CameraEncoder2(mode, this, mRecorderMode, useTexture);
        setCameraDisplay(mCameraDisplay);
        return true;
    }

    public void destroyDispatchTexture() {
        if (mMediaEncoder != null) {
            mMediaEncoder.destroyDispatchTexture();
        }
    }

    /**
     * Without a live solution, both checks report true.
     */
    public boolean isHwCode() {
        if (mLiveSolution != null) {
            return mLiveSolution.isHwCode();
        }
        return true;
    }

    public boolean isTexture() {
        if (mLiveSolution != null) {
            return mLiveSolution.isTexture();
        }
        return true;
    }


    /**
     * 开始Camera预览，默认前置摄像头
     */
    public void startPreview() {
        // Does nothing while previewing or recording. mSurfaceView must be set, as by
        // setDisplayPreview(SurfaceView), because its size is read here.
        if (mClientState == ClientState.PREVIEW
                || mClientState == ClientState.RECORDING) {
            //没有停止预览
            return;
        }
        KewlLiveLogger.log(TAG, "startPreView");
        setUpCamera(false);
        KewlLiveLogger.log(TAG, "mSurfaceView wh " + mSurfaceView.getWidth() + "  " + mSurfaceView.getHeight());
        // Passes a null surface but records the view size, which pointFocus needs, and informs the
        // encoder of it.
        surfaceChanged(null, mSurfaceView.getWidth(), mSurfaceView.getHeight());
        mClientState = ClientState.PREVIEW;
    }

    /**
     * 在主线程调用camera.setPreviewTexture
     */
    @Override
    public boolean setPreviewTexture(final SurfaceTexture texture) {
        // The camera call runs on mBaseHandler's thread, and true is returned before it runs,
        // whatever its outcome. If a start was requested while no texture was bound, it is carried
        // out right after binding.
        mBaseHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCamera != null) {
                    try {
                        KewlLiveLogger.log(TAG, "camera setPreviewTexture " + texture);
                        mCamera.setPreviewTexture(texture);
                        mCurrentPreviewTexture = texture;

                        // When texture is null, startCameraPreview only renews the pending
                        // request, so the hardware preview waits for a call with a real texture.
                        if (mRequestedCameraStartPreview) {
                            startCameraPreview();
                        }
                    } catch (Exception e) {
                        KewlLiveLogger.log(TAG, "camera setPreviewTexture error:" + e.toString());
                        e.printStackTrace();
                        onClientError(4, 12);
                    }
                }
            }
        });
        return true;
    }

    @Override
    public void startCameraPreview() {
        // Starts the hardware preview only when a texture is bound. Otherwise it sets the request
        // flag, which setPreviewTexture acts on later.
        if (mCamera != null) {
            try {
                if (mCurrentPreviewTexture != null) {
                    mRequestedCameraStartPreview = false;
                    mCamera.startPreview();

                } else {
                    mRequestedCameraStartPreview = true;
                }
            } catch (Exception e) {
                KewlLiveLogger.log(TAG, "camera startPreview err:", e);
                onClientError(4, 12);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopCameraPreview() {
        // Clears only the handshake state. The hardware stop happens in CameraReleaseRunnable when
        // the camera is released.
        mRequestedCameraStartPreview = false;
        mCurrentPreviewTexture = null;
    }

    /**
     * 动态设置预览的view，也可以通过{@link #setDisplayPreview(SurfaceView)} 和{@link #setDisplayPreview(TextureView)}
     * 来设置view
     *
     * @param textureView textureview对象
     */
    @Override
    public void setDisplayPreview(TextureView textureView) {
        // Unlike the SurfaceView overload, this does not notify the encoder of a created surface.
        if (mConfig == null) {
            throw new IllegalStateException("should set KsyRecordConfig before invoke setDisplayPreview");
        }
        mTextureView = textureView;
        mSurfaceView = null;
    }

    /**
     * 开始推流，需要先配置推流参数
     *
     * @throws KsyRecordException 配置参数非法的话，抛出此异常
     */
    @Override
    public void startRecord(boolean isKSY) throws KsyRecordException {
        KewlLiveLogger.log(TAG, "KsyrecordClient startRecord start");
        // A second call while recording returns without touching anything.
        if (mClientState == ClientState.RECORDING) {
            //已经在推流中了
            return;
        }
        mStartTime = System.currentTimeMillis();
        // Shared sync state and the video source's start marker are cleared, so timing starts over
        // for this session.
        RecordSyncHelper.getInstance().reset();
        if (mVideoSource != null) {
            mVideoSource.clearVideoBegin();
        }
        mConfig.setOrientationActivity(mOrientationActivity);

        // The lock is taken before the config check. A camera switch arriving during start-up is
        // therefore ignored.
        mSwitchCameraLock = true;
        if (!checkConfig()) {
            throw new KsyRecordException("Check KsyRecordClient Configuration, param should be correct");
        }


        startRecordStep(false, isKSY);
        // The state becomes RECORDING after the start step returns, whether or not it completed.
        mClientState = ClientState.RECORDING;
        KewlLiveLogger.log(TAG, "KsyrecordClient startRecord end");
    }

    /**
     * Team PK leave state, passed together to the encoder by unlinkRoomForOnePeople. setBeamType
     * and setSDKTpye reset it.
     */
    public int teamPKOtherTeamLeaveIndex = -1;
    public boolean teamPKMyTeamLeave = false;


    /**
     * 根据配置一步步的操作，采集，编码，发送。
     *
     * @param isSwitchCamera 是否是切换摄像头，切换摄像头的时候跟第一次调整直播的时候是有区别的。
     * @param isKSY          是否重新打开摄像头
     */
    public void startRecordStep(boolean isSwitchCamera, boolean isKSY) {
        long startTick = System.currentTimeMillis();
        KewlLiveLogger.log(TAG, "startRecordStep " + isSwitchCamera);
        boolean isSuccess = true;
        if (isKSY) {
            isSuccess = setUpCamera(false);
        }

        if (isSuccess) {
            String setUpCost = "10:" + (System.currentTimeMillis() - startTick);
            // On a switch, the encoder gets the new camera first. A non-zero result is reported as
            // error type 2, code 11, and the method returns before encoding restarts and before
            // the lock is cleared.
            if (isSwitchCamera) {
                int ret = mMediaEncoder.switchCamera(mConfig.getCameraType()
                        == Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
                if (mSwitchCameraStateListener != null) {
                    mSwitchCameraStateListener.onSwitchCameraEnd(ret);
                }
                if (ret != 0) {
                    KewlLiveLogger.log(TAG, "startRecordStep switchSucc " + ret);
                    onClientError(2, 11);
                    return;
                }
            }
            // setUpEncoder attaches the outputs and starts their processors before encoding
            // begins, so the first rendered frame has somewhere to go.
            if (mMediaEncoder != null) {
                //初始换编码器，创建Filter，完成本地采集
                setUpEncoder(isSwitchCamera);
                mMediaEncoder.startEncoding();
            }
            String totalCost = "11:" + (System.currentTimeMillis() - startTick);
            // Cleared only on this path, which reaches the end of a successful setup.
            mSwitchCameraLock = false;
        }
        KewlLiveLogger.log(TAG, "startRecordStep done.");

    }

    public void startRecordVideoWhileLive() {
        LogHelper.d("game rec", "startRecordVideoWhileLive");
        // Only a live client that is currently recording can start a side recording. In other
        // cases the call does nothing.
        if (mRecorderMode == RECORDER_MODE_LIVE && isRecording()) {
            mShortVideoRecorderForRecord = new ShortVideoRecorder(mContext, 2, 6, false);

            mShortVideoRecorderForRecord.setAllowSync(false);
            mShortVideoRecorderForRecord.setFinalFileInMovieDir(false);
            mShortVideoRecorderForRecord.start();

            if (mMediaEncoder != null) {
                // Video: a second surface encoder at the configured size, attached as the
                // encoder's record surface, feeds the file recorder.
                mVideoEncoderForRecord = new MediaCodecSurfaceAVCEncoder(
                        mConfig.getVideoWidth(), mConfig.getVideoHeight(),
                        mConfig.getVideoFrameRate(), mConfig.getVideoKeyframeInterval(),
                        mConfig.getVideoBitRate());

                mMediaEncoder.setRecordSurface(mVideoEncoderForRecord);

                mVideoEncoderForRecord.addFrameListener(mShortVideoRecorderForRecord);
                mVideoEncoderForRecord.start();
            }
            if (mLiveSolution != null) {
                Processor audioProcessor = mLiveSolution.asAudioSampler();
                // Audio with a live solution needs a PCM frame already seen by
                // mAudioPCMFrameListener, since its sample rate and channel count configure the
                // AAC encoder. Without one, the recording gets no audio encoder.
                if (audioProcessor != null && mAudioPCMFrame != null) {
                    mPlayerControllerForRecord = new MediaPlayerController();
                    int sampleRate = mAudioPCMFrame.sampleRate();
                    int channelCount = mAudioPCMFrame.channelCount();
                    int bitrate = mConfig.getAudioBitRate();

                    mAudioEncoderForRecord = new MediaCodecAACEncoder2(sampleRate, channelCount, bitrate,
                            mPlayerControllerForRecord);

                    mAudioEncoderForRecord.addFrameListener(mShortVideoRecorderForRecord);
                    mAudioEncoderForRecord.start();

                    // Registered last, so PCM reaches mAudioListener only after the AAC encoder
                    // has started.
                    audioProcessor.addFrameListener(mAudioListener);
                }
            } else {
                // Without a live solution, the push AAC encoder is shared, and the recorder simply
                // becomes another listener of it.
                mAudioEncoderForRecord = mAudioEncoder;
                if (mAudioEncoderForRecord != null) {
                    mAudioEncoderForRecord.addFrameListener(mShortVideoRecorderForRecord);
                }
            }
        }
    }

    /**
     * Stamps each PCM chunk with a running timestamp built from byte counts, not wall time, before
     * handing it to the record-audio encoder. The stamp is set on the frame returned by copy(),
     * not on the incoming one.
     */
    public Frame.Listener mAudioListener = new Frame.Listener() {
        @Override
        public void onNewFrame(Frame frame) {
            if (frame != null && frame instanceof AudioPCMFrame) {
                AudioPCMFrame outFrame = (AudioPCMFrame) frame.copy();
                int bps = outFrame.bitsPerSample();
                int sampleRate = outFrame.sampleRate();
                int channel = outFrame.channelCount();

                int len = frame.dataSize();

                // Zero fields fall back to 44100 Hz, 2 channels and 16 bits, which also keeps the
                // divisor below from being zero.
                if (sampleRate == 0) {
                    sampleRate = 44100;
                }
                if (channel == 0) {
                    channel = 2;
                }
                if (bps == 0) {
                    bps = 16;
                }

                bps = bps / 8; //means the number of bytes

                // Example: 4096 bytes at 44100 Hz, 2 bytes per sample and 2 channels give 4096 *
                // 1000000 / 176400 = 23219 microseconds after integer division.
                long duration = len * 1000000L / (sampleRate * bps * channel);//in usec

                // The total is advanced before stamping, so each chunk carries its end time. The
                // first 4096-byte chunk above is stamped 23219 * 1000 = 23219000.
                mAudioPtsForRecord += duration;
                String pts = mAudioPtsForRecord * 1000 + "";
                outFrame.timeStamp(mAudioPtsForRecord * 1000);

                if (mAudioEncoderForRecord != null) {
                    mAudioEncoderForRecord.onNewFrame(outFrame);
                }
            }
        }
    };

    public void stopRecordVideoWhileLive() {
        LogHelper.d("game rec", "stopRecordVideoWhileLive");
        // Teardown mirrors start: the record surface is detached before its encoder stops, and
        // listeners are removed before the encoders they feed are stopped.
        if (mRecorderMode == RECORDER_MODE_LIVE) {
            if (mVideoEncoderForRecord != null && mMediaEncoder != null) {
                mMediaEncoder.setRecordSurface(null);
                mVideoEncoderForRecord.removeFrameListener(mShortVideoRecorderForRecord);
                mVideoEncoderForRecord.stop();
                mVideoEncoderForRecord = null;
            }

            if (mLiveSolution != null) {
                Processor audioProcessor = mLiveSolution.asAudioSampler();
                if (audioProcessor != null && mAudioEncoderForRecord != null) {
                    audioProcessor.removeFrameListener(mAudioListener);
                    mAudioEncoderForRecord.removeFrameListener(mShortVideoRecorderForRecord);
                    if (mPlayerControllerForRecord != null) {
                        // The player controller is flagged before the AAC encoder is stopped.
                        mPlayerControllerForRecord.mOuterTriggerStop = true;
                    }
                    mAudioEncoderForRecord.stop();
                    mAudioEncoderForRecord = null;
                }
            } else {
                // Without a live solution, the shared push encoder keeps running. Only the
                // recorder is detached, and the reference is dropped.
                if (mAudioEncoderForRecord != null) {
                    mAudioEncoderForRecord.removeFrameListener(mShortVideoRecorderForRecord);
                    mAudioEncoderForRecord = null;
                }
            }

            if (mShortVideoRecorderForRecord != null) {
                mShortVideoRecorderForRecord.stop();
            }
        }

        // Reset in every mode, so the next side recording starts its audio timestamps at zero.
        mAudioPtsForRecord = 0;
    }

    /**
     * 停止录制
     */
    @Override
    public boolean stopRecord() {
        // The pipeline is released first in every mode, before any state check.
        releaseMediaSource();
        // Live mode returns true only from PREVIEW or RECORDING, disconnecting the sender in the
        // latter. From STOP it returns false, as it does in LIVE_AUDIENCE mode.
        if (mRecorderMode == RECORDER_MODE_LIVE) {
            if (mClientState == ClientState.PREVIEW) {
                resetState();
                return true;
            } else if (mClientState == ClientState.RECORDING) {
                if (mKsyRecordSender != null) {
                    mKsyRecordSender.disconnect();
                }
                resetState();
                return true;
            }
        } else if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            mShortVideoRecorder.stop();
            resetState();
            return true;
        }

        return false;
    }

    /**
     * 暂停推流
     */
    public void pauseRecord() {
        // Preview rendering and the accelerometer stop in every state. The client state itself is
        // never changed here.
        releaseCameraEncoderPreview();
        stopAccelerometer();
        KewlLiveLogger.log(TAG, "pauseRecord " + mClientState);
        if (mClientState == ClientState.PREVIEW) {
            _stopPreview();
            mIsPaused = true;
        } else if (mClientState == ClientState.RECORDING) {
            if (mMediaEncoder != null) {
                // Encoding stops before the camera closes, so no frame is encoded from a camera
                // being released.
                mMediaEncoder.stopEncoding();
            }
            _stopPreview();

            if (mLiveSolution != null) {
                mLiveSolution.parseRecord();
            }

            mIsPaused = true;

            if (mRecordHandler != null) {
                // Arms a 150000 ms timeout. If resumeRecord does not remove it first,
                // RecordHandler reports error type 5, code 13.
                mRecordHandler.sendEmptyMessageDelayed(MSG_ADD_REMOVE_OTHER_PEOPLE,
                        1000 * 150);
            }

            if (mLeaveListener != null) {
                mLeaveListener.onAnchorLeave();
            }
        }
    }

    /**
     * 恢复推流过程
     */
    public void resumeRecord(boolean isKSY) {
        // Restarts the accelerometer and cancels the pause timeout in every state, even if nothing
        // else resumes.
        String resumeLog = "resumeRecord " + mClientState.toString();
        KewlLiveLogger.log("KsyRecordClient_publish", "resumeRecord " + mClientState);
        startAccelerometer();
        if (mRecordHandler != null) {
            mRecordHandler.removeMessages(MSG_ADD_REMOVE_OTHER_PEOPLE);
        }
        // In PREVIEW only the camera preview returns. Any other state but RECORDING only gets the
        // two steps above.
        if (ClientState.RECORDING != mClientState) {

            if (ClientState.PREVIEW == mClientState) {
                _startPreview(isKSY);
                mIsPaused = false;
            }
            return;
        }
        _startPreview(isKSY);
        if (mLiveSolution != null) {
            mLiveSolution.resumeRecord();
        }

        // Recorded before the camera is rebound, and read back through getLastResumeWorkTick.
        mLastResumeWorkTick = System.currentTimeMillis();
        if (mCamera != null) {
            try {
                setPreviewTexture(null);
                setupCameraPreviewCallback(mCamera);
            } catch (Exception e) {
                e.printStackTrace();
                onClientError(5, 0);
            }
        }


        // The start goes through the texture handshake, and encoding resumes only after the camera
        // path is restored.
        startCameraPreview();
        //开启编码，这时可以传递数据
        if (mMediaEncoder != null) {
            mMediaEncoder.startEncoding();
        }

        if (mLeaveListener != null) {
            mLeaveListener.onAnchorBack();
        }

        mIsPaused = false;
    }

    /**
     * 暂停短视频录制
     */
    public void pauseRecordVid() {
        // Short-video pause: audio suspends, then the output surface is detached before the video
        // encoder stops, so the renderer no longer draws into it.
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            if (mAudioEncoder != null) {
                mAudioEncoder.suspend();
            }

            if (mMediaEncoder != null) {
                mMediaEncoder.setOutputSurface(null);
            }

            if (mVideoEncoder != null) {
                mVideoEncoder.stop();
            }

            mShortVideoRecorder.suspend();
        }
    }

    public void resumeRecordVid() {
        // The recorder resumes first, so it is ready before the encoders deliver frames again. The
        // video encoder is restarted, given the recorder as listener, and only then reattached as
        // output surface.
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            if (mShortVideoRecorder != null) {
                mShortVideoRecorder.proceed();
            }
            if (mAudioEncoder != null) {
                mAudioEncoder.proceed();
            }

            if (mVideoEncoder != null) {
                mVideoEncoder.start();
                mVideoEncoder.addFrameListener(mShortVideoRecorder);
            }

            if (mMediaEncoder != null) {
                mMediaEncoder.setOutputSurface(mVideoEncoder);
            }
        }
    }

    @Override
    public SenderStatData getSenderStatData() {
        // Statistics exist only for a live client with a sender. Otherwise null is returned.
        if (mRecorderMode == RECORDER_MODE_LIVE && mKsyRecordSender != null) {
            return mKsyRecordSender.getStatData();
        }
        return null;
    }

    public StatSender2 getStatSender2() {
        if (mRecorderMode == RECORDER_MODE_LIVE && mKsyRecordSender != null) {
            return mKsyRecordSender.getStatSender2();
        }
        return null;
    }

    public Handler getRenderHandler() {
        if (mMediaEncoder != null) {
            return mMediaEncoder.getRenderHandler();
        }
        return null;
    }

    /**
     * 从摄像头源获取EGLContext
     */
    public EGLContext getEGLContext() {
        if (mMediaEncoder != null) {
            return mMediaEncoder.getEGLContext();
        }
        return null;
    }

    /**
     * 关闭摄像头
     */
    public void closeCameraPreview() {
        _stopPreview();
    }

    public boolean isPreviewing() {
        return mClientState == ClientState.PREVIEW;
    }

    public boolean isRecording() {
        return mClientState == ClientState.RECORDING;
    }

    /**
     * True in PREVIEW or RECORDING, so a paused client still counts as working.
     */
    public boolean isWorking() {
        return mClientState == ClientState.RECORDING
                || mClientState == ClientState.PREVIEW;
    }

    public boolean canTurnLight() {
        return mIsCanTurnLightFlag;
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    public long getLastResumeWorkTick() {
        return mLastResumeWorkTick;
    }

    /**
     * The three SuperScreen calls are forwarded to the encoder only when it exists.
     */
    public void onSuperScreenTick(SuperScreenParams arg) {
        if (mMediaEncoder != null) {
            mMediaEncoder.onSuperScreenTick(arg);
        }
    }

    public void onSuperScreenEnd(SuperScreenParams arg) {
        if (mMediaEncoder != null) {
            mMediaEncoder.onSuperScreenEnd(arg);
        }
    }

    public void onSuperScreenStart(SuperScreenParams arg) {
        if (mMediaEncoder != null) {
            mMediaEncoder.onSuperScreenStart(arg);
        }
    }

    /**
     * 切换Filter，以展现不同的视觉效果
     *
     * @param url          视觉素材url
     * @param nFilterIndex 滤镜序号
     */
    public void switchFilter(final String url, final int nFilterIndex) {
        // Both overloads forward to the encoder and are dropped while it does not exist.
        if (mMediaEncoder != null) {
            mMediaEncoder.setFilter(url, nFilterIndex);
        }
    }

    public void switchFilter(int filterType, int value) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setFilter(filterType, value);
        }
    }

    /**
     * Applied only while recording. The encoder gets the reciprocal, so a scale of 2 sends 0.5,
     * and zero or negative scales are ignored.
     */
    public void setPreviewScale(float scale) {
        if (isRecording() && mMediaEncoder != null) {
            if (scale > 0) {
                float fscale = 1.0f / scale;
                mMediaEncoder.setInputScale(fscale);
            }
        }
    }

    public void setRemotePreviewId(String id) {
        if (mLiveSolution != null) {
            mLiveSolution.setRemotePreviewId(id);
        }
    }

    @Override
    public int getNewtWorkStatusType() {
        return 0;
    }

    /**
     * 切换自拍美颜滤镜
     *
     * @param stickerBean 贴纸
     */
    public void selectFace(StickerBean stickerBean) {
        // With no encoder, only the face listener hears about the sticker, through its url, so
        // stickerBean must be non-null on that path.
        if (mMediaEncoder != null) {
            mMediaEncoder.selectFace(stickerBean);
        } else if (mFaceListener != null) {
            mFaceListener.onFaceShow(stickerBean.url);
        }
    }

    /**
     * 切换摄像头时候调用
     */
    public void setCameraEncoderIsFront(boolean front) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setIsFrontCamera(front);
        }
    }

    public void setCameraDisplay(CameraDisplay mCameraDisplay) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setCameraDisplay(mCameraDisplay);
        }
    }

    /**
     * 打开或关闭闪光灯
     */
    public int turnLight(boolean flag) {
        if (mCamera == null) {
            return CAMEAR_LIGHT_ERROR;
        }

        Camera.Parameters parameters = null;
        try {
            parameters = mCamera.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (parameters == null) {
            return CAMEAR_LIGHT_ERROR;
        }

        List<String> flashModes = parameters.getSupportedFlashModes();
        // Check if flash mode is supported
        if (flashModes == null) {
            return CAMEAR_NO_FLASH;
        }

        String flashMode = parameters.getFlashMode();
        // Example: with flag true and the torch already on, nothing is set, and CAMEAR_NO_FLASH is
        // returned.
        if (flag) {
            // Turn on the flash
            if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)
                    && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
                return CAMEAR_FLASH_SUCCESS;
            }
        } else {
            // Turn off the flash
            if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)
                    && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
                return CAMEAR_FLASH_SUCCESS;
            }
        }
        return CAMEAR_NO_FLASH;
    }

    /**
     * An open camera is returned as success without reapplying any settings. Otherwise the
     * hardware level is probed once, a camera of the configured facing is opened, and its
     * orientation, preview size, focus, format and frame buffer are set up.
     */
    private boolean setUpCamera(boolean useTexture) {
        KewlLiveLogger.log(TAG, "setUpCamera");
        if (mCamera != null) {
            return true;
        }

        // 记录摄像头的硬件支持级别
        if (LiveConfig.cameraHardwareLevel == -1) {
            try {
                CameraManager mCameraManager = (CameraManager) mContext.getSystemService
                        (Context.CAMERA_SERVICE);
                CameraCharacteristics mCameraCharacteristics = null;
                String[] cameraIdList = mCameraManager.getCameraIdList();
                // The loop stops at the first camera of the wanted facing with a stream map. If
                // none matches, the level is read from the last camera enumerated.
                for (String aCameraIdList : cameraIdList) {
                    mCameraCharacteristics = mCameraManager.getCameraCharacteristics(aCameraIdList);
                    int cameraFacing = mConfig.getCameraType() ==
                            Camera.CameraInfo.CAMERA_FACING_FRONT ?
                            CameraCharacteristics.LENS_FACING_FRONT :
                            CameraCharacteristics.LENS_FACING_BACK;
                    if (cameraFacing == mCameraCharacteristics.get
                            (CameraCharacteristics.LENS_FACING)) {
                        StreamConfigurationMap map = mCameraCharacteristics
                                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map != null) {
                            break;
                        }
                    }
                }
                if (mCameraCharacteristics != null) {
                    LiveConfig.cameraHardwareLevel = mCameraCharacteristics
                            .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LiveConfig.cameraHardwareLevel = -9;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                LiveConfig.cameraHardwareLevel = -10;
            }
        }
        try {
            if (mCamera == null) {
                int cameraCount = CameraHelper.getCameraCount();
                if (cameraCount > 0) {
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    // Only a camera whose facing matches the config is opened. If none matches,
                    // mCamera stays null and the method returns false below.
                    for (int i = 0; i < cameraCount; i++) {
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == mConfig.getCameraType()) {
                            mCamera = openCamera(i);
                            // A new camera starts with no bound texture and no pending start, so
                            // the handshake begins fresh.
                            mRequestedCameraStartPreview = false;
                            mCurrentPreviewTexture = null;
                            mCurrentCameraId = i;
                            if (mPreviewFrameCallback != null) {
                                mPreviewFrameCallback.setCameraInfo(cameraInfo, mCurrentCameraId);
                            }
                            break;
                        }
                    }
                } else {
                    mCamera = openCamera();
                    mRequestedCameraStartPreview = false;
                    mCurrentPreviewTexture = null;
                }

                if (mCamera == null) {
                    return false;
                }

                // Display rotation is fixed at 0 here, so the orientation depends only on the
                // camera's mounting.
                int displayRotation = 0;
                final int displayOrientation = CameraUtil.getDisplayOrientation(
                        displayRotation, mCurrentCameraId);
                // Static field, shared with every user of KsyRecordClientConfig.
                KsyRecordClientConfig.previewOrientation = displayOrientation;
                String orientationLog = "current displayOrientation = " + displayOrientation;
                mCamera.setDisplayOrientation(displayOrientation);
                mCameraDisplayOrientation = displayOrientation;

                Camera.Parameters parameters = mCamera.getParameters();
                // The size reported here is the camera's current preview size, read before
                // choosePreviewSize runs.
                if (null != mCameraSizeChangedListener) {
                    mCameraSizeChangedListener.onCameraPreviewSize(
                            parameters.getPreviewSize().width,
                            parameters.getPreviewSize().height);
                }

                parameters.setRotation(0);
                long setPreviewParamsStart = System.currentTimeMillis();
                Camera.Size size = CameraHelper.choosePreviewSize(
                        parameters,
                        mPreviewWidth,
                        mPreviewHeight, displayOrientation);
                KewlLiveLogger.log(TAG,
                        "setUpCamera: time:  "
                                + (System.currentTimeMillis() - setPreviewParamsStart));
                // The chosen size replaces the requested one and is published to CpuInfo and the
                // preview frame callback.
                mPreviewWidth = size.width;
                mPreviewHeight = size.height;
                CpuInfo.getInstance().setCaptureResotion(mPreviewWidth, mPreviewHeight);
                if (null != mPreviewFrameCallback) {
                    mPreviewFrameCallback.onCameraPreviewSize(mPreviewWidth, mPreviewHeight);
                }

                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                // NV21 matches the width * height * 3 / 2 buffer allocated next.
                parameters.setPreviewFormat(ImageFormat.NV21);
                mCamera.setParameters(parameters);

                //设置预览频频的内容
                setupCameraPreviewCallback(mCamera);

                // Every call in this class passes false, so here the preview target arrives
                // through setPreviewTexture instead.
                if (useTexture) {
                    try {
                        if (mSurfaceView != null) {
                            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
                        } else if (mTextureView != null) {
                            setPreviewTexture(mTextureView.getSurfaceTexture());
                        } else {
                            KewlLiveLogger.log(TAG, "mSurfaceView = " + mSurfaceView);
                        }
                    } catch (Exception e) {
                        KewlLiveLogger.log(TAG, "setUpCamera", e);
                        e.printStackTrace();
                        return false;
                    }
                }
            }
            KewlLiveLogger.log(TAG, "setUpCamera mCamera " + mCamera + " " + mCamera);

            // Renews the handshake. The hardware preview starts once a non-null texture is set.
            setPreviewTexture(null);
            startCameraPreview();
        } catch (Exception e) {
            KewlLiveLogger.log(TAG, "setUpCamera2 error:" + e.toString());
            onClientError(4, 12);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Short and long sides of the last resolution reported by a type 1 live solution, kept in
     * portrait order.
     */
    public int mOutputVideoWidth = 0;
    public int mOutputVideoHeight = 0;

    //是否关闭视频输出
    public boolean isVideoOutPutClose = false;

    /**
     * True only for a live solution of SDK type 4 with Zego texture input enabled in config. Every
     * call logs.
     */
    public boolean isOpenZegoTextureIn() {
        boolean isZego = mLiveSolution != null && (mLiveSolution.getSDKtype() == 4)
                && com.app.common.util.LiveConfig.getInstance().isZegoTextureInEnabled();
        KewlLiveLogger.log(TAG,
                "isOpenZegoTextureIn isOpen:" + isZego + "LiveConfig:   " + com.app.common.util.LiveConfig.getInstance().isZegoTextureInEnabled());
        return isZego;
    }

    /**
     * The same check for SDK type 3 and the CM texture input flag.
     */
    public boolean isOpenCMTextureIn() {
        boolean isCm = mLiveSolution != null && (mLiveSolution.getSDKtype() == 3)
                && com.app.common.util.LiveConfig.getInstance().isCMTextureInEnabled();
        KewlLiveLogger.log(TAG,
                "isOpenCMTextureIn isOpen:" + isCm + ", LiveConfig: " + com.app.common.util.LiveConfig.getInstance().isCMTextureInEnabled());
        return isCm;
    }

    /**
     * Connects mMediaEncoder's output to a sink. With no live solution, the local encoders feed
     * the sender or the short-video recorder. With a live solution, frames reach it through
     * I420Reader or TextureTransporter, and it is started last.
     */
    private void setUpEncoder(final boolean switchCamera) {
        KewlLiveLogger.log(TAG, "setUpEncoder start");
        if (mLiveSolution == null) {
            // The local pipeline reports encoded AAC, so audio callbacks go through
            // mAudioFrameListener.
            mIsCallbackAudioDataEncoded = true;
            // The sender is started only for a fresh live start. On a camera switch, the running
            // sender is kept.
            if (mRecorderMode == RECORDER_MODE_LIVE && !switchCamera) {
                try {
                    if (mKsyRecordSender == null) {
                        mKsyRecordSender = new KsyRecordSender();
                        mKsyRecordSender.setStateMonitor(mRecordHandler);
                    }

                    mKsyRecordSender.setInputUrl(mConfig.getUrl());
                    mKsyRecordSender.start(mContext);
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mRecordHandler != null) {
                        mRecordHandler.sendEmptyMessage(StartListener.START_FAILED);
                    }
                    return;
                }
                Processor sender = mKsyRecordSender.asProcessor();
                sender.setInfoListener(new Processor.InfoListener() {
                    @Override
                    public void onProgress(long progress, long duration) {

                    }

                    @Override
                    public void onProcessorReady() {
                        if (mRecordHandler != null) {
                            mRecordHandler.sendMessage(mRecordHandler.obtainMessage(StartListener.START_COMPLETE, null));
                        }
                    }

                    @Override
                    public void onProcessorError(int errType, String errDetail) {
                        if (mRecordHandler != null) {
                            // errType 0 posts START_FAILED with no object, which RecordHandler
                            // reports as code 0. Other types travel boxed in msg.obj.
                            if (errType == 0) {
                                mRecordHandler.sendEmptyMessage(StartListener.START_FAILED);
                            } else {
                                mRecordHandler.sendMessage(mRecordHandler.obtainMessage(
                                        StartListener.START_FAILED, errType));
                            }
                        }
                    }

                    @Override
                    public void onProcessorDestroyed() {

                    }

                    @Override
                    public void onProcessorQosStats(Processor.QosStats stats) {

                    }
                });
                for (Pair<Integer, Processor.QosManager.StatsInfoListener> pair : mQosListenerList) {
                    sender.addQosListener(pair.first, pair.second);
                }

            } else if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
                mShortVideoRecorder.setInfoListener(new Processor.InfoListener() {
                    @Override
                    public void onProgress(long progress, long duration) {

                    }

                    @Override
                    public void onProcessorReady() {
                        if (mRecordHandler != null) {
                            Message.obtain(mRecordHandler, StartListener.START_COMPLETE).sendToTarget();
                        }
                    }

                    @Override
                    public void onProcessorError(int errType, String errDetail) {
                        if (mRecordHandler != null) {
                            Message.obtain(mRecordHandler, StartListener.START_FAILED).sendToTarget();
                        }
                    }

                    @Override
                    public void onProcessorDestroyed() {

                    }

                    @Override
                    public void onProcessorQosStats(Processor.QosStats stats) {

                    }
                });
                mShortVideoRecorder.start();
            }
            // Built only while null. The output surface is attached before start, and the info
            // listener turns any encoder error into error type 2, code 11.
            if (mVideoEncoder == null) {
                //Create VideoEncoder and setOutputSurface
                mVideoEncoder = new MediaCodecSurfaceAVCEncoder(
                        mConfig.getVideoWidth(),
                        mConfig.getVideoHeight(),
                        mConfig.getVideoFrameRate(),
                        mConfig.getVideoKeyframeInterval(),
                        mConfig.getVideoBitRate());
                mMediaEncoder.setOutputSurface(mVideoEncoder);

                if (mRecorderMode == RECORDER_MODE_LIVE) {
                    // In live mode a missing sender yields a null listener argument.
                    mVideoEncoder.addFrameListener(mKsyRecordSender != null ? mKsyRecordSender.asProcessor() : null);
                } else if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
                    mVideoEncoder.addFrameListener(mShortVideoRecorder);
                }
                mVideoEncoder.setInfoListener(new Processor.InfoListener() {
                    @Override
                    public void onProgress(long progress, long duration) {

                    }

                    @Override
                    public void onProcessorReady() {

                    }

                    @Override
                    public void onProcessorError(int errType, String errDetail) {
                        onClientError(2, 11);
                    }

                    @Override
                    public void onProcessorDestroyed() {

                    }

                    @Override
                    public void onProcessorQosStats(Processor.QosStats stats) {

                    }
                });
                mVideoEncoder.start();
            }

            // Audio is built only in live mode. Inside this branch the last constructor argument
            // is always false.
            if (mAudioEncoder == null && mRecorderMode == RECORDER_MODE_LIVE) {
                mAudioEncoder = new MediaRecorderAACEncoder(mConfig.getAudioChannel(),
                        mConfig.getAudioSampleRate(), mConfig.getAudioBitRate(), mRecorderMode == RECORDER_MODE_SHORT_VIDEO);

                setAudioListener(mKsyRecordSender != null ? mKsyRecordSender.asProcessor() : null);
                mAudioEncoder.start();
            }
        } else {
            // The live solution supplies raw PCM, so audio callbacks go through
            // mAudioPCMFrameListener.
            mIsCallbackAudioDataEncoded = false;
            if (!isOpenZegoTextureIn() && !isOpenCMTextureIn()) {
                if (mI420Reader == null) {
                    int outputWidth = mConfig.getVideoWidth();
                    int outputHeight = mConfig.getVideoHeight();
                    if (isVideoForLandscape()) {
                        outputWidth = mConfig.getVideoHeight();
                        outputHeight = mConfig.getVideoWidth();
                    }
                    // The reader is created once. Landscape swaps the configured sides, so
                    // 720x1280 becomes 1280x720.
                    mI420Reader = new I420Reader(outputWidth, outputHeight);
                }
                mMediaEncoder.setOutputSurface(mI420Reader);
                mI420Reader.addFrameListener(mLiveSolution);
                mI420Reader.setInfoListener(new Processor.InfoListener() {
                    @Override
                    public void onProgress(long progress, long duration) {

                    }

                    @Override
                    public void onProcessorReady() {

                    }

                    @Override
                    public void onProcessorError(int errType, String errDetail) {
                        // 101 EGL_BAD_SURFACE error
                        if (errType == 101 && mMediaEncoder != null) {
                            if (mPreviewFrameProxy == null) {
                                mPreviewFrameProxy = new BaseProcessor(10);
                            }

                            mMediaEncoder.setPreviewProxy(mPreviewFrameProxy);
                            mPreviewFrameProxy.addFrameListener(mLiveSolution);
                            mPreviewFrameProxy.start();
                            if (mI420Reader != null) {
                                mI420Reader.stop();
                            }
                        }
                    }

                    @Override
                    public void onProcessorDestroyed() {

                    }

                    @Override
                    public void onProcessorQosStats(Processor.QosStats stats) {

                    }
                });
                mI420Reader.start();
            } else {
                if (mTextureTransporter == null) {
                    int outputWidth = mConfig.getVideoWidth();
                    int outputHeight = mConfig.getVideoHeight();
                    if (isVideoForLandscape()) {
                        outputWidth = mConfig.getVideoHeight();
                        outputHeight = mConfig.getVideoWidth();
                    }
                    if (mMediaEncoder != null) {
                        mMediaEncoder.getEGLContext();
                    }
                    mTextureTransporter = new TextureTransporter(mLiveSolution,
                            outputWidth, outputHeight);
                }
                mMediaEncoder.setOutputSurface(mTextureTransporter);
            }
            // setMatchFrameLin performs the same registration for a live solution attached later.
            mLiveSolution.addFrameListener(mMediaEncoder);

            mLiveSolution.setUpliveUrl(mConfig.getUrl());
            // The solution reports microphone volume through onProgress. Both values are cast to
            // int and passed to the encoder.
            mLiveSolution.setInfoListener(new Processor.InfoListener() {
                @Override
                public void onProgress(long progress, long duration) {
                    if (mMediaEncoder != null) {
                        mMediaEncoder.setMicVol((int) progress, (int) duration);
                    }
                }

                @Override
                public void onProcessorReady() {
                    if (mLiveSolution == null) {
                        return;
                    }
                    if (mRecordHandler != null) {
                        StartListener.StartCompleteParam solutionParam = null;
                        SparseArray<String> streamUrls = mLiveSolution.getStreamUrls();
                        if (null != streamUrls) {
                            String playUrl = streamUrls.get(2);
                            String shareUrl = streamUrls.get(3);
                            if (TextUtils.isEmpty(playUrl)) {
                                playUrl = streamUrls.get(1);
                            }
                            if (!TextUtils.isEmpty(playUrl) && !TextUtils.isEmpty(shareUrl)) {
                                solutionParam = new StartListener.StartCompleteParam();
                                solutionParam.serverAgent = mLiveSolution.getAgentId();
                                solutionParam.solutionId = mLiveSolution.getSolutionId();
                                solutionParam.playUrl = playUrl;
                                solutionParam.shareUrl = shareUrl;
                            }
                            mRecordHandler.sendMessage(mRecordHandler.obtainMessage(StartListener.START_COMPLETE, solutionParam));
                        } else {
                            mRecordHandler.sendMessage(mRecordHandler.obtainMessage(StartListener.START_COMPLETE, null));
                        }
                    }
                }

                @Override
                public void onProcessorError(int errType, String errDetail) {
                    if (mRecordHandler != null) {
                        mRecordHandler.sendEmptyMessage(StartListener.START_FAILED);
                    }
                }

                @Override
                public void onProcessorDestroyed() {
                }

                @Override
                public void onProcessorQosStats(Processor.QosStats stats) {
                }
            });

            for (Pair<Integer, Processor.QosManager.StatsInfoListener> pair : mQosListenerList) {
                mLiveSolution.addQosListener(pair.first, pair.second);
            }

            // Raw PCM from the solution's sampler is tapped here, which mAudioPCMFrame and the PCM
            // data listener rely on.
            Processor audioProcessor = mLiveSolution.asAudioSampler();
            if (audioProcessor != null) {
                audioProcessor.addFrameListener(mAudioPCMFrameListener);
            }
            // Started only after all listeners are attached, so no early callback is missed.
            mLiveSolution.start();
        }
        KewlLiveLogger.log(TAG, "setUpEncoder end");
    }

    /**
     * The given listener and the encoded-audio tap both hang off mAudioEncoder. Encoder errors map
     * 1 to 11, 14 to 14 and all others to 15, reported as error type 1.
     */
    private void setAudioListener(Frame.Listener listener) {
        if (mAudioEncoder != null) {
            mAudioEncoder.addFrameListener(listener);
            mAudioEncoder.addFrameListener(mAudioFrameListener);
            mAudioEncoder.setInfoListener(new Processor.InfoListener() {
                @Override
                public void onProgress(long progress, long duration) {

                }

                @Override
                public void onProcessorReady() {

                }

                @Override
                public void onProcessorError(int errType, String errDetail) {
                    int errorCode;
                    switch (errType) {
                        case 1:
                            errorCode = 11;
                            break;
                        case 14:
                            errorCode = 14;
                            break;
                        default:
                            errorCode = 15;
                    }
                    onClientError(1, errorCode);
                }

                @Override
                public void onProcessorDestroyed() {

                }

                @Override
                public void onProcessorQosStats(Processor.QosStats stats) {

                }
            });
        }
    }

    /**
     * Last 16-bit PCM frame seen from the live solution. startRecordVideoWhileLive reads its
     * sample rate and channel count.
     */
    public AudioPCMFrame mAudioPCMFrame;

    public AudioPCMFrame getAudioPCMFrame() {
        return mAudioPCMFrame;
    }

    /**
     * Frames that are not 16-bit are dropped before mAudioPCMFrame is updated, so that field only
     * ever holds 16-bit audio.
     */
    public Frame.Listener mAudioPCMFrameListener = new Frame.Listener() {
        @Override
        public void onNewFrame(final Frame frame) {
            if (frame != null && frame instanceof AudioPCMFrame) {
                AudioPCMFrame audioFrame = (AudioPCMFrame) frame;
                int bps = audioFrame.bitsPerSample();
                if (bps != 16) { //only support 16 bps
                    return;
                }

                mAudioPCMFrame = audioFrame;

                OnAudioPCMDataOutputListener pcmListener = mPCMAudioDataListener;
                if (pcmListener == null) {
                    return;
                }

                synchronized (mAudioFrameBufferLock) {
                    int len = audioFrame.dataSize();
                    // The shared buffer only grows. A capacity of 2048 with a 4096-byte frame
                    // causes a reallocation to 4096, and a later 1024-byte frame reuses it with
                    // limit 1024.
                    if (mAudioFrameBuffer == null || mAudioFrameBuffer.capacity() < len) {
                        mAudioFrameBuffer = ByteBuffer.allocate(len);
                    }
                    mAudioFrameBuffer.clear();
                    // After put, rewind sets position 0 and limit is set to len, so the listener
                    // reads exactly this frame. The buffer is refilled for the next frame, so a
                    // listener must copy any data it keeps.
                    mAudioFrameBuffer.put(audioFrame.data(), 0, len).rewind().limit(len);
                    pcmListener.onAudioDataOutput(audioFrame.channelCount(), audioFrame.sampleRate(), mAudioFrameBuffer);
                }
            }
        }
    };

    /**
     * Short-video speed, stored and returned only by this class.
     */
    public float speed = SectionConfig.RecRate.NORMAL_SPEED.speed;

    /**
     * 更改短视频录制的速度，点击快慢时调用
     *
     * @param speed 速度
     */
    public void setShortSpeed(float speed) {
        this.speed = speed;
    }

    public float getShortSpeed() {
        return speed;
    }

    /**
     * True on the local pipeline, where AAC is reported. False with a live solution, where raw PCM
     * is reported.
     */
    public boolean mIsCallbackAudioDataEncoded = false; // 默认未编码的数据回调

    public boolean callbackEncodedAudioData() {
        return mIsCallbackAudioDataEncoded;
    }

    public interface OnAudioEncodedDataOutputListener {
        void onAudioEncodedDataOutput(MediaFormat format, ByteBuffer buffer);
    }

    /**
     * Both audio listeners fill mAudioFrameBuffer, so access to it and to the encoded listener is
     * serialized on mAudioFrameBufferLock.
     */
    public OnAudioEncodedDataOutputListener mEncodedAudioDataListener = null;
    public OnAudioPCMDataOutputListener mPCMAudioDataListener = null;
    public ByteBuffer mAudioFrameBuffer = null;
    public final Object mAudioFrameBufferLock = new Object();
    /**
     * Passes on only EncodedFrame instances, and only when an encoded-data listener is set.
     */
    public Frame.Listener mAudioFrameListener = new Frame.Listener() {
        @Override
        public void onNewFrame(Frame frame) {
            if (frame == null) {
                return;
            }

            synchronized (mAudioFrameBufferLock) {
                if (frame instanceof EncodedFrame && mEncodedAudioDataListener != null) {
                    EncodedFrame encFrame = (EncodedFrame) frame;
                    int len = encFrame.dataSize();
                    if (mAudioFrameBuffer == null || mAudioFrameBuffer.capacity() < len) {
                        mAudioFrameBuffer = ByteBuffer.allocate(len);
                    }
                    mAudioFrameBuffer.clear();
                    mAudioFrameBuffer.put(encFrame.data(), 0, len).rewind().limit(len);
                    mEncodedAudioDataListener.onAudioEncodedDataOutput(encFrame.format(), mAudioFrameBuffer);
                }
            }
        }
    };

    // 短视频编码结束后停止编码器并挂起录制
    public Frame.Listener videoEncoderLis = new Frame.Listener() {
        // Every frame is handed to the short-video recorder and then cast to EncodedFrame. At end
        // of stream, the encoder stop and recorder suspend are posted to mBaseHandler rather than
        // run on this callback's thread.
        @Override
        public void onNewFrame(Frame frame) {
            mShortVideoRecorder.onNewFrame(frame);
            if (((EncodedFrame) frame).isEOS()) {
                mBaseHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoEncoder != null) {
                            mVideoEncoder.stop();
                        }
                        if (mShortVideoRecorder != null) {
                            mShortVideoRecorder.suspend();
                        }
                    }
                });
            }
        }
    };

    /**
     * 获取在录短视频过程中在录屏时设置此监听器
     *
     * @param listener OnAudioEncodedDataOutputListener的对象,含有编码后的音频数据和音频格式对象
     */
    public void setAudioEncodedDataListener(OnAudioEncodedDataOutputListener listener) {
        // Swapped under the buffer lock, so a frame being delivered finishes with the listener it
        // started with.
        synchronized (mAudioFrameBufferLock) {
            mEncodedAudioDataListener = listener;
        }
    }

    /**
     * 获取在pc短视频拉流过程中设置此监听器
     *
     * @param listener OnAudioPCMDataOutputListener的对象,含有pcm裸数据
     */
    public void setAudioPCMDataListener(OnAudioPCMDataOutputListener listener) {
        // Ignored without a live solution. Otherwise a non-null listener turns the solution's
        // recording mode on and null turns it off.
        if (mLiveSolution != null) {
            mPCMAudioDataListener = listener;
            mLiveSolution.startOrStopVideoRecord(mPCMAudioDataListener != null);
        }
    }

    public interface OnAudioPCMDataOutputListener {
        void onAudioDataOutput(
                int channelCount,
                int sampleRate,
                ByteBuffer buffer);
    }

    public void setBeautyParam(int type, int value) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setBeautyParam(type, value);
        }
    }

    /**
     * 设置水印图片
     *
     * @param mBitmap  图片
     * @param location 位置
     */
    public void setWatermark(Bitmap mBitmap, Rect location) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setWatermarkBmp(mBitmap, location);
        }
    }

    public void setVolumeBmp(Bitmap bmp, Rect rect) {
        // A null rect also tells the live solution that microphone volume is no longer needed.
        if(null != mMediaEncoder){
            mMediaEncoder.setVolumeImg(bmp, rect);
        }
        if(null != mLiveSolution){
            mLiveSolution.needMicVolume(null != rect);
        }
    }

    public void setSmallViewPositionAndSize(float f, float f1, float f2, boolean show, boolean isExchange) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setSmallViewPositionAndSize(f, f1, f2, show, isExchange);
        }
    }

    public void shutdownRemoteVideo(String userId) {
        if (mLiveSolution != null) {
            mLiveSolution.shutdownRemoteVideo(userId);
        }
    }

    public void setRemoteView(ImageView remoteView1) {
        if (mLiveSolution != null) {
            mLiveSolution.setRemoteView(remoteView1);
        }
    }

    public void switchRemoteView(boolean remoteInBigView) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setRemoteInBigView(remoteInBigView);
        }
    }

    public void setHeadImg(Bitmap bitmap, Rect rect) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setHeadImg(bitmap, rect);
        }
    }

    public void setFaceShowListener(FaceStickerHelper.FaceShowListener listener) {
        mFaceListener = listener;
        if (mMediaEncoder != null) {
            mMediaEncoder.setFaceShowListener(listener);
        }
    }

    public interface AnchorLeaveListener {
        void onAnchorLeave();

        void onAnchorBack();
    }

    public AnchorLeaveListener mLeaveListener;

    public void setLeaveListener(AnchorLeaveListener leaveListener) {
        mLeaveListener = leaveListener;
    }

    public void setNineBeamMode(Beam9DimensUtils$NineBeamMode mode) {
        // The mode is stored even when neither target exists, and getNineBeamMode returns it.
        nineBeamMode = mode;
        if (mMediaEncoder != null) {
            mMediaEncoder.setNineBeamMode(mode);
        }
        if (mLiveSolution != null) {
            mLiveSolution.setNineBeamMode(mode);
        }
    }

    public Beam9DimensUtils$NineBeamMode getNineBeamMode() {
        return nineBeamMode;
    }

    public void setLocalIndex(int index) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setLocalIndex(index);
        }
    }

    @Override
    public int getVideoWidth() {
        return mConfig.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mConfig.getVideoHeight();
    }

    @Override
    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    @Override
    public int getPreviewHeight() {
        return mPreviewHeight;
    }

    @Override
    public int getPreviewDisplayOrientation() {
        return mCameraDisplayOrientation;
    }

    public int getSurfaceWidth() {
        return mSurfaceWidth;
    }

    public int getSurfaceHeight() {
        return mSurfaceHeight;
    }

    @Override
    public Handler getWorkHandler() {
        return mWorkHandler;
    }

    public void setRemoteIndex(String userId, int index) {
        String indexLog = "music doMixStream:  setRemoteIndex: uerId:  " + userId + "   index:   " + index;
        // An empty user id or a negative index is ignored.
        if (!StringUtil.isEmpty(userId) && index >= 0) {
            if (mLiveSolution != null) {
                mLiveSolution.setRemoteIndex(userId, index);
            }
        }
    }

    public void setHostIndex(int index) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setHostIndex(index);
        }
    }

    public void setSDKTpye(int sdkType) {
        teamPKMyTeamLeave = false;
        teamPKOtherTeamLeaveIndex = -1;
        if (mLiveSolution != null) {
            mLiveSolution.setRoomType(sdkType);
        }
    }

    public void setQAVRoleName(String roleName) {
        // Applies only to a live solution of SDK type 1.
        if (mLiveSolution != null && mLiveSolution.getSDKtype() == 1) {
            KewlLiveLogger.log(TAG, "setQAVRoleName  :       roleName:   " + roleName);
            String roleLog = "setQAVRoleName  :       roleName:   " + roleName;
            mLiveSolution.changeRole(roleName);
        }
    }

    public void setEncodeParams(int w, int h, int mMixW, int mMixH, int bitrate, int fps, int minBitrate) {
        // Frame rate has a floor of 15: 10 becomes 15 and 24 stays 24. The floored value goes to
        // both the solution and the encoder.
        int outputFps = fps > 15 ? fps : 15;
        KewlLiveLogger.log(TAG, "setEncodeParams  :       dataWidth:   " + w + "   dataHeight:  "
                + h + "  outputWidth:  " + mMixW + "   outputHeight:  " + mMixH + "  bitrate:  " + bitrate + "  fps:  " + fps);

        if (mLiveSolution != null) {
            String paramsLog = "setEncodeParams  :       dataWidth:   " + w + "   dataHeight:  "
                    + h + "  outputWidth:  " + mMixW + "   outputHeight:  " + mMixH + "  bitrate:  " + bitrate + " min bitrate: " + minBitrate;
            mLiveSolution.setEncodeParams(w, h, mMixW, mMixH, bitrate, outputFps, minBitrate);
        }
        if (mMediaEncoder != null) {
            mMediaEncoder.setOutputFps(outputFps);
        }
        // Stored and reported to the push-state listener even without a live solution.
        pushBitrate = bitrate;
        if (mPushStreamStateListener != null) {
            mPushStreamStateListener.onChangeBitrate(bitrate);
        }
    }

    public void setMixBitrate(int mixBitrate, int mMixW, int mMixH) {
        KewlLiveLogger.log(TAG, "setMixBitrate  :       bitrate:   " + mixBitrate + "   mMixW:  "
                + mMixW + "  mMixH:  " + mMixH);

        if (mLiveSolution != null) {
            String bitrateLog = "setEncodeBitrate:       bitrate:   " + mixBitrate + "   mMixW:  "
                    + mMixW + "  mMixH:  " + mMixH;
            mLiveSolution.setMixBitrate(mixBitrate, mMixW, mMixH);
        }
    }

    public void setPlayMute(String roomID, boolean PlayVoice) {
        if (mLiveSolution != null) {
            mLiveSolution.setPlayMute(roomID, PlayVoice);
        }
    }

    public void closeVideoOutput(boolean close) {
        // Forwarded only when the requested state differs from the last one applied.
        if (mMediaEncoder != null && isVideoOutPutClose != close) {
            mMediaEncoder.closeVideoOutput(close);
            isVideoOutPutClose = close;
        }
    }

    public boolean isStreamPushStable() {
        // Always true for short video, false for a live client without a sender and for
        // LIVE_AUDIENCE mode.
        if (mRecorderMode == RECORDER_MODE_LIVE && mKsyRecordSender != null) {
            return mKsyRecordSender.isStreamPushStable();
        } else if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            return true;
        }

        return false;
    }

    public boolean isPushRuning() {
        return mLiveSolution != null && mLiveSolution.isWorking();
    }

    public boolean isHasReceiveFirstCameraBuffer() {
        // Without an encoder this reports true.
        if (mMediaEncoder != null) {
            return mMediaEncoder.isHasReceiveFirstCameraBuffer();
        }
        return true;
    }

    public int getOpenGlVersion() {
        if (mMediaEncoder != null) {
            return mMediaEncoder.getOpenGLVersion();
        }
        return -1;

    }

    @Override
    public void onRenderError(final int error) {
    }

    /**
     * Without a live solution these return fixed defaults: -1, an empty string, 0 or null.
     */
    public int getSDKtype() {
        return mLiveSolution != null ? mLiveSolution.getSDKtype() : -1;
    }

    public int getSolutionId() {
        return mLiveSolution != null ? mLiveSolution.getSolutionId() : -1;
    }

    public String getRoomId() {
        return mLiveSolution != null ? mLiveSolution.getRoomId() : "";
    }

    public int getRoomType() {
        return mLiveSolution != null ? mLiveSolution.getRoomType() : 0;
    }

    public String getStreamID() {
        return mLiveSolution != null ? mLiveSolution.getStreamID() : "";
    }

    public int getSupportLine() {
        return mLiveSolution != null ? mLiveSolution.getSupportLine() : 0;
    }

    public long getNewFrameTotalCount() {
        return mLiveSolution != null ? mLiveSolution.getNewFrameTotalCount() : 0L;
    }

    public CommonIMLive.MixturePictureParam getMixturePictureParam() {
        return mLiveSolution != null ? mLiveSolution.getMixturePictureParam() : null;
    }

    public CommonIMLive getLiveSolution() {
        return mLiveSolution;
    }

    /**
     * Type 1 solutions get a listener that normalizes reported sizes to portrait before applying
     * them. When the client is already recording, the solution is connected to the reader and
     * started at once.
     */
    public void setLiveSolution(CommonIMLive liveSolution) {
        mLiveSolution = liveSolution;
        if (mLiveSolution != null) {
            if (mLiveSolution.getSDKtype() == 1) {
                mLiveSolution.setOutputResolutionChangeListener(new CommonIMLive.outputResolutionChangeListener() {
                    @Override
                    public void OnOutputResolutionChange(int width, int height) {
                        // Applied only when both sides differ from the stored pair. Example: from
                        // 0x0, a report of (1280, 720) stores 720x1280 and applies it, while
                        // moving from 720x1280 to 720x960 changes nothing.
                        if (mOutputVideoWidth != Math.min(width, height)
                                && mOutputVideoHeight != Math.max(width, height)
                                && mMediaEncoder != null) {
                            mOutputVideoWidth = Math.min(width, height);
                            mOutputVideoHeight = Math.max(width, height);
                            String resolutionLog = "OnOutputResolutionChange w " + width + " h " + height;
                            KewlLiveLogger.log(TAG, "OnOutputResolutionChange w " + width + " h " + height);
                            changeOutputResolution(mOutputVideoWidth, mOutputVideoHeight);
                        }
                    }
                });
            }
            if (isRecording()) {
                if (mI420Reader != null) {
                    mI420Reader.addFrameListener(mLiveSolution);
                }
                mLiveSolution.start();
            }
        }
    }

    public void setConfig(KsyRecordClientConfig config) {
        mConfig = config;
        // In short-video mode the recorder gets the same config object.
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            mShortVideoRecorder.setConfig(mConfig);
        }
    }

    public void setMatchFrameLin() {
        if (mLiveSolution != null && mMediaEncoder != null) {
            mLiveSolution.addFrameListener(mMediaEncoder);
        }
    }

    public void setMatchmaker(boolean isMatchmaker) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setMatchmaker(isMatchmaker);
        }
        if (mLiveSolution != null) {
            mLiveSolution.setMatchmaker(isMatchmaker);
        }
    }

    public void restore() {
        if (mMediaEncoder != null) {
            mMediaEncoder.restore();
        }
    }

    public void startSoundMonitor(int interval) {
        if (mLiveSolution != null) {
            mLiveSolution.startSoundMonitor(interval);
        }
    }

    public void stopSoundMonitor() {
        if (mLiveSolution != null) {
            mLiveSolution.stopSoundMonitor();
        }
    }

    public void surfaceChanged(Surface surface, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        // Sizes are stored even with no camera, since pointFocus needs them. The encoder is
        // notified only when both it and the camera exist.
        if (mMediaEncoder != null && mCamera != null) {
            mMediaEncoder.didCameraSurfaceChanged(mCamera, surface, width, height);
        }
    }

    public void surfaceCreated(Surface surface) {
        if (mMediaEncoder != null && surface != null) {
            mMediaEncoder.didCameraSurfaceCreated(surface);
        }
    }

    public void surfaceDestroyed(Surface surface) {
        if (mMediaEncoder != null && surface != null) {
            mMediaEncoder.didCameraSurfaceDestroyed(surface);
        }
    }

    public String getSenderServerIP() {
        // Empty string for a live client without a sender or for short video, and null for
        // LIVE_AUDIENCE mode.
        if (mRecorderMode == RECORDER_MODE_LIVE) {
            return mKsyRecordSender != null ? mKsyRecordSender.getServerIP() : "";
        }
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            return "";
        }
        return null;
    }

    public void startPcLive() {
        // Only marks the client as recording, with no pipeline set up here.
        mClientState = ClientState.RECORDING;
    }

    /**
     * 判断当前sdk type 是否是连麦
     *
     * @param sdkType sdk类型
     * @return true 连麦, false 直播
     */
    public static boolean isSupportSDKType(int sdkType) {
        // Types 0, 3 and 4 give true. Every other value, 5 included, gives false.
        if (sdkType == 3) {
            return true;
        }
        if (sdkType == 4) {
            return true;
        }
        if (sdkType == 5) {
            return false;
        }
        return sdkType == 0;
    }

    /**
     * 设置连麦的状态 是否可讲话
     *
     * @param isSpeak true: 可以讲话
     */
    public void setCanSpeake(boolean isSpeak) {
        if (mLiveSolution != null) {
            mLiveSolution.setCanSpeake(isSpeak);
        }
    }

    public KsyRecordSender getKsyRecordSender() {
        if (mRecorderMode == RECORDER_MODE_LIVE) {
            return mKsyRecordSender;
        }
        return null;
    }

    public ShortVideoRecorder getVideoRecorder() {
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            return mShortVideoRecorder;
        }
        return null;
    }

    public ShortVideoRecorder getShortVideoRecorderForRecord() {
        return mShortVideoRecorderForRecord;
    }

    public void initAudioRecordPCMEncoder() {
        // Replaces mAudioEncoder unconditionally with a PCM encoder feeding the short-video
        // recorder. A config must be set first.
        mAudioEncoder = new AudioRecordPCMEncoder(mConfig.getAudioChannel(), mConfig.getAudioSampleRate());
        setAudioListener(mShortVideoRecorder);
        mAudioEncoder.start();
    }

    public void setPkBmp(Bitmap bmp) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setPkBmp(bmp);
        }
    }

    public void setFocus(float x,float y){
        cameraFocus(x, y);
    }

    public void linkRoom(String token,String phoneNumber,String channel,String destNumber){
        if(mLiveSolution!=null){
            mLiveSolution.linkRoom(token, phoneNumber, channel, destNumber);
        }
    }

    public void unlinkRoom(){
        if(mLiveSolution!=null){
            mLiveSolution.unlinkRoom();
        }
    }
    public void unlinkRoomForOnePeople(String token,String phoneNumber,int destNumberIndex,boolean isMyTeamLeave) {
        // The current stack is logged to trace the caller.
        KewlLiveLogger.log(TAG, Log.getStackTraceString(new Throwable()));
        KewlLiveLogger.log(TAG, "unlinkRoomForOnePeople roomId: " + token + " uid: " + phoneNumber + " index: " + destNumberIndex + " isMyTeamLeave：" + isMyTeamLeave);
        if(mLiveSolution != null){
            mLiveSolution.unlinkRoomForUser(token,phoneNumber);
        }
        if (mMediaEncoder != null) {
            // A leave by one's own team stays true until a reset. Otherwise the other team's index
            // is updated, and both values are always passed together.
            if (isMyTeamLeave) {
                teamPKMyTeamLeave = isMyTeamLeave;
            } else {
                teamPKOtherTeamLeaveIndex = destNumberIndex;
            }
            mMediaEncoder.setTeamPKOneUserQuit(teamPKMyTeamLeave, teamPKOtherTeamLeaveIndex);
        }
    }

    public void closeVideo(){
        if(mLiveSolution!=null){
            mLiveSolution.closeVideo();
        }
    }

    public void openVideo(){
        if(mLiveSolution!=null){
            mLiveSolution.openVideo();
        }
    }

    public void setDelegate(CommonIMLive.Delegate delegate){
        if(mLiveSolution!=null){
            mLiveSolution.setDelegate(delegate);
        }
    }

    public void sendMixStreamMessage(){
        if(mLiveSolution!=null){
            mLiveSolution.sendMixStreamMessage();
        }
    }

    /**
     * Returns null when the reader was not built, as after a failed sender start. Only on success
     * does the state become RECORDING.
     */
    public Surface startScreenRecord(){
        KewlLiveLogger.log(TAG, "KsyrecordClient startScreenRecord start");
        setUpScreenRecordEncoder();
        if (mI420Reader2 == null) {
            return null;
        }
        Surface surface = mI420Reader2.getSurface();
        mClientState = ClientState.RECORDING;
        KewlLiveLogger.log(TAG, "KsyrecordClient startScreenRecord end");
        return surface;
    }

    public void genVidFile(){
        if (mRecorderMode == RECORDER_MODE_SHORT_VIDEO) {
            mShortVideoRecorder.genFile();
        }
    }

    public void genRecordFile(ShortVideoRecorder.OnVideoListener callback){
        // Only a live client with an active side recording can produce a file. Otherwise the
        // callback is not registered.
        if (mRecorderMode == RECORDER_MODE_LIVE && mShortVideoRecorderForRecord != null) {
            mShortVideoRecorderForRecord.setOnVideoListener(callback);
            mShortVideoRecorderForRecord.genFile();
        }
    }

    /**
     * Builds the chain input surface, then I420Reader2, MediaCodecAVCEncoder and the sender, plus
     * an AAC encoder feeding the sender and the encoded-audio tap. Each part is created only if
     * absent.
     */
    private void setUpScreenRecordEncoder(){
        mIsCallbackAudioDataEncoded = true;
        try {
            if (mRecorderMode == RECORDER_MODE_LIVE && mKsyRecordSender == null) {
                mKsyRecordSender = new KsyRecordSender();
                mKsyRecordSender.setStateMonitor(mRecordHandler);
            }

            mKsyRecordSender.setInputUrl(mConfig.getUrl());
            mKsyRecordSender.start(mContext);
        } catch (IOException e) {
            e.printStackTrace();
            if (mRecordHandler != null) {
                mRecordHandler.sendEmptyMessage(StartListener.START_FAILED);
            }
            return;
        }
        Processor sender = mKsyRecordSender.asProcessor();
        sender.setInfoListener(new Processor.InfoListener() {
            @Override
            public void onProgress(long progress, long duration) {

            }

            @Override
            public void onProcessorReady() {
                if (mRecordHandler != null) {
                    mRecordHandler.sendMessage(mRecordHandler.obtainMessage(StartListener.START_COMPLETE, null));
                }
            }

            @Override
            public void onProcessorError(int errType, String errDetail) {
                // Unlike setUpEncoder, every sender error here is reported as START_FAILED without
                // a code.
                if (mRecordHandler != null) {
                    mRecordHandler.sendEmptyMessage(StartListener.START_FAILED);
                }
            }

            @Override
            public void onProcessorDestroyed() {

            }

            @Override
            public void onProcessorQosStats(Processor.QosStats stats) {

            }
        });
        for (Pair<Integer, Processor.QosManager.StatsInfoListener> pair : mQosListenerList) {
            sender.addQosListener(pair.first, pair.second);
        }

        // The AVC encoder is created before the reader, because the reader asks it whether YUV
        // must be semi-planar.
        if (mMediaCodecAVCEncoder == null) {
            mMediaCodecAVCEncoder = MediaCodecAVCEncoder.create(
                    mConfig.getVideoWidth(),
                    mConfig.getVideoHeight(),
                    mConfig.getVideoFrameRate(),
                    mConfig.getVideoKeyframeInterval(),
                    mConfig.getVideoBitRate(),
                    true);
            mMediaCodecAVCEncoder.addFrameListener(mKsyRecordSender.asProcessor());
            mMediaCodecAVCEncoder.setInfoListener(new Processor.InfoListener() {
                @Override
                public void onProgress(long progress, long duration) {

                }

                @Override
                public void onProcessorReady() {

                }

                @Override
                public void onProcessorError(int errType, String errDetail) {
                    onClientError(2, 11);
                }

                @Override
                public void onProcessorDestroyed() {

                }

                @Override
                public void onProcessorQosStats(Processor.QosStats stats) {

                }
            });
            mMediaCodecAVCEncoder.start();
        }

        if (mI420Reader2 == null) {
            int outputWidth = mConfig.getVideoWidth();
            int outputHeight = mConfig.getVideoHeight();
            mI420Reader2 = new I420Reader2(outputWidth,
                    outputHeight,
                    mConfig.getVideoFrameRate(),
                    mMediaCodecAVCEncoder.needYUVSemiPlanar());
            mI420Reader2.addFrameListener(mMediaCodecAVCEncoder);
            mI420Reader2.start();
        }

        // Error codes map as in setAudioListener.
        if (mAudioEncoder == null) {
            mAudioEncoder = new MediaRecorderAACEncoder(mConfig.getAudioChannel(),
                    mConfig.getAudioSampleRate(), mConfig.getAudioBitRate());

            mAudioEncoder.addFrameListener(mKsyRecordSender != null ? mKsyRecordSender.asProcessor() : null);
            mAudioEncoder.addFrameListener(mAudioFrameListener);
            mAudioEncoder.setInfoListener(new Processor.InfoListener() {
                @Override
                public void onProgress(long progress, long duration) {
                }

                @Override
                public void onProcessorReady() {

                }

                @Override
                public void onProcessorError(int errType, String errDetail) {
                    int errorCode;
                    switch (errType) {
                        case 1:
                            errorCode = 11;
                            break;
                        case 14:
                            errorCode = 14;
                            break;
                        default:
                            errorCode = 15;
                    }
                    onClientError(1, errorCode);
                }

                @Override
                public void onProcessorDestroyed() {

                }

                @Override
                public void onProcessorQosStats(Processor.QosStats stats) {

                }
            });
            mAudioEncoder.start();
        }
    }
    public Camera getCamera(){
        return mCamera;
    }

    public interface PushStreamStateListener {
        void onPushStreamState(int bandType);

        void onChangeBitrate(int bitrate);
    }

    public interface CameraSizeChangeListener {
        void onCameraPreviewSize(int width, int height);

        void onCameraSizeChanged(int width,int height);
    }

    public PushStreamStateListener mPushStreamStateListener;

    public NetworkChangeListener mNetworkChangeListener;

    public SwitchCameraStateListener mSwitchCameraStateListener;
    public OnClientErrorListener mOnClientErrorListener;

    public interface NetworkChangeListener {
        void onNetworkChanged(int networkType);
    }

    public interface SwitchCameraStateListener {
        void onSwitchCameraEnd(int result);

        void onSwitchCameraEnable();

        void onSwitchCameraDisable();
    }

    public NetworkMonitor.OnNetworkPoorListener mOnNetworkPoorListener;

    public interface StartLiveListener {
        void onStartLive(String streamUrl);
    }

    /**
     * START_COMPLETE and START_FAILED double as RecordHandler message codes.
     */
    public interface StartListener {
        int START_COMPLETE = 23;
        int START_FAILED = 24;

        void OnStartComplete(StartCompleteParam param);

        void OnStartFailed(int errorCode);

        /**
         * Filled only when both a play URL and a share URL were found, and carries the solution's
         * agent and solution ids.
         */
        class StartCompleteParam {
            public String playUrl;
            public int serverAgent;
            public String shareUrl;
            public int solutionId;
        }
    }

    public interface PreviewFrameCallback {
        void getPreviewFrameData(byte[] data, boolean isFrontCamera, Rotation rotation);

        void onCameraPreviewSize(int width, int height);

        void setCameraInfo(Camera.CameraInfo cameraInfo, int cameraId);
    }

    /**
     * 开启或者关闭静音
     * @param muteVideo 是否关闭视频
     * @param muteAudio 是否关闭声音
     */
    public void setMuteOutput(boolean muteVideo, boolean muteAudio) {
        if(mLiveSolution != null) {
            mLiveSolution.setMuteOutput(muteVideo, muteAudio);
        }
    }

    public Bitmap getCaptureBitmap() {
        // Null without an encoder or while it is not working.
        if (mMediaEncoder == null) {
            return null;
        }

        if (!mMediaEncoder.isWorking()) {
            return null;
        }

        return mMediaEncoder.getBitmap();
    }

    public void setOutputMirror(boolean isEnable) {
        if (mMediaEncoder != null) {
            mMediaEncoder.controlOutputMirror(isEnable);
        }
    }

    public void setSoundAnimation(Bitmap[] soundAnimationBmp, Long timeStamp) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setSoundAnimation(soundAnimationBmp, timeStamp);
        }
        if (mLiveSolution != null) {
            mLiveSolution.setSoundAnimation(soundAnimationBmp, timeStamp);
        }
    }

    public int getHostPushBitrate() {
        return pushBitrate;
    }

    public double getCurHostPushBitrate() {
        return mLiveSolution != null ? mLiveSolution.getCurPushBit() : 0;
    }

    public void controlEatDetect(boolean isOpen) {
        if (mMediaEncoder != null) {
            mMediaEncoder.controlEatDetect(isOpen);
        }
    }

    public void setFaceDetectListener(CameraEncoder2.FaceDetectListener faceDetectListener) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setFaceDetectListener(faceDetectListener);
        }
    }

    /**
     * Drives the width and height swap used when I420Reader and TextureTransporter are sized.
     */
    @Override
    public boolean isVideoForLandscape() {
        return mIsVideoForLandscape;
    }

    public void videoForLandscape(boolean isVideoForLandscape) {
        mIsVideoForLandscape = isVideoForLandscape;
    }

    public boolean mIsVideoForLandscape = false;

    public void setRenderDispatchListener(CameraEncoder2.RenderDispatchListener listener) {
        if (mMediaEncoder != null) {
            mMediaEncoder.setRenderDispatchListener(listener);
        }
    }

    public void setRunReconnectCallback(KsyRecordSender.RunReconnectCallback callback) {
        // Live mode only. The sender is dereferenced without a check there.
        if (mRecorderMode == RECORDER_MODE_LIVE) {
            mKsyRecordSender.setRunReconnectCallback(callback);
        }
    }

    /**
     * 在工作线程中打开相机
     */
    public static class CameraOpenRunnable implements Runnable {
        public int cameraId = -1;
        public Camera camera = null;
        public CountDownLatch latch;

        public CameraOpenRunnable(int cameraId, CountDownLatch latch) {
            this.cameraId = cameraId;
            this.latch = latch;
        }

        @Override
        public void run() {
            try {
                camera = cameraId < 0 ? Camera.open() : Camera.open(cameraId);
            } catch (Exception e) {
                KewlLiveLogger.log(TAG, "CameraOpenerRunnable run() error:" + e.toString());
            }
            latch.countDown();
        }
    }

    /**
     * 异步停止预览并释放相机
     */
    public static class CameraReleaseRunnable implements Runnable {
        public Camera camera;
        public CountDownLatch latch;

        public CameraReleaseRunnable(Camera camera, CountDownLatch latch) {
            this.camera = camera;
            this.latch = latch;
        }

        @Override
        public void run() {
            long startTick = System.currentTimeMillis();
            try {
                camera.stopPreview();
                camera.release();
                KewlLiveLogger.log(TAG, "CameraReleaseRunnable mCamera " + camera);
            } catch (Exception e) {
                KewlLiveLogger.log(TAG, "CameraReleaseRunnable mCamera error" + e.toString());
            }
            latch.countDown();
            KewlLiveLogger.log(TAG, "Camera release cost " + (System.currentTimeMillis() - startTick) + "ms");
        }
    }
}
