/*
 * Binds Java to a native real-time audio/video library. The static initializer loads "linkv" once,
 * and most wrappers then check mLoadSuccess, calling native code or returning a fallback code
 * (-505, -1, 0 or "505"). The constructor sets up logging and gives native code a WeakReference to
 * this bridge. Native code passes that reference back to the static callbacks near the end, which
 * resolve it with getJNIBridgeObj and forward events to mEventListener or mMixerCallback. The
 * usual order is construct, setAVConfig before sending any video frames, enterRoom (which
 * registers the shared network receiver), then stop and finally release; captured frames are sized
 * to the avConfig encode dimensions.
 */
package com.lanvitor.rtc.internal.jnibridge;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;


import com.app.live.StringDecryptor;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.callback.LVResultCallback1;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVAudioRecordConfig;
import com.lanvitor.rtc.entity.LVMixStreamConfig;
import com.lanvitor.rtc.entity.LVNetworkProbeContent;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;
import com.lanvitor.rtc.internal.entity.ExternalAudioInfo;
import com.lanvitor.rtc.internal.listener.LVEventListener;
import com.lanvitor.rtc.internal.receiver.LVNetworkTypeChangeReceiver;
import com.lanvitor.rtc.internal.render.LVTextureProcessor;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;
import com.lanvitor.rtc.internal.utils.ActivityDestroyListener;
import com.lanvitor.rtc.internal.utils.RtcConnectionManager;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class LVJNIBridge {
    private static final String TAG = "LVJNIBridge";

    /**
     * Written only in the static initializer and read by nearly every method. It is volatile, so a
     * thread that reads it after class loading sees the final load result.
     */
    private static volatile boolean mLoadSuccess;

    private long mNativeContext;
    private LVEventListener mEventListener;
    /**
     * Holds the callback from the latest mixStream call until onMixerResultMethodNative fires. A
     * second mixStream call replaces it, so only the newest caller gets the next result.
     */
    private LVResultCallback1<Boolean> mMixerCallback = null;
    private Context mContext;
    private ActivityDestroyListener cpuMonitor;
    private LVTextureProcessor textureProcessor;
    /**
     * The caller's config object, read on every frame for the encode width and height. It is null
     * until setAVConfig runs; while it is null, RGB texture frames and onCaptureFrame frames are
     * dropped with a log line.
     */
    private LVAVConfig avConfig;

    public static final int STATE_ACTIVE = 0;
    public static final int STATE_INACTIVE = 1;

    static {
        // If loadLibrary throws UnsatisfiedLinkError, the error is absorbed here and the flag
        // stays false, so class loading still succeeds and every guarded wrapper becomes a no-op.
        boolean loaded = true;
        try {
            System.loadLibrary("linkv");
        } catch (UnsatisfiedLinkError e) {
            loaded = false;
        }
        mLoadSuccess = loaded;
        // NCMRtcInit is itself native, so it may only be called once the library is known to be
        // loaded.
        if (mLoadSuccess) {
            NCMRtcInit();
        }
    }


    public LVJNIBridge(Context mContext, int logLevel, String logDirPath) {
        Logging.d(TAG, "LVJNIBridge constructor, logLevel: " + logLevel + ", logDir: " + logDirPath);
        this.mContext = mContext;
        // Custom logging is applied only when a log directory is given and LVConstants accepts the
        // level; otherwise neither Java nor native logging settings are changed.
        if (TextUtils.isEmpty(logDirPath) || !LVConstants.LogLevel.isRightLevel(logLevel)) {
            // no log directory or invalid level, keep the default logging
        } else {
            // LS_WARNING is the default because the switch has no case 2. For example, logLevel 2
            // maps to LS_WARNING, and 0, 1, 3 and 4 map to verbose, info, error and none.
            Logging.Severity logSeverity = Logging.Severity.LS_WARNING;
            switch (logLevel) {
                case 0:
                    logSeverity = Logging.Severity.LS_VERBOSE;
                    break;

                case 1:
                    logSeverity = Logging.Severity.LS_INFO;
                    break;

                case 3:
                    logSeverity = Logging.Severity.LS_ERROR;
                    break;

                case 4:
                    logSeverity = Logging.Severity.LS_NONE;
                    break;

                default:
                    break;
            }
            Logging.d(TAG, "LVJNIBridge constructor, enableLogToDebugOutput logLevel: " + logSeverity);
            if (mLoadSuccess) {
                Logging.enableLogToDebugOutput(logSeverity);
                // The raw integer level, not the mapped severity, goes to native code together
                // with the directory.
                NCMRtcSetCMRtcLogLevel(logLevel, logDirPath);
            }
        }

        if (mLoadSuccess) {
            // The weak reference lets native code hold this bridge without keeping it alive. Once
            // the bridge is collected, getJNIBridgeObj returns null and every callback becomes a
            // no-op. The context passed is the one given, not its application context.
            NCMRtcSetup(new WeakReference<>(this), mContext);
        }
        int destroyFlag = ActivityDestroyListener.destroyFlag;
    }

    public boolean enterRoom(ExternalAudioInfo externalAudioInfo) {
        if (!mLoadSuccess) {
            return false;
        }

        // Stays false when externalAudioInfo is null, so a null argument returns false without
        // calling native code.
        boolean r = false;
        // enterRoom
        if (externalAudioInfo != null) {
            // The native call reports success as 0. sourceTag fills the native "type" parameter,
            // bitDepth fills bitPerSample, and frameSize fills ptime.
            r = NCMRtcEnterRoom(externalAudioInfo.sourceName,
                                externalAudioInfo.stereo,
                                externalAudioInfo.sourceTag,
                                externalAudioInfo.enableAec,
                                externalAudioInfo.sampleRate,
                                externalAudioInfo.channels,
                                externalAudioInfo.bitDepth,
                                externalAudioInfo.frameSize,
                                externalAudioInfo.config) == 0;
        }
        // The network receiver is registered only after a successful entry, so a failed enterRoom
        // leaves no receiver behind.
        if (r) {
            registerNetworkReceiver();
        }
        return r;
    }

    public boolean stop() {

        // The receiver is a process-wide singleton. Its initialized flag makes sure
        // unregisterReceiver runs only once. This block runs even when the library failed to load,
        // because it comes before the mLoadSuccess check.
        LVNetworkTypeChangeReceiver networkChangeReceiver = LVNetworkTypeChangeReceiver.getInstance();
        if (networkChangeReceiver.initialized) {
            networkChangeReceiver.initialized = false;
            networkChangeReceiver.context.unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver.listener = null;
        }

        if (!mLoadSuccess) {
            return false;
        }
        boolean r = NCMRtcExitRoom() == 0;
        // life cycle
        synchronized (this) {
            if (textureProcessor != null) {
                textureProcessor.stop();
                textureProcessor = null;
            }
        }
        return r;
    }

    public void release() {
        // With the context cleared, setSpeakerphoneOn only logs and returns from now on.
        mContext = null;
        if (mLoadSuccess) {
            NCMRtcFinalize();
        }
        int destroyFlag = ActivityDestroyListener.destroyFlag;
    }


    public native void NCMSetNsMode(int mode);

    public native void NCMSetAecMode(int mode);

    public native void NCMSetAudioModel(int model);


    /**
     * Reports only whether the static library load succeeded. Nothing is initialized here.
     */
    public boolean initSDK() {
        return mLoadSuccess;
    }


    /**
     * Starts a worker thread and blocks only until doAuth counts the latch down, which is its
     * first step. So auth returns before the native call finishes, and the result arrives later
     * through callback on the worker thread. The synchronized modifier means concurrent callers
     * launch their workers one at a time.
     */
    public synchronized void auth(String cmrtcAppKey,
                            String roomName,
                            JSONObject extraJSONObject,
                            final LVResultCallback1<Integer> callback) {
        CountDownLatch signal = new CountDownLatch(1);
        new Thread(() -> doAuth(signal, extraJSONObject, cmrtcAppKey, roomName, callback)).start();
        try {
            signal.await();
        } catch (InterruptedException e) {
        }
    }

    public void doAuth(CountDownLatch signal,
                        JSONObject extrasJSONObject,
                        String cmrtcAppKey,
                        String roomName,
                        final LVResultCallback1<Integer> callback) {
        // Counting down before the slow native call is what releases the thread blocked in auth
        // right away.
        signal.countDown();
        // A null extras object is sent to native code as an empty string, never as null.
        String extrasString = "";
        if (extrasJSONObject != null) {
            extrasString = extrasJSONObject.toString();
        }
        if (mLoadSuccess) {
            int ret = NCMRtcAuth(cmrtcAppKey, roomName, extrasString);
            Logging.d(TAG, "auth result: " + ret);
            if (callback != null) {
                callback.onResult(ret);
            }
        } else {
            if (callback != null) {
                // -505 is the same not-loaded code that other wrappers here return.
                callback.onResult(-505);
            }
        }
    }

    public void setAudioRecordEnable(LVConstants.AudioRecordType... audioRecordTypes) {
        // Combines the type codes with bitwise OR. For example, codes 1 and 4 give 5, repeated
        // types leave the mask unchanged, and no arguments give 0.
        int typeBit = 0;
        for (LVConstants.AudioRecordType type : audioRecordTypes) {
            typeBit |= type.getCode();
        }
        if (mLoadSuccess) {
            NCMRtcSetAudioRecordEnable(typeBit);
        }
    }

    public void setAudioRecordConfig(LVAudioRecordConfig audioRecordConfig) {
        if (mLoadSuccess) {
            NCMRtcSetAudioRecordConfig(audioRecordConfig);
        }
    }

    public void setAudioMixingMode(int mode) {
        if (mLoadSuccess) {
            NCMRtcSetAudioMixingMode(mode);
        }
    }

    public int initAudioMixingCache(Object conf, int createCacheThread, int updateCacheMaxCount, int error) {
        Logging.d(TAG, "initAudioMixingCache: " + Thread.currentThread().getId());
        if (mLoadSuccess){
            // Passes the native status straight through; -505 below means the library is not
            // loaded.
            return NCMRtcInitAudioMixingCache(conf, createCacheThread, updateCacheMaxCount, error);
        }
        return -505;
    }

    public void stopAudioMixing() {
        if (mLoadSuccess) {
            NCMRtcStopAudioMixing();
        }
    }

    public void cacheAudioMixingData(ByteBuffer byteBuffer, int audioMixingError) {
        if (mLoadSuccess) {
            NCMRtcCacheAudioMixingData(byteBuffer, audioMixingError);
        }
    }

    public void cacheExternalAudioMixingData(byte[] byteBuffer, int audioMixingError) {
        if (mLoadSuccess) {
            NCMRtcCacheExternalAudioMixingData(byteBuffer, audioMixingError);
        }
    }

    private native void NCMRtcSetPlayQualityMonitorCycle(int cycle);

    private native void NCMRtcSetPublishQualityMonitorCycle(int cycle);

    private static native int NCMAutoSyncMicrophoneState(boolean state);

    public void RestartAudioDevice(int inputDeviceIndex, int waveOutDevceIndex) {
        if (mLoadSuccess) {
            NCMRtcRestartAudioDevice(inputDeviceIndex, waveOutDevceIndex);
        }
    }

    /**
     * Unlike most int wrappers here, this one falls back to 0 rather than -505 or -1.
     */
    public int adjustRecordingSignalVolume(int volume) {
        if (mLoadSuccess) {
            return NCMAdjustRecordingSignalVolume(volume);
        }
        return 0;
    }

    /**
     * The enum ordinal is sent to native code, so changing the order of Audio3AMode constants
     * changes the value native code receives. setNsMode relies on the same order.
     */
    public void setAecMode(LVConstants.Audio3AMode mode) {
        if (mLoadSuccess) {
            NCMSetAecMode(mode.ordinal());
        }
    }

    public void setNsMode(LVConstants.Audio3AMode mode) {
        if (mLoadSuccess) {
            NCMSetNsMode(mode.ordinal());
        }
    }

    public void setPlayQualityMonitorCycle(int cycle) {
        if (mLoadSuccess) {
            NCMRtcSetPlayQualityMonitorCycle(cycle);
        }
    }

    public void setPublishQualityMonitorCycle(int cycle) {
        if (mLoadSuccess) {
            NCMRtcSetPublishQualityMonitorCycle(cycle);
        }
    }

    public void setOutPutMute(boolean mute) {
        if (mLoadSuccess) {
            NCMRtcSetAudioOutPutMute(mute);
        }
    }

    public void setOpenAudioPlayer(boolean enable) {
        if (mLoadSuccess) {
            NCMRtcSetOpenAudioPlayer(enable);
        }
    }

    public void setAudioVolumeCallback(boolean enableAudioVolumeCallback,
                                       int intervalForAudioCallback) {
        if (mLoadSuccess) {
            NCMRtcSetAudioVolumeCallback(enableAudioVolumeCallback, intervalForAudioCallback);
        }
    }

    public int getSoundLevelByUserId(String uid) {
        if (mLoadSuccess) {
            return NCMRtcGetSoundLevelByUserId(uid);
        }
        return 0;
    }

    public void linkRoom(String otherAppKey, String otherRoomId) {
        if (mLoadSuccess) {
            NCMRtcLinkRoom(otherAppKey, otherRoomId);
        }
    }

    public void unLinkRoom(String otherAppKey, String otherRoomId) {
        if (mLoadSuccess) {
            NCMRtcUnLinkRoom(otherAppKey, otherRoomId);
        }
    }

    /**
     * -1 means the library is not loaded; otherwise the native status is returned unchanged.
     */
    public int sendRoomMessage(String msg) {
        if (mLoadSuccess) {
            return NCMSendRoomMessage(msg);
        }
        return -1;
    }

    public void startPublishing() {
        if (mLoadSuccess) {
            NCMRtcStartPublishing();
        }
    }

    /**
     * The texture processor is stopped before native publishing stops. This runs even without the
     * library, so the Java-side processor is always torn down.
     */
    public void stopPublishing() {
        // life cycle
        synchronized (this) {
            if (textureProcessor != null) {
                textureProcessor.stop();
                textureProcessor = null;
            }
        }
        if (mLoadSuccess) {
            NCMRtcStopPublishing();
        }
    }

    public void startPlayingStream(String cdnUrl) {
        if (mLoadSuccess) {
            NCMRtcStartPlayingStream(cdnUrl);
        }
    }

    public void stopPlayingStream(String cdnUrl) {
        if (mLoadSuccess) {
            NCMRtcStopPlayingStream(cdnUrl);
        }
    }

    public int muteRemoteAudioStream(String streamId, boolean mute) {
        if (mLoadSuccess) {
            return NCMMuteRemoteAudioStream(streamId, mute);
        }
        return -1;
    }

    public int muteRemoteVideoStream(String streamId, boolean mute) {
        if (mLoadSuccess) {
            return NCMMuteRemoteVideoStream(streamId, mute);
        }
        return -1;
    }

    public void setListener(LVEventListener listener) {
        mEventListener = listener;
    }

    /**
     * Does not call native code. It records the flag on the RtcConnectionManager singleton and
     * runs applySpeakerphone on that manager's executor, so the change takes effect
     * asynchronously. If the manager has no AudioManager, it returns before storing the flag.
     */
    public void setSpeakerphoneOn(boolean speakerphoneOn) {
        if (mContext != null) {
            RtcConnectionManager instance = RtcConnectionManager.getInstance(mContext);
            AudioManager audioManager = instance.audioManager;
            String tag = RtcConnectionManager.TAG;
            if (audioManager == null) {
                Logging.d(tag, StringDecryptor.decrypt("", ""));
                return;
            }
            Logging.d(tag, StringDecryptor.decrypt("", "") + speakerphoneOn);
            instance.speakerphoneOn = speakerphoneOn;
            instance.executor.execute(instance::applySpeakerphone);
        } else {
            Logging.d(TAG, "Invalid mContext, need applicationContext");
        }
    }

    /**
     * jsonObject must not be null here; when the library is loaded it is serialized with toString
     * before the native call.
     */
    public void setIpInfo(JSONObject jsonObject) {
        if (mLoadSuccess) {
            NCMRtcSetIpInfo(jsonObject.toString());
        }
    }

    /**
     * These static setters affect the whole native library rather than one bridge. They can be
     * called before any bridge exists, because the static initializer has already run.
     */
    public static void setDebugServerIp(String ip) {
        if (mLoadSuccess) {
            NCMSetDebugServerIp(ip);
        }
    }

    public static void setUseTestEnv(boolean isTestEnv) {
        if (mLoadSuccess) {
            NCMRtcUseTestEnv(isTestEnv);
        }
    }

    public static void setUseInternationalEnv(boolean isInternationalEnv) {
        if (mLoadSuccess) {
            NCMRtcUseInternationalEnv(isInternationalEnv);
        }
    }

    public void reportAuthCostTime(int duration) {
        if (mLoadSuccess) {
            NCMAuthCostMs(duration);
        }
    }

    /**
     * String wrappers fall back to "505", matching the -505 code used by int wrappers.
     */
    public static String getVersionName() {
        if (mLoadSuccess) {
            return NCMRtcGetVersionName();
        }
        return "505";
    }

    public static String getBuildVersion() {
        if (mLoadSuccess) {
            return NCMRtcGetBuildVersion();
        }
        return "505";
    }

    public static int getVersionNumber() {
        if (mLoadSuccess) {
            return NCMRtcGetSDKVersion();
        }
        return -505;
    }

    public static String getLogUploadUrl() {
        return NCMLogUploadUrl();
    }

    public static void appStateChanged(int state) {
        if (mLoadSuccess) {
            NCMAppStateChanged(state);
        }
    }

    /**
     * A new listener is built on each call but installed only when the singleton is not yet
     * initialized. So the first registration stays active until stop clears it, and later calls
     * change nothing.
     */
    private void registerNetworkReceiver() {
        LVNetworkTypeChangeReceiver networkChangeReceiver = LVNetworkTypeChangeReceiver.getInstance();
        Context context = mContext;
        LVNetworkTypeChangeReceiver.NetworkListener callback = new LVNetworkTypeChangeReceiver.NetworkListener() {
            @Override
            public void onNetworkStateUpdate(boolean connected) {
                Logging.d(TAG, "onNetworkStateUpdate  connected: " + connected);
                // Connectivity changes are forwarded to native code straight from the receiver's
                // callback.
                NCMRtcSetNetStateUpdate(connected);
            }

            @Override
            public void onNetworkTypeChanged() {
                Logging.d(TAG, "onNetworkTypeChanged.");
                NCMNetTypeChanged();
            }
        };
        if (!networkChangeReceiver.initialized) {
            networkChangeReceiver.initialized = true;
            // The application context is stored so the registration does not hold on to the
            // context originally passed to this bridge.
            networkChangeReceiver.context = context.getApplicationContext();
            networkChangeReceiver.listener = callback;
            // The filter's action string is produced at runtime by StringDecryptor.
            IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("", ""));
            networkChangeReceiver.context.registerReceiver(networkChangeReceiver, filter);
        }
    }

    /**
     * Private natives are implemented in the loaded library and are reached only through the
     * guarded wrappers above. Static ones do not receive this instance.
     */
    private native int NCMRtcAuth(String appkey, String roomName, String extras);

    private native int NCMRtcGetSoundLevelByUserId(String uid);

    private native void NCMNetTypeChanged();

    private native void NCMRtcSetAudioVolumeCallback(boolean enable, int intervalMs);

    private native void NCMRtcSetAudioOutPutMute(boolean mute);

    private native void NCMRtcLinkRoom(String otherAppKey, String otherRoomId);

    private native void NCMRtcUnLinkRoom(String otherAppKey, String otherRoomId);

    private native int NCMRtcExitRoom();

    private static native void NCMRtcSetOpenAudioPlayer(boolean enable);

    private native void NCMRtcStartPublishing();

    private native void NCMRtcStopPublishing();

    private native void NCMRtcStartPlayingStream(String cdnUrl);

    private native void NCMRtcStopPlayingStream(String cdnUrl);

    private static native int NCMMuteRemoteAudioStream(String streamId, boolean mute);

    private static native int NCMMuteRemoteVideoStream(String streamId, boolean mute);

    private static native void NCMRtcUseTestEnv(boolean isTestEnv);

    private static native void NCMRtcUseInternationalEnv(boolean isInternationalEnv);

    private native void NCMRtcFinalize();

    private native int NCMSendRoomMessage(String msg);

    private native void NCMAuthCostMs(int duration);

    public native void NCMRtcRestartAudioDevice(int mode, int error);

    private native int NCMRtcInitAudioMixingCache(Object encodeCacheBuffer, int createCacheThread, int updateCacheMaxCount, int error);

    private native void NCMRtcCacheAudioMixingData(ByteBuffer byteBuffer, int error);

    private native void NCMRtcCacheExternalAudioMixingData(byte[] byteBuffer, int error);

    private native void NCMRtcStopAudioMixing();

    private native void NCMRtcSetAudioMixingMode(int mode);

    private native void NCMRtcSetIpInfo(String ip);

    private native void NCMRtcSetAudioRecordEnable(int audioTypeUsage);

    private native void NCMRtcSetAudioRecordConfig(Object recordConf);

    private native void NCMRtcSetCMRtcLogLevel(int level, String log_path);

    private static native String NCMRtcGetBuildVersion();

    /**
     * The weak reference given here is what native code passes back as weak_thiz in every callback
     * below.
     */
    private native void NCMRtcSetup(Object weakThiz, Object context);

    private native void NCMRtcMixStream(Object mixerConfig);

    private native void NCMStopMixStream();

    private native void NCMRtcSetAVConfig(Object config);

    private native void NCMSetPlayVolume(String streamId, int volume);

    /**
     * Parameters match the order in which enterRoom reads its fields from ExternalAudioInfo.
     */
    private native int NCMRtcEnterRoom(String name,
                                      boolean stereo,
                                      String type,
                                      boolean enableAec,
                                      int sampleRate,
                                      int channelNumber,
                                      int bitPerSample,
                                      int ptime, Object config);

    private native int NCMRtcPushExternalAudioBuffer(byte[] bytes);

    private native void NCMRtcSetNetStateUpdate(boolean netOn);

    private static native void NCMRtcInit();

    /**
     * startRecorder passes its cdnUrl, filePath and isMix arguments into these three parameters,
     * in that order.
     */
    private static native int NCMStartRecorder(String videoPath, String recorderType, int cdnEncode);

    private static native int NCMStopRecorder(String videoPath);

    public static native void NCMSetDebugServerIp(String ip);

    private static native void NCMEnableAutoPushAVStream(boolean enable);

    private native void NCMSetEdgeControllerCallback();

    private static native int NCMAdjustRecordingSignalVolume(int volume);

    /**
     * Called with camera id 0 from both texture paths in OnTextureFrameCaptured.
     */
    private native int NCMRtcOnTextureFrameCaptured(int cameraId, long timestampNs, Object videoFrameBuffer, String tag);

    private native int NCMRtcOnI420FrameCaptured(int cameraId,
                                                long timestampNs,
                                                int srcWidth,
                                                int srcHeight,
                                                int dstWidth,
                                                int dstHeight,
                                                ByteBuffer buffer_out,
                                                String tag);

    private native static int NCMRtcGetSDKVersion();

    private native static String NCMRtcGetVersionName();

    public native static String NCMLogUploadUrl();

    private static native void NCMAppStateChanged(int state);

    /**
     * Returns null when weak_thiz is not a WeakReference, when its referent has been cleared, or
     * when the referent is not a bridge. If the referent is cleared between the two get() calls,
     * the cast gives null. Every callback checks for null, so any of these cases quietly drops the
     * event.
     */
    private static LVJNIBridge getJNIBridgeObj(Object weak_thiz) {
        LVJNIBridge obj = null;
        if (weak_thiz instanceof WeakReference) {
            WeakReference reference = (WeakReference) weak_thiz;
            if (reference.get() instanceof LVJNIBridge) {
                obj = (LVJNIBridge) reference.get();
            }
        }
        return obj;
    }

    /**
     * There are two paths. OES textures are wrapped and sent straight to native code, returning 0.
     * Other textures are treated as RGB: cropped and scaled to the avConfig encode size, run
     * through the lazily created LVTextureProcessor, then released, returning 1. It returns -1
     * when the library is not loaded, and 0 for an RGB frame while avConfig is null.
     */
    public int OnTextureFrameCaptured(int width, int height, int oesTextureId, float[] transformMatrix, long timestampNs, String tag, boolean isOes) {
        if (!mLoadSuccess) {
            return -1;
        }
        if (isOes) {
            // The wrapper has no handler, converter or release callback. A null transformMatrix
            // stays null instead of being converted.
            TextureBufferImpl oesTexBuff = new TextureBufferImpl(width, height, VideoFrame.TextureBuffer.Type.OES, oesTextureId,
                    transformMatrix != null ? RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix) : null,
                    (Handler) null, (YuvConverter) null, (Runnable) null);
            NCMRtcOnTextureFrameCaptured(0, timestampNs, oesTexBuff, tag);
            return 0;
        } else {
            synchronized (this) {
                // The processor is created once and reused for later frames. stop and
                // stopPublishing set it back to null under the same lock.
                if (textureProcessor == null) {
                    // onBuffer forwards I420 bytes, sized to the current avConfig encode
                    // dimensions, to native code. onTexture forwards the processed texture buffer.
                    textureProcessor = new LVTextureProcessor(new LVTextureProcessor.OnProcessListener() {
                        @Override
                        public void onBuffer(ByteBuffer data, int width, int height, long timestampNs, String tag) {
                            NCMRtcOnI420FrameCaptured(0, timestampNs, width, height,
                                    avConfig.getVideoEncodeWidth(), avConfig.getVideoEncodeHeight(), data, tag);
                        }

                        @Override
                        public void onTexture(VideoFrame.Buffer videoFrameBuffer, int width, int height, long timestampNs, String tag) {
                            NCMRtcOnTextureFrameCaptured(0, timestampNs, videoFrameBuffer, tag);
                        }
                    });
                }
            }
            // rgb
            if (avConfig == null) {
                Logging.d(TAG, "OnTextureFrameCaptured, avConfig is null.");
                return 0;
            }
            TextureBufferImpl videoFrameBuffer = new TextureBufferImpl(width, height, VideoFrame.TextureBuffer.Type.RGB, oesTextureId,
                    transformMatrix == null ? null : RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix),
                    (Handler) null, (YuvConverter) null, (Runnable) null);
            // cropAndScale may return the same buffer or a new one, releasing the input when it
            // makes a new one. Reassigning the variable makes the release below act on whichever
            // buffer is current.
            videoFrameBuffer = (TextureBufferImpl) cropAndScale(avConfig.getVideoEncodeWidth(), avConfig.getVideoEncodeHeight(), videoFrameBuffer);
            // Converts the buffer's android.graphics.Matrix back into the float-array form that
            // processTexture takes.
            float[] tm = videoFrameBuffer.getTransformMatrix() != null ? RendererCommon.convertMatrixFromAndroidGraphicsMatrix(videoFrameBuffer.getTransformMatrix()) : null;
            textureProcessor.processTexture(videoFrameBuffer.getWidth(), videoFrameBuffer.getHeight(),
                    videoFrameBuffer.getTextureId(), tm, timestampNs, tag);
            // Releases the cropped buffer once processTexture has returned.
            videoFrameBuffer.release();
            return 1;
        }
    }

    /**
     * Center-crops the input to the output aspect ratio, then scales it to the output size. If the
     * dimensions already match, or match with width and height swapped (1280x720 against
     * 720x1280), the input is returned unchanged and no rotation is applied. On the other paths
     * the input is released and the caller owns only the returned buffer.
     */
    private static VideoFrame.Buffer cropAndScale(int outputWidth, int outputHeight, VideoFrame.Buffer buffer) {
        int inputWidth = buffer.getWidth();
        int inputHeight = buffer.getHeight();
        // return directly if not need to scale
        if ((inputWidth == outputWidth && inputHeight == outputHeight) || (inputWidth == outputHeight && inputHeight == outputWidth)) {
            return buffer;
        }
        float inputRatio = (float) inputWidth / inputHeight;
        float outputRatio = (float) outputWidth / outputHeight;

        VideoFrame.Buffer processedBuffer;
        // Input is wider than the target, so columns are trimmed. For 1280x720 into 640x640,
        // adjustedInputWidth is 720/640*640 = 720, x starts at (1280-720)/2 = 280, and the 720x720
        // region is scaled to 640x640.
        if (inputRatio > outputRatio) { // 横向裁切
            int adjustedInputWidth = (int) ((float) inputHeight / outputHeight * outputWidth);
            processedBuffer = buffer.cropAndScale((inputWidth - adjustedInputWidth) / 2, 0, adjustedInputWidth, inputHeight, outputWidth, outputHeight);
        } else if (inputRatio < outputRatio) { // 做纵向裁切
            // Input is taller than the target, so rows are trimmed. For 720x1280 into 640x360,
            // adjustedInputHeight is 720/640*360 = 405, and y starts at (1280-405)/2 = 437 after
            // integer division.
            int adjustedInputHeight = (int) ((float) inputWidth / outputWidth * outputHeight);
            processedBuffer = buffer.cropAndScale(0, (inputHeight - adjustedInputHeight) / 2, inputWidth, adjustedInputHeight, outputWidth, outputHeight);
        } else {
            // The aspect ratios are equal, so the whole frame is scaled with no crop.
            processedBuffer = buffer.cropAndScale(0, 0, inputWidth, inputHeight, outputWidth, outputHeight);
        }

        // release self after cut and scale
        buffer.release();
        return processedBuffer;
    }

    /**
     * Only type 0, an I420 byte buffer, is forwarded to native code along with the encode size.
     * Any other type throws IllegalArgumentException, but only after the load and avConfig checks,
     * so with no config an unsupported type returns 0.
     */
    public int onCaptureFrame(ByteBuffer buffer, int width, int height, long timestampMs, int cameraId, int type, String tag) {
        if (!mLoadSuccess) {
            return -1;
        }
        if (avConfig == null) {
            Logging.d(TAG, "onCaptureFrame, avConfig is null.");
            return 0;
        }

        if (type == 0) {
            return NCMRtcOnI420FrameCaptured(cameraId, timestampMs,
                    width, height, avConfig.getVideoEncodeWidth(), avConfig.getVideoEncodeHeight(),
                    buffer, tag);
        }
        throw new IllegalArgumentException("Unsupport frame tpye: " + type);
    }

    public int pushExternalAudioBuffer(byte[] extPcmBuffer) {
        if (mLoadSuccess) {
            return NCMRtcPushExternalAudioBuffer(extPcmBuffer);
        }
        return -505;
    }

    public void mixStream(LVMixStreamConfig config,
                          LVResultCallback1<Boolean> mixerCallback) {
        // The callback is stored even when the library is not loaded; in that case no mixer result
        // ever arrives for it.
        mMixerCallback = mixerCallback;
        if (mLoadSuccess) {
            NCMRtcMixStream(config);
        }
    }

    public void setPlayVolume(String cdnUrl, int volume) {
        if (mLoadSuccess) {
            NCMSetPlayVolume(cdnUrl, volume);
        }
    }

    public void stopMixStream() {
        if (mLoadSuccess) {
            NCMStopMixStream();
        }
    }

    public void setAVConfig(LVAVConfig config) {
        // A null config is ignored, and the previous avConfig stays in effect.
        if (config == null) {
            return;
        }
        // The caller's object is kept here for frame sizing, while the clone() result is what gets
        // logged and sent to native code. So native code sees the config only as of this call.
        avConfig = config;
        config = config.clone();
        Logging.d(TAG, "setAVConfig: " + config.toString());
        if (mLoadSuccess) {
            NCMRtcSetAVConfig(config);
        }
    }

    public void setEdgeControllerCallback() {
        if (mLoadSuccess) {
            NCMSetEdgeControllerCallback();
        }
    }

    public int startRecorder(String cdnUrl, String filePath, int isMix) {
        if (mLoadSuccess) {
            return NCMStartRecorder(cdnUrl, filePath, isMix);
        }
        return -1;
    }

    public int stopRecorder(String cdnUrl) {
        if (mLoadSuccess) {
            return NCMStopRecorder(cdnUrl);
        }
        return -1;
    }

    public int autoSyncMicrophoneState(boolean sync) {
        if (mLoadSuccess) {
            return NCMAutoSyncMicrophoneState(sync);
        }
        return -1;
    }

    public void setAudioModel(int model) {
        if (mLoadSuccess) {
            NCMSetAudioModel(model);
        }
    }

    public void enableAutoPushAVStream(boolean enable) {
        if (mLoadSuccess) {
            NCMEnableAutoPushAVStream(enable);
        }
    }

    // callback method list
    private static long onFrameFromNative(Object weak_thiz, ByteBuffer data, int width, int height, int strideY, String streamId, String context) {
        // Native code invokes these static callbacks with the weak reference from NCMRtcSetup.
        // Each one drops the event when the bridge is gone or has no listener. This one returns
        // the listener's value, or 0 when the event is dropped.
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            return obj.mEventListener.onDisplayFrame(data, width, height, strideY, streamId, context);
        }
        return 0;
    }

    @Deprecated
    private static long onDisplayFrameMethodFromNative(Object weak_thiz, VideoFrame videoFrame, String streamId, String context) {
        long result = 0;
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // Converts the frame to I420 and copies the Y, U and V planes back to back into one
            // direct buffer sized to the sum of their capacities. The buffer is rewound so the
            // listener reads from the start.
            VideoFrame.Buffer buff = videoFrame.getBuffer();
            VideoFrame.I420Buffer i420Buffer = buff.toI420();
            ByteBuffer data = ByteBuffer.allocateDirect(i420Buffer.getDataY().capacity() + i420Buffer.getDataU().capacity() + i420Buffer.getDataV().capacity());
            data.put(i420Buffer.getDataY()).put(i420Buffer.getDataU()).put(i420Buffer.getDataV());
            ((Buffer) data).rewind();
            videoFrame.release();
            // A null context string from native code is replaced with an empty string before
            // reaching the listener.
            if (context == null) {
                context = "";
            }
            result = obj.mEventListener.onDisplayFrame(data, i420Buffer.getWidth(), i420Buffer.getHeight(), i420Buffer.getStrideY(), streamId, context);
        }
        return result;
    }

    private static void onAddRemoterMethodNative(Object weak_thiz, Object usersObject) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // Each user in the list is reported with its own onAddMember call. Anything other than
            // an ArrayList is ignored.
            if (usersObject instanceof ArrayList) {
                ArrayList<LVUser> userArrayList = (ArrayList<LVUser>) usersObject;
                for (int i = 0; i < userArrayList.size(); i++) {
                    LVUser user = userArrayList.get(i);
                    obj.mEventListener.onAddMember(user);
                }
            }
        }
    }

    private static void onRemoveRemoterMethodNative(Object weak_thiz, String kickId) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onRemoveMember(kickId);
        }
    }

    private static void onMicphoneEnabledNative(Object weak_thiz, String cmrtcid, boolean enable) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onMicphoneEnabled(cmrtcid, enable);
        }
    }

    private static void onExitRoomCompleteNative(Object weak_thiz) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onExitRoomComplete();
        }
    }

    private static void onAudioModeChangeNative(Object weak_thiz, int mode) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onAudioModeChange(mode);
        }
    }

    private static void onRoomReconnectedNative(Object weak_thiz) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onRoomReconnected();
        }
    }

    private static void onErrorNative(Object weak_thiz, int error) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onError(error);
        }
    }

    private static void onRoomDisconnectNative(Object weak_thiz, int error) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onRoomDisconnect(error);
        }
    }

    private static void onAudioDataMethodFromNative(Object weak_thiz, String streamId, String context, ByteBuffer data, int numberOfFrames, int channel,
                                                    int sampleRate, int bytesPerSample) {
    }

    private static void onMixerResultMethodNative(Object weak_thiz, boolean success) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        // Checks mMixerCallback rather than the event listener, so mixer results arrive even when
        // no listener is set.
        if (obj != null && obj.mMixerCallback != null) {
            obj.mMixerCallback.onResult(success);
        }
    }

    private static void onEnterRoomCompleteNative(Object weak_thiz, int error, Object usersObject) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // Starts as an empty list, so onEnterRoomComplete never receives null, even when
            // native code passes something other than an ArrayList.
            ArrayList<LVUser> userArrayList = new ArrayList<>();
            if (usersObject instanceof ArrayList) {
                userArrayList = (ArrayList<LVUser>) usersObject;
            }
            obj.mEventListener.onEnterRoomComplete(error, userArrayList);
        }
    }

    private static void onAudioVolumeNative(Object weak_thiz, Object audioVolumeInfo) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            if (audioVolumeInfo instanceof ArrayList) {
                ArrayList lvAudioVolumeInfoArrayList = (ArrayList) audioVolumeInfo;
                // Empty volume lists are not forwarded, so the listener hears only about non-empty
                // updates.
                if (lvAudioVolumeInfoArrayList.size() > 0) {
                    obj.mEventListener.onAudioVolume(lvAudioVolumeInfoArrayList);
                }
            }
        }
    }

    private static void onAudioRecordMixStreamNative(Object weak_thiz, ByteBuffer data, int sampleRate, int bytesPerSample, int channelNum, int size, int type) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // The integer record type from native code is converted by AudioRecordType.from before
            // delivery.
            obj.mEventListener.onAudioRecordFrame(data, sampleRate, bytesPerSample, channelNum, size, LVConstants.AudioRecordType.from(type));
        }
    }

    private static void onReceivedFirstAudioFrameNative(Object weak_thiz, String cmrtcId) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onReceivedFirstAudioFrame(cmrtcId);
        }
    }

    private static void onNetworkProbeContentNative(Object weak_thiz, Object proberContent) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        // The payload is type-checked before casting. A payload of any other type is dropped
        // instead of throwing ClassCastException, and the two quality callbacks below do the same.
        if (obj != null && obj.mEventListener != null && proberContent instanceof LVNetworkProbeContent) {
            LVNetworkProbeContent lvNetworkProbeContent = (LVNetworkProbeContent) proberContent;
            obj.mEventListener.onNetworkProbeContent(lvNetworkProbeContent);
        }
    }

    private static void onPublishQualityUpdateNative(Object weak_thiz, Object publishInfo) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null && publishInfo instanceof LVVideoStatistic) {
            LVVideoStatistic videoStatistic = (LVVideoStatistic) publishInfo;
            obj.mEventListener.onPublishQualityUpdate(videoStatistic);
        }
    }

    private static void onPlayQualityUpdateNative(Object weak_thiz, Object playInfo, String cdnUrl) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null && playInfo instanceof LVVideoStatistic) {
            LVVideoStatistic videoStatistic = (LVVideoStatistic) playInfo;
            // The play-quality update also carries the stream's cdnUrl, so the listener can tell
            // which played stream the statistics belong to.
            obj.mEventListener.onPlayQualityUpdate(videoStatistic, cdnUrl);
        }
    }

    private static void onKickOutNative(Object weak_thiz, int reason, String msg) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // The reason code and message from native code reach the listener's onKickOff
            // unchanged.
            obj.mEventListener.onKickOff(reason, msg);
        }
    }

    private static void onPublishStateUpdateNative(Object weak_thiz, String streamState, int confState) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // Publish state arrives as a stream-state string plus an integer state and is passed
            // to the listener unchanged; the play-state callback below works the same way, with
            // the stream's cdnUrl added.
            obj.mEventListener.onPublishStateUpdate(streamState, confState);
        }
    }

    private static void onPlayStateUpdateNative(Object weak_thiz, String cdnUrl, String streamState, int state) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            obj.mEventListener.onPlayStateUpdate(cdnUrl, streamState, state);
        }
    }

    private static void onReceiveRoomMessageNative(Object weak_thiz, String senderId, String message) {
        LVJNIBridge obj = getJNIBridgeObj(weak_thiz);
        if (obj != null && obj.mEventListener != null) {
            // Room messages from other members are forwarded to the listener together with the
            // sender's id.
            obj.mEventListener.onReceiveRoomMessage(senderId, message);
        }
    }
}
