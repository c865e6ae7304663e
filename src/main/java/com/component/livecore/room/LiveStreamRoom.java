/*
 * Adapts the LMStreamRoom interface to playback through one IjkPlayerClient held per room.
 * enterRoom records the room id and creates the player. startPullStream opens a player keyed by
 * the config's user id and URL and registers this room for video data and completion, so frames
 * and end-of-stream come back through onVideoData and onLMStreamRoomCompleted and are relayed to
 * the listeners set on this room. stopPullStream closes one keyed player, while destroy releases
 * all of them and drops the player so the room can be entered again. Several setters, such as
 * setAudioConfig and setStreamConfig, store nothing.
 */
package com.component.livecore.room;

import android.app.Application;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.component.livecore.LiveLogger;
import com.component.livecore.room.ijkplayer.IjkPlayerClient;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class LiveStreamRoom
        implements LMStreamRoom, VideoDataListener, LMStreamCompletedListener {
    /**
     * Set once by the constructor. isEnterSuccessed, startPullStream, setSpeakerState and
     * setAudioMute all fail when it is empty.
     */
    public final String ownerKey;
    /**
     * Held weakly, so IjkPlayerClient gets whatever get() returns at the moment the player is
     * built, which the language allows to be null.
     */
    public final WeakReference<Application> appRef;

    /**
     * Null until enterRoom or startPullStream creates it, and null again after destroy; enterRoom
     * refuses to run while it is set.
     */
    public IjkPlayerClient player;
    public VideoDataListener videoDataListener;
    public LMStreamObserver streamListener;
    public LMStreamCompletedListener completedListener;
    /**
     * No setter here assigns this field or timeoutListener. startPullStream passes their current
     * values to openPlayer, so they must be assigned before a pull starts or the player receives
     * null.
     */
    public LMStreamRoomErrorListener errorListener;
    public RoomTimeoutListener timeoutListener;

    /**
     * Assigned only by enterRoom. If a pull starts without entering, it stays null and is passed
     * as null into onVideoData and the messages.
     */
    public String roomId;

    public LiveStreamRoom(Application application, String from) {
        new HashMap<>();
        this.appRef = new WeakReference<>(application);
        this.ownerKey = from;

        StringBuilder buf = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", buf, from);
        LiveStringUtils.appendAndLogLive("", "", buf);
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public void setRoomEventListener(LMStreamRoomEventListener lmStreamRoomEventListener) {
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public void setVideoDataListener(VideoDataListener videoDataListener) {
        this.videoDataListener = videoDataListener;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public void setTranslateAudioDataListener(LMStreamAudioObserver lmStreamAudioObserver) {
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public void setCompletedListener(LMStreamCompletedListener completedListener) {
        this.completedListener = completedListener;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public boolean isAuthSuccessed() {
        return true;
    }

    /**
     * True only while a player exists and the owner key is non-empty; destroy makes it false again
     * by clearing player.
     */
    @Override // com.component.livecore.room.LMStreamRoom
    public boolean isEnterSuccessed() {
        if (TextUtils.isEmpty(ownerKey)) {
            return false;
        }
        if (null == player) {
            return false;
        }
        return true;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public void destroy() {
        LiveStringUtils.prependAndLog(new StringBuilder().append(StringDecryptor.decrypt("", "")), ownerKey, "", "");

        // Clearing player after releaseAll is what lets a later enterRoom succeed, because
        // enterRoom returns false while a player is present.
        if (null != player) {
            player.releaseAll();
            player = null;
        }

        StringBuilder buf = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", buf, ownerKey);
        LiveStringUtils.appendAndLogLive("", "", buf);
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public int setAudioConfig(int recordingSampleRate, int playbackSampleRate, int audioDataBuffSize) {
        return 0;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public int setMicMuted(boolean muted) {
        throw new RuntimeException(StringDecryptor.decrypt("", ""));
    }

    /**
     * Changes no audio state. It only records the requested value in a message and returns -1 for
     * an empty owner key, otherwise 0.
     */
    @Override // com.component.livecore.room.LMStreamRoom
    public int setSpeakerState(boolean enable) {
        if (TextUtils.isEmpty(ownerKey)) {
            return -1;
        }

        StringBuilder buf = new StringBuilder();
        LiveStringUtils.appendBoolean("", "", buf, enable);
        LiveStringUtils.appendAndLogLive("", "", buf);
        return 0;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public boolean setStreamConfig(VideoEncodeConfig videoEncodeConfig) {
        return true;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public String getRoomId() {
        return roomId;
    }

    /**
     * Enters at most once per player lifetime: an empty id or an existing player returns false
     * without notifying the listener. On success the id becomes roomId, the player is built, and
     * the listener is called synchronously with success true, code 0 and the same id before this
     * returns true.
     */
    @Override // com.component.livecore.room.LMStreamRoom
    public boolean enterRoom(String from, boolean produce, boolean produceCamera, LMStreamRoomEnterListener enterListener) {
        if (TextUtils.isEmpty(from)) {
            return false;
        }

        if (null != player) {
            return false;
        }

        StringBuilder buf = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", buf, from);
        LiveStringUtils.appendAndLogLive("", "", buf);

        roomId = from;

        if (null == player) {
            player = new IjkPlayerClient(appRef.get());
        }

        if (null != enterListener) {
            enterListener.onLMStreamRoomEnter(true, 0, from);
        }

        return true;
    }

    /**
     * Works with or without a prior enterRoom, since it creates the player itself when none
     * exists. The config's user id is the key that stopPullStream and setAudioMute must later
     * pass.
     */
    @Override // com.component.livecore.room.LMStreamRoom
    public boolean startPullStream(PullStreamConfig streamConfig) {
        if (streamConfig.isInvalid()) {
            return false;
        }
        if (TextUtils.isEmpty(ownerKey)) {
            return false;
        }

        if (null == player) {
            player = new IjkPlayerClient(appRef.get());
        }

        String from = streamConfig.playUrl;
        if (TextUtils.isEmpty(from)) {
            return false;
        }

        String opf = streamConfig.userId;
        // Any player already open under this user id is closed first, so pulling again for the
        // same user replaces the old stream; the close result only goes into the message.
        int to = player.closePlayer(opf);
        StringBuilder buf = new StringBuilder();
        androidx.work.impl.workers.a_2.x("", "lPpoldce0uY=\n", buf, to);
        com.vk.sdk.api.model.b.v("", "", buf, opf);
        buf.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.B(buf, roomId, "", "", from);
        LiveStringUtils.appendAndLogLive("", "", buf);

        // This room fills three callback slots, so player output reaches onVideoData and
        // onLMStreamRoomCompleted here before being relayed. Any non-zero result counts as
        // failure.
        int op = player.openPlayer(opf, from, this, this, this, errorListener, timeoutListener);
        if (0 != op) {
            buf = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", buf, op);
            com.vk.sdk.api.model.b.v("", "", buf, opf);
            buf.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.B(buf, roomId, "", "", from);
            LiveStringUtils.logLiveMessage("", "", buf);
            return false;
        }

        return true;
    }

    /**
     * namespace must equal the PullStreamConfig.userId used when the player was opened, because
     * that is the key closePlayer looks up. Returns false on an empty key, a missing player, or a
     * non-zero close result.
     */
    @Override // com.component.livecore.room.LMStreamRoom
    public boolean stopPullStream(String namespace, String where) {
        if (TextUtils.isEmpty(namespace)) {
            return false;
        }
        if (null == player) {
            return false;
        }

        StringBuilder buf = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", buf, namespace);
        LiveStringUtils.prependAndLog(buf.append(StringDecryptor.decrypt("", "")), roomId, "", "");

        int from = player.closePlayer(namespace);
        if (0 != from) {
            buf = new StringBuilder();
            androidx.work.impl.workers.a_2.x("", "", buf, from);
            com.vk.sdk.api.model.b.v("", "", buf, namespace);
            LiveLogger.error(buf.append(StringDecryptor.decrypt("", "")).append(roomId).append(StringDecryptor.decrypt("", "")).toString());
            return false;
        }

        return true;
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public boolean startPushStream() {
        throw new RuntimeException("");
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public boolean stopPushStream() {
        return true;
    }

    /**
     * Mutes by passing 0 for both volume arguments of the keyed player and unmutes with 1.
     * Argument checks return -1 for an empty key and -2 for an empty owner key.
     */
    @Override // com.component.livecore.room.LMStreamRoom
    public int setAudioMute(String str, String str2, boolean isMuted) {
        int muted;
        if (TextUtils.isEmpty(str)) {
            return -1;
        } else if (TextUtils.isEmpty(ownerKey)) {
            return -2;
        } else {
            if (isMuted) {
                muted = player.setPlayerVolume(str, 0.0f, 0.0f);
            } else {
                muted = player.setPlayerVolume(str, 1.0f, 1.0f);
            }
            if (0 != muted) {
                StringBuilder sb = new StringBuilder();
                androidx.work.impl.workers.a_2.x("", "", sb, muted);
                sb.append(StringDecryptor.decrypt("", "")).append(roomId).append(StringDecryptor.decrypt("", "")).append(isMuted);
                com.vk.sdk.api.model.b.v("", "", sb, str);
                com.vk.sdk.api.model.b.v("", "", sb, str2);
                LiveLogger.error(sb.append(StringDecryptor.decrypt("", "")).toString());
                // Player failures are shifted by -100 so they differ from the argument codes: a
                // player result of -1 returns -101, and a result of 3 returns -97.
                return muted - 100;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecryptor.decrypt("", "")).append(roomId).append(StringDecryptor.decrypt("", "")).append(isMuted);
            com.vk.sdk.api.model.b.v("", "", sb2, str);
            com.vk.sdk.api.model.b.v("", "", sb2, str2);
            LiveStringUtils.logLiveMessage("", "", sb2);
            return 0;
        }
    }

    @Override // com.component.livecore.room.LMStreamRoom
    public boolean pushVideoBuffer(ByteBuffer buff, int length, int width, int height, int rotation, int format, long timeStamp) {
        throw new RuntimeException("");
    }

    /**
     * Re-stamps each frame from the player. The type becomes IJKPLAYER and the room-id slot gets
     * this room's roomId field, because the parameter named roomId shadows the field and is passed
     * on in the user-id slot. The incoming type and second argument are dropped. Always returns 0,
     * whether or not a listener is set.
     */
    @Override // com.component.livecore.room.VideoDataListener
    public int onVideoData(int type, String namespace, String index, String roomId, ByteBuffer byteBuffer, int length, int height, int rotation, int orient, String where) {
        if (null != videoDataListener) {
            videoDataListener.onVideoData(LMStreamType.IJKPLAYER.getType(), this.roomId, index, roomId, byteBuffer, length, height, rotation, orient, where);
        }
        return 0;
    }

    @Override
    public void onLMStreamRoomCompleted(String streamId, String userId, String localChannelId) {
        // The field is read once, so the null check and the call use the same listener even if
        // setCompletedListener runs in between.
        LMStreamCompletedListener listener = completedListener;
        if (null != listener) {
            listener.onLMStreamRoomCompleted(streamId, userId, localChannelId);
        }
    }
}
