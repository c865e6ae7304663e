/*
 * Fronts one room engine at a time: it chooses and builds the engine on enterRoom and relays its
 * video, state, completion, error and timeout callbacks to the listener fields, filling missing
 * ids from the tracked stream users. enterRoom validates the config, starts the SDK init for the
 * type and hands off to LMStreamRoomController$1, which stores the engine in roomEngine and a
 * clone in enterConfig. leaveRoom runs LMStreamRoomController$2 to destroy that engine and drop
 * the room's users. Both need localUserId and pullManager set first, and release tears everything
 * down, also from finalize.
 */
package com.component.livecore.room;

import android.app.Application;
import android.text.TextUtils;

import com.component.livecore.LiveSdkManager;
import com.tencent.trtc.TRTCCloud;
import app.frame.StreamUser;
import app.frame.StreamUserList;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LMStreamRoomController implements VideoDataListener, LMStreamRoomEventListener, LMStreamCompletedListener,
        LMStreamRoomErrorListener, RoomTimeoutListener, LMStreamObserver, LMStreamAudioObserver {
    /**
     * Must be set before enterRoom or leaveRoom will proceed; it also serves as the engine for
     * IJKPLAYER rooms.
     */
    public LiveStreamRoom              pullManager;  //独立拉流功能
    public String url;  //独立拉流的地址

    /**
     * Read by the SDK init callback; when true, an IJKPLAYER enter fails with -4.
     */
    public final AtomicBoolean         sdkLoading=new AtomicBoolean(false);  //true时,不使用独立拉流实例

    /**
     * While non-null, enterRoom returns -3; leaveRoom and release destroy it and clear it.
     */
    public LMStreamRoom roomEngine;
    public String   localUserId;    //自己的userId
    /**
     * Remote stream users that the callbacks look up and update; code that removes entries locks
     * users.
     */
    public final StreamUserList streamUsers;

    public RoomFirstFrameListener firstFrameListener;
    public RoomTimeoutListener timeoutListener;
    public VideoDataListener videoDataListener;
    public LMStreamRoomEventListener pullStateListener;
    public LMStreamCompletedListener completedListener;
    public LMStreamRoomErrorListener errorListener;

    /**
     * Set to a clone once an engine is created; while it is set, the init callback builds no new
     * engine.
     */
    public EnterRoomConfig enterConfig;    //进入房间对象

    public LMStreamRoomController() {
        super();
        this.streamUsers = new StreamUserList();
    }

    /**
     * Tears down the pull room, then the engine with its listeners cleared before destroy so it
     * holds no path back here, then the stream users under their lock. Each part is skipped when
     * already null.
     */
    public final void release() {
        this.localUserId = null;
        if(this.pullManager != null) {
            this.pullManager.videoDataListener = null;
            this.pullManager.completedListener = null;
            this.pullManager.destroy();
            this.pullManager = null;
        }

        this.enterConfig = null;
        if(this.roomEngine != null) {
            this.roomEngine.setVideoDataListener(null);
            this.roomEngine.setRoomEventListener(null);
            this.roomEngine.setCompletedListener(null);
            this.roomEngine.destroy();
            this.roomEngine = null;
        }

        synchronized (this.streamUsers.users) {
            this.streamUsers.users.clear();
        }
    }

    /**
     * Returns -1 for a missing or out-of-range type or an empty room id, -2 without localUserId or
     * pullManager, -3 when an engine exists and -10 for a type with no branch. Otherwise it
     * returns 0, which means only that init started; the join result reaches the listener through
     * the callback.
     */
    public final int enterRoom(EnterRoomConfig enterRoomConfig, LMStreamRoomEnterListener listener) {    //进入房间
        if (enterRoomConfig.streamType == null
                || enterRoomConfig.streamType.getType() <= LMStreamType.NONE.getType()
                || enterRoomConfig.streamType.getType() >= LMStreamType.MAX.getType()
                || TextUtils.isEmpty(enterRoomConfig.roomId)) {
            return -1;
        }
        //本地用户或拉流实例未就绪
        if (this.isNotInRoom()) {
            return -2;
        }

        if (this.roomEngine != null) {
            return -3;
        }

        String roomId=enterRoomConfig.roomId;
        RoomSdkInitListener sdkListener = new LMStreamRoomController$1(this, listener, roomId, enterRoomConfig);

        //第一步：初始化sdk
        LMStreamType streamType = enterRoomConfig.streamType;
        // IJKPLAYER needs no SDK, so the callback runs at once with no handle.
        boolean pullFlag = (streamType != null && streamType == LMStreamType.IJKPLAYER);
        if (pullFlag) {
            sdkListener.onLMStreamRoomSDKInit(0, null);
        }
        else if(streamType == LMStreamType.LINKV) {
            LiveSdkManager.init(sdkListener);
        }
        else if (streamType == LMStreamType.ZEGO) {
            LiveSdkManager.initZego(sdkListener);
        }
        else if(streamType == LMStreamType.TENCENT) {
            //腾讯云SDK初始化
            Application application = LiveSdkManager.appContext;
            // These setup failures go through the callback as -1 or -2, so the listener learns of
            // them while this method still returns 0.
            if (application == null) {
                sdkListener.onLMStreamRoomSDKInit(-1, null);
                return 0;
            }
            if (LiveSdkManager.monitor == null || LiveSdkManager.monitor.isUnavailable()) {
                sdkListener.onLMStreamRoomSDKInit(-2, null);
                return 0;
            }
            sdkListener.onLMStreamRoomSDKInit(0, TRTCCloud.sharedInstance(application));
        }
        else {
            return -10;
        }

        return 0;
    }

    //本地用户id为空或拉流实例不存在时返回true
    public final boolean isNotInRoom() {
        if(TextUtils.isEmpty(this.localUserId)) {
            return true;
        }

        if(this.pullManager != null) {
            return false;
        }

        return true;
    }

    /**
     * Returns -1 without localUserId or pullManager, -10 with no engine, -11 if the engine is not
     * authenticated, and otherwise 0. Clearing enterConfig lets a later enter build a new engine;
     * the leave completion then runs at once with success and code 0.
     */
    public final int leaveRoom(RoomLeaveListener listener) {   //离开房间
        if (this.isNotInRoom()) {
            return -1;
        }

        LMStreamRoom room = this.roomEngine;
        if (room == null) {
            return -10;
        }

        if (!room.isAuthSuccessed()) {
            return -11;
        }

        String roomId = room.getRoomId();

        this.enterConfig = null;
        room.setVideoDataListener(null);
        new LMStreamRoomController$2(this, listener, room).onLMStreamRoomLeave(true, 0, roomId);

        return 0;
    }

    /**
     * Returns -1 for null data and -2 when no stream user matches the given user and stream ids.
     * Empty ids are filled from the user: room id from userId, stream user id from streamId,
     * stream id from streamName. flag counts frames per user, and the frame that brings it to 1
     * also fires the first-frame listener.
     */
    @Override
    public int onVideoData(int streamType, String roomId, String streamUserId, String streamId, ByteBuffer data, int format, int videoWidth, int videoHeight, int rotation, String ext) {
        if(data == null) {
            return -1;
        }

        StreamUser user = this.streamUsers.findUser(streamUserId, streamId);
        if(user == null) {
            return -2;
        }

        if(TextUtils.isEmpty(roomId)) {
            roomId = user.userId;
        }

        if(TextUtils.isEmpty(streamUserId)) {
            streamUserId = user.streamId;
        }

        if(TextUtils.isEmpty(streamId)) {
            streamId = user.streamName;
        }

        ++user.flag;
        if(1 == user.flag && this.firstFrameListener != null) {
            this.firstFrameListener.onLMStreamRoomPullFirstFrame(streamType, roomId, streamUserId, videoWidth, videoHeight);

        }
        if(this.videoDataListener != null) {
            this.videoDataListener.onVideoData(streamType, roomId, streamUserId, streamId, data, format, videoWidth, videoHeight, rotation, ext);
        }

        return 0;

    }

    /**
     * Runs release when the collector finalizes the controller.
     */
    @Override
    public final void finalize() throws Throwable {
        this.release();
        super.finalize();
    }

    /**
     * For state 0 on a stream not owned by localUserId, it finds the user by stream user id, or by
     * stream id when that is empty. It stores a reported stream id as streamName, or fills an
     * empty one from it, and fills an empty stream user id from user.streamId before forwarding.
     */
    @Override
    public void onLMPullStreamStateUpdate(int state, String roomId, String streamUserId, String streamId) {
        if (state == 0 && (streamUserId == null || !streamUserId.contentEquals(this.localUserId))) {
            StreamUser user = null;
            if (!TextUtils.isEmpty(streamUserId)) {
                user = this.streamUsers.findUser(streamUserId, null);
            }
            else {
                user = this.streamUsers.findUser(null, streamId);
            }

            if (user != null) {
                if (!TextUtils.isEmpty(streamId)) {
                    user.streamName = streamId;    //更新流名

                }
                else {
                    streamId = user.streamName;
                }

                if (TextUtils.isEmpty(streamUserId)) {
                    streamUserId = user.streamId;
                }

            }
        }

        if (this.pullStateListener != null) {
            this.pullStateListener.onLMPullStreamStateUpdate(state, roomId, streamUserId, streamId);
        }
    }

    /**
     * On state 0 it updates or backfills the stream id in the same way, for the user found by
     * stream user id; unlike the pull case, the local user is not skipped.
     */
    @Override
    public void onLMPushStreamStateUpdate(int state, String roomId, String streamUserId, String streamId) {
        if (state == 0) {
            StreamUser user = this.streamUsers.findUser(streamUserId, null);
            if (user != null) {
                if (!TextUtils.isEmpty(streamId)) {
                    user.streamName = streamId;
                }
                else {
                    streamId = user.streamName;
                }
            }
        }

        if(this.pullStateListener != null) {
            this.pullStateListener.onLMPushStreamStateUpdate(state, roomId, streamUserId, streamId);
        }
    }

    @Override
    public void onLMStreamRoomEventReconnected(String roomId) {
        if(this.pullStateListener != null) {
            this.pullStateListener.onLMStreamRoomEventReconnected(roomId);
        }
    }

    /**
     * When another user enters successfully, stores the reported stream id as that user's
     * streamName.
     */
    @Override
    public void onLMStreamRoomEventEnter(boolean success, String roomId, String streamUserId, String streamId) {
        if(success && !streamUserId.contentEquals(this.localUserId)) {
            StreamUser user = this.streamUsers.findUser(streamUserId, null);
            if(user != null) {
                user.streamName = streamId;
            }
        }

        if(this.pullStateListener != null) {
            this.pullStateListener.onLMStreamRoomEventEnter(success, roomId, streamUserId, streamId);
        }
    }

    @Override
    public void onLMStreamRoomEventLeave(boolean kickedOut, String roomId, String streamUserId, String streamId) {
        if(this.pullStateListener != null) {
            this.pullStateListener.onLMStreamRoomEventLeave(kickedOut, roomId, streamUserId, streamId);
        }
    }

    @Override
    public void onLMStreamRoomEventDisconnected(String roomId) {
        if(this.pullStateListener != null) {
            this.pullStateListener.onLMStreamRoomEventDisconnected(roomId);
        }
    }

    /**
     * Forwards with the last argument replaced by null.
     */
    @Override
    public void onLMStreamRoomEventKickOut(int reason, String roomId, String streamUserId, String ext) {
        if(this.pullStateListener != null) {
            this.pullStateListener.onLMStreamRoomEventKickOut(reason, roomId, streamUserId, null);
        }
    }

    /**
     * An empty room id is filled from the engine only when a completed listener is set.
     */
    @Override
    public void onLMStreamRoomCompleted(String roomId, String streamUserId, String streamId) {
        if(this.completedListener != null) {
            if (TextUtils.isEmpty(roomId) && this.roomEngine != null) {
                roomId = this.roomEngine.getRoomId();
            }

            this.completedListener.onLMStreamRoomCompleted(roomId, streamUserId, streamId);
        }
    }

    /**
     * Fills an empty room id from the engine, then forwards code -1 and a null user id in place of
     * the received values.
     */
    @Override
    public void onLMStreamRoomError(int error, String streamUserId, String roomId, String streamId, String ext) {
        if(this.errorListener != null) {
            if (TextUtils.isEmpty(roomId) && this.roomEngine != null) {
                roomId = this.roomEngine.getRoomId();
            }

            this.errorListener.onLMStreamRoomError(-1, null, roomId, streamId, ext);
        }
    }

    /**
     * Fills the room id as the error callback does; forwards timeout type -1 and a null user id.
     */
    @Override
    public void onLMStreamRoomTimeout(int timeoutType, String streamUserId, String roomId, String streamId, String ext) {
        if(this.timeoutListener != null) {
            if (TextUtils.isEmpty(roomId) && this.roomEngine != null) {
                roomId = this.roomEngine.getRoomId();
            }

            this.timeoutListener.onLMStreamRoomTimeout(-1, null, roomId, streamId, ext);
        }
    }

    @Override
    public void onLMStreamRoomAudioObserverData(String streamUserId, byte[] bytes, int sampleRate, int channelCount, int plusInfo) {
        //ignore
    }
}
