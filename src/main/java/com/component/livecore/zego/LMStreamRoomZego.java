/*
 * Adapts a ZegoLiveRoom from the Zego SDK to the LMStreamRoom interface, and registers itself as
 * the SDK callback target for room, publisher, player, audio-record and external video render
 * events. enterRoom starts an asynchronous login, and onEnterRoomCallback records the room id,
 * host flag and entered flag. setStreamConfig, startPushStream and startPullStream check that
 * entered flag. setStreamConfig must succeed before startPushStream, because it stores the publish
 * stream id. SDK callbacks are turned into LMStreamRoomEventListener calls, RGB frames go to
 * VideoDataListener, and observed audio goes to LMStreamAudioObserver. destroy stops monitoring,
 * mixing and publishing, leaves the room and detaches the callbacks.
 */
package com.component.livecore.zego;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.component.livecore.LiveLogger;
import com.component.livecore.event.LMLiveCoreEventOrigin;
import com.component.livecore.event.LMLiveCoreEventType;
import com.component.livecore.room.LMStreamAudioObserver;
import com.component.livecore.room.LMStreamCompletedListener;
import com.component.livecore.room.LMStreamObserver;
import com.component.livecore.room.LMStreamRoom;
import com.component.livecore.room.LMStreamRoomEnterListener;
import com.component.livecore.room.LMStreamRoomErrorListener;
import com.component.livecore.room.LMStreamRoomEventListener;
import com.component.livecore.room.LMStreamRoomHelper;
import com.component.livecore.room.LMStreamType;
import com.component.livecore.room.PullStreamConfig;
import com.component.livecore.room.RoomLeaveListener;
import com.component.livecore.room.RoomMarker;
import com.component.livecore.room.RoomPlaceholder;
import com.component.livecore.room.RoomTimeoutListener;
import com.component.livecore.room.VideoDataListener;
import com.component.livecore.room.VideoEncodeConfig;
import com.vk.sdk.api.model.b;
import com.zego.zegoavkit2.audioobserver.IZegoAudioObserverCallback;
import com.zego.zegoavkit2.audioobserver.ZegoAudioObserver;
import com.zego.zegoavkit2.audioobserver.ZegoAudioObserverSource;
import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.enums.VideoPixelFormat;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutputResult;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoavkit2.videorender.IZegoVideoRenderCallback;
import com.zego.zegoavkit2.videorender.VideoRenderType;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import app.event.LiveEventDispatcher;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Zego backed stream room: room login, publishing, playing, stream mixing
 * and audio/video data callbacks.
 */
public class LMStreamRoomZego implements LMStreamRoom, IZegoRoomCallback, IZegoMixStreamExCallback, IZegoVideoRenderCallback, IZegoAudioRecordCallback2, IZegoLivePlayerCallback, IZegoLivePublisherCallback,IZegoAudioObserverCallback{

    /**
     * Final SDK handle. It is null only when the private no-argument constructor is used, and
     * invalid() reports that case so callers return early.
     */
    private final ZegoLiveRoom mZegoLiveRoom;
    protected LMStreamRoomEventListener mRoomEventListener;
    protected VideoDataListener mVideoDataListener;
    protected LMStreamObserver mAudioDataListener;
    protected LMStreamAudioObserver mLmStreamRoomAudioDataObserverListener;
    protected RoomMarker mSoundLevelListener;
    /**
     * Set true only by a successful onEnterRoomCallback. It is cleared by a failed login and by
     * leaveRoom, and it decides whether enterRoom short-circuits.
     */
    protected boolean mIsEnterSuccessed;
    /**
     * Recorded on successful login and reset in leaveRoom. startPushStream reads it to choose
     * publish flag 2 for a host and 0 otherwise.
     */
    protected boolean mIsHost;
    protected boolean mIsRoomDisconnected;

    private final String mUserId;
    /**
     * Id of the room this object is logged into. onEnterRoomCallback sets it on success and
     * leaveRoom sets it back to null. Events, logs and mix requests use this value as the room
     * context.
     */
    private String mRoomId;
    /**
     * Copied from VideoEncodeConfig.profileName by a successful setStreamConfig. startPushStream
     * refuses to publish while it is null or empty.
     */
    private String mPushStreamId;

    /**
     * Last config passed to startMixStream. retryMixStream compares it by identity, so only the
     * most recent config is retried. stopMixStream reads it to build its stop request.
     */
    private volatile LMStreamRoomHelper mStreamMixConfig;
    /**
     * Created lazily and dropped by stopMixStream. Every access in this class happens inside
     * synchronized(this), and volatile lets other threads see the latest reference.
     */
    private volatile ZegoStreamMixer mZegoStreamMixer;

    /**
     * Created on first use by setAudioConfig. destroy detaches and stops it only when it exists.
     */
    private ZegoAudioObserver zegoAudioObserver = null;
    /**
     * Holds the last type passed to setAudioConfig: 0 stop, 1 capture, 2 playback.
     */
    private int  mask = 0;
    /**
     * Leaves the room handle and user id null, so invalid() returns true for such an instance.
     */
    @SuppressWarnings("unused")
    private LMStreamRoomZego() {
        mZegoLiveRoom = null;
        mUserId = null;
    }

