/*
 * Connects the Java side of a real-time audio/video room client to a native library: public
 * methods forward room, publishing, playback, mixing and configuration requests to private native
 * methods, and static callbacks invoked from native code route events back to the registered
 * listener or mixer callback. The constructor hands native code a weak reference to the bridge,
 * and each static callback resolves that reference through getJNIBridgeObj before forwarding
 * anything. Captured camera frames, either I420 byte arrays or OES textures, are wrapped as WebRTC
 * buffers, center-cropped and scaled to the encode size in avConfig, and passed to native code.
 * enterRoom registers a shared connectivity receiver whose events are forwarded to native code,
 * and stop unregisters it and resets the texture-capture state. Capture calls return 0 and drop
 * the frame until setAVConfig has supplied a non-null config.
 */
package com.cmcm.cmrtc.jnibridge;

import android.content.Context;
import android.content.IntentFilter;
import android.opengl.EGL14;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.cmcm.cmrtc.CMBeamConstants;
import com.cmcm.cmrtc.entity.CMAVConfig;
import com.cmcm.cmrtc.entity.CMAudioFrame;
import com.cmcm.cmrtc.entity.CMBeamEnterRoomParams;
import com.cmcm.cmrtc.entity.CMBeamVideoMixerRole;
import com.cmcm.cmrtc.entity.CMBeamVideoStatistic;
import com.cmcm.cmrtc.entity.CMUser;
import com.cmcm.cmrtc.listener.CMBeamEventListener;
import com.cmcm.cmrtc.listener.CMMixerStreamCallback;
import com.app.util.CpuMonitor;
import com.cmcm.cmrtc.receiver.CMNetworkTypeChangeReceiver;
import com.cmcm.cmrtc.utils.CMBeamAudioUtils;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.webrtc.HardwareVideoEncoder;
import org.webrtc.JavaI420Buffer;
import org.webrtc.JniCommon;
import org.webrtc.Logging;
import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

public class CMBeamJNIBridge {

    private static final String TAG = "CMBeamJNIBridge";

    static {
        try {
            System.loadLibrary("cmbeam");
            mLoadSuccess = true;
        } catch (UnsatisfiedLinkError ignored) {
            mLoadSuccess = false;
        }
        NCMRtcInit();
    }

    /**
     * Not read or written anywhere in the Java code of this class.
     */
    private long mNativeContext;
    private CMBeamEventListener mEventListener;
    /**
     * Set by CMBeamMixerStreamer and read only by onMixerResultMethodNative.
     */
    private CMMixerStreamCallback mMixerCallback = null;
    private static volatile boolean mLoadSuccess;
    /**
     * Stays null until setEnterRoomParams is called; enterRoom returns false while it is null, and
     * CMBeamRtcRelease sets it back to null.
     */
    private CMBeamEnterRoomParams mRoomParams;
    /**
     * Holds the encode width and height that both capture paths crop to; while it is null, both
     * onCaptureFrame and OnTextureFrameCaptured return 0 without handing any frame to native code.
     */
    private CMAVConfig avConfig;

    private CpuMonitor cpuMonitor;
    private Context mContext;

    /**
     * Created lazily together with handler on the first texture frame, and used by
     * TextureBufferImpl whenever a texture frame has to be converted to I420.
     */
    private YuvConverter yuvConverter;
    /**
     * Doubles as the "texture path initialised" flag: stop clears it, so the next texture frame
     * creates a new Handler and YuvConverter and captures the EGL context again.
     */
    private Handler handler;

