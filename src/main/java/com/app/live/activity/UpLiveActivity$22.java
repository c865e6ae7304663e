/*
 * Sends a live-stat message while in live mode 2 with a chat bridge and a video-call host present.
 * The network and video fields are zero, and the participant lists and beam key are empty. Room,
 * PK, level and share fields are taken from the activity and its callback, as in the heartbeat
 * runnable.
 */
package com.app.live.activity;

import com.torrovex.video.chat.activity.ChatMessageDispatcher;

class UpLiveActivity$22 implements Runnable {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$22(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        // In any other mode, or without the bridge and host, nothing is sent.
        if (this.this$0.liveMode == 2 && this.this$0.chatBridge != null && this.this$0.vcallHost != null) {
            int pushStartBitrate = 0;
            if (this.this$0.chatFragment != null) {
                pushStartBitrate = this.this$0.chatFragment.isVcallFlagSet() ? 1 : 0;
            }
            ChatMessageDispatcher dispatcher = this.this$0.chatBridge;
            int roomType = this.this$0.callBack == null ? 1 : this.this$0.callBack.getRoomVType();
            int pushNetWork = this.this$0.callBack == null ? 1 : this.this$0.callBack.getCurPushNetWork();
            String nineBeamModeKey = this.this$0.callBack == null ? "" : this.this$0.callBack.getNineBeamModeKey();
            int nineBeamModeMaxNum = this.this$0.callBack == null ? 9 : this.this$0.callBack.getNineBeamModeMaxNum();
            // Uses the same argument order as the heartbeat sendLiveStat call, with zeros and
            // empty strings in place of measured stats. teamPkStarted is passed as false.
            dispatcher.sendLiveStat(0L, 0L, 0L, 0L, 0L, 0L, this.this$0.isReconnecting, this.this$0.pkScoreB, this.this$0.pkScoreA,
                    this.this$0.levelFlag, this.this$0.pkTimeA, this.this$0.pkTimeB, this.this$0.pendingState, this.this$0.firstCount, 0L,
                    this.this$0.pkMode, "", "", roomType, this.this$0.isAnchorLeft, pushNetWork, nineBeamModeKey, 0, 0, nineBeamModeMaxNum,
                    false, "", "", pushStartBitrate, this.this$0.callBack == null ? 1 : this.this$0.callBack.getBPType(), this.this$0.shareUrl);
        }
    }
}
