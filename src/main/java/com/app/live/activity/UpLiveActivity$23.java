/*
 * Gathers the host activity's live-room state and hands it to the chat dispatcher in a single
 * sendLiveStat call, made on whatever thread runs this runnable. It reads PK scores and times, the
 * room and push settings from the host's callBack, the team-PK status, the beam key and the
 * captured main-beam uid. These go out together with fixed zero placeholders. Nothing is sent
 * unless both the chat bridge and the vcall host are present.
 */
package com.app.live.activity;

import com.app.beam.data.BeamInfo;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;

import org.json.JSONArray;

class UpLiveActivity$23 implements Runnable {
    final /* synthetic */ UpLiveActivity host;
    /**
     * Uid captured at construction and passed through unchanged as the main-beam argument.
     */
    final /* synthetic */ String val$mainBeamUid;

    public UpLiveActivity$23(UpLiveActivity upLiveActivity, String mainBeamUid) {
        this.host = upLiveActivity;
        this.val$mainBeamUid = mainBeamUid;
    }

    @Override
    public void run() {
        if (this.host.chatBridge != null && this.host.vcallHost != null) {
            JSONArray jsonArray = new JSONArray();
            // Both lists are serialized from the same empty JSONArray, so each goes out as the
            // text of an empty JSON array.
            String firstList = jsonArray.toString();
            String secondList = jsonArray.toString();
            ChatFraBase chatFragment = this.host.chatFragment;
            // Collapses the fragment's vcall flag to 1 or 0; a missing fragment counts as 0.
            int vcallFlag = (chatFragment == null || !chatFragment.isVcallFlagSet()) ? 0 : 1;
            ChatMessageDispatcher chatBridge = this.host.chatBridge;
            boolean reconnecting = this.host.isReconnecting;
            int pkScoreB = this.host.pkScoreB;
            int pkScoreA = this.host.pkScoreA;
            int levelFlag = this.host.levelFlag;
            int pkTimeA = this.host.pkTimeA;
            int pkTimeB = this.host.pkTimeB;
            int pendingState = this.host.pendingState;
            int firstCount = this.host.firstCount;
            int pkMode = this.host.pkMode;
            // Each value read from callBack has its own default when callBack is null: room type
            // 1, push network 1, an empty mode key, max number 9 and BP type 1.
            int roomVType = this.host.callBack == null ? 1 : this.host.callBack.getRoomVType();
            boolean anchorLeft = this.host.isAnchorLeft;
            int pushNetWork = this.host.callBack == null ? 1 : this.host.callBack.getCurPushNetWork();
            String nineBeamModeKey = this.host.callBack == null ? "" : this.host.callBack.getNineBeamModeKey();
            int nineBeamModeMaxNum = this.host.callBack == null ? 9 : this.host.callBack.getNineBeamModeMaxNum();
            // Team PK counts as started only when the callBack reports it and the host's own flag
            // agrees; a null callBack yields false.
            boolean teamPkStarted = this.host.callBack != null && this.host.callBack.isTeamPKStart() && this.host.teamPkStarted;
            BeamInfo beamData = this.host.beamData;
            // A missing beam record sends an empty key rather than null.
            String beamKey = beamData == null ? "" : beamData.key;
            // Arguments are positional, so their order must match sendLiveStat's parameter list
            // exactly.
            chatBridge.sendLiveStat(0L, 0L, 0L, 0L, 0L, 0L, reconnecting, pkScoreB, pkScoreA, levelFlag, pkTimeA, pkTimeB,
                    pendingState, firstCount, 0L, pkMode, firstList, secondList, roomVType, anchorLeft, pushNetWork,
                    nineBeamModeKey, 0, 0, nineBeamModeMaxNum, teamPkStarted, beamKey, this.val$mainBeamUid, vcallFlag,
                    this.host.callBack == null ? 1 : this.host.callBack.getBPType(), this.host.shareUrl);
        }
    }
}