    /**
     * Native logging and Java log output are enabled only when logDir is non-empty and logLevel is
     * valid; otherwise only NCMRtcSetup runs. Levels 0, 1, 3 and 4 map to verbose, info, error and
     * none, and every other valid level maps to warning, so a level of 2, for example, gives
     * LS_WARNING.
     */
    public CMBeamJNIBridge(Context context, int logLevel, String logDir) {
        mContext = context;
        if (TextUtils.isEmpty(logDir) || !CMBeamConstants.LogLevel.isValid(logLevel)) {
            // The native side receives a WeakReference rather than the bridge itself, so its
            // callbacks cannot keep the bridge alive; getJNIBridgeObj returns null once the bridge
            // has been collected.
            NCMRtcSetup(new WeakReference<>(this), context);
        } else {
            NCMRtcSetCMRtcLogLevel(logLevel, logDir);
            Logging.Severity severity;
            switch (logLevel) {
                case 0:
                    severity = Logging.Severity.LS_VERBOSE;
                    break;
                case 1:
                    severity = Logging.Severity.LS_INFO;
                    break;
                case 3:
                    severity = Logging.Severity.LS_ERROR;
                    break;
                case 4:
                    severity = Logging.Severity.LS_NONE;
                    break;
                default:
                    severity = Logging.Severity.LS_WARNING;
                    break;
            }
            Logging.enableLogToDebugOutput(severity);
            NCMRtcSetup(new WeakReference<>(this), context);
        }
        if (CpuMonitor.isSupported()) {
            cpuMonitor = new CpuMonitor(context);
        }
    }

    /**
     * Reports only whether the native library loaded in the static block; nothing is initialised
     * here.
     */
    public boolean initSDK() {
        return mLoadSuccess;
    }

    public boolean setUrls(List<String> serverUrls) {
        // Native code reports success as 0, so this returns true only on a 0 result.
        return 0 == NCMRtcSetUrls(serverUrls);
    }

    public void disableEdgeDetect(boolean disableEdgeDetect) {
        NCMRtcDisableEdgeDetect(disableEdgeDetect);
    }

    /**
     * After this call mContext is null, which turns setSpeakerphoneOn into a no-op. cpuMonitor
     * exists only when CpuMonitor.isSupported() was true at construction, and the same check
     * guards its release here.
     */
    public void CMBeamRtcRelease() {
        mContext = null;
        mRoomParams = null;
        NCMRtcFinalize();
        if (CpuMonitor.isSupported()) {
            cpuMonitor.release();
        }
    }

    private native void NCMRtcSetup(Object listenerRef, Object context);

    private native void NCMRtcFinalize();

    public void startPublishing() {
        NCMRtcStartPublishing();
    }

    public void stopPublishing() {
        NCMRtcStopPublishing();
    }

    public void startPlayingStream(String streamid) {
        NCMRtcStartPlayingStream(streamid);
    }

    public void stopPlayingStream(String streamid) {
        NCMRtcStopPlayingStream(streamid);
    }

    private native void NCMRtcStartPublishing();

    private native void NCMRtcStopPublishing();

    private native void NCMRtcStartPlayingStream(String streamid);

    private native void NCMRtcStopPlayingStream(String streamid);

    public void linkRoom(String appId) {
        NCMRtcLinkRoom(appId);
    }

    private native void NCMRtcLinkRoom(String appId);

    public void unLinkRoom(String appId) {
        NCMRtcUnLinkRoom(appId);
    }

    private native void NCMRtcUnLinkRoom(String appId);

    public int getSoundLevelByUserId(String userId) {
        return NCMRtcGetSoundLevelByUserId(userId);
    }

    private native int NCMRtcGetSoundLevelByUserId(String userId);

    public void setAudioVolumeCallback(boolean enable, int intervalTime) {
        NCMRtcSetAudioVolumeCallback(enable, intervalTime);
    }

    private native void NCMRtcSetAudioVolumeCallback(boolean enable, int intervalTime);

    public void setListener(CMBeamEventListener listener) {
        mEventListener = listener;
    }

    public void setIpInfo(JSONObject ipInfo) {
        // Native code receives the JSON text, not the object; a null ipInfo throws a
        // NullPointerException here.
        NCMRtcSetIpInfo(ipInfo.toString());
    }

    private native void NCMRtcSetIpInfo(String ipInfo);

    public void reportAuthCostTime(int costs) {
        NCMAuthCostMs(costs);
    }

    private native void NCMAuthCostMs(int costs);

    public void setTimeoutSignalSec(int timeoutSignalSec) {
        NCMRtcSetTimeoutSignalSec(timeoutSignalSec);
    }

