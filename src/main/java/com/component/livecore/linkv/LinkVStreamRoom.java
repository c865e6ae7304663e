/*
 * Adapts an LVRTCEngine to the LMStreamRoom interface and also acts as the engine's callback, so
 * one object both drives and listens to a single room session. Callers construct it with an engine
 * and a local stream id, then call enterRoom, which registers this object as the engine callback
 * and issues the login. Push, pull and encode-config commands refuse, with false or a negative
 * code, when isInvalid() holds, and most also refuse until the entered flag is set. Engine
 * callbacks are logged and forwarded to roomEventListener or videoDataListener, and quality
 * statistics are packed into a map and dispatched as live-core events. destroy stops publishing,
 * logs out and detaches the callback.
 */
package com.component.livecore.linkv;

import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.component.livecore.LiveLogger;
import com.component.livecore.event.LMLiveCoreEventOrigin;
import com.component.livecore.event.LMLiveCoreEventType;
import com.component.livecore.room.LMStreamAudioObserver;
import com.component.livecore.room.LMStreamCompletedListener;
import com.component.livecore.room.LMStreamRoom;
import com.component.livecore.room.LMStreamRoomEnterListener;
import com.component.livecore.room.LMStreamRoomEventListener;
import com.component.livecore.room.LMStreamType;
import com.component.livecore.room.PullStreamConfig;
import com.component.livecore.room.RoomLeaveListener;
import com.component.livecore.room.VideoDataListener;
import com.component.livecore.room.VideoEncodeConfig;
import com.lanvitor.rtc.LVConstants;
import com.lanvitor.rtc.LVRTCEngine;
import com.lanvitor.rtc.callback.LVRTCCallback;
import com.lanvitor.rtc.entity.LVAVConfig;
import com.lanvitor.rtc.entity.LVUser;
import com.lanvitor.rtc.entity.LVVideoStatistic;

import app.event.LiveEventDispatcher;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance per local stream: the engine and stream id are fixed at construction, while roomId,
 * entered and the listeners change over the session.
 */
public final class LinkVStreamRoom implements LMStreamRoom, LVRTCCallback {
    /**
     * Local user's stream id, sent as the user id in loginRoom and reported as the publisher in
     * push-state and exit events; an empty value makes isInvalid() true.
     */
    public final String streamId;

    /**
     * Engine every command goes through; a null engine makes isInvalid() true, so most commands
     * return before touching it.
     */
    public final LVRTCEngine engine;

    /**
     * Receives the forwarded room, pull and push callbacks; every forwarding site checks it for
     * null first, so it may stay unset.
     */
    public LMStreamRoomEventListener roomEventListener;

    /**
     * Receives frames from onDrawFrame; left null, frames are dropped there.
     */
    public VideoDataListener videoDataListener;

    /**
     * Holds the wsUrl given to enterRoom; null before the first enterRoom, and used as the room id
     * in logs, event payloads and the comparisons in enterRoom and onKickOff.
     */
    public String roomId;

    /**
     * Gates setStreamConfig, startPullStream and startPushStream, and picks the already-entered
     * branch of enterRoom; no method in this class assigns it, so it is public for other code to
     * set.
     */
    public boolean entered;

    private final AtomicInteger atomiCall = new AtomicInteger(0);

    /**
     * Time in ms of the last audio-sample log line, used to throttle that log; volatile so a write
     * on one thread is seen by reads on others.
     */
    public volatile long lastAudioSampleLogTime;

