/*
 * Captures camera preview frames through the legacy Camera API, opening the device on its own
 * looper thread. setListener stores the CameraConfig and builds the preview forwarder.
 * getFrameType starts the thread, picks and opens the camera, configures size, focus and NV21
 * format, then starts the preview. Preview begins only once both a camera and a SurfaceTexture
 * exist; setPreviewTexture and startPreview use previewPending to start it in whichever order they
 * arrive. stop detaches the callbacks and texture and releases the camera off-thread, while start
 * clears the handler and thread state.
 */
package com.obleno.recordlib.service.datasource;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.util.Log;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.LivePushConfigManager;
import com.app.common.util.LooperThread;
import com.app.live.StringDecryptor;
import app.AppGlobals;
import crypto.StringPairDecryptor;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.core.CameraHelper;
import com.obleno.recordlib.service.model.processor.CpuInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 收集摄像头数据
 */
public final class CameraDataSource extends DataSource2 {
	public static final String TAG = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
        ""), StringDecryptor.decrypt("", ""));
	public Camera camera;
	public Handler handler;
	public LooperThread cameraThread;

	/**
	 * Index of the opened camera in the legacy camera list, or 0 when no cameras were enumerated.
	 */
	public int cameraId;
	/**
	 * Set when startPreview runs before a texture exists, so setPreviewTexture can start the
	 * preview later.
	 */
	public boolean previewPending;
	public SurfaceTexture surfaceTexture;
	public FrameCallback2 frameCallback;
	/**
	 * Created in setListener, so setListener has to run before getFrameType registers it with the
	 * camera.
	 */
	public CameraPreviewForwarder previewCallback;
	public byte[] previewBuffer;
	/**
	 * True only for a texture created here, which stop must release itself.
	 */
	public boolean textureOwned;

	public CameraDataSource(int type) {
		super(type);
	}

	@Override
	public final void setListener(CameraConfig cameraConfiguration) {
		super.setListener(cameraConfiguration);
		this.previewCallback = new CameraPreviewForwarder(this);
	}

	@Override
	public final void start() {
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        if(this.cameraThread != null) {
            this.cameraThread.quitSafely();
        }

        this.frameCallback = null;
        this.listenerSet.set(false);
        this.recorder = null;
    }

	@Override
	public final int getFrameType() {
		// The thread and handler must exist before openCamera, which returns null without them.
		if(this.cameraThread == null) {
			this.cameraThread = new LooperThread(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
			this.cameraThread.start();
			this.handler = new Handler(this.cameraThread.getLooper());
		}

		started.set(true);
		String tag = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
		RecordLog.logTagged(TAG, tag);

		int retval = 0;
		// Probes the camera2 hardware level only while the shared value is still -1, so it runs at
		// most once per value reset.
		if(LivePushConfigManager.lastLiveType == -1) {
            try {
                CameraManager cameraManager = (CameraManager) AppGlobals.application.getSystemService(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                String[] cameraIdList = cameraManager.getCameraIdList();
                int length = cameraIdList.length;
                CameraCharacteristics cameraCharacteristics = null;

                // Front in the config (1) maps to camera2 LENS_FACING 0 and back to 1; the loop
                // stops at the first match with a stream map.
                for (int index = 0; index < length; index++) {
                    cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraIdList[index]);
                    // 查找与配置朝向一致的摄像头（Camera1 前置为 1，camera2 前置为 0）
                    if (listener.facing == 1 ?
                            (cameraCharacteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0)
                            : (1 == cameraCharacteristics.get(CameraCharacteristics.LENS_FACING).intValue())) {
                        StreamConfigurationMap configMap = cameraCharacteristics
                                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                        if (configMap != null) {
                            break;
                        }
                    }
                }

                // If nothing matched, the characteristics of the last camera examined are still
                // used here.
                if (cameraCharacteristics != null) {
                    LivePushConfigManager.lastLiveType = cameraCharacteristics
                            .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
                LivePushConfigManager.lastLiveType = -9;
            } catch (Throwable t) {
               t.printStackTrace();
                LivePushConfigManager.lastLiveType = -10;
            }
        }

		try {
			this.previewPending = false;
			// Configuration runs only on first open; with a camera already held, the method just
			// restarts the preview.
			if(this.camera == null) {
				int cameraCount = CameraHelper.getCameraCount();
				if(cameraCount > 0) {
					Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
					for(int i = 0; i < cameraCount; i++) {
						Camera.getCameraInfo(i, cameraInfo);
						if(cameraInfo.facing == this.listener.facing) {
							this.camera = this.openCamera(i);
							this.cameraId = i;
							break;
						}
					}
				} else {
					// With no cameras counted, the default camera is opened and id 0 is assumed.
					this.camera = this.openCamera(-1);
					this.cameraId = 0;
				}

				// No camera with the requested facing, or an open that timed out, returns -1000.
				if(this.camera == null) {
					return -1000;
				}

				int currentCameraId = this.cameraId;
				Camera.CameraInfo currentInfo = new Camera.CameraInfo();
				Camera.getCameraInfo(currentCameraId, currentInfo);
				// Front cameras mirror the sensor angle, e.g. orientation 270 gives (360 - 270) %
				// 360 = 90; back cameras keep it, e.g. 90 stays 90.
				int displayOrientation = currentInfo.facing == 1 ? (360 - currentInfo.orientation % 360) % 360 : (currentInfo.orientation + 360) % 360;

				StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", ""));

				this.camera.setDisplayOrientation(displayOrientation);
				Camera.Parameters parameters = this.camera.getParameters();
				parameters.setRotation(0);
                long timeNow = System.currentTimeMillis();

				// The configured size is used only while the inherited size is still zero, so a
				// size set earlier takes priority.
				if(this.width == 0 || this.height == 0) {
					CameraConfig config = this.listener;
					this.width = config.width;
					this.height = config.height;
				}

				Camera.Size previewSize = CameraHelper.choosePreviewSize(parameters, this.width, this.height, displayOrientation);
                timeNow = System.currentTimeMillis() - timeNow;
				RecordLog.logTagged(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
						""), StringDecryptor.decrypt("", ""))+ timeNow);
				// The supported preview size replaces the requested one, so later buffer sizes
				// follow the real camera size.
				this.width = previewSize.width;
				this.height = previewSize.height;

				CpuInfo cpuInfo = CpuInfo.getInstance();
				cpuInfo.setCaptureResotion(this.width, this.height);

				if(parameters.getSupportedFocusModes().contains(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")))) {
					parameters.setFocusMode(StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
				}

				// Format 17 is ImageFormat.NV21, which uses 12 bits per pixel.
				parameters.setPreviewFormat(17);
				this.camera.setParameters(parameters);
				int orientationCameraId = this.cameraId;
				Camera.CameraInfo orientationInfo = new Camera.CameraInfo();
				Camera.getCameraInfo(orientationCameraId, orientationInfo);
				// Stores the raw sensor orientation, not the display orientation computed above.
				this.rotation = orientationInfo.orientation;
				// NV21 needs width*height*3/2 bytes, e.g. 1280x720 gives 1,382,400.
				byte[] buffer = new byte[this.width * this.height * 3 / 2];
				this.camera.addCallbackBuffer(buffer);
				this.camera.setPreviewCallbackWithBuffer(this.previewCallback);
			}

			RecordLog.logTagged(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", ""))+ this.camera+ " "+ this.camera);
			this.startPreview();
			return retval;
        } catch (Exception e) {
            RecordLog.logTagged(TAG,
					StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
							""), StringDecryptor.decrypt("", ""))+ e.toString());
			e.printStackTrace();
		}

		// Any exception during setup also yields -1000.
		return -1000;
	}

	@Override
	public final void stop() {
		if(this.camera != null) {
			try {
				this.camera.setPreviewCallbackWithBuffer(null);
			} catch(Exception e) {
				e.printStackTrace();
			}

			try {
				this.camera.setPreviewTexture(null);
			} catch(Exception e) {
				e.printStackTrace();
			}

			try {
				if(this.surfaceTexture != null) {
					this.surfaceTexture.setOnFrameAvailableListener(null);
					if(this.textureOwned) {
						this.surfaceTexture.release();
					}

					this.surfaceTexture = null;
				}

				this.previewPending = false;
				this.textureOwned = false;
			} catch(Exception e) {
				e.printStackTrace();
			}

			// Release runs on a background task; the wait is capped at 1500 ms, and the camera
			// reference is dropped whether or not release finished.
			Camera camera = this.camera;
			if(camera != null) {
				String tag = TAG;
				CountDownLatch latch = new CountDownLatch(1);
				CameraDataSource$CameraReleaseRunnable cameraReleaseRunnable;
				cameraReleaseRunnable = new CameraDataSource$CameraReleaseRunnable(camera, latch);

				BackgroundTasks.runInThreadWithPriority(cameraReleaseRunnable, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), 0);

				try {
					latch.await(1500L, TimeUnit.MILLISECONDS);
				} catch(InterruptedException ie) {
                    RecordLog.logTagged(tag, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""))+ ie.toString());
				}
			}

			this.rotation = 0;
			this.camera = null;
		}

		Handler handler = this.handler;
		if(handler != null) {
			handler.removeCallbacksAndMessages(null);
		}

		started.set(false);
	}

	/**
	 * Opens the camera on the camera thread and blocks up to 5000 ms; on timeout or interrupt the
	 * result may still be null.
	 */
	public final Camera openCamera(final int cameraId) {
		Camera camera = null;
		if(this.cameraThread != null && this.handler != null) {
			CountDownLatch latch = new CountDownLatch(1);
			CameraDataSource$CameraOpenerRunnable cameraOpenerRunnable = new CameraDataSource$CameraOpenerRunnable(cameraId, latch);
			this.handler.post(cameraOpenerRunnable);
			try {
				latch.await(5000L, TimeUnit.MILLISECONDS);
			} catch(InterruptedException e) {
				RecordLog.logTagged(TAG,
						StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
								""), StringDecryptor.decrypt("", ""))+ e.toString());
			}

			camera = cameraOpenerRunnable.mCamera;
		}

		return camera;
	}

	/**
	 * Clamps to [0, maxZoom], e.g. 50 with max 30 becomes 30. Smooth zoom is preferred over direct
	 * parameters. With no camera open, the value is returned unclamped.
	 */
	public final int setZoom(int zoom) {
		if(this.camera != null) {
			Camera.Parameters parameters = this.camera.getParameters();
			if(parameters != null) {
				if(zoom < 0) {
					zoom = 0;
				}

				int maxZoom = parameters.getMaxZoom();
				if(zoom > maxZoom) {
					zoom = maxZoom;
				}

				if(parameters.isSmoothZoomSupported()) {
					try {
						this.camera.startSmoothZoom(zoom);
						this.camera.setZoomChangeListener(new CameraDataSource$2(this));
					} catch(Exception e) {
						e.printStackTrace();
					}
				} else if(parameters.isZoomSupported()) {
					parameters.setZoom(zoom);
					this.camera.setParameters(parameters);
				}
			}
		}

		return zoom;
	}

	public final void setPreviewTexture(SurfaceTexture surfaceTexture, boolean listenFrames) {
		String TAG = CameraDataSource.TAG;
		// Type 5 ignores the passed texture and creates its own, marking it owned so stop releases
		// it.
		if(5 == type) {
			this.textureOwned = true;
			this.surfaceTexture = new SurfaceTexture(2299);
		} else {
			this.surfaceTexture = surfaceTexture;
		}

		// The frame listener is attached only when the caller asks for frames.
		if(this.surfaceTexture != null && listenFrames) {
			this.surfaceTexture.setOnFrameAvailableListener(new CameraDataSource$1(this));
		}

		if(this.camera != null) {
			try {
				RecordLog.logTagged(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))+ surfaceTexture);
				this.camera.setPreviewTexture(this.surfaceTexture);
				// Completes a preview that was requested before any texture existed.
				if(this.previewPending) {
					this.startPreview();
				}
			} catch(Exception e) {
				RecordLog.logTagged(TAG, StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))+ e.toString());
				e.printStackTrace();
			}
		}

	}

	/**
	 * Without a texture the start is only recorded as pending. Errors are logged with their stack
	 * trace rather than thrown.
	 */
	public final void startPreview() {
		if(this.camera != null) {
			try {
				if(this.surfaceTexture != null) {
					this.previewPending = false;
					this.camera.startPreview();
				} else {
					this.previewPending = true;
				}
			} catch(Exception e) {
				String message = StringPairDecryptor.decryptPair(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
				StringBuilder builder = new StringBuilder();
				AnchorSubJsonUtils.appendParts("", "", StringDecryptor.decrypt("", ""), builder);
				LogHelper.logInfo(builder.append(TAG).toString(),
						android.support.v4.media.a_2.v(message, "   ").append(Log.getStackTraceString(e)).toString());
				e.printStackTrace();
			}
		}

	}
}