    private native void NCMRtcSetTimeoutSignalSec(int timeoutSignalSec);

    public void setTimeoutMediaSec(int timeoutMediaSec) {
        NCMRtcSetTimeoutMediaSec(timeoutMediaSec);
    }

    private native void NCMRtcSetTimeoutMediaSec(int timeoutMediaSec);


    public void setSpeakerphoneOn(boolean on) {
        // Does nothing once CMBeamRtcRelease has cleared the context.
        if (mContext != null) {
            CMBeamAudioUtils.setSpeakerphone(mContext, on);
        }
    }

    public boolean isSpeakerphoneOn() {
        return CMBeamAudioUtils.isSpeakerphoneOn(mContext);
    }

    public void setEnterRoomParams(CMBeamEnterRoomParams params) {
        this.mRoomParams = params;
    }

    /**
     * Returns false without calling native code when no params have been set. The network receiver
     * is registered only when the native enter call returns 0.
     */
    public boolean enterRoom() {
        if (mRoomParams != null) {
            boolean result = 0 == NCMRtcEnterRoom(mRoomParams.getUserId(),
                    mRoomParams.getRole(),
                    mRoomParams.isHost(),
                    mRoomParams.getRoomId(),
                    mRoomParams.getAppId(),
                    mRoomParams.isAudioOnly());
            if (result) {
                registerNetworkReceiver();
            }
            return result;
        }
        return false;
    }

    private native int NCMRtcEnterRoom(String userId,
                                       int role,
                                       boolean isHost,
                                       String roomId,
                                       String appId,
                                       boolean audioOnly);

