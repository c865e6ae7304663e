/*
 * Builds a screen-and-microphone recording pipeline in which one inner callback object relays
 * events between stages: captured frames go to the encoder, encoded frames and codec headers go to
 * push, and each stage's events are also passed to an optional OnOxenRecordListener. captureSetup
 * depends on the objects that init creates and registers the callback on. If init has not run,
 * capture and encoder are null, so the null checks skip those stages. On Android Q and later,
 * startCapture first launches OxenCaptureService and runs captureSetup only after that service
 * reports result code 0. captureSetup gives the capture objects their MediaProjection, frame
 * buffers and AudioRecord, configures the H.264 and AAC MediaCodec encoders, and hands the config
 * to push.
 */
package com.component.oxen.record;

import com.component.oxen.push.IOxenPush$OnPushListener;

import com.component.oxen.encode.IOxenEncoder$OnEncoderFrameListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.ResultReceiver;

import com.component.oxen.capture.AudioCaptureState;
import com.component.oxen.capture.CaptureHolder;
import com.component.oxen.capture.IOxenCapture$OnCaptureFrameListener;
import com.component.oxen.capture.VideoCapture;
import com.component.oxen.config.OxenConfig;
import com.component.oxen.encode.OxenEncoder;
import com.component.oxen.encode.hardware.OxenHardwareAudioEncoder;
import com.component.oxen.encode.hardware.OxenHardwareVideoEncoder;
import com.lorbenix.oxen.frame.OxenFrame;
import com.component.oxen.push.OxenPush;
import com.component.oxen.service.OxenCaptureService;
import com.component.oxen.utils.OxenUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import app.media.frame2.PooledFrame;
import app.threadlog.ThreadLogger;

/**
 * Wires screen and microphone capture to the hardware encoders and then to push. Call init first,
 * then captureSetup with the screen-capture consent result.
 */
public final class OxenRecord {
    public final Context context;
    public final OxenConfig config;
    /**
     * The single relay registered with capture, encoder and push; it is created in the
     * constructor, so setOnRecordListener works before init.
     */
    public final RecordCallback callback;
    /**
     * Null until init runs; captureSetup skips all capture setup while this or capture is null.
     */
    public MediaProjectionManager projectionManager;
    /**
     * Holds the audio and video capture state that init creates and captureSetup fills in.
     */
    public CaptureHolder capture;
    public OxenEncoder encoder;
    public OxenPush push;

    /**
     * 录制过程状态监听
     */
    public interface OnOxenRecordListener {
        /**
         * Called with each captured frame, after the frame has been handed to the encoder.
         */
        void onCapture(PooledFrame frame, OxenConfig config);

        /**
         * Called with each encoded frame, after the frame has been queued to push.
         */
        void onEncoder(PooledFrame frame, OxenConfig config);

        void onConnect();

        void onReconnect();

        /**
         * Relayed from the push layer's onDisconnect.
         */
        void disconnect();

        /**
         * Receives both encoder errors (-1 from video encoder setup, -10 from audio encoder setup)
         * and push errors.
         */
        void onError(int error, String msg);

        /**
         * Forwarded unchanged from the push layer's onInfo.
         */
        void onInfo(int flag, int cacheTime);
    }

    /**
     * Only stores the arguments and creates the relay; no capture, encoder or push object exists
     * until init.
     */
    public OxenRecord(Context context, OxenConfig config) {
        this.context = context;
        this.config = config;
        callback = new RecordCallback();
    }

    /**
     * Creates the capture holder, the encoder and push, and points every listener at callback; it
     * does not start capturing, which waits for the consent result.
     */
    public final void init() {
        ThreadLogger.logCurrentThread();

        capture = new CaptureHolder();
        Context innerContext = context;
        projectionManager = (MediaProjectionManager) innerContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        capture.audioCapture = new AudioCaptureState();
        capture.videoCapture = new VideoCapture();
        // Audio capture starts in the not-running state.
        capture.audioCapture.running.set(false);
        VideoCapture videoCapture = capture.videoCapture;
        videoCapture.context = innerContext;
        (videoCapture.handlerThread = new HandlerThread("Thread-Oxen-Video-Capture")).start();
        // getLooper returns null unless the thread is alive, so the thread must be started before
        // the Handler is built.
        videoCapture.handler = new Handler(videoCapture.handlerThread.getLooper());
        // Raises the capture thread, identified by its thread id, to display priority.
        Process.setThreadPriority(videoCapture.handlerThread.getThreadId(), Process.THREAD_PRIORITY_DISPLAY);

        AudioCaptureState audioCapture = capture.audioCapture;
        if (null != audioCapture) {
            // Captured audio frames reach the encoder through callback.onCaptureFrame.
            audioCapture.listener = callback;
        }
        VideoCapture listenedVideoCapture = capture.videoCapture;
        if (null != listenedVideoCapture) {
            listenedVideoCapture.listener = callback;
        }

        encoder = new OxenEncoder();
        // The encoder is started here, before captureSetup configures its codecs.
        encoder.start();
        // Encoded frames, codec headers and encoder errors come back through callback.
        encoder.listener = callback;

        push = new OxenPush();
        // push is initialised here and receives its config later, in captureSetup.
        push.init();
        push.setOnPushListener(callback);
    }

