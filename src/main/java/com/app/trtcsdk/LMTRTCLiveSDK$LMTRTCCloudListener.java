package com.app.trtcsdk;

import strings.StringCombiner;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;
import com.obleno.recordlib.livesdk.LiveSDKReportHandler;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;
import java.util.Iterator;

import app.view.geometry.SettingsState;
import mb.StatsReporter;

class LMTRTCLiveSDK$LMTRTCCloudListener extends TRTCCloudListener {
    final LMTRTCLiveSDK this$0;

    private LMTRTCLiveSDK$LMTRTCCloudListener(LMTRTCLiveSDK lMTRTCLiveSDK) {
        this.this$0 = lMTRTCLiveSDK;
    }

    public LMTRTCLiveSDK$LMTRTCCloudListener(LMTRTCLiveSDK lMTRTCLiveSDK, LMTRTCLiveSDK$1 accessMarker) {
        this(lMTRTCLiveSDK);
    }

    @Override
    public void onConnectionLost() {
        if (this.this$0.isWorking()) {
            String roomId = LMTRTCLiveSDK.getRoomIdQ(this.this$0);
            this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + "-1"
                    + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomId);
            if (LMTRTCLiveSDK.isHostG(this.this$0)) {
                LMTRTCLiveSDK lMTRTCLiveSDK = this.this$0;
                lMTRTCLiveSDK.joinedFlag = true;
                String vid = LMTRTCLiveSDK.getVidB(lMTRTCLiveSDK);
                StatsReporter.reportTimings(LMTRTCLiveSDK.getSdkType(this.this$0), -1, vid, roomId, "");
                StatsReporter.reportFlaggedSession(LMTRTCLiveSDK.getRoomId(this.this$0), 20, LMTRTCLiveSDK.getSdkTypeValue(this.this$0), false, false);
                return;
            }
            StatsReporter.reportSession(LMTRTCLiveSDK.getRoomIdValue(this.this$0), 20, LMTRTCLiveSDK.getSdkTypeRef(this.this$0), true, false);
        }
    }

    @Override
    public void onConnectionRecovery() {
        LMTRTCLiveSDK lMTRTCLiveSDK = this.this$0;
        StringBuilder builder = new StringBuilder();
        FaceCameraHelper.appendText("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(this.this$0.getMyUserId());
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        lMTRTCLiveSDK.liveLog(builder.append(LMTRTCLiveSDK.getRoomIdAlt(this.this$0)).toString());
        this.this$0.joinedFlag = false;
    }

    @Override
    public void onEnterRoom(long j) {
        if (j <= 0) {
            if (LMTRTCLiveSDK.isHostE(this.this$0)) {
                StatsReporter.reportSessionDetails(false, true, LMTRTCLiveSDK.getRoomIdJ(this.this$0), 12, LMTRTCLiveSDK.getSdkTypeC(this.this$0), false, e_2.i(j, ""));
            } else {
                StatsReporter.reportSessionDetails(true, false, LMTRTCLiveSDK.getRoomIdK(this.this$0), 12, LMTRTCLiveSDK.getSdkTypeD(this.this$0), false, e_2.i(j, ""));
            }
            if (LMTRTCLiveSDK.isHostF(this.this$0)) {
                LMTRTCLiveSDK tRTCLiveSDK = this.this$0;
                tRTCLiveSDK.callActionCallback(tRTCLiveSDK.actionCallback, false, 0, null);
                return;
            }
            LMTRTCLiveSDK tRTCLiveSDK = this.this$0;
            tRTCLiveSDK.roomDisconnect((int) j, LMTRTCLiveSDK.getRoomIdL(tRTCLiveSDK));
            return;
        }
        if (this.this$0.trtcCloud == null) {
            return;
        }
        LMTRTCLiveSDK tRTCLiveSDK2 = this.this$0;
        tRTCLiveSDK2.callActionCallback(tRTCLiveSDK2.actionCallback, true, 0, null);
        if (!LMTRTCLiveSDK.isViewerB(this.this$0)) {
            StringBuilder builder = new StringBuilder();
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("",
                    ""), builder);
            this.this$0.liveLog(builder.append(LMTRTCLiveSDK.getMinVideoBitrateB(this.this$0)).toString());
            tRTCLiveSDK2 = this.this$0;
            tRTCLiveSDK2.startBeamForReport(LMTRTCLiveSDK.getHostPullUrl(tRTCLiveSDK2), LMTRTCLiveSDK.getRoomIdI(this.this$0));
            StringBuilder builder1 = new StringBuilder();
            FaceCameraHelper.appendText("", "",
                    StringDecryptor.decrypt("", ""),
                    builder1);
            this.this$0.liveLog(builder1.append(LMTRTCLiveSDK.getHostPullUrlB(this.this$0)).toString());
        }
        LMTRTCLiveSDK.getAudioSamplerProxyB(this.this$0).processorStart();
        if (LMTRTCLiveSDK.getRoomTypeC(this.this$0) == 7) {
            this.this$0.startSoundMonitor(100);
        }
        LMTRTCLiveSDK.getHandler(this.this$0).postDelayed(this.this$0.pendingTask, 1000L);
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        FaceCameraHelper.appendText("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.getRoomIdG(this.this$0), this.this$0.getMyUserId()));
        builder.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        builder.append(i);
        FaceCameraHelper.appendText("", "",
                StringDecryptor.decrypt("", ""), builder);
        this.this$0.liveLog(builder.append(LMTRTCLiveSDK.getMinVideoBitrateC(this.this$0)).toString());
        if (i == -1305 || i == -1316 || i == -1315 || i == -1314 || i == -1301) {
            LMTRTCLiveSDK tRTCLiveSDK = this.this$0;
            tRTCLiveSDK.roomDisconnect(i, LMTRTCLiveSDK.getRoomIdH(tRTCLiveSDK));
            if (LMTRTCLiveSDK.isHostD(this.this$0)) {
                String vid = LMTRTCLiveSDK.getVid(this.this$0);
                String roomId = LMTRTCLiveSDK.getRoomIdM(this.this$0);
                StatsReporter.reportTimings(LMTRTCLiveSDK.getSdkTypeE(this.this$0), i, vid, roomId,
                        StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + i);
                StatsReporter.reportFlaggedSession(LMTRTCLiveSDK.getRoomIdO(this.this$0), 20, LMTRTCLiveSDK.getSdkTypeF(this.this$0), false, false);
                return;
            }
            StatsReporter.reportSession(LMTRTCLiveSDK.getRoomIdP(this.this$0), 20, LMTRTCLiveSDK.getSdkTypeG(this.this$0), true, false);
        }
    }

    @Override
    public void onExitRoom(int i) {
    }

    @Override
    public void onRemoteUserEnterRoom(String str) {
        if (this.this$0.isWorking()) {
            String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.getRoomIdN(this.this$0), str);
            if (!LMTRTCLiveSDK.getRemoteDataList(this.this$0).containsKey(str)) {
                LMTRTCLiveSDK.getRemoteDataListB(this.this$0).put(str, new SettingsState());
            }
            ((SettingsState) LMTRTCLiveSDK.getRemoteDataListC(this.this$0).get(str)).subtitle = buildStreamId;
            ((SettingsState) LMTRTCLiveSDK.getRemoteDataListD(this.this$0).get(str)).title = str;
            ((SettingsState) LMTRTCLiveSDK.getRemoteDataListE(this.this$0).get(str)).enabled = false;
            LMTRTCLiveSDK.getRemoteStreamIdListB(this.this$0).put(buildStreamId, str);
            LMTRTCLiveSDK.getRemoteStreamIdMapB(this.this$0).put(str, buildStreamId);
            this.this$0.startRemoteStream(str, buildStreamId);
            LMTRTCLiveSDK.setLastRemoteId(this.this$0, str);
            LMTRTCLiveSDK.getReportHandler(this.this$0).addStream(str, buildStreamId);
            this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + buildStreamId);
            if (LMTRTCLiveSDK.getRoomType(this.this$0) == 10) {
                this.this$0.remoteVideoBegin(str, buildStreamId, 0, 0);
            }
            if (LMTRTCLiveSDK.isHost(this.this$0)) {
                this.this$0.mixStreamRequest();
            }
            if (!LMTRTCLiveSDK.isHostFlag(this.this$0)) {
                this.this$0.pendingList.add(str);
            }
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String str, int i) {
        String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.getRoomIdCopy(this.this$0), str);
        LMTRTCLiveSDK.getRemoteStreamIdList(this.this$0).remove(buildStreamId);
        this.this$0.remoteLeave(str);
        this.this$0.stopRemoteStream(str, buildStreamId);
        this.this$0.sendRemoteVideoEOS(str);
        this.this$0.remoteVideoEnd(str);
        LMTRTCLiveSDK.getRemoteStreamIdMap(this.this$0).remove(str);
        if (LMTRTCLiveSDK.getReportHandlerB(this.this$0) != null) {
            LMTRTCLiveSDK.getReportHandlerD(this.this$0).removeStream(str);
        }
        if (this.this$0.trtcCloud != null) {
            this.this$0.trtcCloud.stopRemoteView(str, 0);
        }
        this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + buildStreamId);
        if (LMTRTCLiveSDK.isHostB(this.this$0) && LMTRTCLiveSDK.getRoomTypeB(this.this$0) != 6) {
            this.this$0.mixStreamRequest();
        }
    }

    @Override
    public void onRemoteVideoStatusUpdated(String str, int i, int i2, int i3, Bundle bundle) {
        if (this.this$0.isWorking()) {
            String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.getRoomIdC(this.this$0), str);
            if (i2 == 1) {
                this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + buildStreamId
                        + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else if (i2 == 0) {
                this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + buildStreamId
                        + StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + i2);
                if (buildStreamId.equalsIgnoreCase(LMTRTCLiveSDK.getHostStreamId(this.this$0)) && LMTRTCLiveSDK.isViewer(this.this$0)) {
                    LMTRTCLiveSDK tRTCLiveSDK = this.this$0;
                    tRTCLiveSDK.roomDisconnect(-10012, LMTRTCLiveSDK.getRoomIdD(tRTCLiveSDK));
                }
                StatsReporter.reportSessionDetails(false, false, LMTRTCLiveSDK.getRoomIdE(this.this$0), 21, LMTRTCLiveSDK.getSdkTypeB(this.this$0), false, e_2.g(i2, ""));
            }
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int i) {
        if (LMTRTCLiveSDK.isHostC(this.this$0)) {
            this.this$0.mixStreamRequest();
        }
        StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        LMTRTCLiveSDK.getMuteOutput(this.this$0).get();
        StringBuilder builder = new StringBuilder();
        FaceCameraHelper.appendText("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(this.this$0.getMyUserId());
        builder.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        builder.append(0);
        FaceCameraHelper.appendText("", "",
                StringDecryptor.decrypt("", ""), builder);
        this.this$0.liveLog(builder.append(LMTRTCLiveSDK.getMinVideoBitrate(this.this$0)).toString());
    }

    @Override
    public void onStartPublishMediaStream(String str, int i, String str2, Bundle bundle) {
        super.onStartPublishMediaStream(str, i, str2, bundle);
        this.this$0.mediaStreamTaskId = str;
    }

    @Override
    public void onStatistics(TRTCStatistics tRTCStatistics) {
        if (tRTCStatistics != null) {
            TRTCStatistics.TRTCLocalStatistics tRTCLocalStatistics = tRTCStatistics.localArray.isEmpty() ? null : tRTCStatistics.localArray.get(0);
            if (tRTCLocalStatistics != null) {
                int i = tRTCStatistics.upLoss;
                double d = tRTCLocalStatistics.frameRate;
                double d2 = this.this$0.joinedFlag ? 0.0d : tRTCLocalStatistics.videoBitrate;
                double d3 = tRTCLocalStatistics.audioBitrate;
                int i2 = tRTCLocalStatistics.width;
                int i3 = tRTCLocalStatistics.height;
                if (LMTRTCLiveSDK.getReportHandlerAlt(this.this$0) != null) {
                    LiveSDKReportHandler reportHandlerC = LMTRTCLiveSDK.getReportHandlerC(this.this$0);
                    reportHandlerC.fairCount = i;
                    reportHandlerC.sumScore = d;
                    reportHandlerC.sumQuality = d2;
                    reportHandlerC.sumRatio = d3;
                    reportHandlerC.sampleCount = i2;
                    reportHandlerC.errorCount = i3;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                builder.append(i);
                FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(d2);
                FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(d3);
                FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(tRTCStatistics.rtt);
                FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
                this.this$0.liveLog(builder.append(d).toString());
                for (TRTCStatistics.TRTCRemoteStatistics tRTCRemoteStatistics : tRTCStatistics.remoteArray) {
                    String userId = tRTCRemoteStatistics.userId;
                    String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.getRoomIdB(this.this$0), userId);
                    int i4 = tRTCRemoteStatistics.frameRate;
                    int i5 = tRTCRemoteStatistics.audioBitrate;
                    int i6 = tRTCRemoteStatistics.videoBitrate;
                    int i7 = tRTCRemoteStatistics.videoPacketLoss;
                    for (int i8 = 0; i8 < LMTRTCLiveSDK.getDelegateList(this.this$0).size(); i8++) {
                        LiveSDKDelegate liveSDKDelegate = (LiveSDKDelegate) LMTRTCLiveSDK.getDelegateListB(this.this$0).get(i8);
                        if (liveSDKDelegate != null) {
                            liveSDKDelegate.onPlayerPlayingTick(userId, buildStreamId, (double) i4);
                        }
                    }
                    if (LMTRTCLiveSDK.getReportHandlerE(this.this$0) != null) {
                        LMTRTCLiveSDK.getReportHandlerF(this.this$0).updateStats(userId, i5, i6, 255, i7);
                    }
                }
            }
        }
    }

    @Override
    public void onStopPublishMediaStream(String str, int i, String str2, Bundle bundle) {
        super.onStopPublishMediaStream(str, i, str2, bundle);
        this.this$0.mediaStreamTaskId = null;
    }

    @Override
    public void onTryToReconnect() {
        LMTRTCLiveSDK lMTRTCLiveSDK = this.this$0;
        StringBuilder builder = new StringBuilder();
        FaceCameraHelper.appendText("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(this.this$0.getMyUserId());
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        lMTRTCLiveSDK.liveLog(builder.append(LMTRTCLiveSDK.getRoomIdRef(this.this$0)).toString());
    }

    @Override
    public void onUpdatePublishMediaStream(String str, int i, String str2, Bundle bundle) {
        this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + i + StringCombiner.combine(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + str);
        this.this$0.mediaStreamTaskId = str;
        this.this$0.onMixStreamResult(i == 0,
                StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i
                + StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + str);
    }

    @Override
    public void onUserAudioAvailable(String str, boolean z) {
        LMTRTCLiveSDK lMTRTCLiveSDK = this.this$0;
        lMTRTCLiveSDK.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + z + StringCombiner.combine(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + str);
    }

    @Override
    public void onUserVideoAvailable(String str, boolean z) {
        LMTRTCLiveSDK lMTRTCLiveSDK = this.this$0;
        lMTRTCLiveSDK.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + z + StringCombiner.combine(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + str);
    }

    @Override
    public void onUserVideoSizeChanged(String str, int i, int i2, int i3) {
        String buildStreamId = LMTRTCLiveSDK.buildStreamId(LMTRTCLiveSDK.getRoomIdF(this.this$0), str);
        this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + buildStreamId
                + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i2
                + StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + i3);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> arrayList, int i) {
        Iterator<TRTCCloudDef.TRTCVolumeInfo> it = arrayList.iterator();
        while (it.hasNext()) {
            TRTCCloudDef.TRTCVolumeInfo tRTCVolumeInfo = it.next();
            String str = tRTCVolumeInfo.userId;
            if (TextUtils.isEmpty(str)) {
                str = this.this$0.getMyUserId();
            }
            int i2 = tRTCVolumeInfo.volume;
            if (str != null) {
                this.this$0.sendRemoteAudioVolume(str, i2, this.this$0.getVolumeBaseLine());
            }
            if (LMTRTCLiveSDK.getMarkAudienceSoundLevel(this.this$0) == 0 && i2 >= 5) {
                this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                LMTRTCLiveSDK.setMarkAudienceSoundLevelA(this.this$0);
            } else if (LMTRTCLiveSDK.getMarkAudienceSoundLevelB(this.this$0) == 0 && i2 >= 1) {
                this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                LMTRTCLiveSDK.setMarkAudienceSoundLevelOne(this.this$0);
            } else if (LMTRTCLiveSDK.getMarkAudienceSoundLevelC(this.this$0) == 1 && i2 >= 5) {
                this.this$0.liveLog(StringCombiner.combine(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                LMTRTCLiveSDK.setMarkAudienceSoundLevelB(this.this$0);
            }
        }
    }
}