    /**
     * Connectivity events are forwarded to native code through the anonymous callback. A new
     * callback object is built on every call, but it is stored only when the shared receiver is
     * not yet registered, so the first successful enterRoom after a stop is the one whose callback
     * is installed.
     */
    private void registerNetworkReceiver() {
        CMNetworkTypeChangeReceiver receiver = CMNetworkTypeChangeReceiver.getInstance();
        Context context = mContext;
        CMNetworkTypeChangeReceiver.OnNetworkTypeChangeCallback callback =
                new CMNetworkTypeChangeReceiver.OnNetworkTypeChangeCallback() {
                    @Override
                    public void onNetworkTypeChanged(CMNetworkTypeChangeReceiver.NetworkType type) {
                        // Native code receives the enum ordinal, so reordering the constants of
                        // NetworkType changes the values native code sees.
                        NCMNetTypeChanged(type.ordinal());
                    }

                    @Override
                    public void onNetworkStateUpdate(boolean connected) {
                        NCMRtcSetNetStateUpdate(connected);
                    }
                };
        // register only once; the receiver is a shared singleton
        if (!receiver.isRegistered) {
            receiver.isRegistered = true;
            // The application context is stored rather than mContext itself, so the singleton does
            // not keep a shorter-lived context such as an Activity reachable.
            receiver.context = context.getApplicationContext();
            receiver.callback = callback;
            receiver.context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    private native void NCMNetTypeChanged(int type);

    private native void NCMRtcSetNetStateUpdate(boolean connected);

    /**
     * Unregisters the shared connectivity receiver only if it was registered, then exits the room.
     * Clearing handler and the encoder EGL context forces the next texture frame to set up the
     * texture path again on its current GL thread. Returns true when the native exit call returns
     * 0.
     */
    public boolean stop() {
        CMNetworkTypeChangeReceiver receiver = CMNetworkTypeChangeReceiver.getInstance();
        if (receiver.isRegistered) {
            receiver.isRegistered = false;
            receiver.context.unregisterReceiver(receiver);
            receiver.callback = null;
        }
        boolean ret = 0 == NCMRtcExitRoom();
        handler = null;
        HardwareVideoEncoder.setEGLContext(null);
        return ret;
    }

    private native int NCMRtcExitRoom();

    /**
     * Only format 0, a packed I420 byte array, is accepted; any other format throws. The data is
     * copied into natively allocated memory, which is freed when the wrapped buffer's last
     * reference is released.
     */
    public int onCaptureFrame(byte[] videoData, int width, int height, long timeStamp,
                              int rotation, int format, String roomId) {
        if (avConfig == null) {
            return 0;
        }
        // This check comes after the avConfig check, so an unsupported format goes unnoticed while
        // no config is set.
        if (format != 0) {
            throw new IllegalArgumentException("Unsupport frame tpye: " + format);
        }
        ByteBuffer byteBuffer = JniCommon.nativeAllocateByteBuffer(videoData.length);
        byteBuffer.put(videoData);
        byteBuffer.rewind();
        // I420 layout: full-size Y plane followed by quarter-size U and V planes
        int y = width * height;
        // Odd sizes are rounded up for the chroma planes: for a 5x3 frame, y is 15, h is 2, w is
        // 3, and u and v are 6 bytes each, 27 in total; for 640x480 the sizes are 307200 + 76800 +
        // 76800 = 460800 bytes. videoData must hold at least y + u + v bytes, otherwise limit()
        // throws IllegalArgumentException.
        int h = (height + 1) / 2;
        int w = (width + 1) / 2;
        int u = h * w;
        int v = h * w;
        // Each slice shares the native memory and covers only the range between position and
        // limit, so the three planes are views into one allocation and no plane data is copied.
        byteBuffer.position(0);
        byteBuffer.limit(y);
        ByteBuffer yBuffer = byteBuffer.slice();
        byteBuffer.position(y);
        byteBuffer.limit(y + u);
        ByteBuffer uBuffer = byteBuffer.slice();
        byteBuffer.position(y + u);
        byteBuffer.limit(y + u + v);
        ByteBuffer vBuffer = byteBuffer.slice();
        VideoFrame.I420Buffer i420Buffer = JavaI420Buffer.wrap(width, height, yBuffer, width,
                uBuffer, (width + 1) / 2, vBuffer, (width + 1) / 2,
                () -> JniCommon.nativeFreeByteBuffer(byteBuffer));
        // cropAndScale either returns the same buffer or returns a new one after releasing the
        // input, so outBuffer is the only reference left to release after the native call.
        VideoFrame.Buffer outBuffer = cropAndScale(avConfig.getEncodeWidth(), avConfig.getEncodeHeight(), i420Buffer);

        int ret = NCMRtcOnI420FrameCaptured(rotation, timeStamp, outBuffer, roomId);
        outBuffer.release();
        return ret;
    }

    private native int NCMRtcOnI420FrameCaptured(int rotation, long timestampNs,
                                                 Object i444Buffer, String roomId);

    /**
     * Must be called on the GL thread that owns oesTextureId and has a Looper. The first call
     * creates the Handler on the calling thread's Looper, so a thread without a Looper throws, and
     * from API 19 onward it hands that thread's current EGL context to the hardware encoder.
     * Rotation is always passed to native code as 0.
     */
    public int OnTextureFrameCaptured(int width, int height, int oesTextureId,
                                      float[] transformMatrix, long timestampNs, String roomId) {
        if (handler == null) {
            handler = new Handler();
            yuvConverter = new YuvConverter();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                HardwareVideoEncoder.setEGLContext(EGL14.eglGetCurrentContext());
            }
        }

        if (handler == null) {
            return 0;
        }
        if (avConfig == null) {
            return 0;
        }

        // The Android matrix is built from the supplied 4x4 column-major array, so transformMatrix
        // must hold 16 values. The Handler and YuvConverter let the buffer run any I420 conversion
        // on this same GL thread.
        TextureBufferImpl textureBuffer = new TextureBufferImpl(width, height,
                VideoFrame.TextureBuffer.Type.RGB, oesTextureId,
                RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix),
                handler, yuvConverter, null);
        VideoFrame.Buffer outBuffer = cropAndScale(avConfig.getEncodeWidth(), avConfig.getEncodeHeight(), textureBuffer);
        int ret = NCMRtcOnTextureFrameCaptured(0, timestampNs, outBuffer, roomId);
        outBuffer.release();
        return ret;
    }

