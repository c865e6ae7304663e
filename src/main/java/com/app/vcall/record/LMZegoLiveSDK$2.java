/*
 * Handles completion of the room login and starts everything that depends on it. On success it
 * notifies the caller and registers the publisher and mix callbacks. A non-viewer then configures
 * and starts publishing its own stream. A non-host starts playing every stream known at login, and
 * the audio processor starts for all. On failure it reports the session details; hosts get a false
 * action callback and non-hosts get a room disconnect. Results that arrive after the SDK stops
 * working are ignored.
 */
package com.app.vcall.record;

import android.support.v4.media.a_2;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.obleno.recordlib.livesdk.IMLiveActionCallback;
import com.obleno.recordlib.livesdk.LiveRoomInfoStore;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;

import app.live.zego.LiveRoomHolder;
import app.live.zego.StringFogDecryptor;

import mb.StatsReporter;

import app.view.geometry.SettingsState;

class LMZegoLiveSDK$2 implements IZegoLoginCompletionCallback {
    /**
     * The caller's action callback, told of login success, or of failure when the user is the
     * host.
     */
    final IMLiveActionCallback actionCallback;
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$2(LMZegoLiveSDK zegoLiveSDK, IMLiveActionCallback iMLiveActionCallback) {
        this.sdk = zegoLiveSDK;
        this.actionCallback = iMLiveActionCallback;
    }

    public void onLoginCompletion(int ret, ZegoStreamInfo[] infos) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(ret);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        // The log line records the login code and ends with the viewer flag.
        this.sdk.liveLog(builder.append(LMZegoLiveSDK.getIsViewer(this.sdk)).toString());
        if (this.sdk.isWorking()) {
            if (ret == 0) {
                // A null room after a successful login returns before any callback is made, so the
                // action callback gets no notice.
                if (this.sdk.zegoLiveRoom == null) {
                    return;
                }
                if (LMZegoLiveSDK.getIsHost(this.sdk)) {
                    this.sdk.setRoomInfo(LiveRoomInfoStore.logTag, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    // Only non-hosts store the stream list from login; the loop below plays the
                    // streams in audienceStreamInfos.
                    LMZegoLiveSDK.addStreamInfos(this.sdk, infos);
                    this.sdk.setRoomInfo(LiveRoomInfoStore.logTag, StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                // The caller is notified and the publisher and mixer callbacks are registered
                // before startPublishing runs further down, so the first publish state update has
                // a handler.
                this.sdk.callActionCallback(this.actionCallback, true, 0, null);
                this.sdk.zegoLiveRoom.setZegoLivePublisherCallback(new LMZegoLiveSDK$2$1(this));
                this.sdk.streamMixer.setMixStreamExCallback(new LMZegoLiveSDK$2$2(this));
                // Non-viewers publish: the AV config goes to the shared LiveRoomHolder room, the
                // media side info flags are set, the bitrate floor is multiplied by 1000 (for
                // example 300 becomes 300000), and publishing starts with the host stream ID and
                // the user's own ID, followed by the beam report.
                if (!LMZegoLiveSDK.getIsViewer(this.sdk)) {
                    LiveRoomHolder.getInstance().liveRoom.setAVConfig(this.sdk.avConfig);
                    StringBuilder configLog = new StringBuilder();
                    FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), configLog);
                    this.sdk.liveLog(configLog.append(LMZegoLiveSDK.getMinVideoBitrate(this.sdk)).toString());
                    this.sdk.mediaSideInfo.setMediaSideFlags(true, false, 1, 1, 0);
                    if (this.sdk.zegoLiveRoom != null) {
                        this.sdk.zegoLiveRoom.setMinVideoBitrateForTrafficControl(LMZegoLiveSDK.getMinVideoBitrate(this.sdk) * 1000, 1);
                        this.sdk.zegoLiveRoom.startPublishing(LMZegoLiveSDK.getHostStreamID(this.sdk), this.sdk.getMyUserId(), 0);
                    }
                    this.sdk.startBeamForReport(LMZegoLiveSDK.getHostPullUrl(this.sdk), LMZegoLiveSDK.getRoomId(this.sdk));
                    StringBuilder publishLog = new StringBuilder();
                    FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), publishLog);
                    this.sdk.liveLog(publishLog.append(LMZegoLiveSDK.getHostStreamID(this.sdk)).toString());
                }
                // Non-hosts play each stored stream. The counter i fills streamUserList in
                // iteration order, and the full list of user IDs is then passed to
                // reportLoginEndInfo.
                if (!LMZegoLiveSDK.getIsHost(this.sdk)) {
                    String[] streamUserList = new String[this.sdk.audienceStreamInfos.size()];
                    int i = 0;
                    for (ZegoStreamInfo streamInfo : (ArrayList<ZegoStreamInfo>) this.sdk.audienceStreamInfos) {
                        String userID = streamInfo.userID;
                        String streamID = streamInfo.streamID;
                        StringBuilder streamLog = new StringBuilder();
                        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), streamLog);
                        this.sdk.liveLog(streamLog.append(streamInfo.streamID).toString());
                        streamUserList[i] = userID;
                        i = i + 1;
                        LMZegoLiveSDK.getReportHandler(this.sdk).addStream(userID, streamID);
                        // An existing remote entry only gets its stream ID updated; a new entry
                        // also takes the user ID as title and starts disabled.
                        if (LMZegoLiveSDK.getRemoteDataList(this.sdk).containsKey(streamInfo.userID)) {
                            ((SettingsState) LMZegoLiveSDK.getRemoteDataList(this.sdk).get(streamInfo.userID)).subtitle = streamInfo.streamID;
                        } else {
                            SettingsState settingsState = new SettingsState();
                            settingsState.subtitle = streamInfo.streamID;
                            settingsState.title = streamInfo.userID;
                            settingsState.enabled = false;
                            LMZegoLiveSDK.getRemoteDataList(this.sdk).put(streamInfo.userID, settingsState);
                        }
                        this.sdk.startPlayingStream(streamInfo.userID, streamInfo.streamID);
                    }
                    this.sdk.reportLoginEndInfo(streamUserList);
                }
                // Runs for every successful login, whatever the role.
                LMZegoLiveSDK.getAudioSamplerProxy(this.sdk).processorStart();
                // Room type 7 also starts the sound monitor, with 100 as its argument.
                if (LMZegoLiveSDK.getRoomType(this.sdk) == 7) {
                    this.sdk.startSoundMonitor(100);
                }
            } else if (LMZegoLiveSDK.getIsHost(this.sdk)) {
                StatsReporter.reportSessionDetails(false, true, LMZegoLiveSDK.getRoomId(this.sdk), 12, LMZegoLiveSDK.getSdkType(this.sdk), false, a_2.h(ret, ""));
                if (LMZegoLiveSDK.getIsHost(this.sdk)) {
                    this.sdk.callActionCallback(this.actionCallback, false, 0, null);
                    return;
                }
                this.sdk.roomDisconnect(ret, LMZegoLiveSDK.getRoomId(this.sdk));
            } else {
                // A non-host failure reports with flags true,false and code 12, then disconnects
                // the room using the login code.
                StatsReporter.reportSessionDetails(true, false, LMZegoLiveSDK.getRoomId(this.sdk), 12, LMZegoLiveSDK.getSdkType(this.sdk), false, a_2.h(ret, ""));
                if (LMZegoLiveSDK.getIsHost(this.sdk)) {
                    this.sdk.callActionCallback(this.actionCallback, false, 0, null);
                } else {
                    this.sdk.roomDisconnect(ret, LMZegoLiveSDK.getRoomId(this.sdk));
                }
            }
        }
    }
}
