/*
 * Handles room-level events for the SDK. A kick-out logs out of the room. A disconnect while
 * working tears the room down and reports it, with different paths for host and non-host.
 * Reconnect and temporary-break events are only logged. Stream updates add or remove remote
 * streams and keep several shared maps in step: the remote data per user, stream ID to user, and
 * user to stream ID. The render, player and sound-level callbacks look users up from the
 * stream-ID-to-user map.
 */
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

    public void onKickOut(int reason, String roomID) {
        // The two-argument form passes an empty reason to the three-argument form.
        onKickOut(reason, roomID, "");
    }

    public void onKickOut(int i, String roomID, String reason) {
        // Logs out whenever a room object exists, whatever the code or reason.
        if (this.sdk.zegoLiveRoom != null) {
            this.sdk.zegoLiveRoom.logoutRoom();
        }
    }

    /**
     * Events that arrive while not working are ignored. Otherwise the disconnect follows the same
     * path as a failed publish: roomDisconnect, then timings and a flagged session for hosts, and
     * reportSession for others, all with code 20.
     */
    public void onDisconnect(int errorCode, String roomID) {
        if (this.sdk.isWorking()) {
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + errorCode + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomID);
            this.sdk.roomDisconnect(errorCode, roomID);
            if (LMZegoLiveSDK.getIsHost(this.sdk)) {
                // Timings use the room ID from this event, while the flagged-session report uses
                // the SDK's stored room ID.
                StatsReporter.reportTimings(LMZegoLiveSDK.getSdkType(this.sdk), errorCode, LMZegoLiveSDK.getVid(this.sdk), roomID, "");
                StatsReporter.reportFlaggedSession(LMZegoLiveSDK.getRoomId(this.sdk), 20, LMZegoLiveSDK.getSdkType(this.sdk), false, false);
                return;
            }
            StatsReporter.reportSession(LMZegoLiveSDK.getRoomId(this.sdk), 20, LMZegoLiveSDK.getSdkType(this.sdk), true, false);
        }
    }

    public void onReconnect(int errorCode, String roomID) {
        // Reconnects are only logged, as the code and the room ID.
        this.sdk.liveLog(a_2.q(new StringBuilder().append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(errorCode), " ", roomID));
    }

    public void onTempBroken(int errorCode, String roomID) {
        // Temporary breaks are only logged, in the same form as reconnects.
        this.sdk.liveLog(a_2.q(new StringBuilder().append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(errorCode), "  ", roomID));
    }

    /**
     * The type is logged even when the SDK is not working. Only 2001 (streams added) and 2002
     * (streams removed) are acted on; other types, a null array and an empty array do nothing.
     */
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
                        // An entry is created on first sight of a user. Its stream ID, title and
                        // enabled flag are then overwritten on every add, so a user who comes back
                        // gets the new stream ID and starts disabled again.
                        if (!LMZegoLiveSDK.getRemoteDataList(this.sdk).containsKey(userName)) {
                            SettingsState settingsState = new SettingsState();
                            LMZegoLiveSDK.getRemoteDataList(this.sdk).put(userName, settingsState);
                        }
                        ((SettingsState) LMZegoLiveSDK.getRemoteDataList(this.sdk).get(userName)).subtitle = streamId;
                        ((SettingsState) LMZegoLiveSDK.getRemoteDataList(this.sdk).get(userName)).title = userName;
                        ((SettingsState) LMZegoLiveSDK.getRemoteDataList(this.sdk).get(userName)).enabled = false;
                        // Both directions are stored: stream ID to user, used by the render and
                        // quality callbacks, and user to stream ID.
                        LMZegoLiveSDK.getRemoteStreamidList(this.sdk).put(streamId, userName);
                        LMZegoLiveSDK.getRemoteStreamIdMap(this.sdk).put(userName, streamId);
                        this.sdk.startPlayingStream(userName, streamId);
                        // When several streams arrive in one update, the last one in the array
                        // becomes the last remote ID.
                        LMZegoLiveSDK.setLastRemoteId(this.sdk, userName);
                        LMZegoLiveSDK.getReportHandler(this.sdk).addStream(userName, streamId);
                        this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamId);
                        // With SDK type 10, video begin is signalled at once with a size of 0 by 0
                        // instead of waiting for the first rendered frame.
                        if (LMZegoLiveSDK.getSdkType(this.sdk) == 10) {
                            this.sdk.remoteVideoBegin(userName, streamId, 0, 0);
                        }
                    }
                } else if (type == 2002) {
                    // Each removed stream is torn down in this order: stream-to-user map entry,
                    // leave notice, playback stop, end-of-stream, video end, user-to-stream map
                    // entry, report handler entry, and the Zego-level playback stop. The remote
                    // data entry is kept.
                    for (i = 0; i < zegoStreamInfo.length; i++) {
                        ZegoStreamInfo streamInfo = zegoStreamInfo[i];
                        String streamId = streamInfo.streamID;
                        LMZegoLiveSDK.getRemoteStreamidList(this.sdk).remove(streamId);
                        this.sdk.remoteLeave(streamInfo.userID);
                        this.sdk.stopPlayingStream(streamInfo.userID, streamId);
                        this.sdk.sendRemoteVideoEOS(streamInfo.userID);
                        this.sdk.remoteVideoEnd(streamInfo.userID);
                        userName = streamInfo.userID;
                        LMZegoLiveSDK.getRemoteStreamIdMap(this.sdk).remove(userName);
                        if (LMZegoLiveSDK.getReportHandler(this.sdk) != null) {
                            LMZegoLiveSDK.getReportHandler(this.sdk).removeStream(userName);
                        }
                        if (this.sdk.zegoLiveRoom != null) {
                            this.sdk.zegoLiveRoom.stopPlayingStream(streamId);
                        }
                        StringBuilder builder = new StringBuilder();
                        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                        this.sdk.liveLog(builder.append(streamInfo.streamID).toString());
                    }
                    // After removals, a host asks for a new mix unless the room type is 6.
                    if (LMZegoLiveSDK.getIsHost(this.sdk) && LMZegoLiveSDK.getRoomType(this.sdk) != 6) {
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