    private native int NCMRtcOnTextureFrameCaptured(int rotation, long timestampNs,
                                                    Object textureBuffer, String roomId);

    /**
     * The callback is stored before the native request, so a result reported back synchronously
     * still reaches it; a later call replaces it.
     */
    public void CMBeamMixerStreamer(ArrayList<CMBeamVideoMixerRole> mixerRoles, ArrayList<String> roles,
                                    CMMixerStreamCallback callback) {
        mMixerCallback = callback;
        NCMRtcMixStreamer(mixerRoles, roles);
    }

    public void setEnableRecordAudioCallback(boolean enable) {
        NCMRtcSetEnableRecordAudioCallback(enable);
    }

    private native void NCMRtcSetEnableRecordAudioCallback(boolean enable);

    private native void NCMRtcMixStreamer(Object mixerRoles, Object roles);

    /**
     * A null config is stored, which stops both capture paths, but it is not passed to native
     * code, so the native side keeps its last config.
     */
    public void setAVConfig(CMAVConfig config) {
        avConfig = config;
        if (avConfig != null) {
            NCMRtcSetAVConfig(avConfig);
        }
    }

    public void setAudioEncodeConfig(int channel, int sampleRate, int bitRate) {
        NCMRtcSetAudioEncodeConfig(channel, sampleRate, bitRate);
    }

    private native void NCMRtcSetAVConfig(Object config);

    private native int NCMRtcSetUrls(Object urls);

    private static native void NCMRtcInit();

    private native void NCMRtcSetAudioEncodeConfig(int channel, int sampleRate, int bitRate);

    private native void NCMRtcDisableEdgeDetect(boolean disableEdgeDetect);

    public void setOutPutMute(boolean mute) {
        NCMRtcSetAudioOutPutMute(mute);
    }

    private native void NCMRtcSetAudioOutPutMute(boolean mute);

    /**
     * Combines the type values with bitwise OR, so duplicates change nothing and an empty argument
     * list sends 0.
     */
    public void setAudioRecordEnable(CMBeamConstants.AudioRecordType ... types) {
        int value = 0;
        for (CMBeamConstants.AudioRecordType type : types) {
            value |= type.value;
        }
        NCMRtcSetAudioRecordEnable(value);
    }

    private native void NCMRtcSetAudioRecordEnable(int enable);

    private native void NCMRtcSetCMRtcLogLevel(int cmRtcLogLevel, String logDir);

    public void setEncoderMode(boolean isAcc) {
        NCMRtcSetEncoderMode(isAcc);
    }

    private native void NCMRtcSetEncoderMode(boolean isAcc);

    public void setDecoderMode(boolean isAcc) {
        NCMRtcSetDecoderMode(isAcc);
    }

    private native void NCMRtcSetDecoderMode(boolean isAcc);

    private native void NCMStopMixStream();

    public void stopMixStream() {
        NCMStopMixStream();
    }

    private static native int NCMRtcGetSDKVersion();

