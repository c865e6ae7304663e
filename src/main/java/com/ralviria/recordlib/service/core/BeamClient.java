/*
 * Runs one side of an Android video call: it opens a camera on a dedicated work thread, hands
 * preview frames and surface events to a CameraEncoder2, and connects the encoder's output to a
 * CommonIMLive session through either an I420Reader or a TextureTransporter. In viewer mode no
 * camera is opened and video output is closed; startBeam turns a viewer into a publisher by
 * opening the camera, and stopBeam turns it back and releases the camera. Session events are
 * passed on to a VCall callback, and events that arrive while no callback is set are queued under
 * SyList and replayed on mBaseHandler. mClientState, mIsPaused and mSwitchCameraLock decide what
 * resume, pause and camera switching do, and release() tears the media chain down and quits the
 * work looper.
 */
package com.ralviria.recordlib.service.core;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.component.livecore.LiveConfig;
import com.app.superscreen.SuperScreenParams;
import app.base.beauty.effect.camera.face.display.FaceStickerHelper;
import base.app.util.context.AppContextHolder;
import base.app.util.thread.NamedHandlerThread;
import com.app.util.MainThreads;
import com.app.common.run.BackgroundTasks;

import com.app.show.pages.photo.camera.face.AccelerometerManager;
import com.app.vcall.VCall$IVCallCallback;
import com.obleno.recordlib.service.core.CameraHelper;
import com.app.vcall.VCall$StopReason;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.ralviria.recordlib.service.data.SenderStatData;
import com.obleno.recordlib.service.exception.KsyRecordException;
import com.ralviria.recordlib.service.glrecoder.CameraEncoder2;
import com.obleno.recordlib.service.glrecoder.filter.GPUImageFilter;
import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.frame.AudioPCMFrame;
import com.ralviria.recordlib.service.model.processor.BaseProcessor;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.model.processor.I420Reader;
import com.ralviria.recordlib.service.model.processor.TextureTransporter;
import com.ralviria.recordlib.service.model.processor.VcallReportPullData;
import com.ralviria.recordlib.service.util.CameraUtil;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.OnClientErrorListener;
import com.ralviria.recordlib.service.util.OrientationActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An instance is set up either by the full constructor or by the no-argument constructor followed
 * by initBeamClient, which do nearly the same work. setUpEncoder does nothing until a session is
 * supplied through setLiveSolution, so that call is what actually connects the encoder to the
 * session.
 */