    /**
     * Only stores and logs; the engine callback is not registered here but in enterRoom.
     */
    public LinkVStreamRoom(LVRTCEngine engine, String streamId) {
        this.engine = engine;
        this.streamId = streamId;

        final StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, streamId);
        LiveStringUtils.logLiveMessage("", "", builder);
    }

    @Override
    public void destroy() {
        {
            // Logs the stream id and room id before any teardown step, so the record exists even
            // if a later step throws.
            final StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.B(builder, streamId, "", "", roomId);
            builder.append(StringDecryptor.decrypt("", ""));
            LiveLogger.info(builder.toString());
        }

        // Teardown order: stop sound-level monitoring, stop publishing, log out through
        // leaveRoom(null), then detach this object as engine callback last so the earlier steps
        // still run with it attached.
        if (!isInvalid()) {
            engine.stopSoundLevelMonitor();
        }

        isInvalid();

        stopPushStream();
        leaveRoom(null);

        engine.setLiveRoomCallback(null);

        final StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, streamId);
        com.vk.sdk.api.model.b.v("", "", builder, roomId);
        LiveStringUtils.logLiveMessage("", "", builder);
    }

    @Override
    public void setRoomEventListener(LMStreamRoomEventListener listener) {
        this.roomEventListener = listener;
    }

    @Override
    public void setVideoDataListener(VideoDataListener listener) {
        videoDataListener = listener;
    }

    @Override
    public void setTranslateAudioDataListener(LMStreamAudioObserver listener) {

    }

    @Override
    public boolean setStreamConfig(VideoEncodeConfig videoEncodeConfig) {
        // Checks run cheapest first: a bad config, then an invalid room, then a room not yet
        // entered; each returns false without touching the engine.
        if (videoEncodeConfig.isInvalid()) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        if (!entered) {
            return false;
        }

        // Logs every value about to be applied, so the log shows the exact config sent to the
        // engine.
        final StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(builder, streamId, "", "");
        androidx.work.impl.workers.a_2.A(builder, roomId, "", "");
        RendaBexUtils.appendInt("", "", builder, videoEncodeConfig.frameRate);
        RendaBexUtils.appendInt("", "", builder, videoEncodeConfig.pushWidth);
        RendaBexUtils.appendInt("", "", builder, videoEncodeConfig.pushHeight);
        RendaBexUtils.appendInt("", "", builder, videoEncodeConfig.pullWidth);
        RendaBexUtils.appendInt("", "", builder, videoEncodeConfig.pullHeight);
        RendaBexUtils.appendInt("", "", builder, videoEncodeConfig.minBitrate);
        builder.append(videoEncodeConfig.maxBitrate);
        builder.append(StringDecryptor.decrypt("", ""));
        LiveLogger.info(builder.toString());

        // Push size maps to capture size and pull size to encode size; for frameRate 15, push
        // 720x1280 and pull 360x640, the engine gets capture 720x1280 and encode 360x640 at 15
        // fps, with maxBitrate used as the target bitrate.
        LVAVConfig avConfig = new LVAVConfig();
        avConfig.setVideoFrameRate(videoEncodeConfig.frameRate);
        avConfig.setVideoCaptureWidth(videoEncodeConfig.pushWidth);
        avConfig.setVideoCaptureHeight(videoEncodeConfig.pushHeight);
        avConfig.setVideoEncodeWidth(videoEncodeConfig.pullWidth);
        avConfig.setVideoEncodeHeight(videoEncodeConfig.pullHeight);

        avConfig.setVideoMinBitrate(videoEncodeConfig.minBitrate);
        avConfig.setVideoTargetBitrate(videoEncodeConfig.maxBitrate);
        // Degradation preference is always set to 0, whatever the config holds.
        avConfig.setVideoDegradationPreference(0);
        engine.setAVConfig(avConfig);
        return true;
    }

    @Override
    public boolean startPullStream(PullStreamConfig pullStreamConfig) {
        // Same three refusals as setStreamConfig: bad config, invalid room, or room not yet
        // entered.
        if (pullStreamConfig.isInvalid()) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        if (!entered) {
            return false;
        }

        // The remote user id from the config is used directly as the stream id to play; for userId
        // "u42" the engine is asked to play stream "u42".
        final String playStreamId = pullStreamConfig.userId;
        {
            final StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(builder, playStreamId, "", "");
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }

        // The engine's result is logged and returned as is, so false here means the engine
        // refused, not this class.
        final boolean result = engine.startPlayingStream(playStreamId);

        {
            final StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendFlag("", "", builder, result);
            com.vk.sdk.api.model.b.v("", "", builder, playStreamId);
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }
        return result;
    }

    @Override
    public boolean stopPullStream(String playStreamId, String playToken) {
        // Unlike startPullStream this does not require entered, so a stream can be stopped after
        // the room state changes; playToken is not used.
        if (TextUtils.isEmpty(playStreamId)) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        {
            final StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, playStreamId);
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }

        final  boolean result = engine.stopPlayingStream(playStreamId);

        {
            final StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendFlag("", "", builder, result);
            com.vk.sdk.api.model.b.v("", "", builder, playStreamId);
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }
        return result;
    }

    @Override
    public boolean startPushStream() {
        // Refuses when invalid or not entered; past those checks it returns true whatever
        // publishing does.
        if (isInvalid()) {
            return false;
        }

        if (!entered) {
            return false;
        }

        {
            final StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }

        // Mic and speakerphone are switched on before publishing starts, so a previous
        // setMicMuted(true) is undone by this call.
        engine.enableMic(true);
        engine.enableSpeakerphone(true);
        engine.startPublishing();
        return true;
    }

    @Override
    public boolean stopPushStream() {
        // No validity or entered check, so destroy can call it unconditionally during teardown.
        final StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        LiveStringUtils.appendAndLog(builder, roomId, "", "");

        engine.stopPublishing();
        return true;
    }

    @Override
    public boolean pushVideoBuffer(ByteBuffer videoData, int frameType, int width, int height, int format, int length, long timeStampMs) {
        // Rejects a null buffer, an unknown frame type, or a non-positive width or height; for
        // width 0 it returns false without sending.
        if (videoData == null) {
            return false;
        }

        if (!LVConstants.VideoFrameType.isRightFrameType(frameType)) {
            return false;
        }

        if (width > 0 && height > 0) {
            // Only the buffer, size, frame type and timestamp reach the engine; format and length
            // are not passed, and the fourth argument is fixed at 0.
            engine.sendVideoFrame(videoData, width, height, 0, frameType, timeStampMs, null);
            return true;
        }
        return false;
    }

    @Override
    public boolean enterRoom(String wsUrl, boolean audioBypass, boolean videoBypass, LMStreamRoomEnterListener listener) {
        // An empty wsUrl is refused before any state changes.
        if (TextUtils.isEmpty(wsUrl)) {
            return false;
        }

        // When already entered, a call with the same wsUrl succeeds without a new login and tells
        // the listener success with code 0; a different wsUrl returns false, so after entering
        // "a", enterRoom("b") fails until the room is left.
        if (entered) {
            if (wsUrl.contentEquals(roomId)) {
                {
                    final StringBuilder builder = new StringBuilder();
                    com.vk.sdk.api.model.b.v("", "", builder, wsUrl);
                    LiveStringUtils.appendFlag("", "", builder, audioBypass);
                    FaceCameraHelper.logMessage("", "", builder);
                }

                if (listener != null) {
                    listener.onLMStreamRoomEnter(true, 0, wsUrl);
                }
                return true;
            } else {
                {
                    final StringBuilder builder = new StringBuilder();
                    builder.append(StringDecryptor.decrypt("", ""));
                    androidx.work.impl.workers.a_2.B(builder, roomId, "", "", wsUrl);
                    LiveStringUtils.appendFlag("", "", builder, audioBypass);
                    LiveStringUtils.logLiveWarning("", "", builder);
                }
                return false;
            }
        }

        {
            final StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, wsUrl);
            LiveStringUtils.appendFlag("", "", builder, audioBypass);
            LiveStringUtils.logLiveMessage("", "", builder);
        }

        // roomId is set before registering the callback and logging in, so callbacks arriving
        // during login already see the new room id.
        roomId = wsUrl;

        // The callback is registered before loginRoom so events raised by the login reach this
        // object.
        engine.setLiveRoomCallback(this);

        // The listener is handed to this login-result object rather than called here; true only
        // means the login was issued.
        LMStreamRoomLinkV$1 result = new LMStreamRoomLinkV$1(this, wsUrl, audioBypass, listener);
        engine.loginRoom(wsUrl, streamId, audioBypass, videoBypass, result);
        return true;
    }

    public boolean leaveRoom(RoomLeaveListener listener) {
        // Neither entered nor validity is checked before logging out, and roomId and entered are
        // left as they are.
        LiveLogger.info(StringDecryptor.decrypt("", "") + roomId + StringDecryptor.decrypt("", ""));

        if (!isInvalid()) {
            engine.stopSoundLevelMonitor();
        }

        // The current roomId and streamId are captured into the logout-result object with the
        // listener, and true is returned without waiting for the logout.
        engine.logoutRoom(new LMStreamRoomLinkV$2(this, roomId, streamId, listener));
        return true;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public int setMicMuted(boolean sw) {
        // sw is the mute switch, so it is inverted for the engine: setMicMuted(true) calls
        // enableMic(false); returns -1 when invalid, else 0.
        if (isInvalid()) {
            return -1;
        }

        engine.enableMic(!sw);
        return 0;
    }

    @Override
    public int setAudioMute(String streamId, String playToken, boolean sw) {
        // The streamId parameter here names the remote stream and hides the field; muting sets its
        // play volume to 0, unmuting to 100. Returns -1 for an empty id, -2 when invalid,
        // otherwise 0; playToken is not used.
        if (TextUtils.isEmpty(streamId)) {
            return -1;
        }

        if (isInvalid()) {
            return -2;
        }

        engine.setPlayVolume(streamId, sw ? 0 : 100);
        return 0;
    }

    @Override
    public int setSpeakerState(boolean sw) {
        // Returns -1 when invalid, otherwise applies and logs the switch and returns 0.
        if (isInvalid()) {
            return -1;
        }

        engine.enableSpeakerphone(sw);

        final StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendFlag("", "", builder, sw);
        LiveStringUtils.logLiveMessage("", "", builder);
        return 0;
    }

    @Override
    public boolean isEnterSuccessed() {
        return entered;
    }

    @Override
    public boolean isAuthSuccessed() {
        // Always true: this class has no separate auth step to report.
        return true;
    }

    @Override
    public void setCompletedListener(LMStreamCompletedListener listener) {
        // empty
    }

    @Override
    public int setAudioConfig(int sampleRate, int channel, int format) {
        // The arguments are not applied; 0 is returned for any input.
        return 0;
    }

    /**
     * 远端用户进入房间
     */
    @Override
    public void onAddRemoter(LVUser userId) {
        {
            // A remote user joining is logged and forwarded as an enter event with success true,
            // this room id and that user's id.
            final StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(builder, userId.userId, "", "");
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }
        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventEnter(true, roomId, userId.userId, null);
        }
    }

    /**
     * 房间断开
     *
     * @param error 错误码
     */
    @Override
    public void onRoomDisconnected(int error) {
        // Logged as an error and forwarded; entered and roomId are left unchanged here.
        final StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, error);
        builder.append(StringDecryptor.decrypt("", ""));
        builder.append(roomId);
        builder.append(StringDecryptor.decrypt("", ""));
        LiveLogger.error(builder.toString());

        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventDisconnected(roomId);
        }
    }

    /**
     * 房间重连成功
     */
    @Override
    public void onRoomReconnected() {
        {
            // Logged as a warning and forwarded with the current room id.
            LiveLogger.warning(StringDecryptor.decrypt("", "") + roomId + StringDecryptor.decrypt("", ""));
        }
        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventReconnected(roomId);
        }
    }



    /**
     * 退出房间成功
     */
    @Override
    public void onExitRoomComplete() {
        {
            // Reports the local streamId as the user who left, which is how listeners tell this
            // apart from onDeleteRemoter.
            final StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }
        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventLeave(true, roomId, streamId, null);
        }
    }

    /**
     * 拉流状态更新回调
     *
     * @param state  拉流状态
     * @param userId 拉流userId
     */
    @Override
    public void onPlayStateUpdate(int state, String userId) {
        {
            // The engine's state value is passed to the listener unchanged, together with the user
            // whose stream it is.
            final StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", builder, state);
            com.vk.sdk.api.model.b.v("", "", builder, userId);
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }
        if (roomEventListener != null) {
            roomEventListener.onLMPullStreamStateUpdate(state, roomId, userId, null);
        }
    }

    /**
     * 远端用户离开房间
     *
     * @param userId 离开的userId
     */
    @Override
    public void onDeleteRemoter(String userId) {
        {
            // Uses the same leave event as onExitRoomComplete, but with the remote user's id in
            // place of the local streamId.
            final StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, userId);
            builder.append(StringDecryptor.decrypt("", ""));
            LiveStringUtils.appendAndLog(builder, roomId, "", "");
        }
        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventLeave(true, roomId, userId, null);
        }
    }

    /**
     * 拉流质量更新回调
     *
     * @param videoQuality 拉流统计信息
     * @param userId       拉流userId
     */
    @Override
    public void onPlayQualityUpdate(LVVideoStatistic videoQuality, String userId) {
        // Null user and room ids become "" so the map holds no null values; each statistic is then
        // added under its own key before one event is dispatched.
        HashMap map = new HashMap();
        map.put(StringDecryptor.decrypt("", ""), userId == null ? "" : userId);
        map.put(StringDecryptor.decrypt("", ""), roomId == null ? "" : roomId);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoEncodeFrames, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoSentPackets, "", map, StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.n(new StringBuilder(), videoQuality.videoSentKBytes, ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoFps, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoLostPackets, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioLostPackets, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.availableSendBandwidth, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoAvgEncodeCostMs, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoBitratebps, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioBitratebps, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoRtt, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioRtt, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoLostPercent, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioLostPercent, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.frameWidth, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.frameHeight, "", map, StringDecryptor.decrypt("", ""));
        // One event per callback, tagged with the LINKV origin, carrying the whole map.
        LiveEventDispatcher.dispatchEvent(LMLiveCoreEventOrigin.LINKV, LMLiveCoreEventType.LINKV_PUBLISH_QUALITY_UPDATE, map);
    }

    /**
     * 推流状态更新回调
     *
     * @param error 推流状态
     */
    @Override
    public void onPublishStateUpdate(int error) {
        final StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, error);
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(builder, streamId, "", "");
        LiveStringUtils.appendAndLog(builder, roomId, "", "");
        if (roomEventListener != null) {
            roomEventListener.onLMPushStreamStateUpdate(error, roomId, streamId, null);
        }
    }

    /**
     * 推流质量更新回调
     *
     * @param videoQuality 推流统计信息
     */
    @Override
    public void onPublishQualityUpdate(LVVideoStatistic videoQuality) {
        // A null statistics object is dropped without an event; otherwise the map mirrors
        // onPlayQualityUpdate, keyed by the local streamId instead of a remote user id.
        if (videoQuality == null) {
            return;
        }
        HashMap map = new HashMap();
        map.put(StringDecryptor.decrypt("", ""), streamId == null ? "" : streamId);
        map.put(StringDecryptor.decrypt("", ""), roomId == null ? "" : roomId);
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoEncodeFrames, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoSentPackets, "", map, StringDecryptor.decrypt("", ""));
        map.put(StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.n(new StringBuilder(), videoQuality.videoSentKBytes, ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoFps, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoLostPackets, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioLostPackets, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.availableSendBandwidth, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoAvgEncodeCostMs, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoBitratebps, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioBitratebps, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoRtt, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioRtt, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.videoLostPercent, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.audioLostPercent, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.frameWidth, "", map, StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), videoQuality.frameHeight, "", map, StringDecryptor.decrypt("", ""));
        LiveEventDispatcher.dispatchEvent(LMLiveCoreEventOrigin.LINKV, LMLiveCoreEventType.LINKV_PUBLISH_QUALITY_UPDATE, map);
    }

    /**
     * 音量回调
     *
     * @param arrayList 播放音量
     */
    @Override
    public void onAudioVolumeUpdate(ArrayList arrayList) {
        // The volume list is only checked for null and empty; levels are not forwarded in either
        // case.
        if (arrayList == null) {
            return;
        }

        if (arrayList.isEmpty()) {
            return;
        }
    }

    /**
     * 错误回调
     *
     * @param error 错误码
     */
    @Override
    public void onError(int error) {
        // Engine errors are only logged, with the code and room id; nothing is sent to
        // roomEventListener.
        final StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, error);
        builder.append(StringDecryptor.decrypt("", ""));
        builder.append(roomId);
        builder.append(StringDecryptor.decrypt("", ""));
        LiveLogger.error(builder.toString());
    }

    /**
     * 踢人回调
     *
     * @param error 错误码
     */
    @Override
    public void onKickOff(int error, String roomId) {
        // The roomId parameter hides the field; the kick is logged first, then ignored unless it
        // names the current room, so a kick for "r1" while in "r2" is only logged.
        final StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, error);
        com.vk.sdk.api.model.b.v("", "", builder, roomId);
        FaceCameraHelper.logMessage("", "", builder);

        if (!roomId.contentEquals(this.roomId)) {
            return;
        }

        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventKickOut(error, roomId, streamId, null);
        }
    }

    @Override
    public int onAudioSampleCallack(ByteBuffer sample, int frequency, int channel, int byteFormat) {
        //回调音频原始数据

        if (sample == null) {
            return -1;
        }

        if (frequency <= 0) {
            return -2;
        }

        if ((1 != channel) && (2 != channel)) {
            return -3;
        }

        if (16 != byteFormat) {
            return -4;
        }
        final String tag = StringDecryptor.decrypt("", "");


        // Logs at most once per 1000 ms: with the last log at 10,000 ms, a call at 10,400 gives
        // 400 and skips, while one at 11,050 logs and stores 11,050. The initial 0 makes the first
        // call log, and Math.abs keeps a clock moved backwards from blocking logs for good.
        final long timeMs = System.currentTimeMillis();
        final long count = Math.abs(timeMs - lastAudioSampleLogTime);
        if (count >= 1000) {
            lastAudioSampleLogTime = timeMs;
            final StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", builder, 0);
            builder.append(StringDecryptor.decrypt("", ""));
            builder.append(tag);
            LiveLogger.error(builder.toString());
        }

        return 0;
    }

    @Override
    public void onAudioMixStream(ByteBuffer sample, int length, int frequency, int channel, int byteFormat, LVConstants.AudioRecordType recordType) {

    }

    @Override
    public void onAudioMixerPlayerProgress(int process) {

    }

    @Override
    public void onAudioMixerPlayerFinish() {

    }

    @Override
    public void onMixComplete(boolean success) {

    }

    @Override
    public String onMediaSideInfoInPublishVideoFrame() {
        // Supplies no side information for published frames.
        return null;
    }

    @Override
    public long onDrawFrame(ByteBuffer byteBuffer, int width, int height, int format, String userId, String extraInfo) {
        // Frames go to videoDataListener with the LINKV stream type, this room id and the drawing
        // user's id; the fixed 5 is passed as given, and 0 is returned whether or not a listener
        // is set.
        if (videoDataListener != null) {
            videoDataListener.onVideoData(LMStreamType.LINKV.getType(), roomId, userId, null, byteBuffer, 5, width, height, format, extraInfo);
        }
        return 0;
    }

    /**
     * True when the engine is null or streamId is empty; both fields are final, so the result
     * never changes over the object's lifetime.
     */
    public boolean isInvalid() {
        final LVRTCEngine tmp = engine;
        if (tmp == null) {
            return true;
        }

        if (TextUtils.isEmpty(streamId)) {
            return true;
        }

        return false;
    }
}
