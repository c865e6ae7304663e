/*
 * Runs once the SDK for the requested stream type has initialized, and turns that into a joined
 * room. A nonzero init error goes straight to the enter listener. Otherwise it builds the engine
 * for the type from the supplied SDK handle, or reuses the controller's standalone pull room for
 * IJKPLAYER. It registers the controller as that engine's video and event listener, and records
 * the engine and a config clone on the controller. It then enters the room, returning 0 on
 * success, -1 for an init error, -2 when no engine exists (listener gets -4) and -3 when entering
 * is refused (listener gets -5).
 */
package com.component.livecore.room;

import com.app.live.StringDecryptor;
import com.component.livecore.LiveLogger;
import com.component.livecore.linkv.LinkVStreamRoom;
import com.component.livecore.zego.LMStreamRoomZego;
import com.lanvitor.rtc.LVRTCEngine;
import com.tencent.trtc.TRTCCloud;
import com.zego.zegoliveroom.ZegoLiveRoom;
import tencent.stream.TencentStreamRoom;

class LMStreamRoomController$1 implements RoomSdkInitListener {
    final LMStreamRoomController owner;
    final LMStreamRoomEnterListener listener;
    final String roomId;
    final EnterRoomConfig enterRoomConfig;

    public LMStreamRoomController$1(LMStreamRoomController controller, LMStreamRoomEnterListener listener,
                                    String roomId, EnterRoomConfig config) {
        super();
        this.owner = controller;
        this.listener = listener;
        this.roomId = roomId;
        this.enterRoomConfig = config;
    }

    @Override
    public int onLMStreamRoomSDKInit(int error, Object streamRoomSdkHandler) {
        if (error != 0) {
            if(listener != null)
                listener.onLMStreamRoomEnter(false, error, roomId);
            return -1;
        }

        LMStreamRoomController controller = this.owner;
        EnterRoomConfig config = this.enterRoomConfig;
        LMStreamRoom roomEngine = null;
        //创建 实例
        if (controller.enterConfig != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecryptor.decrypt("", ""));
            androidx.work.impl.workers.a_2.A(builder, controller.enterConfig.roomId, "", "");
            LiveLogger.error(builder.append(config.roomId).append(StringDecryptor.decrypt("", "")).toString());
        }
        else {
            String localUserId = controller.localUserId;
            LMStreamType streamType = config.streamType;
            // The pull room is used only while sdkLoading is false; when it is true no engine is
            // made and entering fails with -4.
            if (streamType != null && streamType == LMStreamType.IJKPLAYER) {
                if (!controller.sdkLoading.get()) {
                    roomEngine = controller.pullManager;
                    roomEngine.setVideoDataListener(controller);
                    roomEngine.setRoomEventListener(controller);

                    controller.roomEngine = roomEngine;
                    // The clone keeps later edits to the caller's object out of the recorded
                    // config.
                    controller.enterConfig = config.clone();
                }
            }
            else if (streamType == LMStreamType.LINKV) {
                // streamRoomSdkHandler must be the handle type that each branch casts to; any
                // other type throws ClassCastException here.
                roomEngine = new LinkVStreamRoom((LVRTCEngine) streamRoomSdkHandler, localUserId);
                roomEngine.setVideoDataListener(controller);
                roomEngine.setRoomEventListener(controller);

                controller.roomEngine = roomEngine;
                controller.enterConfig = config.clone();
            }
            else if (streamType == LMStreamType.ZEGO) {
                roomEngine = new LMStreamRoomZego((ZegoLiveRoom) streamRoomSdkHandler, localUserId);
                roomEngine.setVideoDataListener(controller);
                roomEngine.setRoomEventListener(controller);

                controller.roomEngine = roomEngine;
                controller.enterConfig = config.clone();
            }
            else if (streamType == LMStreamType.TENCENT) {
                //腾讯云创建
                roomEngine = new TencentStreamRoom((TRTCCloud) streamRoomSdkHandler, localUserId);
                roomEngine.setVideoDataListener(controller);
                roomEngine.setRoomEventListener(controller);

                controller.roomEngine = roomEngine;
                controller.enterConfig = config.clone();
            }
        }

        // Reached when the type matched no branch, a room config was already set, or sdkLoading
        // blocked the pull room.
        if (roomEngine == null) {
            if(listener != null)
                listener.onLMStreamRoomEnter(false, -4, roomId);
            return -2;
        }

        //tencent需要
        if (roomEngine instanceof TencentStreamRoom) {
            ((TencentStreamRoom) roomEngine).userSig = enterRoomConfig.extraConfig;
        }

        //进入房间
        if (!roomEngine.enterRoom(enterRoomConfig.roomId, enterRoomConfig.audioEnabled, enterRoomConfig.videoEnabled, listener)) {
            if(listener != null)
                listener.onLMStreamRoomEnter(false, -5, roomId);
            return -3;
        }

        return 0;
    }
}