public class BeamClient implements
		KsyRecord,
		OnClientErrorListener,
		CameraEncoder2.Delegate,
		SurfaceHolder.Callback,
		CommonIMLive.Delegate,
		CommonIMLive.VideoInfoCallBack {

	public static interface StartLiveListener {
		public void onStartLive(String url);
	}

	public static final String TAG = "BeamClient_publish";

	/**
	 * Wall-clock milliseconds of the latest startRecord call that got past its RECORDING check; it
	 * is static, so every instance shares it.
	 */
	public static long mStartTime;
	public static long mStartWaitTime;

	/**
	 * Built in the constructor or initBeamClient and null if both build attempts throw; release
	 * sets it to null. Its camera type (0 or 1) is compared with CameraInfo.facing in setUpCamera
	 * and flipped by switchCamera.
	 */
	public KsyRecordClientConfig mConfig;

	public Context mContext;
	public OnClientErrorListener mOnClientErrorListener;

	/**
	 * Set from the computed display orientation in setUpCamera and reset to 0 when _stopPreview
	 * drops the camera.
	 */
	public int mCameraDisplayOrientation;
	public Camera mCamera;

	/**
	 * Chosen by CameraHelper.choosePreviewSize in setUpCamera; these values size the preview
	 * callback buffer.
	 */
	public int mPreviewWidth;
	public int mPreviewHeight;

	/**
	 * Created by createSurfaceView; checkConfig throws while it is null, so startRecord cannot
	 * proceed without it.
	 */
	public SurfaceView mSurfaceView;
	public AccelerometerManager mAccelerometer;

	/**
	 * Opens a camera on whatever thread runs it, which openCamera arranges to be the work thread.
	 * A cameraId below zero uses the no-argument Camera.open. When the open throws, camera stays
	 * null.
	 */
	public static class CameraOpenTask implements Runnable {
		public CountDownLatch latch;
		public int cameraId = -1;
		public Camera camera = null;

		public CameraOpenTask(int cameraId, CountDownLatch latch) {
			this.cameraId = cameraId;
			this.latch = latch;
		}

		@Override
		public void run() {
			try {
				camera = cameraId < 0 ? Camera.open() : Camera.open(cameraId);
			} catch (Exception e) {
				KewlLiveLogger.log(TAG, "Camera open error:" + e.toString());
			}
			// Counted down after the catch, so a waiting openCamera is also released when the open
			// failed.
			latch.countDown();
		}
	}

	/**
	 * Leaves all setup to initBeamClient.
	 */
	public BeamClient() {
	}

	/**
	 * Creates the work thread, a non-host CameraEncoder2 and a config that asks for camera type 1
	 * with 480x640 output, 800,000 bps video at 15 fps, keyframe interval 2 and 32,000 bps audio.
	 * If building with camera type 1 throws, it retries with type 0. It then creates the surface
	 * view, which opens the camera in publisher mode and tries startRecord.
	 */
	public BeamClient(int roomType, String hostId, String myUserId,
					  Activity curActivity,
					  Context context,
					  ViewGroup parentView, int background, boolean isViewer,
					  VCall$IVCallCallback vCallCallback
	) {

		mContext = context;

		mHostId = hostId;
		mMyUserId = myUserId;
		mRoomType = roomType;
		mIsViewer = isViewer;

		// Set early so that a failed config at the end can still report CAMERA_FAIL.
		setIVcallCallBack(vCallCallback);

		mUIContainer = parentView;
		// The work thread must be running before any camera open, because openCamera posts the
		// open to mWorkHandler and returns null without it.
		mWorkThread = new NamedHandlerThread("BeamClient.KsyRecordClient_WorkThread");
		mWorkThread.start();
		mWorkHandler = new Handler(mWorkThread.getLooper());

		mMediaEncoder = new CameraEncoder2(background, this, 3, true);
		mMediaEncoder.setIsHost(false);

		isAddSurFaceView = false;

		// Only room types 3 and 8 set a beam type here; any other room type leaves the encoder's
		// beam type unchanged.
		if (roomType == 3) {
			mMediaEncoder.setBeamType(3);
		} else if (roomType == 8) {
			mMediaEncoder.setBeamType(8);
		}

		KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
		mMediaEncoder.setHostId(mHostId);
		builder.setVideoProfile(4);
		builder.setVideoBitRate(800_000);
		builder.setVideoFrameRate(15);
		builder.setVideoKeyframeInterval(2);
		builder.setAudioBitRate(32_000);
		builder.setCameraType(1);
		builder.setMediaCodecEnabled(true);
		builder.setRotateByCodec(false);

		// mConfig is assigned only when build() returns. If both attempts throw, it stays null and
		// the callback receives CAMERA_FAIL further down.
		try {
			mConfig = builder.build();
			mConfig.setmVideoWidth(480);
			mConfig.setmVideoHeight(640);
		} catch (Exception e) {
			e.printStackTrace();
			builder.setCameraType(0);
			try {
				mConfig = builder.build();
				mConfig.setmVideoWidth(480);
				mConfig.setmVideoHeight(640);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		// Runs before the config check. With a null config, startRecord's checkConfig throws
		// inside createSurfaceView, which catches and drops the exception.
		createSurfaceView();
		// With a config but no context the method ends with no accelerometer and no stop callback.
		if (null != mConfig) {
			if (mContext == null) {
				return;
			}
			mAccelerometer = new AccelerometerManager();
			startAccelerometer();
			return;
		}
		// Reached only when no config could be built; with no callback set, the failure is not
		// reported at all.
		if (null != mCallback) {
			mCallback.onVCallStop(VCall$StopReason.CAMERA_FAIL);
		}
	}

	/**
	 * Blocks the calling thread until the work thread has tried to open the camera. It returns
	 * null when no work thread exists or when the open failed.
	 */
	private Camera openCamera(int cameraId) {
		Camera camera;
		if (mWorkThread != null && mWorkHandler != null) {
			CountDownLatch latch = new CountDownLatch(1);
			final CameraOpenTask openTask = new CameraOpenTask(cameraId, latch);
			mWorkHandler.post(openTask);
			try {
				// Waits at most 5 s. If the open fails or the wait ends first, the caller sees no
				// camera; a camera opened after the wait is released on the work thread.
				if (!latch.await(5000, TimeUnit.MILLISECONDS)) {
					mWorkHandler.post(new Runnable() {
						@Override
						public void run() {
							if (openTask.camera != null) {
								openTask.camera.release();
								openTask.camera = null;
							}
						}
					});
					return null;
				}
			} catch (InterruptedException e) {
				// an interrupted wait returns whatever the task has opened so far
			}
			// On the normal path, the latch's countDown and await give a happens-before edge, so
			// the work thread's write to camera is visible here.
			camera = openTask.camera;
		} else {
			camera = null;
		}
		return camera;
	}

	private Camera openCamera() {
		return openCamera(-1);
	}

	/**
	 * Returns true at once if a camera is already held. In publisher mode it opens a camera and
	 * sets orientation, preview size, focus, NV21 format and the frame callback. In viewer mode it
	 * opens nothing and returns true with mCamera still null. It returns false when no camera
	 * opened, or when any step throws; in that case it also reports client error 4/12.
	 */
	private boolean setUpCamera(boolean isSwitch) {

		StringBuilder sb = new StringBuilder();
		sb.append("setCameraOn: lxzlxz   setUpCamera:  ").append(mCamera).toString();

		if (mCamera != null)
			return true;

		try {
			if (!mIsViewer) {
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				int cameraCount = CameraHelper.getCameraCount();
				// Takes the first camera whose facing equals the config's camera type. If none
				// matches, mCamera stays null and the method returns false below. A camera count
				// of zero falls back to the default Camera.open.
				if (cameraCount > 0) {
					for (int i = 0; i < cameraCount; i++) {
						Camera.getCameraInfo(i, cameraInfo);
						if (cameraInfo.facing == mConfig.getCameraType()) {
							mCamera = openCamera(i);
							sb = new StringBuilder();
							sb.append("setCameraOn: lxzlxz   openCamera:  ").append(mCamera).toString();
							// A newly opened camera has no texture attached, so the pending-start
							// flag and the texture record start cleared.
							mRequestedCameraStartPreview = false;
							mCurrentPreviewTexture = null;
							mCurrentCameraId = i;
							break;
						}
					}
				} else {
					mCamera = openCamera();
					sb = new StringBuilder();
					sb.append("setCameraOn: lxzlxz   else   openCamera:  ").append(mCamera).toString();
					mRequestedCameraStartPreview = false;
					mCurrentPreviewTexture = null;
				}

				if (mCamera == null) {
					return false;
				}

				// The result is also stored in the static
				// KsyRecordClientConfig.previewOrientation, where code outside this instance can
				// read it.
				int displayOrientation = CameraUtil.getDisplayOrientation(0, mCurrentCameraId);
				KsyRecordClientConfig.previewOrientation = displayOrientation;

				sb = new StringBuilder();
				sb.append("current displayOrientation = ").append(displayOrientation).toString();


				mCamera.setDisplayOrientation(displayOrientation);
				mCameraDisplayOrientation = displayOrientation;
				Camera.Parameters params = mCamera.getParameters();
				// Camera.Parameters.setRotation sets the rotation written into captured JPEG
				// pictures; here it is fixed at 0.
				params.setRotation(0);

				// The request is 640x480 plus the display orientation, but the size CameraHelper
				// returns is what gets stored and used for the callback buffer.
				Camera.Size resolution =
						CameraHelper.choosePreviewSize(params, 640, 480, mCameraDisplayOrientation);
				mPreviewWidth = resolution.width;
				mPreviewHeight = resolution.height;

				// Continuous-picture focus is set only when the camera lists it; other cameras
				// keep their current focus mode.
				if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				}

				// NV21 uses 12 bits per pixel, which is what the width*height*3/2 buffer in
				// setupCameraPreviewCallback is sized for.
				params.setPreviewFormat(ImageFormat.NV21);
				mCamera.setParameters(params);

				setupCameraPreviewCallback(mCamera);
			}

			KewlLiveLogger.log(TAG, "setUpCamera mCamera " + mCamera);
			// Both the viewer and the publisher path end here. A start request made while the
			// texture is still null only records the request; the preview starts once
			// setPreviewTexture attaches a non-null texture.
			setPreviewTexture(null);
			startCameraPreview();
		} catch (Exception e) {
			KewlLiveLogger.log(TAG, "setUpCamera2", e);
			onClientError(4, 12);
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * Gives the encoder the sensor orientation of mCurrentCameraId and registers the encoder's
	 * render thread as the buffered preview callback. Frames are delivered only while a buffer is
	 * queued, and one buffer is queued here. Nothing happens without an encoder.
	 */
	private void setupCameraPreviewCallback(Camera camera) {
		if (mMediaEncoder == null) {
			return;
		}
		mMediaEncoder.setCameraOrientation(
				CameraUtil.getCameraOrientation(mCurrentCameraId));
		// Reallocated on every call so the buffer always matches the current preview size; a
		// 640x480 preview needs 640*480*3/2 = 460,800 bytes.
		mPreviewBuffer = new byte[mPreviewWidth * mPreviewHeight * 3 / 2];
		mCamera.addCallbackBuffer(mPreviewBuffer);
		mCamera.setPreviewCallbackWithBuffer(mMediaEncoder.getRenderThread());
	}

	/**
	 * Throws when the config or the surface view is missing; otherwise it returns the config's own
	 * validation result, and startRecord turns a false result into an exception.
	 */
	private boolean checkConfig() throws KsyRecordException {
		if (mConfig == null) {
			throw new KsyRecordException("should set KsyRecordConfig first");
		}

		if (mSurfaceView == null) {
			throw new KsyRecordException("preview surface or texture must be set first");
		}

		return mConfig.validateParam();
	}

	/**
	 * Index of the camera chosen by setUpCamera's facing loop, used for both display orientation
	 * and sensor orientation. The count-zero fallback does not change it.
	 */
	public int mCurrentCameraId;
	/**
	 * Connects the encoder's output to mLiveSolution and the session's events back to this client.
	 * Returns at once until both a config and a session exist, so calls made during construction
	 * do nothing and setLiveSolution repeats the call. When isOpenZegoTextureIn() is false, an
	 * I420Reader takes the encoder output and feeds the session. Otherwise a TextureTransporter
	 * carries the output to the session.
	 */
	private void setUpEncoder(boolean isSwitch) {
		if (mConfig == null || mLiveSolution == null) {
			return;
		}

		if (!isOpenZegoTextureIn()) {
			// The reader is created once and reused on later calls. Its size comes from the
			// config, which construction sets to 480x640.
			if (mI420Reader == null) {
				int width, height;
				if (mConfig != null) {
					width = mConfig.getVideoWidth();
					height = mConfig.getVideoHeight();
				} else {
					width = 480;
					height = 640;
				}
				mI420Reader = new I420Reader(width, height);
			}
			// The encoder renders into the reader and the session listens to the reader's frames.
			mMediaEncoder.setOutputSurface(mI420Reader);
			mI420Reader.addFrameListener(mLiveSolution);
			mI420Reader.setInfoListener(new Processor.InfoListener() {
				@Override
				public void onProgress(long curPos, long totalPos) {
				}

				@Override
				public void onProcessorReady() {
				}

				@Override
				public void onProcessorQosStats(Processor.QosStats stat) {
				}

				@Override
				public void onProcessorError(int errCode, String errMsg) {
					// the reader cannot deliver I420 data, so frames are taken from the preview instead
					if (errCode == 101) {
						// The fallback proxy is created only once and reused. After it starts, the
						// reader is stopped, so frames then come only from the preview proxy.
						// Error codes other than 101 are ignored.
						if (mMediaEncoder != null) {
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
				}

				@Override
				public void onProcessorDestroyed() {
				}
			});

			mI420Reader.start();
		} else {
			if (mTextureTransporter == null) {
				int width = mConfig.getVideoWidth();
				int height = mConfig.getVideoHeight();
				// For landscape video the transporter gets width and height swapped; for example,
				// a 480x640 config becomes 640x480.
				if (isVideoForLandscape()) {
					width = mConfig.getVideoHeight();
					height = mConfig.getVideoWidth();
				}
				if (mMediaEncoder != null) {
					mMediaEncoder.getEGLContext();
				}
				mTextureTransporter = new TextureTransporter(mLiveSolution, width, height);
			}
			mMediaEncoder.setOutputSurface(mTextureTransporter);
		}
		mLiveSolution.setVideoInfoCallBack(this);
		// The encoder is also registered as a listener on the session's own frames, so frames move
		// in both directions between the two.
		mLiveSolution.addFrameListener(mMediaEncoder);
		mLiveSolution.setUpliveUrl(mConfig.getUrl());
		mLiveSolution.setInfoListener(new Processor.InfoListener() {
			@Override
			public void onProgress(long curPos, long totalPos) {
				// Session progress is used as a microphone level: curPos and totalPos are narrowed
				// from long to int and passed to setMicVol.
				if (null != mMediaEncoder) {
					mMediaEncoder.setMicVol((int) curPos, (int) totalPos);
				}
			}

			@Override
			public void onProcessorReady() {
				// Ignored once the session reference is gone; otherwise the callback receives
				// onPublishReady.
				if (null == mLiveSolution) {
					return;
				}
				if (mCallback != null) {
					mCallback.onPublishReady();
				}

			}

			@Override
			public void onProcessorQosStats(Processor.QosStats arg0) {

			}

			@Override
			public void onProcessorError(int errCode, String errMsg) {
				// Session errors reach the callback as onVCallError, with the message wrapped in a
				// new Exception.
				if (mCallback != null) {
					mCallback.onVCallError(errCode, new Exception(errMsg));
				}
			}

			@Override
			public void onProcessorDestroyed() {
			}
		});
		mLiveSolution.setDelegate(this);

		// Only a viewer client sets viewer mode here; setLiveSolution and startLiveSolution also
		// set it.
		if (mIsViewer) {
			mLiveSolution.setViewerMode(mIsViewer);
		}

		// If the session exposes an audio sampler, its frames go to mAudioPCMFrameListener, which
		// passes 16-bit PCM to the audio data listener.
		Processor audioSamplerProcessor = mLiveSolution.asAudioSampler();
		if (audioSamplerProcessor != null) {
			audioSamplerProcessor.addFrameListener(mAudioPCMFrameListener);
		}
		// The session is started only when it is not already working, so a repeated call does not
		// restart a running session.
		if (!mLiveSolution.isWorking()) {
			mLiveSolution.start();
		}

		KewlLiveLogger.log(TAG, "setUpEncoder end");
	}

	/**
	 * True only when a session exists, its SDK type is 4 and the global LiveConfig flag is on. The
	 * result is logged on every call.
	 */
	public boolean isOpenZegoTextureIn() {
		boolean isOpen = (mLiveSolution != null && mLiveSolution.getSDKtype() == 4 &&
				com.app.common.util.LiveConfig.getInstance().isZegoTextureInEnabled());
		KewlLiveLogger.log(TAG, "isOpenZegoTextureIn [isOpen:" + isOpen + "] [LiveConfig:   " + com.app.common.util.LiveConfig.getInstance().isZegoTextureInEnabled() + "]");
		return  isOpen;
	}

	/**
	 * Puts the flags back to their initial values: no resume time, STOP, switch lock released, not
	 * paused. Only stopRecord calls it.
	 */
	private void resetState() {
		mLastResumeWorkTick = -1;
		mClientState = ClientState.STOP;
		mSwitchCameraLock = false;
		mIsPaused = false;
	}

	/**
	 * Teardown runs in this order: stop and release the encoder, stop the I420 reader, stop the
	 * session through releaseSDK, stop the preview proxy, and finally detach and release the
	 * camera. The reader and proxy references are cleared so setUpEncoder creates new ones; the
	 * encoder and session references are kept.
	 */
	private void releaseMediaSource() {
		if (mMediaEncoder != null) {
			mMediaEncoder.stopEncoding();
			mMediaEncoder.release();
		}

		if (null != mI420Reader) {
			// Each processor gets stopBefore and then stop, the same pairing releaseSDK uses for
			// the session.
			mI420Reader.stopBefore();
			mI420Reader.stop();
			mI420Reader = null;
		}
		releaseSDK();

		if (null != mPreviewFrameProxy) {
			mPreviewFrameProxy.stopBefore();
			mPreviewFrameProxy.stop();
			mPreviewFrameProxy = null;
		}

		_stopPreview();
	}

	/**
	 * With no camera it runs the full open-and-configure path. With a camera it only reattaches
	 * the texture and requests a start, reporting client error 5/0 if that throws.
	 */
	private void _startPreview() {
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

	/**
	 * Detaches the frame callback before release, so preview frames stop reaching the encoder's
	 * render thread. It clears the start request, then releases the camera on a background task
	 * and waits up to 1.5 s. mCamera is cleared even when a step throws, so the next setUpCamera
	 * opens a fresh camera.
	 */
	private void _stopPreview() {
		if (mCamera != null) {

			try {
				KewlLiveLogger.log(TAG, "_stopPreview mCamera " + mCamera + " UIThread " + MainThreads.isMainThread());
			} catch (Exception e) {
				e.printStackTrace();
			}


			try {
				mCamera.setPreviewCallbackWithBuffer(null);
				stopCameraPreview();
				releaseCameraAsync(mCamera, 1500);
			} catch (Exception e) {
				e.printStackTrace();
			}

			mCameraDisplayOrientation = 0;
			mCamera = null;
		}
	}

	/**
	 * Posted to mBaseHandler, so the sensor listener is registered on the looper of the thread
	 * that constructed this client.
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
	 * Stops listening by unregistering the manager's sensor listener directly and clearing its
	 * listening flag. A manager that is not listening is left as it is.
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
	 * Builds a full-size, non-focusable, translucent layout with no window animation, anchored
	 * top-left; createSurfaceView builds the same values inline. setParentView uses these params
	 * when it moves the surface view.
	 */
	private WindowManager.LayoutParams getLayoutParams() {
		WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
		wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		wmParams.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		wmParams.format = PixelFormat.TRANSLUCENT;
		wmParams.windowAnimations = 0;
		wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		wmParams.gravity = Gravity.START | Gravity.TOP;
		return wmParams;
	}

	/**
	 * startRecord moves the state to RECORDING and resetState moves it back to STOP. Pausing is
	 * tracked in mIsPaused rather than in this enum, so a paused recording keeps the RECORDING
	 * state.
	 */
	public enum ClientState {
		PREVIEW, RECORDING, STOP, PAUSE, ERROR
	}

	/**
	 * Supplied through setLiveSolution. The forwarding methods null-check it, so calls made before
	 * then are dropped without effect.
	 */
	public CommonIMLive mLiveSolution;
	/**
	 * Room types 3 and 8 become the encoder's beam type at start; switchRoomType passes any value
	 * straight through.
	 */
	public int mRoomType;
	public String mHostId;
	public String mMyUserId;
	public VCall$IVCallCallback mCallback;

	/**
	 * Created by the constructor or initBeamClient. It runs camera opens and is given to the
	 * encoder through getWorkHandler. release posts a quit to its looper and drops both
	 * references.
	 */
	public Handler mWorkHandler;
	public HandlerThread mWorkThread;
	public CameraEncoder2 mMediaEncoder;
	public ClientState mClientState = ClientState.STOP;
	public FaceStickerHelper.FaceShowListener mFaceListener = null;

	/**
	 * Exact Build.MODEL strings for which supportBeamClient returns false. Matching is
	 * case-sensitive, so a model string that differs only in case matches only if it is listed
	 * separately.
	 */
	public static String[] unsupportImagereaderList = new String[]{
			"SM-J110G",
			"GT-I9500",
			"GT-N7100",
			"GT-N7105",
			"SHV-E250K",
			"SGH-I317M",
			"SHV-E250S",
			"SM-N900",
			"SGH-T399N",
			"GT-N8000",
			"GT-N5100",
			"SM-T231",
			"HP Slate 7 Voice Tab",
			"SHV-E300S",
			"SHV-E210S",
			"SM-J100F",
			"SM-G750F",
			"SAMSUNG-SM-G750A",
			"QTAQZ3KID",
			"GT-I9505",
			"SAMSUNG-SGH-I317",
			"GT-N5120",
			"SM-P601",
			"SHV-E220S",
			"SHV-E300L",
			"LA2-S",
			"ASUS_T00J",
			"ASUS_T00F",
			"SM-G800F",
			"GT-I9300",
			"GT-i9300",
			"GT-I9305",
			"GT-N5110",
			"QTAQZ3",
			"SAMSUNG-SGH-I467",
			"SCH-I605",
			"SGH-T399N",
			"SHV-E250L",
			"SGH-T399N",
			"SM-G800F",
			"SM-J100F",
			"SM-J100M",
			"SM-J100Y",
			"SM-J110F",
			"SM-P600",
			"SM-T230NU",
			"SM-T310",
			"SM-T520",
			"SPH-L900",
			"SM-J100FN",
			"A37f"
	};

	/**
	 * Scans the list and returns false on the first exact match; any model that is absent counts
	 * as supported.
	 */
	public static boolean supportBeamClient() {
		int sdk = Build.VERSION.SDK_INT;

		String model = Build.MODEL;
		for (String str : unsupportImagereaderList) {
			if (str.equals(model)) {
				return false;
			}
		}
		return true;
	}

	public OrientationActivity mOrientationActivity;

	/**
	 * Wall-clock milliseconds of the latest resume while RECORDING; -1 before any such resume and
	 * after resetState.
	 */
	public long mLastResumeWorkTick = -1;

	/**
	 * Set while startRecord or a recording-state switchCamera is in progress. Outside PREVIEW,
	 * switchCamera returns early while it is set. It is volatile so a read on another thread sees
	 * the latest write.
	 */
	public volatile boolean mSwitchCameraLock = false;

	/**
	 * Set by pauseRecord and cleared by resumeRecord and resetState. While it is set, startBeam
	 * skips opening the camera, and surfaceChanged uses it to decide on resuming.
	 */
	public boolean mIsPaused = false;

	/**
	 * Bound to the looper of the thread that constructs this object. Accelerometer changes,
	 * texture attachment, replayed callbacks and the video-ready notices from startBeam all run
	 * there.
	 */
	public Handler mBaseHandler = new Handler(Looper.myLooper());

	public byte[] mPreviewBuffer;


	public long getLastResumeWorkTick() {
		return mLastResumeWorkTick;
	}

	public GPUImageFilter mFilter;
	/**
	 * A boxed Boolean that defaults to true. Construction sets it, startBeam flips it to false and
	 * stopBeam back to true; while it is true, setUpCamera opens no camera.
	 */
	public Boolean mIsViewer = true;

	public TextureTransporter mTextureTransporter;
	public I420Reader mI420Reader;


	/**
	 * These two fields let a start request wait for a texture. startCameraPreview calls
	 * Camera.startPreview only when a texture is recorded; otherwise it sets the request flag,
	 * which setPreviewTexture acts on after attaching a texture.
	 */
	public SurfaceTexture mCurrentPreviewTexture = null;
	public boolean mRequestedCameraStartPreview = false;
	/**
	 * Fallback frame source, created when the I420 reader reports error 101 and handed to the
	 * encoder as its preview proxy.
	 */
	public Processor mPreviewFrameProxy;

	public boolean mIsVideoForLandscape = false;
	@Override
	public boolean isVideoForLandscape() {
		return mIsVideoForLandscape;
	}

	/**
	 * Initial frame with no data, 44100 Hz, 2 channels and 16 bits; each 16-bit frame from the
	 * sampler replaces it.
	 */
	public AudioPCMFrame mAudioPCMFrame = new AudioPCMFrame(null, 44100, 2, 16, 0L);
	/**
	 * The buffer is reused across frames and only ever grows. The lock guards it together with
	 * mPCMAudioDataListener.
	 */
	public ByteBuffer mAudioFrameBuffer = null;
	public final Object mAudioFrameBufferLock = new Object();
	public KsyRecordClient.OnAudioPCMDataOutputListener mPCMAudioDataListener = null;

	/**
	 * Drops frames that are not AudioPCMFrame instances or are not 16-bit; frames with null or
	 * empty data are also skipped before any copy.
	 */
	public Frame.Listener mAudioPCMFrameListener =
			new Frame.Listener() {
				@Override
				public void onNewFrame(Frame frame) {
					if ( !(frame instanceof AudioPCMFrame) )
						return;
					AudioPCMFrame audioPCMFrame = (AudioPCMFrame)frame;
					if (audioPCMFrame.bitsPerSample() != 16)
						return;
					// Stored before the listener check, so getAudioPCMFrame returns the latest
					// frame even when no listener is set.
					mAudioPCMFrame = audioPCMFrame;
					synchronized (mAudioFrameBufferLock) {
						if (mPCMAudioDataListener != null) {
							if (audioPCMFrame.data() == null) {
								return;
							}
							if (audioPCMFrame.data().length <= 0)
								return;
							int size = audioPCMFrame.dataSize();
							// Capacity grows to the largest frame seen. For example, a 4096-byte
							// frame followed by a 2048-byte frame reuses the 4096-byte buffer.
							if (mAudioFrameBuffer == null || mAudioFrameBuffer.capacity() < size) {
								mAudioFrameBuffer = ByteBuffer.allocate(size);
							}
							mAudioFrameBuffer.clear();
							// After the copy, rewind moves the position back to 0 and limit cuts
							// the buffer to size, so the listener reads exactly dataSize bytes.
							// The same buffer object is passed every time, so a listener that
							// keeps it will see the next frame overwrite it.
							mAudioFrameBuffer.put(audioPCMFrame.data(), 0, size).rewind().limit(size);
							mPCMAudioDataListener.onAudioDataOutput(audioPCMFrame.channelCount(),
									audioPCMFrame.sampleRate(),
									mAudioFrameBuffer);
						}
					}
				}
			};

	/**
	 * A non-null observer turns on the session's audio callback and video recording; null turns
	 * both off. The field is swapped under the same lock the frame listener takes, so a frame
	 * already being delivered finishes with the old listener. Without a session, only the field is
	 * set.
	 */
	public void setAudioPCMDataListener(KsyRecordClient.OnAudioPCMDataOutputListener observer) {
		synchronized (mAudioFrameBufferLock) {
			if (null != mLiveSolution) {
				if (null != observer) {
					mLiveSolution.startAudioCallback();
					mLiveSolution.startOrStopVideoRecord(true);
				} else {
					mLiveSolution.stopAudioCallback();
					mLiveSolution.startOrStopVideoRecord(false);
				}
			}
			mPCMAudioDataListener = observer;
		}
	}

	public AudioPCMFrame getAudioPCMFrame() {
		return mAudioPCMFrame;
	}

	public Camera getCamera() {
		return mCamera;
	}

	@Override
	public void onAudioVolume(int volume) {
		if (mCallback != null) {
			mCallback.onAudioVolume(volume);
		}
	}

	public void openVideo() {
		if (null != mLiveSolution) {
			mLiveSolution.openVideo();
		}
	}

	public void closeVideo() {
		if (null != mLiveSolution) {
			mLiveSolution.closeVideo();
		}
	}

	/**
	 * Record which team PK participants have left: -1 and false mean nobody has.
	 * unlinkRoomForOnePeople sets them and switchRoomType resets them.
	 */
	public int teamPKOtherTeamLeaveIndex = -1;
	public boolean teamPKMyTeamLeave = false;

	@Override
	public void onForWardqCloudUrl(String remoteusrId, String localeUsrId, String url, CommonIMLive.ReSendNetCallBack callBack) {
	}

	@Override
	public void onLinkRoomSuccess() {
	}

	/**
	 * Returns at once without a context or when a view has already been added. Otherwise it adds a
	 * new SurfaceView to mUIContainer with this object as the holder callback. It then opens the
	 * camera for a publisher or closes video output for a viewer, and finally tries startRecord.
	 * Every exception is caught here; only IllegalStateException is logged.
	 */
	public void createSurfaceView() {
		if (mContext == null) {
			return;
		}

		if (isAddSurFaceView) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("createSurfaceView").append(Log.getStackTraceString(new Throwable())).toString();
		isAddSurFaceView = true;
		WindowManager wm = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);

		WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

		wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		wmParams.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		wmParams.format = PixelFormat.TRANSLUCENT;
		wmParams.windowAnimations = 0;
		wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		wmParams.gravity = Gravity.START | Gravity.TOP;

		try {
			mSurfaceView = new SurfaceView(mContext);
			SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
			// removeAllViews clears everything in the container, not only an earlier surface view.
			mUIContainer.removeAllViews();
			mUIContainer.addView(mSurfaceView, wmParams);

			if (!mIsViewer) {
				// The camera opened here is found again by startRecord's setUpCamera, which then
				// returns at once because mCamera is already set.
				setUpCamera(false);
			} else {

				closeVideoOutput(true);
			}

			// startRecord returns immediately if the state is already RECORDING. Otherwise
			// checkConfig needs the surface view, which is why this call comes after addView.
			startRecord(true);
		} catch (IllegalStateException e) {
			String errorMsg = "initCameraPreview error:" + e;
			KewlLiveLogger.log(TAG, errorMsg);
		} catch (Exception e) {
			String errorMsg = "initCameraPreview error:" + e;
		}
	}

	/**
	 * Does the constructor's setup on an object made with the no-argument constructor, and also
	 * sets an initial preview size of 640x480. setUpCamera replaces that size with the one
	 * CameraHelper picks.
	 */
	public void initBeamClient(int roomType, String hostId, String myUserId,
							   Activity curActivity,
							   Context context,
							   ViewGroup parentView, int background, boolean isViewer,
							   VCall$IVCallCallback vCallCallback
	) {

		mContext = context;

		mHostId = hostId;
		mMyUserId = myUserId;
		mRoomType = roomType;
		mIsViewer = isViewer;

		setIVcallCallBack(vCallCallback);

		mUIContainer = parentView;
		mWorkThread = new NamedHandlerThread("BeamClient.KsyRecordClient_WorkThread");
		mWorkThread.start();
		mWorkHandler = new Handler(mWorkThread.getLooper());

		mMediaEncoder = new CameraEncoder2(background, this, 3, true);
		mMediaEncoder.setIsHost(false);
		if (roomType == 3) {
			mMediaEncoder.setBeamType(3);
		} else if (roomType == 8) {
			mMediaEncoder.setBeamType(8);
		}

		KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
		mMediaEncoder.setHostId(mHostId);
		builder.setVideoProfile(4);


		builder.setVideoBitRate(800_000);
		builder.setVideoFrameRate(15);
		builder.setVideoKeyframeInterval(2);
		builder.setAudioBitRate(32_000);
		builder.setCameraType(1);
		builder.setMediaCodecEnabled(true);
		builder.setRotateByCodec(false);


		mPreviewWidth = 640;
		mPreviewHeight = 480;

		// Cleared before createSurfaceView so a second init adds a new surface view instead of
		// returning early.
		isAddSurFaceView = false;

		try {
			mConfig = builder.build();
			mConfig.setmVideoWidth(480);
			mConfig.setmVideoHeight(640);
		} catch (Exception e) {
			e.printStackTrace();
			builder.setCameraType(0);
			try {
				mConfig = builder.build();
				mConfig.setmVideoWidth(480);
				mConfig.setmVideoHeight(640);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		createSurfaceView();
		if (null != mConfig) {
			if (mContext == null) {
				return;
			}
			mAccelerometer = new AccelerometerManager();
			startAccelerometer();
			return;
		}
		if (null != mCallback) {
			mCallback.onVCallStop(VCall$StopReason.CAMERA_FAIL);
		}
	}


	/**
	 * Turns host mode off and sets the beam type from mRoomType for room types 3 and 8;
	 * startPreview is the host-mode counterpart.
	 */
	public void start() {
		if (null != mMediaEncoder) {
			mMediaEncoder.setIsHost(false);
			if (mRoomType == 3) {
				mMediaEncoder.setBeamType(3);
			} else if (mRoomType == 8) {
				mMediaEncoder.setBeamType(8);
			}
		}
	}

	/**
	 * Puts the encoder in host mode with beam type 0, then creates the surface view. If a view was
	 * already added, createSurfaceView returns early and only the mode change takes effect.
	 */
	public void startPreview() {
		if (null != mMediaEncoder) {
			mMediaEncoder.setBeamType(0);
			mMediaEncoder.setIsHost(true);
		}
		createSurfaceView();
	}

	/**
	 * Switches the session to viewer mode before playing a single stream.
	 */
	public void startLiveSolution(String userId, String streamId) {
		if (null != mLiveSolution) {
			mLiveSolution.setViewerMode(true);
			mLiveSolution.startPlayOneStream(streamId, userId);
		}
	}
	@Override
	public void onMixStreamSuccess() {

	}

	@Override
	public SenderStatData getSenderStatData() {
		return null;
	}

	@Override
	public int getNewtWorkStatusType() {
		return 0;
	}

	@Override
	public void onRemoteStreamRecvd(String userId , boolean isVideo) {

	}

	@Override
	public void onRemoteStreamUrl(String userId, String url) {

	}
	/**
	 * Turns a viewer into a publisher. Queued QoS listeners are registered with the session on
	 * each call, and room types 0 and 3 reopen video output. Only a viewer goes further: it starts
	 * beaming, clears the viewer flag and, unless paused, opens the camera and hands it and the
	 * last surface size to the encoder. The host and local video-ready callbacks are posted even
	 * when paused.
	 */
	public void startBeam(boolean autoRecord) {
		if (null != mLiveSolution) {
			for (Pair<Integer, Processor.QosManager.StatsInfoListener> pair : mQosListenerList) {
				mLiveSolution.addQosListener(pair.first, pair.second);
			}
		}
		if ((null != mLiveSolution &&
				(mLiveSolution.getRoomType() == 0 ||
						mLiveSolution.getRoomType() == 3))) {
			closeVideoOutput(false);
		}

		if (mIsViewer) {
			if (null != mLiveSolution) {
				mLiveSolution.startBeam(autoRecord);
			}
			// Cleared before setUpCamera, which opens nothing while the client is in viewer mode.
			mIsViewer = false;
			if (!isPaused()) {
				setUpCamera(false);
				// A null camera here (the open failed or timed out) is passed to the encoder as
				// camera off.
				mMediaEncoder.setCameraOn(mCamera != null);
				mMediaEncoder.didCameraSurfaceChanged(mCamera, null, mSurfaceWidth, mSurfaceHeight);
				mMediaEncoder.setPreviewTexture();
			}

			mBaseHandler.post(new Runnable() {
				@Override
				public void run() {
					if (mCallback != null) {
						mCallback.onVCallHostVideoReady(0, 0);
					}
				}
			});

			// Delayed by 50 ms so that onVCallHostVideoReady, posted just above, always runs first on
			// the same handler.
			mBaseHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (mCallback != null) {
						mCallback.onVCallLocalVideoReady();
					}
				}
			}, 50);
		}
	}

	/**
	 * Without a callback, the event is queued as a runnable that calls this method again when
	 * setIVcallCallBack replays it. If the callback is null again at that point, the event queues
	 * itself once more.
	 */
	@Override
	public void onRoomDisconnect(final int error, final String desc) {
		if (mCallback != null) {
			mCallback.onRoomDisconnect(error, desc);
		} else {
			synchronized (SyList) {
				mPendingCallbackRunnables.add(new Runnable() {
					@Override
					public void run() {
						onRoomDisconnect(error, desc);
					}
				});
			}
		}
	}

	@Override
	public void onRemoteVideoEnd(final String userId) {
		if (mCallback != null) {
			// Only the host's video ending stops the call, with HOST_QUIT; the end of any other
			// user's video is ignored. mHostId must be non-null here because equals is called on
			// it.
			if (mHostId.equals(userId)) {
				stop(VCall$StopReason.HOST_QUIT);
			}
		} else {
			synchronized (SyList) {
				mPendingCallbackRunnables.add(new Runnable() {
					@Override
					public void run() {
						onRemoteVideoEnd(userId);
					}
				});
			}
		}
	}

	@Override
	public boolean onRemoteVideoBegin(final String userId) {
		if (mCallback != null) {
			// The host is checked first, so a user who is both host and self gets onVCallHostVideoReady
			// only.
			if (userId.equals(mHostId)) {
				// userId must be non-null because equals is called on it. Every path returns
				// false, including the one that queues the event.
				mCallback.onVCallHostVideoReady(0, 0);
			} else if (userId.equals(mMyUserId)) {
				mCallback.onVCallLocalVideoReady();
			} else {
				mCallback.onVCallOtherVideoReady(userId);
			}
		} else {
			synchronized (SyList) {
				mPendingCallbackRunnables.add(new Runnable() {
					@Override
					public void run() {
						onRemoteVideoBegin(userId);
					}
				});
			}
		}
		return false;
	}

	@Override
	public void onSendPowerinfoMessage(String userId) {
		if (mCallback != null) {
			mCallback.onSendPowerinfoMessage(userId);
		}
	}

	@Override
	public void onRenderError(int error) {

		KewlLiveLogger.log(TAG, "onRenderError " + error);

		if (null != mCallback) {
			// Every render error reaches the callback as code -10015 with an empty message; the
			// error value itself goes only to the log.
			mCallback.onVCallError(-10015, new Exception(""));
		}
	}

	@Override
	public void onLefAllRoom() {
		if (null != mCallback) {
			mCallback.onLefAllRoom();
		}
	}

	public void playOnStreamId(String usrId, String streamId) {
		if (null != mLiveSolution) {
			mLiveSolution.playOnStreamId(usrId, streamId);
		}
	}

	@Override
	public void onPlayerPlayingTick(String userId, String streamId, Double tick) {
		if (null != mCallback) {
			mCallback.onPlayerPlayingTick(userId, streamId, tick);
		}
	}
	@Override
	public void onRemoteAudioVolume(String userId, int volume, int playerindex) {
		if (null != mCallback) {
			mCallback.onRemoteAudioVolume(userId, volume, playerindex);
		}
	}
	@Override
	public void onRemoteQualityReport(int code, String msg, String usrId,
									  long videoBitrate, long videoFramerate, long videoLostrate) {
		if (null != mCallback) {
			mCallback.onVcallReport(code, msg, usrId, videoBitrate, videoFramerate, videoLostrate);
		}
	}

	public void stopOnStreamId(String usrId, String streamId) {
		if (null != mLiveSolution) {
			mLiveSolution.stopOnStreamId(usrId, streamId);
		}
	}
	public void setPlayMute(String usrId, boolean isCancel) {
		if (null != mLiveSolution) {
			mLiveSolution.setPlayMute(usrId, isCancel);
		}
	}

	public void stopSoundMonitor() {
		if (null != mLiveSolution) {
			mLiveSolution.stopSoundMonitor();
		}
	}

	/**
	 * Reverses startBeam. QoS listeners are always dropped. Only a publisher stops beaming,
	 * becomes a viewer, closes video output and releases the camera, waiting up to 1.5 s. The
	 * encoder is then told the camera is off and receives a null camera with the last surface
	 * size.
	 */
	public void stopBeam() {
		removeAllQosListeners();
		if (!mIsViewer) {
			if (null != mLiveSolution) {
				mLiveSolution.stopBeam();
			}

			mIsViewer = true;

			closeVideoOutput(true);

			releaseCameraAsync(mCamera, 1500);
			mCamera = null;
			mMediaEncoder.setCameraOn(mCamera != null);
			mMediaEncoder.didCameraSurfaceChanged(mCamera, null, mSurfaceWidth, mSurfaceHeight);
		}
	}

	public ViewGroup mUIContainer;

	/**
	 * Pending (media type, listener) pairs. startBeam applies them to the session and stopBeam
	 * clears them; addQosListener on its own does not register anything with the session.
	 */
	public ArrayList<Pair<Integer, Processor.QosManager.StatsInfoListener>> mQosListenerList = new ArrayList<>();

	public void addQosListener(int mediaType, Processor.QosManager.StatsInfoListener listener) {
		mQosListenerList.add(new Pair<>(mediaType, listener));
	}

	public void removeAllQosListeners() {
		mQosListenerList.clear();
	}

	/**
	 * Lock for mPendingCallbackRunnables, which is a plain ArrayList; every read and write of the
	 * list takes it.
	 */
	public final Object SyList = new Object();
	public List<Runnable> mPendingCallbackRunnables = new ArrayList<Runnable>();

	public void setMuteOutput(boolean muteLocalOutput, boolean muteRemoteOutput) {

		if (null != mLiveSolution) {
			mLiveSolution.setMuteOutput(muteLocalOutput, muteRemoteOutput);
		}
	}

	/**
	 * Reports the stop reason to the callback without stopping recording or releasing anything,
	 * unlike stop.
	 */
	public void stopNoRel(VCall$StopReason stopReason) {
		if (null != mCallback) {
			mCallback.onVCallStop(stopReason);
		}
	}
	/**
	 * Tears down media, notifies the callback, then releases. The order matters because release
	 * sets the callback to null, so releasing first would lose the notification.
	 */
	public void stop(VCall$StopReason stopReason) {

		stopRecord();

		if (null != mCallback) {
			mCallback.onVCallStop(stopReason);
		}

		release();
	}

	public BeamClient setOnClientErrorListener(OnClientErrorListener listener) {
		mOnClientErrorListener = listener;
		return this;
	}

	/**
	 * Codes raised in this class are 4/12 when camera setup or start fails, 5/0 when reattaching
	 * the preview fails, and 2/11 when a switch fails. They are dropped when no listener is set,
	 * which is always the case after release.
	 */
	@Override
	public void onClientError(int errorCode, int detailCode) {
		if (mOnClientErrorListener != null) {
			mOnClientErrorListener.onClientError(errorCode, detailCode);
		}
	}

	public void onBlurClick(int effect, int level) {
		if (mMediaEncoder != null) {
			mMediaEncoder.setFilter(level, effect);
		}
	}

	/**
	 * Given to the encoder through its Delegate interface; it returns null after release.
	 */
	@Override
	public Handler getWorkHandler() {
		return mWorkHandler;
	}


	/**
	 * Clears only the pending-start flag and the texture record; CameraReleaseRunnable is what
	 * calls the camera's stopPreview.
	 */
	@Override
	public void stopCameraPreview() {
		mRequestedCameraStartPreview = false;
		mCurrentPreviewTexture = null;
	}

	@Override
	public void startCameraPreview() {
		if (mCamera != null) {
			try {
				if (mCurrentPreviewTexture != null) {
					mRequestedCameraStartPreview = false;
					mCamera.startPreview();
				} else {
					// started later once a preview texture has been set
					mRequestedCameraStartPreview = true;
				}
			} catch (Exception e) {
				KewlLiveLogger.log(TAG, "camera startPreview err:", e);
				onClientError(4, 12);
				e.printStackTrace();
			}
		}
	}
	/**
	 * Restarts the accelerometer in every state. While RECORDING it reopens or reattaches the
	 * camera, resumes the session, records the resume time, sets the frame callback again and
	 * restarts encoding. While PREVIEW it only restores the preview. mIsPaused is cleared only in
	 * those two states.
	 */
	public void resumeRecord() {

		StringBuilder sb = new StringBuilder();
		sb.append("resumeRecord ").append(mClientState.toString()).toString();
		startAccelerometer();

		if (ClientState.RECORDING == mClientState) {
			_startPreview();
			if (mLiveSolution != null) {
				mLiveSolution.resumeRecord();
			}

			mLastResumeWorkTick = System.currentTimeMillis();

			// Makes sure the current camera has the frame callback and a buffer, since
			// _stopPreview detached them from the previous camera.
			if (mCamera != null) {
				try {
					setPreviewTexture(null);
					setupCameraPreviewCallback(mCamera);
				} catch (Exception e) {
					e.printStackTrace();
					onClientError(5, 0);
				}
			}
			startCameraPreview();

			if (mMediaEncoder != null) {
				mMediaEncoder.startEncoding();
			}
			mIsPaused = false;
		} else if (ClientState.PREVIEW == mClientState) {
			_startPreview();
			mIsPaused = false;
		}

	}

	/**
	 * In every state it clears the encoder's has-preview flag and stops the accelerometer. In
	 * PREVIEW it releases the camera. In RECORDING it first stops encoding, then releases the
	 * camera and pauses the session. mIsPaused is set only in those two states.
	 */
	public void pauseRecord() {

		releaseCameraEncoderPreview();
		stopAccelerometer();

		KewlLiveLogger.log(TAG, "pauseRecord " + mClientState);
		if (mClientState == ClientState.PREVIEW) {
			_stopPreview();
			mIsPaused = true;
		} else if (mClientState == ClientState.RECORDING) {
			if (mMediaEncoder != null) {
				mMediaEncoder.stopEncoding();
			}
			_stopPreview();

			if (null != mLiveSolution) {
				mLiveSolution.parseRecord();
			}
			mIsPaused = true;
		}
	}

	public boolean isPaused() {
		return mIsPaused;
	}

	public boolean isRecording() {
		return mClientState == ClientState.RECORDING;
	}

	public boolean isPreviewing() {
		return mClientState == ClientState.PREVIEW;
	}

	public boolean isWorking() {
		return mClientState == ClientState.RECORDING
				|| mClientState == ClientState.PREVIEW;
	}

	/**
	 * Makes createSurfaceView add its view only once; the constructor and initBeamClient reset it.
	 */
	public boolean isAddSurFaceView = false;

	/**
	 * Hands the new surface to the encoder when the holder has one.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (null != mMediaEncoder) {
			if (holder.getSurface() != null) {
				mMediaEncoder.didCameraSurfaceCreated(holder.getSurface());
			}
		}
	}

	public int mSurfaceWidth;
	public int mSurfaceHeight;

	/**
	 * A surface that returns while the client is working and paused triggers resumeRecord first,
	 * so the camera is back before the encoder hears the new size. The size is stored for later
	 * use by startBeam and stopBeam. mMediaEncoder must be non-null here.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int cameraSurfaceWidth,
							   int cameraSurfaceHeight) {
		if (isWorking() && isPaused()) {
			resumeRecord();
		}

		mSurfaceWidth = cameraSurfaceWidth;
		mSurfaceHeight = cameraSurfaceHeight;

		mMediaEncoder.setCameraOn(mCamera != null);

		if (null != mMediaEncoder) {
			mMediaEncoder.didCameraSurfaceChanged(mCamera, holder.getSurface(),
					cameraSurfaceWidth, cameraSurfaceHeight);
		}
	}

	public void setSmallViewPositionAndSize(float xScale, float yScale,
											float widthScale, boolean isIgnoreIntercept, boolean isGuest){
		if (null!= mMediaEncoder){
			mMediaEncoder.setSmallViewPositionAndSize(xScale, yScale, widthScale, isIgnoreIntercept, isGuest);
		}
	}

	/**
	 * Pauses first, which releases the camera, and only then tells the encoder the surface is
	 * gone.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

		pauseRecord();

		if (null != mMediaEncoder) {
			if (holder.getSurface() != null) {
				mMediaEncoder.didCameraSurfaceDestroyed(holder.getSurface());
			}
		}
	}

	/**
	 * Clears the encoder's has-preview flag; pauseRecord and switchCamera call it before the
	 * camera goes away.
	 */
	private void releaseCameraEncoderPreview() {
		if (mMediaEncoder != null) {
			mMediaEncoder.setHasSetPreview(false);
		}
	}

	/**
	 * Runs stopPreview and release on a background task and blocks the caller until they finish or
	 * the timeout passes; a timeout of 0 or less waits without limit. After a timeout the caller
	 * continues while the release carries on in the background. For example, with 1500 ms a
	 * release that takes 2 s lets the caller go after 1.5 s.
	 */
	public static void releaseCameraAsync(Camera camera, long releaseTimeOut) {

		if (camera != null) {
			CountDownLatch latch = new CountDownLatch(1);
			Runnable releaseRunnable = new CameraReleaseRunnable(camera, latch);

			BackgroundTasks.runInThreadWithPriority(releaseRunnable, "BeamClient.CameraRelease", 0);

			try {
				if (releaseTimeOut > 0) {
					latch.await(releaseTimeOut, TimeUnit.MILLISECONDS);
				} else {
					latch.await();
				}
			} catch (InterruptedException e) {
				KewlLiveLogger.log(TAG, "CameraReleaseRunnable InterruptedException: " + e.toString());
			}
		}
	}

	/**
	 * Logs any failure instead of rethrowing it, and counts the latch down in every case, so the
	 * waiter is never held until its timeout by an error. The time the release took is logged.
	 */
	public static class CameraReleaseRunnable implements Runnable {
		public Camera mCamera;
		public CountDownLatch latch;

		public CameraReleaseRunnable(Camera camera, final CountDownLatch latch) {
			mCamera = camera;
			this.latch = latch;
		}

		@Override
		public void run() {
			long start = System.currentTimeMillis();
			try {
				mCamera.stopPreview();
				mCamera.release();
			} catch (Exception e) {
				KewlLiveLogger.log(TAG, " mCamera.release() error:" + e.toString());
			}
			mCamera = null;
			latch.countDown();
			long cost = System.currentTimeMillis() - start;
			KewlLiveLogger.log(TAG, "Camera release cost " + cost + "ms");
		}
	}

	/**
	 * Always tears down the media chain. Returns true and resets the flags only when the state is
	 * PREVIEW; otherwise it returns false and leaves the state as it is.
	 */
	@Override
	public boolean stopRecord() {
		releaseMediaSource();

		if (mClientState == ClientState.PREVIEW) {
			resetState();
			return true;
		}
		return false;
	}

	/**
	 * Reads the session's room type and returns 0 when there is no session; mRoomType is not used
	 * here.
	 */
	public int getRoomType() {
		int roomType = 0;
		if (null != mLiveSolution) {
			roomType = mLiveSolution.getRoomType();
		}
		return roomType;
	}

	public VcallReportPullData getVcallReportPullData() {
		if (null != mLiveSolution) {
			return mLiveSolution.getVcallReportPullData();
		}
		return null;
	}

	public void setIsViewer(boolean isViewer) {
		mIsViewer = isViewer;
	}

	/**
	 * Makes another SurfaceView an encoder preview target. The encoder gets the holder's surface
	 * now and on every change, and null when the surface is destroyed. A null view is ignored.
	 */
	public void setPreviewView(SurfaceView pre) {
		if (pre == null) {
			return;
		}
		pre.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {

			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				if (null != mMediaEncoder) {
					mMediaEncoder.setPreviewSurface(holder.getSurface());
				}
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				if (null != mMediaEncoder) {
					mMediaEncoder.setPreviewSurface(null);
				}
			}
		});
		if (null != mMediaEncoder) {
			Surface surface = pre.getHolder().getSurface();
			if (surface != null) {
				mMediaEncoder.setPreviewSurface(surface);
			} else {
				mMediaEncoder.setPreviewSurface(null);
			}
		}
	}

	/**
	 * Drops config, views and error listener, tears down media, then posts a quit to the work
	 * looper, so camera work already queued there runs first. The callback and pending events are
	 * cleared last. Until initBeamClient runs again, startRecord throws because mConfig is null,
	 * and openCamera returns null because no work handler is left.
	 */
	@Override
	public void release() {
		LogHelper.d(TAG, "release thread = " + Thread.currentThread().getName());

		if (null != mConfig) {
			mConfig = null;
		}
		mUIContainer = null;
		mSurfaceView = null;
		mOnClientErrorListener = null;
		releaseMediaSource();

		if (null != mWorkHandler) {
			mWorkHandler.post(new Runnable() {
				@Override
				public void run() {
					Looper.myLooper().quit();
				}
			});
		}

		mWorkThread = null;
		mWorkHandler = null;
		mContext = null;
		mCallback = null;
		synchronized (SyList) {
			mPendingCallbackRunnables.clear();
		}
	}

	/**
	 * Stops the session and detaches this client's info and video-info listeners. The session
	 * reference is kept, so a later setUpEncoder call works with the same object.
	 */
	public void releaseSDK() {
		if (mLiveSolution != null) {
			mLiveSolution.stopBefore();
			mLiveSolution.stop();

			mLiveSolution.setInfoListener(null);
			mLiveSolution.setVideoInfoCallBack(null);
		}
	}

	/**
	 * Does nothing while RECORDING. Otherwise it records mStartTime, resets the shared
	 * RecordSyncHelper, takes the switch lock, validates config and surface view (throwing on
	 * failure), runs startRecordStep and sets RECORDING. RECORDING is set even when
	 * startRecordStep could not open a camera.
	 */
	@Override
	public void startRecord(boolean cameraOn) throws KsyRecordException {

		if (mClientState == ClientState.RECORDING) {
			return;
		}
		mStartTime = System.currentTimeMillis();
		RecordSyncHelper.getInstance().reset();
		mSwitchCameraLock = true;

		if (!checkConfig()) {
			throw new KsyRecordException(
					"Check KsyRecordClient Configuration, param should be correct");
		}

		startRecordStep(false);
		mClientState = ClientState.RECORDING;
	}

	/**
	 * Once a camera is ready, a switch first hands the new camera to the encoder and stops with
	 * client error 2/11 on a non-zero result. Otherwise the encoder is connected to the session
	 * and encoding starts. The switch lock is cleared only on this success path; on failure it
	 * keeps its earlier value.
	 */
	public void startRecordStep(boolean isSwitch) {

		long start = System.currentTimeMillis();

		if (setUpCamera(false)) {
			StringBuilder sb = new StringBuilder();
			sb.append("10:").append((System.currentTimeMillis() - start)).toString();


			if (isSwitch) {
				int switchResult = mMediaEncoder.switchCamera(mConfig.getCameraType() == 1, mCamera);
				if (switchResult != 0) {
					KewlLiveLogger.log(TAG, "startRecordStep switchSucc " + switchResult);
					onClientError(2, 11);
					return;
				}
			}

			if (mMediaEncoder != null) {
				setUpEncoder(isSwitch);
				mMediaEncoder.startEncoding();
			}

			sb = new StringBuilder();
			sb.append("11:").append((System.currentTimeMillis() - start)).toString();

			mSwitchCameraLock = false;
		}
		KewlLiveLogger.log(TAG, "startRecordStep done.");
	}

	public void restore() {
		if (mMediaEncoder != null) {
			mMediaEncoder.restore();
		}
	}

	public void onSuperScreenStart(SuperScreenParams tileEffect) {
		if (mMediaEncoder != null) {
			mMediaEncoder.onSuperScreenStart(tileEffect);
		}
	}

	public void onSuperScreenEnd(SuperScreenParams tileEffect) {
		if (mMediaEncoder != null) {
			mMediaEncoder.onSuperScreenEnd(tileEffect);
		}
	}

	public void onSuperScreenTick(SuperScreenParams tileEffect) {
		if (mMediaEncoder != null) {
			mMediaEncoder.onSuperScreenTick(tileEffect);
		}
	}

	/**
	 * Flips the config's camera type and reopens the camera. In PREVIEW it swaps at once without
	 * the lock. In RECORDING it is refused while the switch lock is held; otherwise it takes the
	 * lock, releases the camera and reruns startRecordStep as a switch. In any other state only
	 * the encoder flags change.
	 */
	@Override
	public void switchCamera() {
		KewlLiveLogger.log(TAG, "switchCamera " + mClientState);

		if (mConfig == null) {
			return;
		}

		releaseCameraEncoderPreview();

		if (null != mMediaEncoder) {
			mMediaEncoder.setCameraSwitching(true);
		}

		if (mClientState == ClientState.PREVIEW) {
			_stopPreview();

			// Type 0 becomes 1, and any other value becomes 0.
			if (mConfig.getCameraType() == 0) {
				mConfig.setmCameraType(1);
			} else {
				mConfig.setmCameraType(0);
			}

			setUpCamera(false);
			if (mMediaEncoder != null) {
				mMediaEncoder.switchCamera(
						mConfig.getCameraType() == 1, mCamera);
			}
			return;
		}

		if (mSwitchCameraLock) {
			return;
		}

		if (mClientState == ClientState.RECORDING) {
			mSwitchCameraLock = true;
			_stopPreview();

			if (mConfig.getCameraType() == 0) {
				mConfig.setmCameraType(1);
			} else {
				mConfig.setmCameraType(0);
			}

			startRecordStep(true);
			// Cleared here even when startRecordStep returned early after a failed switch.
			mSwitchCameraLock = false;
		}
	}

	@Override
	public int getPreviewDisplayOrientation() {
		return mCameraDisplayOrientation;
	}

	@Override
	public int getPreviewWidth() {
		return mPreviewWidth;
	}

	/**
	 * Requires mConfig, which is null after release.
	 */
	@Override
	public int getVideoWidth() {
		return mConfig.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		return mConfig.getVideoHeight();
	}

	@Override
	public int getPreviewHeight() {
		return mPreviewHeight;
	}

	public void setCanSpeake(boolean isCanSpeake) {
		if (null != mLiveSolution) {
			mLiveSolution.setCanSpeake(isCanSpeake);
		}
	}

	public void setLocalIndex(int localIndex) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setLocalIndex(localIndex);
		}
	}

	public void setLocalView(ImageView view) {
		if (null != mI420Reader) {
			mI420Reader.setLocalView(view);
			mI420Reader.setBaseHandler(mBaseHandler);
		}
	}

	/**
	 * A null rect turns off the session's microphone-volume reporting; any non-null rect turns it
	 * on.
	 */
	public void setVolumeBmp(Bitmap bitmap, Rect rect) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setVolumeImg(bitmap, rect);
		}
		if (null != mLiveSolution) {
			mLiveSolution.needMicVolume((null != rect));
		}
	}

	public void setSoundAnimation(Bitmap[] bitmaps, Long ms) {
		if (mMediaEncoder != null) {
			mMediaEncoder.setSoundAnimation(bitmaps, ms);
		}
	}

	public void setRemoteIndex(final String remoteID, final int index) {
		if (null != mLiveSolution) {
			mLiveSolution.setRemoteIndex(remoteID, index);
		}
	}

	/**
	 * The frame rate is raised to at least 15: fps 10 becomes 15 and fps 24 stays 24. The session
	 * gets the config's capture size as input together with the requested output size. The encoder
	 * gets only the adjusted fps, and it gets it even when there is no session.
	 */
	public void setEncodeParams(final int outputWidth, final int outputHeight, final int bitrate, final int fps, final int profile) {
		int correct_fps = 15;
		if (fps > correct_fps) {
			correct_fps = fps;
		}
		if (null != mLiveSolution && null != mConfig) {

			StringBuilder builder = new StringBuilder()
					.append("setEncodeParams  :       dataWidth:   ").append(mConfig.getVideoWidth())
					.append("   dataHeight:  ").append(mConfig.getVideoHeight())
					.append("  outputWidth:  ").append(outputWidth)
					.append("   outputHeight:  ").append(outputHeight)
					.append("  bitrate:  ").append(bitrate)
					.append(" fps: ").append(fps);
			KewlLiveLogger.log(TAG, builder.toString());

			mLiveSolution.setEncodeParams(mConfig.getVideoWidth(),
					mConfig.getVideoHeight(),
					outputWidth,
					outputHeight,
					bitrate, correct_fps, profile);
		}
		if (null != mMediaEncoder) {
			mMediaEncoder.setOutputFps(correct_fps);
		}
	}

	/**
	 * Resets the team PK leave markers, then passes the new type to the encoder and the session;
	 * mMediaEncoder must be set.
	 */
	public void switchRoomType(final int newType) {
		teamPKOtherTeamLeaveIndex = -1;
		teamPKMyTeamLeave = false;
		mRoomType = newType;
		mMediaEncoder.setBeamType(newType);
		if (null != mLiveSolution) {
			mLiveSolution.setRoomType(newType);
		}
	}

	/**
	 * Stops the user's stream, then records who left: a member of the own team sets the flag, and
	 * otherwise the other team's index is stored, replacing any earlier one. The encoder always
	 * receives both markers together. The markers change only when an encoder exists.
	 */
	public void unlinkRoomForOnePeople(String streamId, String userId, int leaveIndex, boolean isMyTeam) {
		KewlLiveLogger.log(TAG, "unlinkRoomForOnePeople streamID: " + streamId + " uid: " + userId + " index: " + leaveIndex);
		if (null != mLiveSolution) {
			mLiveSolution.stopOnStreamId(userId, streamId);
		}
		if (null != mMediaEncoder) {
			if (isMyTeam) {
				teamPKMyTeamLeave = true;
			} else {
				teamPKOtherTeamLeaveIndex = leaveIndex;
			}
			mMediaEncoder.setTeamPKOneUserQuit(teamPKMyTeamLeave, teamPKOtherTeamLeaveIndex);
		}
	}

	public void setMatchmaker(boolean isMatchmaker) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setMatchmaker(isMatchmaker);
		}

		if (null != mLiveSolution) {
			mLiveSolution.setMatchmaker(isMatchmaker);
		}
	}

	public void switchNineBeamMode(Beam9DimensUtils$NineBeamMode param) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setNineBeamMode(param);
		}
	}

	/**
	 * Draws the bitmap into a fixed rectangle from (0,80) to (480,560), a 480x480 square matching
	 * the 480-pixel output width set at construction.
	 */
	public void setHeadImg(Bitmap bit) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setHeadImg(bit, new Rect(0, 80, 480, 560));
		}
	}

	public void setBg(Bitmap bit) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setPkBmp(bit);
		}
	}

	public void setBgHeadMatchMaker(Bitmap bit) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setBgHeadMatchMaker(bit);
		}
	}

	public void setPullStreamFramServer(final boolean isfrome) {
		if (null != mLiveSolution) {
			mLiveSolution.setPullStreamFromServer(isfrome);
		}
	}

	public void setEncodeRole(String cdnRole) {
		if (null != mLiveSolution) {
			mLiveSolution.setEncodeRole(cdnRole);
		}
	}

	public void setTeamPKLoadIngBg(Bitmap bit) {
		if (null != mMediaEncoder) {
			mMediaEncoder.setTeamPKLoadIngBg(bit);
		}
	}

	/**
	 * Setting null discards the queue. Setting a callback posts the queued runnables to
	 * mBaseHandler in arrival order and then empties the queue. All of this happens under SyList,
	 * so no event can be queued in between.
	 */
	public void setIVcallCallBack(VCall$IVCallCallback callback) {
		this.mCallback = callback;

		synchronized (SyList) {

			if (this.mCallback == null) {
				mPendingCallbackRunnables.clear();
			} else {
				// deliver the events that arrived before a callback was set
				if (mPendingCallbackRunnables.size() > 0) {
					for (int i = 0; i < mPendingCallbackRunnables.size(); i++) {
						mBaseHandler.post(mPendingCallbackRunnables.get(i));
					}
					mPendingCallbackRunnables.clear();
				}
			}
		}
	}

	public void startPlayOneStream(String remoteID, String streamURL) {
		if (null != mLiveSolution) {
			mLiveSolution.startPlayOneStream(remoteID, streamURL);
		}
	}

	public void shutdownRemoteVideo(String remoteID) {
		if (null != mLiveSolution) {
			mLiveSolution.shutdownRemoteVideo(remoteID);
		}
	}

	/**
	 * Moves the surface view: its current parent loses all of its children, then the view is added
	 * to the new parent with getLayoutParams. Nothing happens without a parent or a surface view.
	 */
	public void setParentView(ViewGroup view) {
		ViewGroup parentView = view;
		if (null != parentView && null != mSurfaceView) {

			ViewGroup viewGroup = (ViewGroup) mSurfaceView.getParent();
			if (viewGroup != null) {
				viewGroup.removeAllViews();
			}
			parentView.addView(mSurfaceView, getLayoutParams());
		}
	}

	public void setPreviewMode(boolean isPreview) {
		if (mI420Reader != null) {
			mI420Reader.setPreviewMode(isPreview);
		}
		if (mMediaEncoder != null) {
			mMediaEncoder.setPreviewMode(isPreview);
		}
	}

	public CommonIMLive getLiveSolution() {
		return mLiveSolution;
	}

	/**
	 * This is the call that makes setUpEncoder do real work. It sets the pull-from-server flag,
	 * syncs viewer mode, connects encoder output and listeners, and starts the session if it is
	 * idle. A null session only clears the reference.
	 */
	public void setLiveSolution(final CommonIMLive liveSolution, final boolean liveStreamFromServer) {

		mLiveSolution = liveSolution;

		setPullStreamFramServer(liveStreamFromServer);

		if (null != mLiveSolution) {
			mLiveSolution.setViewerMode(mIsViewer);
			setUpEncoder(false);
			if (!mLiveSolution.isWorking()) {
				mLiveSolution.start();
			}
			mLiveSolution.setDelegate(this);
		}
	}

	public void closeVideoOutput(final boolean closeOutput) {
		KewlLiveLogger.log(TAG, "closeVideoOutput close:" + closeOutput);
		if (null != mMediaEncoder) {
			mMediaEncoder.closeVideoOutput(closeOutput);
		}
	}

	@Override
	public void setDisplayPreview(final TextureView textureView) {
	}

	@Override
	public void setDisplayPreview(SurfaceView surfaceView) {
	}

	public void startSoundMonitor(int size) {
		if (null != mLiveSolution) {
			mLiveSolution.startSoundMonitor(size);
		}
	}

	public void startAudioCallback() {
	}

	public void stopAudioCallback() {
	}

	public void setGameView(boolean isGameView) {
		if (mMediaEncoder != null) {
			mMediaEncoder.setGameView(isGameView);
		}
	}

	/**
	 * SEI text from the host's video goes to the callback as onGetHostVideoSei.
	 */
	@Override
	public void getVideoSeiInfo(String info) {
		StringBuilder sb = new StringBuilder();
		sb.append("BeamClient onGetHostVideoSei: ").append(info).append(" mCallback : ").append(mCallback).toString();
		if (null != mCallback) {
			mCallback.onGetHostVideoSei(info);
		}
	}

	public void setFaceShowListener(FaceStickerHelper.FaceShowListener listener) {
		mFaceListener = listener;
		if (mMediaEncoder != null) {
			mMediaEncoder.setFaceShowListener(listener);
		}
	}

	/**
	 * Returns -1 when there is no encoder.
	 */
	public int getGLVersion() {
		if (mMediaEncoder != null) {
			return mMediaEncoder.getOpenGLVersion();
		}
		return -1;
	}

	/**
	 * Attaches the texture on mBaseHandler rather than on the caller's thread, so it returns true
	 * before the work is done. An IOException from the camera is printed and leaves the recorded
	 * texture unchanged. After a successful attach, a start request recorded by startCameraPreview
	 * is carried out.
	 */
	@Override
	public boolean setPreviewTexture(final SurfaceTexture texture) {
		mBaseHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mCamera != null) {
					try {
						mCamera.setPreviewTexture(texture);
						mCurrentPreviewTexture = texture;
						if (mRequestedCameraStartPreview) {
							startCameraPreview();
						}

					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
		return true;
	}

	/**
	 * Asks the encoder to set its own preview texture; the camera is not touched here.
	 */
	public void setPreviewTexture() {
		if (mMediaEncoder != null) {
			mMediaEncoder.setPreviewTexture();
		}
	}
}
