package com.app.vcall.record;

import android.support.v4.media.a_2;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import app.live.zego.StringFogDecryptor;

import mb.StatsReporter;

import app.view.geometry.SettingsState;

class LMZegoLiveSDK$3 implements IZegoRoomCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$3(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onKickOut(int i, String roomID, String reason) {
        if (this.sdk.zegoLiveRoom != null) {
            this.sdk.zegoLiveRoom.logoutRoom();
        }
    }

    public void onDisconnect(int errorCode, String roomID) {
        if (this.sdk.isWorking()) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomID);
            this.sdk.roomDisconnect(errorCode, roomID);
            if (LMZegoLiveSDK.isPublisherOnDisconnect(this.sdk)) {
                StatsReporter.reportError(LMZegoLiveSDK.reportKeyOnDisconnect(this.sdk), errorCode, LMZegoLiveSDK.reportInfoOnDisconnect(this.sdk), roomID, "");
                StatsReporter.reportPublisherStop(LMZegoLiveSDK.endReportKeyOnDisconnect(this.sdk), 20, LMZegoLiveSDK.endReportExtraOnDisconnect(this.sdk), false, false);
                return;
            }
            StatsReporter.reportViewerStop(LMZegoLiveSDK.viewerEndReportKeyOnDisconnect(this.sdk), 20, LMZegoLiveSDK.viewerEndReportExtraOnDisconnect(this.sdk), true, false);
        }
    }

    public void onReconnect(int errorCode, String roomID) {
        this.sdk.liveLog(a_2.q(new StringBuilder().append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(errorCode), " ", roomID));
    }

    public void onTempBroken(int errorCode, String roomID) {
        this.sdk.liveLog(a_2.q(new StringBuilder().append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(errorCode), "  ", roomID));
    }

    public void onStreamUpdated(int type, ZegoStreamInfo[] zegoStreamInfo, String roomID) {
        this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + type);
        if (this.sdk.isWorking()) {
            if (zegoStreamInfo != null && zegoStreamInfo.length > 0) {
                int i;
                String userName;
                if (type == 2001) {
                    for (i = 0; i < zegoStreamInfo.length; i++) {
                        ZegoStreamInfo streamInfo = zegoStreamInfo[i];
                        userName = streamInfo.userID;
                        String streamId = streamInfo.streamID;
                        if (!LMZegoLiveSDK.remoteStatesForLookup(this.sdk).containsKey(userName)) {
                            SettingsState settingsState = new SettingsState();
                            LMZegoLiveSDK.remoteStatesForInsert(this.sdk).put(userName, settingsState);
                        }
                        ((SettingsState) LMZegoLiveSDK.remoteStatesForStreamId(this.sdk).get(userName)).subtitle = streamId;
                        ((SettingsState) LMZegoLiveSDK.remoteStatesForUserId(this.sdk).get(userName)).title = userName;
                        ((SettingsState) LMZegoLiveSDK.remoteStatesForEnabled(this.sdk).get(userName)).enabled = false;
                        LMZegoLiveSDK.streamUserMapForAdd(this.sdk).put(streamId, userName);
                        LMZegoLiveSDK.userStreamMapForAdd(this.sdk).put(userName, streamId);
                        this.sdk.startPlayingStream(userName, streamId);
                        LMZegoLiveSDK.setLastRemoteId(this.sdk, userName);
                        LMZegoLiveSDK.streamManagerForAdd(this.sdk).addStream(userName, streamId);
                        this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
                        if (LMZegoLiveSDK.modeForRemoteVideo(this.sdk) == 10) {
                            this.sdk.remoteVideoBegin(userName, streamId, 0, 0);
                        }
                    }
                } else if (type == 2002) {
                    for (i = 0; i < zegoStreamInfo.length; i++) {
                        ZegoStreamInfo streamInfo = zegoStreamInfo[i];
                        String streamId = streamInfo.streamID;
                        LMZegoLiveSDK.streamUserMapForRemove(this.sdk).remove(streamId);
                        this.sdk.remoteLeave(streamInfo.userID);
                        this.sdk.stopPlayingStream(streamInfo.userID, streamId);
                        this.sdk.sendRemoteVideoEOS(streamInfo.userID);
                        this.sdk.remoteVideoEnd(streamInfo.userID);
                        userName = streamInfo.userID;
                        LMZegoLiveSDK.userStreamMapForRemove(this.sdk).remove(userName);
                        if (LMZegoLiveSDK.peekStreamManagerForRemove(this.sdk) != null) {
                            LMZegoLiveSDK.getStreamManagerForRemove(this.sdk).removeStream(userName);
                        }
                        if (this.sdk.zegoLiveRoom != null) {
                            this.sdk.zegoLiveRoom.stopPlayingStream(streamId);
                        }
                        StringBuilder builder = new StringBuilder();
                        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                        this.sdk.liveLog(builder.append(streamInfo.streamID).toString());
                    }
                    if (LMZegoLiveSDK.shouldMixOnStreamRemove(this.sdk) && LMZegoLiveSDK.modeForMixCheck(this.sdk) != 6) {
                        this.sdk.mixStreamRequest();
                    }
                }
            }
        }
    }

    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfo, String roomID) {
    }

    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
    }

    public void onNetworkQuality(String peerUserID, int type, int quality) {
    }

    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String roomID) {
    }

    public void onTokenWillExpired(String roomID, int expiredTime) {
    }

    public void onFatalError(int errorCode) {
    }
}