    /**
     * Registers all SDK callbacks at once through create(). create() calls methods on the room
     * handle, so a null zegoLiveRoom throws there instead of producing an invalid instance.
     */
    public LMStreamRoomZego(final ZegoLiveRoom zegoLiveRoom, final String userId) {
        mZegoLiveRoom = zegoLiveRoom;
        mUserId = userId;

        this.create();
        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, mUserId);
        LiveStringUtils.logInfo("", "", builder);
    }

    /**
     * True when there is no SDK handle or the user id is null or empty. Each public method that
     * calls this returns its own failure value (0, -1, -2 or false) before touching the SDK.
     */
    public boolean invalid() {
        if (null == mZegoLiveRoom)
            return true;

        if (TextUtils.isEmpty(mUserId))
            return true;

        return false;
    }

    /**
     * Passes mUserId to the static ZegoLiveRoom.setUser as both the id and the name, then makes
     * this object the target of the room, publisher, player and audio-record callbacks.
     */
    public void create() {
        ZegoLiveRoom.setUser(mUserId, mUserId);

        mZegoLiveRoom.setZegoRoomCallback(this);

        mZegoLiveRoom.setZegoLivePublisherCallback(this);
        mZegoLiveRoom.setZegoLivePlayerCallback(this);
        mZegoLiveRoom.setZegoAudioRecordCallback(this);

        // Remote video frames are delivered as RGB data through onVideoRenderCallback
        ZegoExternalVideoRender.setVideoRenderType(VideoRenderType.VIDEO_RENDER_TYPE_RGB);
        // From here on, frames of streams enabled in startPullStream arrive in
        // onVideoRenderCallback.
        ZegoExternalVideoRender.setVideoRenderCallback(this);
    }

    @Override
    public void destroy() {
        // The room id is copied first because leaveRoom sets mRoomId to null, and the closing log
        // still needs the id.
        final String roomId = mRoomId;

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.B(builder, mUserId, "", "", roomId);
        LiveLogger.info(builder.append(StringDecryptor.decrypt("", "")).toString());
        // Mixing and publishing are stopped before leaveRoom. stopMixStream sends its stop request
        // for mRoomId, which leaveRoom later clears.
        stopSoundLevelMonitor();
        stopMixStream();
        stopPushStream();
        leaveRoom(null);

        // Callbacks are cleared only after logout, so the leave event that leaveRoom raises still
        // reaches the listener.
        mZegoLiveRoom.setZegoRoomCallback(null);
        mZegoLiveRoom.setZegoLivePlayerCallback(null);
        mZegoLiveRoom.setZegoLivePublisherCallback(null);
        ZegoExternalVideoRender.setVideoRenderCallback(null);
        // The audio observer may never have been created if setAudioConfig was not called.
        if(zegoAudioObserver!=null){
            zegoAudioObserver.setAudioObserverCallback(null);
            zegoAudioObserver.stopAudioObserver();
        }
        StringBuilder endBuilder = new StringBuilder();
        endBuilder.append(StringDecryptor.decrypt("", ""));
        a_2.B(endBuilder, mUserId, "", "", roomId);
        LiveStringUtils.logInfo("", "", endBuilder);
    }

    /**
     * Identifies this backend. onVideoRenderCallback also passes the type value to the video
     * listener.
     */
    public LMStreamType getStreamType() {
        return LMStreamType.ZEGO;
    }

    @Override
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * Always true, so the auth checks in enterRoom, startPushStream, startPullStream and
     * stopPullStream never fail for this backend.
     */
    @Override
    public boolean isAuthSuccessed() {
        return true;
    }

    @Override
    public boolean isEnterSuccessed() {
        return mIsEnterSuccessed;
    }

    public boolean isRoomDisconnected() {
        return mIsRoomDisconnected;
    }

    @Override
    public void setRoomEventListener(final LMStreamRoomEventListener listener) {
        mRoomEventListener = listener;
    }

    public void setErrorListener(final LMStreamRoomErrorListener listener) {
    }

    @Override
    public void setVideoDataListener(final VideoDataListener listener) {
        mVideoDataListener = listener;
    }

    public void setAudioDataListener(final LMStreamObserver listener) {
        mAudioDataListener = listener;
    }

    @Override
    public void setTranslateAudioDataListener(LMStreamAudioObserver listener) {
        mLmStreamRoomAudioDataObserverListener = listener;
    }

    public void setSoundLevelChangeListener(RoomMarker listener) {

    }

    public void setTimeoutListener(RoomTimeoutListener listener) {

    }

    @Override
    public void setCompletedListener(LMStreamCompletedListener listener) {

    }

    public boolean pushVideoFrame(RoomPlaceholder videoFrame) {
        if (videoFrame == null) {
            return false;
        }

        return false;
    }

    /**
     * Returns 0 when invalid and 1 otherwise. Type 0 stops observing. Type 1 observes CAPTURE and
     * type 2 observes PLAYBACK. Any other nonzero type keeps the CAPTURE default, so type 3 also
     * observes the microphone. channel and sampleRate are handed to the SDK unchanged. Data then
     * arrives in onCapturedAudioData or onPlaybackAudioData.
     */
    @Override
    public int setAudioConfig(int sampleRate, int channel, int type) {
        if(invalid()){
            return 0;
        }

        mask = type;
        if(zegoAudioObserver==null) zegoAudioObserver = new ZegoAudioObserver();
        ZegoAudioObserverSource pixelFormat = ZegoAudioObserverSource.CAPTURE;

        if (type ==1 ){
            pixelFormat  = ZegoAudioObserverSource.CAPTURE;
        } else if (type==2 ){
            pixelFormat = ZegoAudioObserverSource.PLAYBACK;
        }
        // Stopping keeps the callback registered, and a later nonzero type re-registers it before
        // starting again.
        if (type == 0 ){
            zegoAudioObserver.stopAudioObserver();
        } else{
            zegoAudioObserver.setAudioObserverCallback(this);
            zegoAudioObserver.startAudioObserver(pixelFormat.value(), channel, sampleRate);
        }

        return 1;
    }

    public int setVoiceChangerConfig(float pitch, int nSampleRate,
                                     int channel, int type) {
        return -1;
    }

    public boolean setVoiceChangerState(boolean isOnVoiceOutput) {
        return false;
    }

    /**
     * Clamps the cycle to 100..1000 ms: 50 becomes 100, 5000 becomes 1000 and 300 stays 300. It
     * then sets the cycle and a callback on the shared monitor. Returns -1 when invalid and 0
     * otherwise.
     */
    public int startSoundLevelMonitor(int cycleInMS) {
        if (invalid())
            return -1;

        int cycle = cycleInMS;

        if (cycleInMS < 100) {
            cycle = 100;
        } else if (cycleInMS > 1000) {
            cycle = 1000;
        }


        // Process-wide singleton, so its cycle and callback are shared with any other user of the
        // monitor.
        final ZegoSoundLevelMonitor monitor = ZegoSoundLevelMonitor.getInstance();
        monitor.setCycle(cycle);
        monitor.setCallback(new IZegoSoundLevelCallback() {
            @Override
            public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfo) {
                if (null == zegoSoundLevelInfo)
                    return;
            }

            @Override
            public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {
                if (null == zegoSoundLevelInfos)
                    return;

                if (zegoSoundLevelInfos.length <= 0)
                    return;
            }
        });

        return 0;
    }

    /**
     * Clears the callback before stopping, so no update reaches it afterwards. leaveRoom and
     * destroy both call this. Always returns 0.
     */
    public int stopSoundLevelMonitor() {
        ZegoSoundLevelMonitor monitor = ZegoSoundLevelMonitor.getInstance();
        monitor.setCallback(null);
        monitor.stop();
        return 0;
    }

    /**
     * Returns -1 when invalid, otherwise the SDK's current capture level.
     */
    public float getCaptureSoundLevel() {
        if (invalid())
            return -1;

        return mZegoLiveRoom.getCaptureSoundLevel();
    }

    /**
     * The roomId argument is not used. An empty stream id returns -1, otherwise the level comes
     * from the SDK for that stream.
     */
    public float getStreamSoundLevel(String roomId, String streamId) {
        if (TextUtils.isEmpty(streamId))
            return -1;

        return mZegoLiveRoom.getSoundLevelOfStream(streamId);
    }

    /**
     * Rejects the config when it is null or reports itself invalid, when this room is invalid, or
     * before a successful login. Only after all of these checks does it log and apply the encoder
     * settings.
     */
    @Override
    public boolean setStreamConfig(VideoEncodeConfig config) {
        if (null == config) {
            return false;
        }

        if (config.isInvalid()) {
            return false;
        }

        if (invalid()) {
            return false;
        }

        if (!isEnterSuccessed()) {
            return false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.A(builder, mUserId, "", "");
        a_2.A(builder, mRoomId, "", "");
        RendaBexUtils.appendInt("", "", builder, config.frameRate);
        RendaBexUtils.appendInt("", "", builder, config.pushWidth);
        RendaBexUtils.appendInt("", "", builder, config.pushHeight);
        RendaBexUtils.appendInt("", "", builder, config.pullWidth);
        RendaBexUtils.appendInt("", "", builder, config.pullHeight);
        RendaBexUtils.appendInt("", "", builder, config.minBitrate);
        LiveLogger.info(builder.append(config.maxBitrate).append(StringDecryptor.decrypt("", "")).toString());

        // Encode resolution comes from the pull size, capture resolution from the push size, and
        // the target bitrate from maxBitrate. minBitrate goes separately to traffic control below.
        final ZegoAvConfig avConfig = new ZegoAvConfig(2);
        avConfig.setVideoFPS(config.frameRate);
        avConfig.setVideoBitrate(config.maxBitrate);
        avConfig.setVideoEncodeResolution(config.pullWidth, config.pullHeight);
        avConfig.setVideoCaptureResolution(config.pushWidth, config.pushHeight);

        if(null != mZegoLiveRoom) {
            mZegoLiveRoom.setMinVideoBitrateForTrafficControl(config.minBitrate, 1);
        }

        // When the SDK rejects the config, mPushStreamId keeps its previous value.
        if (!mZegoLiveRoom.setAVConfig(avConfig)) {
            return false;
        }

        // Stored only after the SDK has accepted the config, so startPushStream publishes under
        // the profile whose settings were applied.
        mPushStreamId = config.profileName;

        return true;
    }


    /**
     * If a login has already succeeded for the same room id, it reports success to the listener
     * right away and does not log in again. A different room id returns false, so the caller must
     * leaveRoom first. Otherwise it requests a login with the room id used as both id and name. A
     * true result only means the request was sent; the outcome arrives through
     * onEnterRoomCallback.
     */
    @Override
    public boolean enterRoom(final String roomId, final boolean isHost, boolean joinChat, final LMStreamRoomEnterListener listener) {
        if (!isAuthSuccessed()) {
            return false;
        }

        if (isEnterSuccessed()) {
            if (!roomId.contentEquals(mRoomId)) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt("", ""));
                a_2.B(builder, mRoomId, "", "", roomId);
                LiveStringUtils.appendBoolean("", "", builder, isHost);
                LiveStringUtils.logError("", "", builder);
                return false;
            }

            StringBuilder builder = new StringBuilder();
            b.v("", "", builder, roomId);
            LiveStringUtils.appendBoolean("", "", builder, isHost);
            FaceCameraHelper.logMessage("", "", builder);

            if (null != listener) {
                listener.onLMStreamRoomEnter(true, 0, roomId);
            }

            return true;
        }

        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, roomId);
        LiveStringUtils.appendBoolean("", "", builder, isHost);
        LiveStringUtils.logInfo("", "", builder);

        // 1: host, 2: audience
        final int role = isHost ? 1 : 2;

        // Captured in a final local so the completion callback reports the user id of the login
        // request.
        final String userId = mUserId;
        final boolean result = mZegoLiveRoom.loginRoom(roomId, roomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(final int stateCode, final ZegoStreamInfo[] zegoStreamInfos) {
                onEnterRoomCallback(stateCode, roomId, userId, isHost, zegoStreamInfos, listener);
            }
        });

        // A refused request does not invoke the enter listener, so the caller learns of it only
        // from the false return.
        if (!result) {
            StringBuilder failBuilder = new StringBuilder();
            b.v("", "", failBuilder, roomId);
            LiveStringUtils.appendBoolean("", "", failBuilder, isHost);
            LiveStringUtils.logError("", "", failBuilder);
            return false;
        }

        return true;
    }

    /**
     * Logs out of mRoomId and clears host, room and entered state whatever logout returns, so the
     * object can enter a room again. The event listener gets the leave with the user id and a null
     * stream id, then the optional listener gets (result, 0, roomId). Always returns true.
     */
    public boolean leaveRoom(final RoomLeaveListener listener) {
        final String userId = mUserId;
        final String roomId = mRoomId;
        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, roomId);
        LiveLogger.info(builder.append(StringDecryptor.decrypt("", "")).toString());

        stopSoundLevelMonitor();
        boolean result = mZegoLiveRoom.logoutRoom(roomId);

        // Resetting before notifying means listeners that query isEnterSuccessed() or getRoomId()
        // already see the left state.
        mIsHost = false;
        mRoomId = null;
        mIsEnterSuccessed = false;

        // Listener fields are copied to a local before the null check, here and in the callbacks,
        // so a concurrent setter cannot null the field between the check and the call.
        LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventLeave(result, roomId, userId, null);
        }

        StringBuilder resultBuilder = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", resultBuilder, result);
        b.v("", "", resultBuilder, roomId);
        LiveStringUtils.logInfo("", "", resultBuilder);

        if (null != listener) {
            listener.onLMStreamRoomLeave(result, 0, roomId);
        }

        return true;
    }

    /**
     * Returns -1 when invalid and 0 otherwise. The SDK result is only logged and never returned.
     */
    @Override
    public int setSpeakerState(boolean open) {
        if (invalid())
            return -1;

        boolean result = mZegoLiveRoom.setBuiltInSpeakerOn(open);
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", builder, open);
        LiveStringUtils.appendBoolean("", "", builder, result);
        LiveStringUtils.logInfo("", "", builder);
        return 0;
    }

    /**
     * Muting disables the microphone through enableMic(false). Returns -1 when invalid, -2 when
     * the SDK refuses and 0 on success.
     */
    @Override
    public int setMicMuted(boolean muted) {
        if (invalid())
            return -1;

        final boolean result = mZegoLiveRoom.enableMic(!muted);
        if (!result) {
            return -2;
        }

        return 0;
    }

    /**
     * Mutes one played stream through its playback volume: mute=true sets 0 and mute=false
     * restores 100, not any earlier volume. roomId is not used. Returns -1 for an empty stream id,
     * -2 when invalid, -3 when the SDK refuses and 0 on success.
     */
    @Override
    public int setAudioMute(String roomId, String streamId, boolean mute) {
        if (TextUtils.isEmpty(streamId)) {
            return -1;
        }

        if (invalid())
            return -2;

        final int volume = mute ? 0 : 100;
        final boolean result = mZegoLiveRoom.setPlayVolume(volume, streamId);
        if (!result) {
            return -3;
        }

        return 0;
    }

    /**
     * Returns -1 for a null config and -2 when the room is invalid, before any mix configuration
     * is built.
     */
    public int startMixStream(final LMStreamRoomHelper config) {
        if (null == config) {
            return -1;
        }

        if (invalid())
            return -2;

        final ZegoMixStreamConfig inputConfig = buildZegoStreamMixConfig(config, false);
        if (null == inputConfig) {
            return -3;
        }

        int result;
        int hash;

        synchronized (LMStreamRoomZego.this){
            if (null == mZegoStreamMixer) {
                mZegoStreamMixer = new ZegoStreamMixer();
                mZegoStreamMixer.setMixStreamExCallback(this);
            }
            hash = System.identityHashCode(mZegoStreamMixer);

            mStreamMixConfig = config;
            result = mZegoStreamMixer.mixStreamEx(inputConfig, mRoomId);

            if (0 == result) {
                LiveLogger.error(StringDecryptor.decrypt("", "") + result + StringDecryptor.decrypt("", "") + mRoomId + StringDecryptor.decrypt("", "") + hash + StringDecryptor.decrypt("", ""));
                result = -1000 - result;
                return result;
            }
        }

        LiveStringUtils.logInfo("", "", new StringBuilder().append(StringDecryptor.decrypt("", "")).append(mRoomId).append(StringDecryptor.decrypt("", "")).append(hash));

        return 0;
    }

    /**
     * Under the same lock as startMixStream: if a mixer exists and a config was saved, it sends
     * the empty mix config for mRoomId to end the mix. It then detaches the callback and drops the
     * mixer so the next start creates a fresh one. Always returns 0, even if the stop request
     * fails.
     */
    public int stopMixStream() {
        synchronized (LMStreamRoomZego.this) {
            if (null != mZegoStreamMixer) {

                int stopResult = 0;
                final LMStreamRoomHelper config = mStreamMixConfig;
                if (null != config) {
                    final ZegoMixStreamConfig stopConfig = buildZegoStreamMixConfig(config, true);
                    if (null != stopConfig) {
                        stopResult = mZegoStreamMixer.mixStreamEx(stopConfig, mRoomId);
                    }
                }

                // The identity hash matches the one logged by startMixStream, which ties start and
                // stop logs to the same mixer instance.
                int hash = System.identityHashCode(mZegoStreamMixer);
                mZegoStreamMixer.setMixStreamExCallback(null);
                mZegoStreamMixer = null;

                LiveLogger.info(StringDecryptor.decrypt("", "") + stopResult + StringDecryptor.decrypt("", "") + mRoomId + StringDecryptor.decrypt("", "") + hash + StringDecryptor.decrypt("", ""));
            }
        }

        return 0;
    }

    /**
     * Publishing requires a valid, logged-in room and a stream id stored by setStreamConfig. The
     * stream is published with mUserId as its title. Returns the SDK's immediate result; the later
     * outcome arrives in onPublishStateUpdate.
     */
    @Override
    public boolean startPushStream() {
        if (invalid())
            return false;

        if (!isAuthSuccessed())
            return false;

        if (!isEnterSuccessed())
            return false;

        final String pushStreamId = mPushStreamId;
        if (TextUtils.isEmpty(pushStreamId)) {
            return false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.B(builder, mRoomId, "", "", pushStreamId);
        LiveStringUtils.logInfo("", "", builder);

        // publish flag: 2 for the host, 0 otherwise
        int publishFlag = 0;
        if (mIsHost) {
            publishFlag = 2;
        }
        // publishFlag is 2 when mIsHost is true and 0 otherwise.
        boolean result = mZegoLiveRoom.startPublishing(pushStreamId, mUserId, publishFlag);

        StringBuilder resultBuilder = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", resultBuilder, result);
        resultBuilder.append(StringDecryptor.decrypt("", ""));
        a_2.B(resultBuilder, mRoomId, "", "", pushStreamId);
        LiveStringUtils.logInfo("", "", resultBuilder);

        return result;
    }

    /**
     * Has no state checks and returns true whatever stopPublishing reports; the SDK result only
     * appears in the log.
     */
    @Override
    public boolean stopPushStream() {
        LiveStringUtils.appendAndLog(new StringBuilder().append(StringDecryptor.decrypt("", "")), mRoomId, "", "");

        boolean result = mZegoLiveRoom.stopPublishing();

        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", builder, result);
        LiveStringUtils.appendAndLog(builder.append(StringDecryptor.decrypt("", "")), mRoomId, "", "");

        return true;
    }

    /**
     * Requires a valid config with a non-empty stream id, a valid room and a completed login. It
     * starts playback and then turns on external rendering for that stream. Returns false if
     * either SDK call refuses.
     */
    @Override
    public boolean startPullStream(PullStreamConfig config) {
        if (null == config) {
            return false;
        }

        if (config.isInvalid()) {
            return false;
        }

        if (invalid())
            return false;

        if (!isAuthSuccessed())
            return false;

        if (!isEnterSuccessed())
            return false;

        final String streamId = config.streamId;

        if (TextUtils.isEmpty(streamId))
            return false;

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        final String toUid = config.userId;
        a_2.A(builder, toUid, "", "");
        a_2.B(builder, mRoomId, "", "", streamId);
        LiveStringUtils.logInfo("", "", builder);

        // No view is given because frames are consumed through the external video render callback
        // set up in create().
        boolean result = mZegoLiveRoom.startPlayingStream(streamId, null);
        if (!result) {
            StringBuilder failBuilder = new StringBuilder();
            b.v("", "", failBuilder, toUid);
            failBuilder.append(StringDecryptor.decrypt("", ""));
            a_2.B(failBuilder, mRoomId, "", "", streamId);
            LiveStringUtils.logInfo("", "", failBuilder);
            return false;
        }

        // Enables per-stream external render, so this stream's frames are passed to
        // onVideoRenderCallback.
        result = ZegoExternalVideoRender.enableVideoRender(true, streamId);
        if (!result) {
            StringBuilder failBuilder = new StringBuilder();
            b.v("", "", failBuilder, toUid);
            failBuilder.append(StringDecryptor.decrypt("", ""));
            a_2.B(failBuilder, mRoomId, "", "", streamId);
            LiveStringUtils.logInfo("", "", failBuilder);
            return false;
        }

        StringBuilder resultBuilder = new StringBuilder();
        b.v("", "", resultBuilder, toUid);
        resultBuilder.append(StringDecryptor.decrypt("", ""));
        a_2.B(resultBuilder, mRoomId, "", "", streamId);
        LiveStringUtils.logInfo("", "", resultBuilder);

        return true;
    }

    /**
     * toUid is used only in the logs. Unlike startPullStream it does not need a completed login,
     * and it returns true whatever stopPlayingStream reports.
     */
    @Override
    public boolean stopPullStream(String toUid, String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return false;
        }

        if (invalid())
            return false;

        if (!isAuthSuccessed())
            return false;

        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, toUid);
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.B(builder, mRoomId, "", "", streamId);
        LiveStringUtils.logInfo("", "", builder);

        boolean result = mZegoLiveRoom.stopPlayingStream(streamId);

        StringBuilder resultBuilder = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", resultBuilder, result);
        b.v("", "", resultBuilder, toUid);
        resultBuilder.append(StringDecryptor.decrypt("", ""));
        a_2.B(resultBuilder, mRoomId, "", "", streamId);
        LiveStringUtils.logInfo("", "", resultBuilder);

        return true;
    }

    @Override
    public void setRotation(String fromUid, int rotation) {
    }

    @Override
    public void setFlipMode(String fromUid, int flip) {
    }

    /* Zego SDK Callbacks */
    @Override
    public void onKickOut(int reason, String roomId, String customReason) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, reason);
        b.v("", "", builder, roomId);
        FaceCameraHelper.logMessage("", "", builder);

        if (!roomId.contentEquals(mRoomId))
            return;

        final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventKickOut(reason, roomId, mUserId, null);
        }
    }

    /**
     * Forwards mRoomId, the room this object logged into, rather than the roomId argument. The SDK
     * error code is only logged.
     */
    @Override
    public void onDisconnect(int errorCode, String roomId) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, errorCode);
        LiveLogger.error(builder.append(StringDecryptor.decrypt("", "")).append(mRoomId).append(StringDecryptor.decrypt("", "")).toString());

        final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventDisconnected(mRoomId);
        }
    }

    /**
     * Like onDisconnect, reports mRoomId and keeps the error code out of the event.
     */
    @Override
    public void onReconnect(int errorCode, String roomId) {
        LiveLogger.warning(StringDecryptor.decrypt("", "") + mRoomId + StringDecryptor.decrypt("", ""));

        final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventReconnected(mRoomId);
        }
    }

    /**
     * Each stream in an added batch raises a successful enter event, and each stream in a removed
     * batch raises a successful leave event, carrying the stream's user and stream ids. Any other
     * update type is ignored. The listener is read once, before the loop.
     */
    @Override
    public void onStreamUpdated(int updateType, ZegoStreamInfo[] streamInfos, String roomId) {
        // 2001: streams added, 2002: streams removed
        if (2001 == updateType) {
            final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
            for (final ZegoStreamInfo streamInfo : streamInfos) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt("", ""));
                a_2.B(builder, streamInfo.userID, "", "", roomId);
                FaceCameraHelper.logMessage("", "", builder);

                if (null != roomEventListener) {
                    roomEventListener.onLMStreamRoomEventEnter(true, mRoomId, streamInfo.userID, streamInfo.streamID);
                }
            }
        } else if (2002 == updateType) {
            final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
            for (final ZegoStreamInfo streamInfo : streamInfos) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt("", ""));
                a_2.B(builder, streamInfo.userID, "", "", roomId);
                FaceCameraHelper.logMessage("", "", builder);

                if (null != roomEventListener) {
                    roomEventListener.onLMStreamRoomEventLeave(true, mRoomId, streamInfo.userID, streamInfo.streamID);
                }
            }
        }
    }


    @Override
    public void onStreamExtraInfoUpdated(final ZegoStreamInfo[] streamInfos, final String roomId) {
    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomId) {

    }

    @Override
    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

    }

    @Override
    public void onNetworkQuality(String s, int i, int i1) {

    }

    @Override
    public void onFatalError(int errorCode) {

    }

    @Override
    public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {

    }

    @Override
    public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {

    }

    @Override
    public void onJoinLiveRequest(int i, String s, String s1, String s2) {

    }

    @Override
    public void onTokenWillExpired(String s, int i) {

    }

    /**
     * Forwards the play state with a null user id, since this callback carries only the state code
     * and stream id.
     */
    @Override
    public void onPlayStateUpdate(int stateCode, final String streamId) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, stateCode);
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.B(builder, mRoomId, "", "", streamId);
        LiveStringUtils.logInfo("", "", builder);

        final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (null != roomEventListener) {
            roomEventListener.onLMPullStreamStateUpdate(stateCode, mRoomId, null, streamId);
        }
    }

    @Override
    public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality zegoPlayStreamQuality) {

    }

    /**
     * Forwards the publish state with this user as the publisher. The SDK's extra map is not
     * passed on.
     */
    @Override
    public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> map) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, stateCode);
        builder.append(StringDecryptor.decrypt("", ""));
        a_2.B(builder, mRoomId, "", "", streamId);
        LiveStringUtils.logInfo("", "", builder);

        final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (null != roomEventListener) {
            roomEventListener.onLMPushStreamStateUpdate(stateCode, mRoomId, mUserId, streamId);
        }
    }

    /**
     * Turns each publish quality report into a string map holding the user and room ids, network
     * and encode fps, video and audio kbps, packet loss rate and frame size. The map is dispatched
     * as a ZEGO_PUBLISH_QUALITY_UPDATE event, and null reports are dropped.
     */
    @Override
    public void onPublishQualityUpdate(String streamId, ZegoPublishStreamQuality zegoPublishStreamQuality) {
        if (null == zegoPublishStreamQuality) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        // Null ids become empty strings, so the user and room entries are never null.
        params.put(StringDecryptor.decrypt("", ""), null == mUserId ? "" : mUserId);
        params.put(StringDecryptor.decrypt("", ""), null == mRoomId ? "" : mRoomId);

        params.put(StringDecryptor.decrypt("", ""), FaceCameraHelper.appendToString(new StringBuilder(), zegoPublishStreamQuality.vnetFps, ""));
        params.put(StringDecryptor.decrypt("", ""), FaceCameraHelper.appendToString(new StringBuilder(), zegoPublishStreamQuality.vencFps, ""));
        params.put(StringDecryptor.decrypt("", ""), FaceCameraHelper.appendToString(new StringBuilder(), zegoPublishStreamQuality.vkbps, ""));
        params.put(StringDecryptor.decrypt("", ""), FaceCameraHelper.appendToString(new StringBuilder(), zegoPublishStreamQuality.akbps, ""));

        String lostRateKey = StringDecryptor.decrypt("", "");
        a_2.z(new StringBuilder(), zegoPublishStreamQuality.pktLostRate, "", params, lostRateKey);

        String widthKey = StringDecryptor.decrypt("", "");
        a_2.z(new StringBuilder(), zegoPublishStreamQuality.width, "", params, widthKey);
        String heightKey = StringDecryptor.decrypt("", "");
        a_2.z(new StringBuilder(), zegoPublishStreamQuality.height, "", params, heightKey);

        LiveEventDispatcher.dispatchEvent(LMLiveCoreEventOrigin.ZEGO, LMLiveCoreEventType.ZEGO_PUBLISH_QUALITY_UPDATE, params);
    }

    /**
     * Only logged. A temporary break raises no listener event and changes no state.
     */
    @Override
    public void onTempBroken(int errorCode, String roomId) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, errorCode);
        b.v("", "", builder, roomId);
        FaceCameraHelper.logMessage("", "", builder);
    }

    /**
     * Size changes of played streams are only logged. Frame sizes reach the video listener with
     * each frame in onVideoRenderCallback.
     */
    @Override
    public void onVideoSizeChangedTo(String streamId, int width, int height) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, width);
        a_2.x("", "", builder, height);
        b.v("", "", builder, streamId);
        LiveStringUtils.logInfo("", "", builder);
    }

    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {
    }

    @Override
    public void onCaptureAudioFirstFrame() {
    }

    @Override
    public void onCaptureVideoFirstFrame() {
    }

    /**
     * Runs on login completion. A nonzero state code is a failure: it clears the entered flag and
     * reports (false, code) to the enter listener and a failed enter to the event listener, and
     * stores neither the room id nor the host flag. A zero state code stores host, room and
     * entered state, reports success to both listeners, and then reports each stream already in
     * the room.
     */
    private void onEnterRoomCallback(final int stateCode, final String roomId, final String userId, final boolean isHost, final ZegoStreamInfo[] streamInfos, final LMStreamRoomEnterListener listener) {
        final LMStreamRoomEventListener roomEventListener = mRoomEventListener;
        if (0 != stateCode) {
            StringBuilder builder = new StringBuilder();
            a_2.x("", "", builder, stateCode);
            builder.append(StringDecryptor.decrypt("", ""));
            a_2.B(builder, mRoomId, "", "", roomId);
            LiveStringUtils.appendBoolean("", "", builder, isHost);
            LiveStringUtils.logError("", "", builder);
            mIsEnterSuccessed = false;

            if (null != listener) {
                listener.onLMStreamRoomEnter(false, stateCode, roomId);
            }

            if (null != roomEventListener) {
                roomEventListener.onLMStreamRoomEventEnter(false, roomId, userId, null);
            }
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            a_2.B(builder, mRoomId, "", "", roomId);
            LiveStringUtils.appendBoolean("", "", builder, isHost);
            LiveStringUtils.logInfo("", "", builder);

            // State is stored before the listeners run, so a listener can call setStreamConfig,
            // startPushStream or startPullStream from inside the callback.
            mIsHost = isHost;
            mRoomId = roomId;
            mIsEnterSuccessed = true;

            if (null != listener) {
                listener.onLMStreamRoomEnter(true, 0, roomId);
            }

            if (null != roomEventListener) {
                roomEventListener.onLMStreamRoomEventEnter(true, roomId, userId, null);

                // Streams present at login raise the same per-stream enter event as streams added
                // later in onStreamUpdated. They are reported only when an event listener is set.
                if (null != streamInfos && streamInfos.length > 0) {
                    final int count = streamInfos.length;
                    for (int i = 0; i < count; i++) {
                        final ZegoStreamInfo streamInfo = streamInfos[i];

                        LiveStringUtils.appendAndLog(new StringBuilder().append(StringDecryptor.decrypt("", "")), streamInfo.userID, "", "");

                        roomEventListener.onLMStreamRoomEventEnter(true, roomId, streamInfo.userID, streamInfo.streamID);
                    }
                }
            }
        }

        StringBuilder resultBuilder = new StringBuilder();
        a_2.x("", "", resultBuilder, stateCode);
        b.v("", "", resultBuilder, roomId);
        LiveStringUtils.logInfo("", "", resultBuilder);
    }

    /**
     * State code 0 means the mix was applied. It then logs inputs the server could not find,
     * inputs with image errors, and each output's RTMP, HLS and FLV URLs, or a separate line for
     * an output with none. Any other state code is logged as an error and the saved config is
     * passed to retryMixStream.
     */
    @Override
    public void onMixStreamExConfigUpdate(int stateCode, String streamId, ZegoMixStreamResultEx result) {
        if (0 == stateCode) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            a_2.B(builder, mRoomId, "", "", streamId);
            LiveStringUtils.logInfo("", "", builder);

            if (null != result.nonExistInputList) {
                for (int i = 0; i < result.nonExistInputList.size(); i++) {
                    final String nonExistStream = result.nonExistInputList.get(i);
                    StringBuilder desc = new StringBuilder();
                    b.v("", "", desc, nonExistStream);
                    LiveLogger.warning(desc.append(StringDecryptor.decrypt("", "")).toString());
                }
            }

            if (null != result.imageErrorInputList) {
                for (int i = 0; i < result.imageErrorInputList.size(); i++) {
                    final String imageErrorStream = result.imageErrorInputList.get(i);
                    StringBuilder desc = new StringBuilder();
                    b.v("", "", desc, imageErrorStream);
                    LiveLogger.warning(desc.append(StringDecryptor.decrypt("", "")).toString());
                }
            }

            if (null != result.outputList) {
                for (int i = 0; i < result.outputList.size(); i++) {
                    final ZegoMixStreamOutputResult outputResult = result.outputList.get(i);
                    // Stays true only when all three URL lists of this output are null or empty.
                    boolean none = true;

                    if (null != outputResult.rtmpList && outputResult.rtmpList.length != 0) {
                        for (int j = 0; j < outputResult.rtmpList.length; j++) {
                            final String rtmpUrl = outputResult.rtmpList[j];
                            StringBuilder desc = new StringBuilder();
                            desc.append(StringDecryptor.decrypt("", ""));
                            a_2.B(desc, outputResult.streamID, "", "", rtmpUrl);
                            LiveLogger.info(desc.append(StringDecryptor.decrypt("", "")).toString());
                        }
                        none = false;
                    }

                    if (null != outputResult.hlsList && outputResult.hlsList.length != 0) {
                        for (int j = 0; j < outputResult.hlsList.length; j++) {
                            final String hlsUrl = outputResult.hlsList[j];
                            StringBuilder desc = new StringBuilder();
                            desc.append(StringDecryptor.decrypt("", ""));
                            a_2.B(desc, outputResult.streamID, "", "", hlsUrl);
                            LiveLogger.info(desc.append(StringDecryptor.decrypt("", "")).toString());
                        }
                        none = false;
                    }

                    if (null != outputResult.flvList && outputResult.flvList.length != 0) {
                        for (int j = 0; j < outputResult.flvList.length; j++) {
                            final String flvUrl = outputResult.flvList[j];
                            StringBuilder desc = new StringBuilder();
                            desc.append(StringDecryptor.decrypt("", ""));
                            a_2.B(desc, outputResult.streamID, "", "", flvUrl);
                            LiveLogger.info(desc.append(StringDecryptor.decrypt("", "")).toString());
                        }
                        none = false;
                    }

                    if (none) {
                        LiveStringUtils.appendAndLog(new StringBuilder().append(StringDecryptor.decrypt("", "")), outputResult.streamID, "", "");
                    }
                }
            }
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            a_2.B(builder, mRoomId, "", "", streamId);
            LiveStringUtils.logError("", "", builder);

            retryMixStream(mStreamMixConfig);
        }
    }

    /**
     * stopMixStream calls this with true and sends the returned config through mixStreamEx for the
     * room to end the mix. The config argument is not read on that path.
     */
    private static ZegoMixStreamConfig buildZegoStreamMixConfig(final LMStreamRoomHelper config, final boolean nullStreamMix) {
        if (!nullStreamMix) {
            throw new NullPointerException();
        }

        // Empty mix configuration, used to stop the current mix
        final ZegoMixStreamConfig streamMixConfig = new ZegoMixStreamConfig();

        streamMixConfig.inputStreamList = null;
        streamMixConfig.outputList = new ZegoMixStreamOutput[0];
        streamMixConfig.outputBackgroundColor = 0;
        streamMixConfig.outputBackgroundImage = null;
        streamMixConfig.outputWidth = 0;
        streamMixConfig.outputHeight = 0;
        streamMixConfig.outputFps = 0;
        streamMixConfig.outputBitrate = 0;

        return streamMixConfig;
    }

    /**
     * Returns -1 for a null config. Returns -2 when the config is no longer the one stored by the
     * latest startMixStream, compared by identity, so a failure report for a replaced config is
     * ignored. Otherwise it starts the mix again with that config.
     */
    private int retryMixStream(final LMStreamRoomHelper config) {
        if (null == config) {
            return -1;
        }

        if (config != mStreamMixConfig) {
            return -2;
        }

        return startMixStream(config);
    }

    @Override
    public void onAudioObserverError(int errorCode) {

    }

    /**
     * Forwards playback audio tagged with source 2, matching the PLAYBACK type of setAudioConfig.
     * The listener receives sampleRate before dataLen, and channelCount is not passed on.
     */
    @Override
    public void onPlaybackAudioData(byte[] data, int dataLen, int sampleRate, int channelCount) {
        final LMStreamAudioObserver listener = mLmStreamRoomAudioDataObserverListener;
        if (null != listener) {
            listener.onLMStreamRoomAudioObserverData(mRoomId,data, sampleRate,dataLen,2);
        }
    }

    /**
     * Forwards microphone audio tagged with source 1, matching the CAPTURE type of setAudioConfig.
     * Argument order is the same as for playback data.
     */
    @Override
    public void onCapturedAudioData(byte[] data, int dataLen, int sampleRate, int channelCount) {
        final LMStreamAudioObserver listener = mLmStreamRoomAudioDataObserverListener;
        if (null != listener) {
            listener.onLMStreamRoomAudioObserverData(mRoomId,data, sampleRate,dataLen,1);
        }
    }

    @Override
    public void onMixAudioData(byte[] data, int dataLen, int sampleRate, int channelCount) {

    }


    @Override
    public void onAudioRecordCallback(byte[] data, int dataLen, int sampleRate, int channelCount, int bitDepth) {
        final LMStreamObserver listener = mAudioDataListener;
        if (null != listener) {
            ByteBuffer.wrap(data);
        }
    }

    /**
     * Drops frames that are null, have no player id, or arrive with no listener set. Because
     * create() chose RGB rendering, each frame uses only its first buffer and first stride.
     */
    @Override
    public void onVideoRenderCallback(VideoFrame videoFrame, VideoPixelFormat videoPixelFormat, String playerId) {
        if (videoFrame == null) {
            return;
        }

        if (TextUtils.isEmpty(playerId)) {
            return;
        }

        final VideoDataListener listener = mVideoDataListener;
        if (null == listener) {
            return;
        }

        // Only plane 0 is read, together with its stride, as the buffer handed to the listener.
        final ByteBuffer buffer = videoFrame.byteBuffers[0];
        int width = videoFrame.width;
        int height = videoFrame.height;
        int strides = videoFrame.strides[0];

        // 1: RGBA, 2: ABGR, 3: ARGB, 4: BGRA
        int format;
        // Maps the SDK pixel format to the listener's codes: RGBA32→1, ABGR32→2, ARGB32→3,
        // BGRA32→4. For example, an ARGB32 frame is delivered with format 3, and any other pixel
        // format is dropped.
        if (VideoPixelFormat.PIXEL_FORMAT_RGBA32 == videoPixelFormat) {
            format = 1;
        } else if (VideoPixelFormat.PIXEL_FORMAT_ARGB32 == videoPixelFormat) {
            format = 3;
        } else if (VideoPixelFormat.PIXEL_FORMAT_BGRA32 == videoPixelFormat) {
            format = 4;
        } else if (VideoPixelFormat.PIXEL_FORMAT_ABGR32 == videoPixelFormat) {
            format = 2;
        } else {
            return;
        }

        listener.onVideoData(LMStreamType.ZEGO.getType(), mRoomId, null, playerId, buffer, format, width, height, strides, null);
    }

    /**
     * Hands an RGBA frame to the shared capture device from LMZegoVideoCaptureFactory. It rejects
     * a null buffer, a non-positive size, a missing device, a stride below width*4 and a buffer
     * too small. The SDK result is mapped so that 0 gives true.
     */
    @Override
    public boolean pushVideoBuffer(ByteBuffer data, int dataLen, int width,
                                   int height, int stride, int format, long nTimeStamp) {
        if(data == null){
            return false;
        }

        if(width<=0 || height<=0){
            return false;
        }

        LMZegoVideoCaptureDevice device = LMZegoVideoCaptureFactory.sharedInstance().getDevice();

        if (device == null)
            return false;

        // RGBA: 4 bytes per pixel
        int minStride = width * 4;
        if (stride <= 0) {
            stride = minStride;
        } else if (stride < minStride) {
            return false;
        }

        if (data.capacity() < minStride * height)
            return false;

        // The buffer's full capacity is passed as its length, together with the checked stride,
        // the frame size, the caller's format and the timestamp.
        int res = device.pushRGBABuffer(data, data.capacity(),
                stride, width, height, format, nTimeStamp);
        if (res != 0)
            return false;
        else
            return true;
    }

}
