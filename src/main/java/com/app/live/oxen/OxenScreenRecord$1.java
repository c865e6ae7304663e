/*
 * Adapts recorder callbacks to the app's screen-record listener, reading the recorder and listener
 * from the shared state it was built with. On connect it posts work to the main thread that starts
 * audio capture, then screen capture through a virtual display, then resumes the encoder and
 * starts the push. The outward listener is notified right after posting, not after that work
 * finishes. The other callbacks forward to the listener when one is set, and the frame callbacks
 * do nothing.
 */
package com.app.live.oxen;

import android.content.res.Resources;
import android.media.AudioRecord;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import com.app.common.run.MainThreadHandler;
import com.component.oxen.capture.AudioCaptureState;
import com.component.oxen.capture.CaptureHolder;
import com.component.oxen.capture.VideoCapture;
import com.component.oxen.config.OxenConfig;
import com.component.oxen.encode.OxenEncoder;
import com.component.oxen.push.OxenPush;
import com.component.oxen.record.OxenRecord;

import app.media.frame2.PooledFrame;
import app.threadlog.ThreadLogger;

class OxenScreenRecord$1 implements OxenRecord.OnOxenRecordListener {
	final OxenRecordState state;

	public OxenScreenRecord$1(OxenRecordState state) {
		this.state = state;
	}

	@Override
	public void onConnect() {
		MainThreadHandler.post(() -> {
			// The recorder is read inside the posted task, so a recorder cleared before the task
			// runs turns the whole start into a no-op.
			OxenRecord recorder = state.recorder;
			if (recorder != null) {
				ThreadLogger.logCurrentThread();

				CaptureHolder capture = recorder.capture;
				if (capture != null) {
					AudioCaptureState audioCapture = capture.audioCapture;
					// Leaving this block skips starting the capture thread when recording fails to start
					audioStart:
					if (audioCapture != null && audioCapture.config != null) {
						// compareAndSet lets only the caller that flips running from false to true
						// start recording; a second connect while running takes the else branch
						// and starts nothing.
						if (audioCapture.running.compareAndSet(false, true)) {
							AudioRecord audioRecord = audioCapture.audioRecord;
							if (audioRecord == null) {
								// Every audio failure path resets running to false, so a later
								// connect can try again.
								audioCapture.running.set(false);
								ThreadLogger.threadTag("OxenAudioCapture start - audioRecord is null!");
							} else {
								ThreadLogger.logCurrentThread();
								int state3 = audioRecord.getState();
								// 1 is AudioRecord.STATE_INITIALIZED; any other state is logged
								// with its value and audio start stops here.
								if (1 != state3) {
									audioCapture.running.set(false);
									ThreadLogger.formatMessage("OxenAudioCapture start - audioRecord state is not initialized : %d", state3);
								} else {
									Exception th;
									try {
										audioRecord.startRecording();
									} catch (Exception e) {
										th = e;
										th.printStackTrace();
										audioCapture.running.set(false);
										ThreadLogger.formatMessage("OxenAudioCapture start - audioRecord startRecording error : %s", th.getMessage());
										// Breaking out of the labeled block skips creating the
										// capture thread, but video capture below still runs.
										break audioStart;
									}
									// The capture thread is created only after startRecording
									// returns without throwing, and it runs the capture's
									// recoveryTask.
									audioCapture.thread = new Thread(audioCapture.recoveryTask, "Oxen-Audio-Capture");
									audioCapture.thread.start();
									ThreadLogger.logCurrentThread();
								}
							}
						} else {
							Thread thread = Thread.currentThread();
							thread.getName();
						}
					}
					VideoCapture videoCapture = capture.videoCapture;
					// Video starts only when context and projection are both present; config is
					// read without a null check, so it must be set whenever a projection is.
					if (videoCapture != null && videoCapture.context != null && videoCapture.mediaProjection != null) {
						ThreadLogger.logCurrentThread();

						videoCapture.running.set(true);
						OxenConfig config = videoCapture.config;
						videoCapture.imageReader = ImageReader.newInstance(config.width, config.height, 1, 2);
						// New images are delivered to videoCapture itself on its handler.
						videoCapture.imageReader.setOnImageAvailableListener(videoCapture, videoCapture.handler);

						Resources resources = videoCapture.context.getResources();
						DisplayMetrics displayMetrics = resources.getDisplayMetrics();

						// The projection callback is registered before the virtual display is
						// created; recent Android versions reject createVirtualDisplay without
						// one.
						videoCapture.mediaProjection.registerCallback(videoCapture.projectionCallback, videoCapture.handler);
						MediaProjection mediaProjection = videoCapture.mediaProjection;
						OxenConfig config2 = videoCapture.config;
						// The virtual display renders the screen at the configured size and the
						// device density into the reader's surface, so each screen frame reaches
						// the image listener.
						videoCapture.virtualDisplay = mediaProjection.createVirtualDisplay("Oxen-Capture-Screen", config2.width, config2.height, displayMetrics.densityDpi, 16, videoCapture.imageReader.getSurface(), null, videoCapture.handler);
						ThreadLogger.logCurrentThread();
					}
				}
				// Encoder resume and push start run even when capture was absent or failed to
				// start.
				OxenEncoder encoder = recorder.encoder;
				if (encoder != null) {
					encoder.resume();
				}
				OxenPush push = recorder.push;
				if (push != null) {
					push.start();
				}
			}
		});
		// The listener is read on the calling thread, outside the posted task.
		OxenScreenRecord$OxenRecordListener listener = state.listener;
		if (listener != null) {
			listener.onConnect();
		}
	}

	@Override
	public void onReconnect() {
		OxenScreenRecord$OxenRecordListener l = state.listener;
		if (l != null) {
			l.onReconnect();
		}
	}

	@Override
	public void disconnect() {
		// The recorder's disconnect is forwarded as the listener's onDisConnect.
		OxenScreenRecord$OxenRecordListener l = state.listener;
		if (l != null) {
			l.onDisConnect();
		}
	}

	@Override
	public void onError(int i, String str) {
		OxenScreenRecord$OxenRecordListener l = state.listener;
		if (l != null) {
			l.onError(i, str);
		}
	}

	@Override
	public void onInfo(int what, int intArg1) {
		OxenScreenRecord$OxenRecordListener l = state.listener;
		if (l != null) {
			l.onInfo(what, intArg1);
		}
	}

	/**
	 * Captured and encoded frames are ignored by this adapter.
	 */
	@Override
	public void onCapture(PooledFrame pooledFrame, OxenConfig config) {
	}

	@Override
	public void onEncoder(PooledFrame pooledFrame, OxenConfig config) {
	}
}
