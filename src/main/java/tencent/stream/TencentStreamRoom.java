/*
 * Adapts a Tencent TRTC cloud instance to the app's LMStreamRoom interface. The live layer can
 * join a room, publish its own video as custom-captured frames, and pull remote users' video and
 * audio back through listener callbacks. The constructor registers this object as the TRTC
 * listener. TRTC callbacks such as onEnterRoom, onUserVideoAvailable and onRenderVideoFrame read
 * the shared roomId, roomEntered and pushStreamId fields, or set roomEntered, and forward events
 * to the room, video and audio listeners. The expected order is: set userSig, call enterRoom, wait
 * for onEnterRoom to set roomEntered, then call setStreamConfig, startPushStream and repeated
 * pushVideoBuffer, plus startPullStream per remote user.
 */
package tencent.stream;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.component.livecore.LiveLogger;
import com.component.livecore.LiveSdkManager;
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
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import app.event.LiveEventDispatcher;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object is both the LMStreamRoom implementation and the TRTC event, video render and audio
 * frame listener, so every callback reads the same room state fields below.
 */
public final class TencentStreamRoom extends TRTCCloudListener implements LMStreamRoom,
        TRTCCloudListener.TRTCVideoRenderListener, TRTCCloudListener.TRTCAudioFrameListener {

    /**
     * Supplies the SDK app id, the disabled switch checked by enterRoom, and the stream URLs
     * reported for remote users.
     */
    public final TRTCStreamConfig sdkConfig;
    public final TRTCCloud trtcCloud;
    public final String userId;
    /**
     * Credential passed in TRTCParams; it starts empty, and enterRoom refuses to run until a
     * caller assigns a non-empty value.
     */
    public String userSig = "";

    public LMStreamAudioObserver audioDataListener;
    public LMStreamRoomEnterListener enterRoomListener;
    public LMStreamRoomEventListener roomEventListener;
    public VideoDataListener videoDataListener;
    /**
     * Set by enterRoom before the TRTC join request and cleared by leaveRoom; callbacks read it to
     * tag every event they forward.
     */
    public String roomId;
    /**
     * Taken from VideoEncodeConfig.profileName in setStreamConfig; startPushStream refuses to run
     * while it is empty.
     */
    public String pushStreamId;
    /**
     * Becomes true only when onEnterRoom reports a non-negative result, and gates setStreamConfig,
     * startPullStream and startPushStream.
     */
    public boolean roomEntered;

    /**
     * Binds to the given TRTC client and registers this object as its listener right away, so TRTC
     * events arrive here even before any room is joined.
     */
    public TencentStreamRoom(TRTCCloud client, String userIdentify) {
        trtcCloud = client;
        // Routes volume control for this TRTC instance to the media volume type.
        trtcCloud.getDeviceManager().setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia);
        // Reassigning LiveSdkManager.trtcConfig later does not change the config object this room
        // holds.
        sdkConfig = LiveSdkManager.trtcConfig;

        userId = userIdentify;

        // 监听sdk回调
        trtcCloud.addListener(this);
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, userIdentify);
        LiveStringUtils.appendAndLog("", "", builder);
    }

    /**
     * Reports whether the room lacks a TRTC client or a user id; when this is true, the control
     * methods below return false or an error code before touching TRTC.
     */
    public boolean isInvalid() {
        if (trtcCloud == null) {
            return true;
        }
        if (TextUtils.isEmpty(userId)) {
            return true;
        }
        return false;
    }

    /**
     * Exits the TRTC room and stops local audio and custom capture. It then reports success to
     * both the room event listener and the given listener, with code 0 for the latter.
     * currentRoomId is captured first because roomId is cleared before the callbacks run, so
     * listeners still receive the room that was left. Returns true in every case.
     */
    public boolean leaveRoom(RoomLeaveListener listener) {
        String currentRoomId = roomId;
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, currentRoomId);
        LiveStringUtils.appendAndLog("", "", builder);
        if (trtcCloud != null) {
            // Volume evaluation is switched off before exiting, so no volume events are requested
            // for the room being left.
            trtcCloud.enableAudioVolumeEvaluation(false, null);
        }
        trtcCloud.exitRoom();
        trtcCloud.stopLocalAudio();
        trtcCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, false);
        // State is reset before listeners are notified, so a listener that calls enterRoom from
        // its callback starts from a not-entered room.
        roomId = null;
        roomEntered = false;
        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventLeave(true, currentRoomId, userId, null); // 强制返回离开房间成功
        }
        StringBuilder builder2 = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder2, currentRoomId);
        LiveStringUtils.appendAndLog("", "", builder2);
        if (null != listener) {
            listener.onLMStreamRoomLeave(true, 0, currentRoomId);
        }
        return true;
    }

    /**
     * Tears the room down by stopping publishing, leaving the room, and then detaching this object
     * from TRTC as event and audio frame listener. beforeRoomId is read first because leaveRoom
     * clears roomId, and the closing log still needs it.
     */
    @Override
    public void destroy() {
        String beforeRoomId = roomId;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder, userId, "", "", beforeRoomId);
        LiveStringUtils.appendAndLog("", "", builder);
        if (trtcCloud != null) {
            trtcCloud.enableAudioVolumeEvaluation(false, null);
        }
        synchronized (this) {
        }
        stopPushStream();
        leaveRoom(null);
        // After this, TRTC events such as onExitRoom no longer reach this object.
        trtcCloud.removeListener(this);
        trtcCloud.setAudioFrameListener(null);
        StringBuilder builder2 = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder2, userId);
        com.vk.sdk.api.model.b.v("", "", builder2, beforeRoomId);
        LiveStringUtils.appendAndLog("", "", builder2);
    }

    /**
     * Requests to join roomName and returns true when the request was sent or the same room is
     * already joined; the real outcome arrives later through onEnterRoom, which calls the stored
     * listener. Returns false without contacting TRTC when a different room is joined, when
     * sdkConfig is missing or disabled, or when userSig is empty.
     */
    @Override
    public boolean enterRoom(String roomName, boolean isSpeaking, boolean canRetry, LMStreamRoomEnterListener listener) {
        // When a room is already joined, asking for the same name answers the listener at once
        // with success and code 0, while a different name is rejected so one instance never holds
        // two rooms.
        if (roomEntered) {
            if (!roomName.contentEquals(roomId)) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.B(builder, roomId, "", "", roomName);
                LiveStringUtils.appendFlag("", "", builder, isSpeaking);
                LiveStringUtils.appendAndLogFailure("", "", builder);
                return false;
            }
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, roomName);
            LiveStringUtils.appendFlag("", "", builder, isSpeaking);
            FaceCameraHelper.appendAndLog("", "", builder);
            if (listener != null) {
                listener.onLMStreamRoomEnter(true, 0, roomName);
            }
            return true;
        }
        if (sdkConfig == null || sdkConfig.isDisabled()) {
            return false;
        }
        if (TextUtils.isEmpty(userSig)) {
            LiveStringUtils.appendValueAndLog(new StringBuilder()
                    .append(StringDecryptor.decrypt("", "")), userSig, "", "");
            return false;
        }
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, roomName);
        LiveStringUtils.appendFlag("", "", builder, isSpeaking);
        LiveStringUtils.appendAndLog("", "", builder);

        // 20 and 21 are the TRTC anchor and audience roles; a speaking user joins as anchor,
        // others as audience, and startPushStream or stopPushStream switch between them later.
        int role = isSpeaking ? 20 : 21;
        // Listener and roomId are stored before the join request so onEnterRoom can report against
        // them.
        enterRoomListener = listener;
        roomId = roomName;

        TRTCCloudDef.TRTCParams tRTCParams = new TRTCCloudDef.TRTCParams();
        tRTCParams.strRoomId = roomName;
        // An sdkAppId of 0 in the config falls back to the fixed id written here.
        tRTCParams.sdkAppId = sdkConfig.sdkAppId == 0 ? 70000713 : sdkConfig.sdkAppId;
        tRTCParams.userId = userId;
        tRTCParams.userSig = userSig;
        tRTCParams.role = role;
        {
            // Both experimental API calls are issued before the join request below.
            final String jsonParams = StringDecryptor.decrypt("", "");
            trtcCloud.callExperimentalAPI(jsonParams);
        }
        {
            trtcCloud.callExperimentalAPI(StringDecryptor.decrypt("", ""));
        }
        trtcCloud.enterRoom(tRTCParams, 0);
        return true;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    /**
     * Always returns true; this class tracks no separate authentication step.
     */
    @Override
    public boolean isAuthSuccessed() {
        return true;
    }

    @Override
    public boolean isEnterSuccessed() {
        return roomEntered;
    }

    /**
     * Captured local frames are forwarded with tag 1, while onMixedPlayAudioFrame uses tag 2, so
     * the observer can tell the two sources apart.
     */
    @Override
    public void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
        // 输出本地原始音频数据
        if (audioDataListener != null) {
            audioDataListener.onLMStreamRoomAudioObserverData(roomId, trtcAudioFrame.data,
                    trtcAudioFrame.channel, trtcAudioFrame.sampleRate, 1);
        }
    }

    /**
     * Forwards a TRTC disconnect to the event listener with the current room id;
     * onConnectionRecovery below is the matching reconnect path.
     */
    @Override
    public void onConnectionLost() {
        LiveLogger.warning(StringDecryptor.decrypt("", "") + roomId + StringDecryptor.decrypt("", ""));

        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventDisconnected(roomId);
        }
    }

    @Override
    public void onConnectionRecovery() {
        LiveLogger.info(StringDecryptor.decrypt("", "") + roomId + StringDecryptor.decrypt("", ""));

        if (null != roomEventListener) {
            roomEventListener.onLMStreamRoomEventReconnected(roomId);
        }
    }

    /**
     * TRTC reports a positive elapsed time on success and a negative error code on failure, so
     * result >= 0 sets roomEntered. For example, a result of 350 reaches the listener as success
     * with code 350.
     */
    @Override
    public void onEnterRoom(long result) {
        super.onEnterRoom(result);

        roomEntered = result >= 0;

        // 返回给业务层本次请求的处理情况
        if (enterRoomListener != null) {
            enterRoomListener.onLMStreamRoomEnter(roomEntered, (int) result, roomId);
        }
    }

    /**
     * Every error is logged, and only the five listed codes are also forwarded as a push-state
     * update carrying the code, room, user and pushStreamId; other errors go no further.
     */
    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        LiveLogger.log(StringDecryptor.decrypt("", "") + userId + StringDecryptor.decrypt("", "") + errCode
                + StringDecryptor.decrypt("", "") + errMsg);
        if (errCode == -1305 || errCode == -1316 || errCode == -1315
                || errCode == -1314 || errCode == -1301) {
            if (roomEventListener != null) {
                roomEventListener.onLMPushStreamStateUpdate(errCode, roomId, userId, pushStreamId);
            }
        }
    }

    /**
     * Nothing happens here because leaveRoom already reports the exit to both listeners itself.
     */
    @Override
    public void onExitRoom(int reason) {

    }

    @Override
    public void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    }


    @Override
    public void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    }

    /**
     * Mixed playback audio arrives in the fixed format chosen by setAudioConfig and is tagged 2
     * for the observer.
     */
    @Override
    public void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
        if (audioDataListener != null) {
            audioDataListener.onLMStreamRoomAudioObserverData(roomId, trtcAudioFrame.data,
                    trtcAudioFrame.channel, trtcAudioFrame.sampleRate, 2);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    }


    @Override
    public void onRecvSEIMsg(String s, byte[] bytes) {
    }

    @Override
    public void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame, String s) {
    }

    /**
     * Only when an event listener is set, announces the remote user as entered, with the stream
     * URL that sdkConfig builds from this room and that user.
     */
    @Override
    public void onRemoteUserEnterRoom(String remoteUserId) {
        if (roomEventListener != null) {
            StringBuilder builder = new StringBuilder();
            com.vk.sdk.api.model.b.v("", "", builder, remoteUserId);
            LiveStringUtils.appendAndLog("", "", builder);

            roomEventListener.onLMStreamRoomEventEnter(true, roomId, remoteUserId, sdkConfig.getStreamUrl(roomId, remoteUserId));
        }
    }

    /**
     * A remote user leaving is reported to the listener as a kick-out event carrying TRTC's reason
     * code.
     */
    @Override
    public void onRemoteUserLeaveRoom(String remoteUerId, int reason) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, reason);
        LiveLogger.info(builder.append(StringDecryptor.decrypt("", "")).append(roomId)
                .append(StringDecryptor.decrypt("", "")).toString());
        if (roomEventListener != null) {
            roomEventListener.onLMStreamRoomEventKickOut(reason, roomId, remoteUerId, null);
        }
    }

    /**
     * This is the custom render callback registered by startPullStream. The userId parameter
     * shadows the field, so the URL and event refer to the remote user who owns the frame. Frames
     * are dropped silently when the frame or user id is missing or no video listener is set.
     */
    @Override
    public void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame trtcVideoFrame) {
        if (trtcVideoFrame == null) return;
        if (TextUtils.isEmpty(userId)) return;
        if (videoDataListener == null) return;

        ByteBuffer imgData = trtcVideoFrame.buffer;
        int width = trtcVideoFrame.width;
        int height = trtcVideoFrame.height;
        // TRTC pixel format 5 is reported to the listener as 1, and any other format as 4;
        // pushVideoBuffer and startPullStream both use format value 5.
        int pixelFormat = 5 == trtcVideoFrame.pixelFormat ? 1 : 4;
        int provider = LMStreamType.TENCENT.getType();
        String url = sdkConfig.getStreamUrl(roomId, userId);

        // The frame's own buffer object is handed on, tagged with this SDK's provider type.
        videoDataListener.onVideoData(provider, roomId, userId, url, imgData, pixelFormat, width, height,
                0, null);
    }

    /**
     * Fires once TRTC has sent the first local frame; state 0 together with pushStreamId tells the
     * event listener that publishing has started.
     */
    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        {
            // 推流成功
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(builder, roomId, "", "");
            LiveStringUtils.appendValueAndLog(builder, pushStreamId, "", "");
            if (roomEventListener != null) {
                roomEventListener.onLMPushStreamStateUpdate(0, roomId, userId, pushStreamId);
            }
        }
    }

    /**
     * Publish-media-stream results are only logged with task id, error code and message, and no
     * listener is informed; the stop and update callbacks below follow the same pattern.
     */
    @Override
    public void onStartPublishMediaStream(String taskId, int errCode, String errMsg, Bundle extrainfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder, roomId, "", "", taskId);
        androidx.work.impl.workers.a_2.x("", "", builder, errCode);
        LiveLogger.log(builder.append(StringDecryptor.decrypt("", "")).append(errMsg).toString());
    }

    /**
     * Only the first local statistics entry is used, and nothing is sent for a null report or an
     * empty local list. Null user or room ids become empty strings in the map, which is dispatched
     * as a TENCENT play quality event.
     */
    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {
        if (trtcStatistics == null) return;
        ArrayList<TRTCStatistics.TRTCLocalStatistics> trtcLocalStatisticsList = trtcStatistics.localArray;
        if (trtcLocalStatisticsList != null && trtcLocalStatisticsList.size() > 0) {
            final TRTCStatistics.TRTCLocalStatistics localStatistics = trtcLocalStatisticsList.get(0);

            HashMap<String, String> data = new HashMap<>();
            data.put(StringDecryptor.decrypt("", ""), userId != null ? userId : "");
            data.put(StringDecryptor.decrypt("", ""), roomId != null ? roomId : "");

            androidx.work.impl.workers.a_2.z(new StringBuilder(), localStatistics.frameRate, "", data,
                    StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.z(new StringBuilder(), localStatistics.frameRate, "", data,
                    StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.z(new StringBuilder(), localStatistics.videoBitrate, "", data,
                    StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.z(new StringBuilder(), localStatistics.audioBitrate, "", data,
                    StringDecryptor.decrypt("", ""));
            // upLoss is read from the whole report rather than from the local entry.
            androidx.work.impl.workers.a_2.z(new StringBuilder(), trtcStatistics.upLoss, "", data,
                    StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.z(new StringBuilder(), localStatistics.width, "", data,
                    StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.z(new StringBuilder(), localStatistics.height, "", data,
                    StringDecryptor.decrypt("", ""));

            LiveEventDispatcher.dispatchEvent(LMLiveCoreEventOrigin.TENCENT,
                    LMLiveCoreEventType.TENCENT_PLAY_QUALITY_UPDATE, data);
        }
    }

    @Override
    public void onStopPublishMediaStream(String taskId, int errCode, String errMsg, Bundle extrainfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder, roomId, "", "", taskId);
        androidx.work.impl.workers.a_2.x("", "", builder, errCode);
        LiveLogger.log(builder.append(StringDecryptor.decrypt("", "")).append(errMsg).toString());
    }

    @Override
    public void onUpdatePublishMediaStream(String taskId, int errCode, String errMsg, Bundle extrainfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder, roomId, "", "", taskId);
        androidx.work.impl.workers.a_2.x("", "", builder, errCode);
        LiveLogger.log(builder.append(StringDecryptor.decrypt("", "")).append(errMsg).toString());
    }

    /**
     * Pull state 0 means the remote user's video became available and 1 means it stopped; the URL
     * is computed even when no listener is set.
     */
    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        // isVideoAvailable（true:开启、false:关闭)
        String url = sdkConfig.getStreamUrl(roomId, userId);
        if (null != roomEventListener) {
            roomEventListener.onLMPullStreamStateUpdate(isVideoAvailable ? 0 : 1, roomId, userId, url);
        }
    }

    /**
     * Size changes are only logged, and no listener is told.
     */
    @Override
    public void onUserVideoSizeChanged(String userId, int streamType, int newWidth, int newHeight) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "", builder, newWidth);
        androidx.work.impl.workers.a_2.x("", "", builder, newHeight);
        com.vk.sdk.api.model.b.v("", "", builder, userId);
        LiveStringUtils.appendAndLog("", "", builder);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int totalVolume) {
    }

    @Override
    public void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame trtcAudioFrame) {
    }

    /**
     * Sends one caller-supplied frame to TRTC as custom video on the big stream, assuming 4 bytes
     * per pixel. Returns false without sending when the buffer is null, when the size is not
     * positive, when a positive stride is shorter than one row, or when the buffer capacity cannot
     * hold the whole frame.
     */
    @Override
    public boolean pushVideoBuffer(ByteBuffer imgData, int pixelFormat, int width, int height,
                                   int stride, int videoOrientation, long pts) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        if (imgData == null) {
            return false;
        }
        if (width <= 0 || height <= 0) {
            return false;
        }
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        imgData.limit();
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        int byteMultis = 4;
        // A stride of 0 or less skips this check; for width 720, a positive stride must be at
        // least 2880 bytes.
        if (stride > 0 && stride < width * byteMultis) {
            return false;
        }
        // For 720 by 1280, this needs 3686400 bytes; it is compared against the buffer's capacity.
        int dataSize = width * height * byteMultis;
        if (imgData.capacity() < dataSize) {
            return false;
        }

        // The frame refers to imgData itself; no copy is made here.
        TRTCCloudDef.TRTCVideoFrame tRTCVideoFrame = new TRTCCloudDef.TRTCVideoFrame();
        tRTCVideoFrame.bufferType = 1;
        tRTCVideoFrame.pixelFormat = 5;
        tRTCVideoFrame.buffer = imgData;
        tRTCVideoFrame.width = width;
        tRTCVideoFrame.height = height;
        // Rotation is always 0, and the timestamp is generated by TRTC at send time.
        tRTCVideoFrame.rotation = TRTCCloudDef.TRTC_VIDEO_ROTATION_0;
        tRTCVideoFrame.timestamp = TRTCCloud.generateCustomPTS();
        // 发送这个对象到SDK使用种
        trtcCloud.sendCustomVideoData(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, tRTCVideoFrame);
        return true;
    }

    /**
     * Registers this object for audio frames and fixes the mixed playback format to mono, 16000 Hz
     * and 320 samples per callback, which is 20 ms per frame. Returns 0 whether or not the room
     * was valid.
     */
    @Override
    public int setAudioConfig(int sampleRate, int channel, int audioFormat) {
        if (!isInvalid()) {
            trtcCloud.setAudioFrameListener(this);
            TRTCCloudDef.TRTCAudioFrameCallbackFormat audioFormatStruct = new TRTCCloudDef.TRTCAudioFrameCallbackFormat();
            audioFormatStruct.channel = 1;
            audioFormatStruct.mode = 1;
            audioFormatStruct.sampleRate = 16000;
            audioFormatStruct.samplesPerCall = 320;
            trtcCloud.setMixedPlayAudioFrameCallbackFormat(audioFormatStruct);
        }
        return 0;
    }

    /**
     * Returns -1 when url is empty and -2 when the room is invalid; otherwise mutes or unmutes
     * that remote user by id and returns 0. The url is checked only for emptiness.
     */
    @Override
    public int setAudioMute(String userId, String url, boolean isMuted) {
        int ret = 0;
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        if (isInvalid()) {
            return -2;
        }
        trtcCloud.muteRemoteAudio(userId, isMuted);
        return ret;
    }

    @Override
    public void setCompletedListener(LMStreamCompletedListener listener) {

    }

    /**
     * Muting stops local audio capture entirely. Unmuting first clears the mute flag and then
     * restarts capture with the same argument startPushStream uses. Returns -1 for an invalid
     * room, otherwise 0.
     */
    @Override
    public int setMicMuted(boolean isMuted) {
        int ret = 0;

        if (isInvalid()) {
            return -1;
        }

        if (isMuted) {
            trtcCloud.stopLocalAudio();
        } else {
            trtcCloud.muteLocalAudio(false);
            trtcCloud.startLocalAudio(2);
        }
        return ret;
    }

    @Override
    public void setRoomEventListener(LMStreamRoomEventListener lisntener) {
        roomEventListener = lisntener;
    }

    /**
     * Chooses speaker or earpiece output; returns -1 for an invalid room and 0 otherwise.
     */
    @Override
    public int setSpeakerState(boolean isSpeakerState) {
        int ret = 0;
        if (isInvalid()) {
            return -1;
        }
        if (isSpeakerState) {
            // 使用扬声器播放
            trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            // 使用听筒播放
            trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendFlag("", "", builder, isSpeakerState);
        androidx.work.impl.workers.a_2.x("", "", builder, 0);
        LiveStringUtils.appendAndLog("", "", builder);

        return ret;
    }

    /**
     * Applies encoder settings through one JSON experimental API call and records the push stream
     * id. It needs a valid config and a valid, joined room; otherwise it returns false. It must
     * run before startPushStream, which needs the pushStreamId set here.
     */
    @Override
    public boolean setStreamConfig(VideoEncodeConfig config) {

        if (config.isInvalid()) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        if (!roomEntered) {
            return false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(builder, userId, "", "");
        androidx.work.impl.workers.a_2.A(builder, roomId, "", "");
        RendaBexUtils.appendInt("", "", builder, config.encodeType);
        RendaBexUtils.appendInt("", "", builder, config.recordMode);
        RendaBexUtils.appendInt("", "", builder, config.pushWidth);
        RendaBexUtils.appendInt("", "", builder, config.pushHeight);
        RendaBexUtils.appendInt("", "", builder, config.frameRate);
        RendaBexUtils.appendInt("", "", builder, config.maxBitrate);
        LiveLogger.log(builder.append(config.minBitrate).append(StringDecryptor.decrypt("", "")).toString());

        try {
            JSONObject jsonObject;
            {
                jsonObject = new JSONObject();
                jsonObject.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                JSONObject jsonParamsObject = new JSONObject();

                jsonParamsObject.put(StringDecryptor.decrypt("", ""), config.pushHeight);
                jsonParamsObject.put(StringDecryptor.decrypt("", ""), config.pushWidth);
                jsonParamsObject.put(StringDecryptor.decrypt("", ""), config.encodeType);
                // Bitrates use integer division by 1000, so 1500000 becomes 1500 and 999 becomes
                // 0.
                jsonParamsObject.put(StringDecryptor.decrypt("", ""), config.minBitrate / 1000);
                jsonParamsObject.put(StringDecryptor.decrypt("", ""), config.maxBitrate / 1000);
                jsonParamsObject.put(StringDecryptor.decrypt("", ""), 0);

                jsonObject.put(StringDecryptor.decrypt("", ""), jsonParamsObject);

                String jsonParam = jsonObject.toString();
                trtcCloud.callExperimentalAPI(jsonParam);
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and the method still records pushStreamId and returns
            // true.
            LiveLogger.log(e.toString());
        }

        pushStreamId = config.profileName; // the stream name LiveCoreManager puts in the config (cname)

        return true;
    }

    @Override
    public void setTranslateAudioDataListener(LMStreamAudioObserver listener) {
        audioDataListener = listener;
    }

    @Override
    public void setVideoDataListener(VideoDataListener listener) {
        videoDataListener = listener;
    }

    /**
     * Starts receiving one remote user's video and audio. It needs a valid config, a valid and
     * joined room, and a non-empty playUrl. The URL is only logged, while config.userId selects
     * what TRTC plays.
     */
    @Override
    public boolean startPullStream(PullStreamConfig config) {

        if (config.isInvalid()) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        if (!roomEntered) {
            return false;
        }

        String playUrl = config.playUrl;
        if (TextUtils.isEmpty(playUrl)) {
            return false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        String remoteUserId = config.userId;
        androidx.work.impl.workers.a_2.A(builder, remoteUserId, "", "");
        androidx.work.impl.workers.a_2.B(builder, roomId, "", "", playUrl);
        LiveStringUtils.appendAndLog("", "", builder);

        // No view is passed, so frames reach this object only through the render listener set next
        // and are then handled by onRenderVideoFrame.
        trtcCloud.startRemoteView(remoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, null);
        trtcCloud.muteRemoteAudio(remoteUserId, false);

        //设置远端画面自定义渲染回调
        trtcCloud.setRemoteVideoRenderListener(remoteUserId, 5, 1, this);

        StringBuilder builder2 = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder2, remoteUserId);
        builder2.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder2, roomId, "", "", playUrl);
        LiveStringUtils.appendAndLog("", "", builder2);

        return true;
    }

    /**
     * Starts publishing once pushStreamId is set by setStreamConfig and the room is valid and
     * joined. It enables custom video capture, starts local audio and switches to the anchor role
     * 20; frames are then supplied through pushVideoBuffer.
     */
    @Override
    public boolean startPushStream() {
        String pushId = pushStreamId;
        if (TextUtils.isEmpty(pushId)) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        if (!roomEntered) {
            return false;
        }

        {
            final String jsonParams = StringDecryptor.decrypt("", "");
            trtcCloud.callExperimentalAPI(jsonParams);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder, roomId, "", "", pushId);
        LiveStringUtils.appendAndLog("", "", builder);

        // 采集对象设置为开启自定义采集
        trtcCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, true);
        trtcCloud.startLocalAudio(2);

        {
            StringBuilder builder2 = new StringBuilder();
            builder2.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.B(builder2, roomId, "", "", pushId);
            LiveLogger.log(builder2.append(StringDecryptor.decrypt("", "")).toString());
        }

        // The role switch comes after capture and audio are started, using the same anchor value
        // that enterRoom gives speakers.
        trtcCloud.switchRole(20);
        return true;

    }

    /**
     * Reverses startPullStream for one user by stopping that user's big-stream view and muting
     * their audio. Unlike startPullStream, it does not require roomEntered.
     */
    @Override
    public boolean stopPullStream(String userId, String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return false;
        }

        if (isInvalid()) {
            return false;
        }

        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, userId);
        builder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder, roomId, "", "", playUrl);
        LiveStringUtils.appendAndLog("", "", builder);

        trtcCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        trtcCloud.muteRemoteAudio(userId, true);

        StringBuilder builder2 = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder2, userId);
        builder2.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(builder2, roomId, "", "", playUrl);
        LiveStringUtils.appendAndLog("", "", builder2);
        return true;
    }

    /**
     * Stops local audio and custom capture and returns to the audience role 21. It has no validity
     * checks and always returns true; destroy calls it before leaveRoom.
     */
    @Override
    public boolean stopPushStream() {

        LiveStringUtils.appendValueAndLog(new StringBuilder()
                .append(StringDecryptor.decrypt("", "")), roomId, "", "");

        trtcCloud.stopLocalAudio();
        trtcCloud.enableCustomVideoCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, false);
        LiveStringUtils.appendValueAndLog(new StringBuilder()
                .append(StringDecryptor.decrypt("", "")), roomId, "", "");

        // 切换身份
        trtcCloud.switchRole(21);

        return true;
    }

}