    /**
     * Entry point for the screen-capture consent result; result and data are passed unchanged to
     * MediaProjectionManager.getMediaProjection.
     */
    public final void startCapture(int result, Intent data) {
        ThreadLogger.logFormatted("onCaptureForResult : code %d, data %s", result, data);
        // On Q and later, setup waits for the foreground service; older versions set up at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startCaptureService(result, data);
        } else {
            captureSetup(result, data);
        }
    }

    private void startCaptureService(final int result, final Intent data) {
        ThreadLogger.logFormatted("startCaptureService : code %d, data %s", result, data);
        // With a null Handler, onReceiveResult is not posted to any looper, so captureSetup runs
        // on whichever thread delivers the result.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                // Only code 0, which OxenCaptureService sends after putting its notification in
                // the foreground, triggers setup; any other code leaves capture unconfigured.
                if (resultCode == 0){
                    captureSetup(result, data);
                }
            }
        };

        Intent intent = new Intent(context, OxenCaptureService.class);
        // The service reads the notification channel, title, text and icon from this config;
        // without it the service throws when it builds the notification.
        intent.putExtra("content", config);
        // Lets the service signal back once it is in the foreground.
        intent.putExtra("service-result", receiver);
        context.startForegroundService(intent);
    }

    /**
     * Configures capture, encoders and push in that order from the same config; each failure
     * inside a stage is logged or reported and does not stop the later stages.
     */
    public final void captureSetup(int result, Intent data) {
        ThreadLogger.logFormatted("captureSetup : code %d, data %s", result, data);
        ThreadLogger.logCurrentThread();

        if (null != capture && null != projectionManager) {
            // Turns the consent result into the projection that video capture records the screen
            // from.
            final MediaProjection mediaProjection = projectionManager.getMediaProjection(result, data);
            final OxenConfig innerConfig = config;

            VideoCapture videoCapture = capture.videoCapture;
            if (null != videoCapture) {
                videoCapture.mediaProjection = mediaProjection;
                if (null != innerConfig) {
                    videoCapture.config = innerConfig;
                    // Milliseconds between frames, for example 1000 / 30 ≈ 33.3 ms at 30 fps; a
                    // frame rate of 0 gives Infinity rather than an exception because the division
                    // is done in float.
                    videoCapture.frameIntervalMs = 1000.0F / innerConfig.frameRate;
                    int pixels = innerConfig.width * innerConfig.height;
                    // YUV_420_888 reports 12 bits per pixel, so 1280x720 gives 921600 * 12 / 8 =
                    // 1382400 bytes for one whole frame.
                    int frameSize = OxenUtils.getBitsPerPixel(ImageFormat.YUV_420_888) * pixels / 8;
                    PooledFrame frame = new PooledFrame();
                    frame.type = OxenFrame.OxenFrameType.UNKNOWN;
                    frame.status = OxenFrame.OxenFrameStatus.NORMAL;
                    frame.size = frameSize;
                    frame.buffer = ByteBuffer.allocateDirect(frameSize);
                    frame.timestamp = 0L;
                    videoCapture.frame = frame;
                    // The type is overwritten to VIDEO after the generic initialisation above.
                    frame.type = OxenFrame.OxenFrameType.VIDEO;
                }
            }

            AudioCaptureState audioCapture = capture.audioCapture;
            if (null != audioCapture) {
                // With no config, audioRecord stays unset and only a log line records it.
                if (null == innerConfig) {
                    ThreadLogger.threadTag("AudioCapture init Audio fail , config is null");
                } else {
                    try {
                        // For example, stereo 16-bit gives 2 * 2 = 4 bytes per sample frame; an
                        // unknown channel mask yields -2, and an unknown encoding throws, which
                        // the catch below handles.
                        audioCapture.bytesPerFrame = OxenUtils.getAudioChannelCount(innerConfig.channels)
                                * OxenUtils.getBytesPerSample(innerConfig.audioFormat);
                        int minBufferSize = AudioRecord.getMinBufferSize(innerConfig.sampleRate,
                                innerConfig.channels, innerConfig.audioFormat);
                        // Aims for 1024 sample frames per read, for example 4 * 1024 = 4096 bytes.
                        int bufferSize = audioCapture.bytesPerFrame * 1024;
                        // For example, a platform minimum of 5000 bytes becomes ceil(5000 /
                        // 1024.0) * 1024 = 5 * 1024 = 5120.
                        if (bufferSize < minBufferSize) {
                            // round the minimum buffer size up to a multiple of 1024
                            bufferSize = (int) (Math.ceil(minBufferSize / 1024.0F) * 1024.0);
                        }
                        ThreadLogger.logFormatted("AudioCapture init Audio: min buffer size %d,buffer size %d", minBufferSize, bufferSize);
                        // AudioRecord gets twice the read size as its internal buffer, so one full
                        // read fits while more audio is still arriving.
                        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, innerConfig.sampleRate,
                                innerConfig.channels, innerConfig.audioFormat, bufferSize * 2);
                        // A record that fails to initialise is released, and audioRecord and frame
                        // stay unset.
                        if (AudioRecord.STATE_INITIALIZED != record.getState()) {
                            record.release();
                            ThreadLogger.formatMessage("AudioCapture init Audio fail %d", record.getState());
                        } else {
                            PooledFrame frame = new PooledFrame();
                            frame.type = OxenFrame.OxenFrameType.UNKNOWN;
                            frame.status = OxenFrame.OxenFrameStatus.NORMAL;
                            // One reusable frame whose buffer holds exactly one read of bufferSize
                            // bytes.
                            frame.size = bufferSize;
                            frame.buffer = ByteBuffer.allocateDirect(bufferSize);
                            frame.timestamp = 0L;
                            audioCapture.frame = frame;
                            audioCapture.frame.type = OxenFrame.OxenFrameType.AUDIO;
                            audioCapture.config = innerConfig;
                            audioCapture.audioRecord = record;
                        }
                    } catch (Exception e) {
                        // Any failure here is logged and leaves audioRecord unset.
                        e.printStackTrace();
                        ThreadLogger.formatMessage("AudioCapture init Audio fail %s", e.getCause());
                    }
                }
            }
        }

        if (null != encoder) {
            final OxenConfig encoderConfig = config;

            OxenHardwareVideoEncoder videoEncoder = encoder.videoEncoder;
            if (null != videoEncoder) {
                ThreadLogger.logCurrentThread();
                // Encoders start in the not-running state; configuring the codec does not start
                // it.
                videoEncoder.running.set(false);
                videoEncoder.config = encoderConfig;
                // Bounded to 5 pending frames, with fair ordering among threads blocked on the
                // queue.
                videoEncoder.frameQueue = new ArrayBlockingQueue<>(5, true);
                (videoEncoder.outputFrame = PooledFrame.obtain()).type = OxenFrame.OxenFrameType.VIDEO;
                try {
                    MediaFormat format = MediaFormat.createVideoFormat("video/avc", encoderConfig.width, encoderConfig.height);
                    format.setInteger("i-frame-interval", encoderConfig.keyFrameInterval);
                    format.setInteger("frame-rate", encoderConfig.frameRate);
                    // Must be a color format that the chosen codec accepts, or configure throws
                    // and the catch reports it.
                    format.setInteger("color-format", encoderConfig.codecSupportFormat);
                    format.setInteger("bitrate", encoderConfig.videoBitRate);
                    (videoEncoder.codec = MediaCodec.createByCodecName(OxenUtils.create("video/avc", true)))
                            .setCallback(videoEncoder, videoEncoder.encodeHandler);
                    // The codec name comes from OxenUtils.create with force true, so an encoder
                    // listing semi-planar YUV 4:2:0 is preferred. The callback runs on
                    // encodeHandler, and setCallback comes before configure, as MediaCodec
                    // requires for asynchronous mode. A null name makes codec creation throw,
                    // which the catch reports.
                    videoEncoder.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    ThreadLogger.logCurrentThread();
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = ThreadLogger.formatMessage("OxenHardwareVideoEncoder init is error : %s", e.getMessage());
                    // The video encoder reports its setup error through its own listener field,
                    // which init pointed at callback, using code -1.
                    IOxenEncoder$OnEncoderFrameListener frameListener = videoEncoder.listener;
                    if (null != frameListener) {
                        frameListener.onEncoderError(-1, message);
                    }
                }
            }

            OxenHardwareAudioEncoder audioEncoder = encoder.audioEncoder;
            if (null != audioEncoder) {
                audioEncoder.running.set(false);
                try {
                    audioEncoder.config = encoderConfig;
                    audioEncoder.frameQueue = new ArrayBlockingQueue<>(5, true);
                    (audioEncoder.frame = PooledFrame.obtain()).type = OxenFrame.OxenFrameType.AUDIO;
                    MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", encoderConfig.sampleRate,
                            OxenUtils.getAudioChannelCount(encoderConfig.channels));
                    // Each AAC input buffer accepts at most 4096 bytes of PCM.
                    format.setInteger("max-input-size", 4096);
                    format.setInteger("bitrate", encoderConfig.audioBitRate);
                    // Profile 2 is AAC-LC in MediaCodecInfo.CodecProfileLevel.
                    format.setInteger("aac-profile", 2);
                    (audioEncoder.codec = MediaCodec.createEncoderByType("audio/mp4a-latm"))
                            .setCallback(audioEncoder, audioEncoder.handler);
                    audioEncoder.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    ThreadLogger.logCurrentThread();
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = ThreadLogger.formatMessage("OxenHardwareAudioEncoder init is error : %s", e.getMessage());
                    // The audio encoder's listener field is frameListener, and its setup error
                    // uses code -10.
                    IOxenEncoder$OnEncoderFrameListener frameListener = audioEncoder.frameListener;
                    if (null != frameListener) {
                        frameListener.onEncoderError(-10, message);
                    }
                }
            }
        }

        if (null != push) {
            // push receives the same config as the capture and encoder stages.
            push.setup(config);
        }
    }


    /**
     * May be called before or after init; a later call replaces the earlier listener, and null
     * stops the notifications.
     */
    public final void setOnRecordListener(final OnOxenRecordListener listener) {
        if (null != callback) {
            callback.setOnOxenRecordListener(listener);
        }
    }

    /**
     * Each method first forwards to the next pipeline stage, if that stage exists, and then
     * notifies the optional listener.
     */
    private class RecordCallback implements IOxenCapture$OnCaptureFrameListener,
            IOxenEncoder$OnEncoderFrameListener, IOxenPush$OnPushListener {

        private OnOxenRecordListener listener;

        void setOnOxenRecordListener(OnOxenRecordListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCaptureFrame(PooledFrame frame, OxenConfig config) {
            if (encoder != null) {
                // Both audio and video frames go to the encoder, which routes them by config and
                // frame.
                encoder.dispatchFrame(frame, config);
            }
            if (listener != null) {
                listener.onCapture(frame, config);
            }
        }

        @Override
        public void onEncoderFrame(PooledFrame frame, OxenConfig config) {
            if (push != null) {
                push.addFrame(frame, config);
            }
            if (listener != null) {
                listener.onEncoder(frame, config);
            }
        }

        @Override
        public void onEncoderHeader(PooledFrame headFrame, int spsSize, int ppsSize) {
            if (push != null) {
                // SPS and PPS sizes are passed through so push can split the header frame.
                push.addHeader(headFrame, spsSize, ppsSize);
            }
        }

        @Override
        public void onEncoderError(int error, String msg) {
            // Encoder errors and push errors share the listener's single onError.
            if (listener != null) {
                listener.onError(error, msg);
            }
        }

        @Override
        public void onError(int error, String msg) {
            if (listener != null) {
                listener.onError(error, msg);
            }
        }

        @Override
        public void onConnect() {
            if (listener != null) {
                listener.onConnect();
            }
        }

        @Override
        public void onReconnect() {
            if (listener != null) {
                listener.onReconnect();
            }
        }

        @Override
        public void onDisconnect() {
            // Maps push's onDisconnect to the listener's disconnect.
            if (listener != null) {
                listener.disconnect();
            }
        }

        @Override
        public void onInfo(int flag, int cacheTime) {
            if (listener != null) {
                listener.onInfo(flag, cacheTime);
            }
        }
    }
}