    /**
     * Returns the listener's onDisplayFrame value, or 0 when the bridge or listener is gone. The
     * frame is converted to I420 and the three planes are copied back to back into one direct
     * buffer, so the listener receives contiguous Y, U and V data whose Y row pitch is the
     * reported Y stride, which may exceed the width.
     */
    private static long onDisplayFrameMethodFromNative(Object ref, VideoFrame videoFrame, String roomId, String streamId) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        long ret = 0;
        if (jniBridge != null && jniBridge.mEventListener != null) {
            VideoFrame.I420Buffer buffer = videoFrame.getBuffer().toI420();
            int size = buffer.getDataY().capacity() + buffer.getDataU().capacity()
                    + buffer.getDataV().capacity();
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(size);
            byteBuffer.put(buffer.getDataY()).put(buffer.getDataU()).put(buffer.getDataV());
            byteBuffer.rewind();
            // videoFrame is released here, once the plane data has been copied, so the listener
            // receives only the copy.
            videoFrame.release();
            ret = jniBridge.mEventListener.onDisplayFrame(byteBuffer, buffer.getWidth(),
                    buffer.getHeight(), buffer.getStrideY(), roomId, streamId);
        }
        return ret;
    }

    private static void onAudioDataMethodFromNative(Object ref, String roomId, String streamId,
                                                    ByteBuffer byteBuffer, int nSamples,
                                                    int nChannels, int samplesPerSec, int sampleType) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge == null) {
            return;
        }
        CMBeamEventListener listener = jniBridge.mEventListener;
        if (listener == null) {
            return;
        }
        listener.onAudioData(roomId, streamId, byteBuffer, nSamples, nChannels, samplesPerSec, sampleType);
    }

    private static void onAudioRecordMixStreamNative(Object ref, byte[] data, int nSamples,
                                                     int nChannels, int samplesPerSec, int sampleType, int audioRecordTtype) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onAudioRecordMixStream(data, nSamples, nChannels, samplesPerSec, sampleType,
                        CMBeamConstants.AudioRecordType.fromValue(audioRecordTtype));
            }
        }
    }

    /**
     * Native code passes the member list as a plain Object; anything other than an ArrayList is
     * ignored, and each CMUser in the list produces a separate onAddMember call.
     */
    private static void onAddRemoterMethodNative(Object ref, Object object) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null && jniBridge.mEventListener != null) {
            if (object instanceof ArrayList) {
                ArrayList<CMUser> members = (ArrayList<CMUser>) object;
                for (int i = 0; i < members.size(); i++) {
                    jniBridge.mEventListener.onAddMember(members.get(i));
                }
            }
        }
    }

    private static void onRemoveRemoterMethodNative(Object ref, String userId) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onRemoveMember(userId);
            }
        }
    }

    private static void onMixerResultMethodNative(Object ref, boolean result) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMMixerStreamCallback callback = jniBridge.mMixerCallback;
            if (callback != null) {
                callback.onMixStreamResult(result);
            }
        }
    }

    /**
     * Statistics objects of any type other than CMBeamVideoStatistic are dropped without notifying
     * the listener.
     */
    private static void onPublishQualityUpdateNative(Object ref, Object series) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                if (series instanceof CMBeamVideoStatistic) {
                    listener.onPublishQualityUpdate((CMBeamVideoStatistic) series);
                }
            }
        }
    }

    private static void onPlayQualityUpdateNative(Object ref, Object series, String userId) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                if (series instanceof CMBeamVideoStatistic) {
                    listener.onPlayQualityUpdate((CMBeamVideoStatistic) series, userId);
                }
            }
        }
    }

    /**
     * The listener is called only for a non-empty ArrayList; an empty list or any other object is
     * dropped.
     */
    private static void onAudioVolumeNative(Object ref, Object object) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null && jniBridge.mEventListener != null) {
            if (object instanceof ArrayList) {
                ArrayList roomInfo = (ArrayList) object;
                if (roomInfo.size() > 0) {
                    jniBridge.mEventListener.onAudioVolume(roomInfo);
                }
            }
        }
    }

    private static void onPublishStateUpdateNative(Object ref, String roomId, int state) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onPublishStateUpdate(roomId, state);
            }
        }
    }

    /**
     * roomId arrives from native code but is not passed to the listener.
     */
    private static void onPlayStateUpdateNative(Object ref, String roomId, String userId, int state) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onPlayStateUpdate(userId, state);
            }
        }
    }

    /**
     * A result object that is not an ArrayList is replaced by an empty list, so the listener
     * always receives a non-null member list.
     */
    private static void onEnterRoomCompleteNative(Object ref, int result, Object object) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null && jniBridge.mEventListener != null) {
            ArrayList<CMUser> members = new ArrayList<>();
            if (object instanceof ArrayList) {
                members = (ArrayList<CMUser>) object;
            }
            jniBridge.mEventListener.onEnterRoomComplete(result, members);
        }
    }

    private static void onRoomDisconnectNative(Object ref, int reason) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onRoomDisconnect(reason);
            }
        }
    }

    /**
     * Forwards this native event to the listener's onLeaveRoom.
     */
    private static void onRoomReconnectedNative(Object ref) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onLeaveRoom();
            }
        }
    }

    /**
     * Forwards this native event to the listener's onRoomReconnected.
     */
    private static void onExitRoomCompleteNative(Object ref) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onRoomReconnected();
            }
        }
    }

    /**
     * Unlike the static callbacks, this runs on the bridge instance itself, so no weak-reference
     * lookup is needed. The CMAudioFrame is built even when no listener is set and is then
     * discarded.
     */
    private void onLocalAudioFrameMethodFromNative(byte[] data, int nSamples, int nChannels,
                                                   int samplesPerSec, int sampleType) {
        CMAudioFrame frame = new CMAudioFrame();
        frame.data = data;
        frame.nSamples = nSamples;
        frame.nChannels = nChannels;
        frame.samplesPerSec = samplesPerSec;
        frame.sampleType = sampleType;
        if (mEventListener != null) {
            mEventListener.onRecordAudioFrame(frame);
        }
    }

    /**
     * Forwards this native event to the listener's onPublishStopped.
     */
    private static void onRequestEdgeUrlNative(Object ref) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onPublishStopped();
            }
        }
    }

    private static void onAudioModeChangeNative(Object ref, int mode) {
        CMBeamJNIBridge jniBridge = getJNIBridgeObj(ref);
        if (jniBridge != null) {
            CMBeamEventListener listener = jniBridge.mEventListener;
            if (listener != null) {
                listener.onRoomStateChange(mode);
            }
        }
    }

    /**
     * Returns null when ref is not a WeakReference or its referent is not a bridge, including
     * after the referent has been collected. Every static callback that receives a ref relies on
     * this null to skip work once the bridge is gone.
     */
    private static CMBeamJNIBridge getJNIBridgeObj(Object ref) {
        if (ref instanceof WeakReference) {
            if (((WeakReference) ref).get() instanceof CMBeamJNIBridge) {
                return (CMBeamJNIBridge) ((WeakReference) ref).get();
            }
        }
        return null;
    }

    public static int getSDKVersion() {
        return NCMRtcGetSDKVersion();
    }

    /**
     * Center-crops to the encode aspect ratio and then scales to the encode size; a buffer already
     * at encode size is returned as is and not released. Example: a 1280x720 capture for a 640x480
     * encode has ratio 1.78 > 1.33, so finalWidth = 720/480*640 = 960 and xOffset = 160.
     */
    private static VideoFrame.Buffer cropAndScale(int encodeWidth, int encodeHeight,
                                                  VideoFrame.Buffer buffer) {
        int captureWidth = buffer.getWidth();
        int captureHeight = buffer.getHeight();
        if (captureWidth == encodeWidth && captureHeight == encodeHeight) {
            return buffer;
        }
        float captureRatio = captureWidth * 1f / captureHeight;
        float encodeRatio = encodeWidth * 1f / encodeHeight;
        VideoFrame.Buffer result;
        if (captureRatio > encodeRatio) {
            int finalWidth = (int) (captureHeight * 1f / encodeHeight * encodeWidth);
            int xOffset = (captureWidth - finalWidth) / 2;
            result = buffer.cropAndScale(xOffset, 0, finalWidth, captureHeight, encodeWidth,
                    encodeHeight);
        } else if (captureRatio < encodeRatio) {
            // Example: a 480x640 capture for a 640x360 encode has ratio 0.75 < 1.78, so
            // finalHeight = 480/640*360 = 270 and yOffset = (640-270)/2 = 185, trimming rows at
            // the top and bottom.
            int finalHeight = (int) (captureWidth * 1f / encodeWidth * encodeHeight);
            int yOffset = (captureHeight - finalHeight) / 2;
            result = buffer.cropAndScale(0, yOffset, captureWidth, finalHeight, encodeWidth,
                    encodeHeight);
        } else {
            result = buffer.cropAndScale(0, 0, captureWidth, captureHeight, encodeWidth,
                    encodeHeight);
        }
        // The cropped result holds its own reference to the underlying data, so the input is
        // released here and the caller releases only the result.
        buffer.release();
        return result;
    }
}
