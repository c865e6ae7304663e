package com.app.live.view.floating;

import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.bean.TeamPKInfoData$TeamUserInfo;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.MultiBeamSwitchSceneLayoutMsgContent;
import com.app.immsg.msg.RendaBexEndMsgContent;
import com.app.immsg.msg.RendaBexSuccessMsgContent;
import com.app.immsg.msg.TeamPKEndContent;
import com.app.immsg.msg.TeamPKOneUserQuitContent;
import com.app.immsg.msg.TeamPKStartContent;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.vcall.OtherVcallIMMsgControl$OtherVcallIMMsgInterface;

/**
 * The room's call and PK messages while it plays in the floating window: a team PK's data is kept (its quitting
 * players' streams stop), a layout switch or PK resizes the window, the viewer's own call end is noted.
 */
class PlayerFloatingManager$10 implements OtherVcallIMMsgControl$OtherVcallIMMsgInterface {
    final PlayerFloatingManager this$0;

    public PlayerFloatingManager$10(PlayerFloatingManager this$0) {
        this.this$0 = this$0;
    }

    private void relayout() {
        if (this$0.videoInfo != null) {
            this$0.updateLayoutSize(this$0.videoInfo.getRoomType(),
                    this$0.vcallDispatcher != null ? this$0.vcallDispatcher.sceneData : null);
        }
    }

    // the floating window shows no admin state
    @Override
    public void onAdminChange(boolean isAdmin, boolean isSuper) {
    }

    // the host's stream statistics (hot value, bit rate): the floating window shows none; its end comes through WatchLiveEndNotifier
    @Override
    public void onLiveState(LiveStatMsgContent liveStatMsgContent) {
    }

    @Override
    public void onNineVcallSwitchNineBeamMode(MultiBeamSwitchSceneLayoutMsgContent content) {
        relayout();
    }

    @Override
    public void onPKEnd(RendaBexEndMsgContent content) {
        relayout();
    }

    @Override
    public void onPKStart(RendaBexSuccessMsgContent content) {
        relayout();
    }

    @Override
    public void onTeamPKEnd(TeamPKEndContent content) {
        this$0.teamPkInfo = null;
        relayout();
    }

    @Override
    public void onTeamPKOneUserQuit(TeamPKOneUserQuitContent content) {
        TeamPKInfoData pkInfo = this$0.teamPkInfo;
        if (pkInfo == null || content.getmUid() == null) {
            return;
        }
        for (TeamPKInfoData$TeamUserInfo user : pkInfo.getAllUsers()) {
            if (user != null && content.getmUid().equals(user.getUid())) {
                this$0.stopRemoteStream(user.getIndex(), user.getUid(), user.getStreamID(), false);
                return;
            }
        }
    }

    @Override
    public void onTeamPKStart(TeamPKStartContent content) {
        this$0.teamPkInfo = content.getTeamPKInfoData();
        relayout();
    }

    @Override
    public void onUserStopVcall(String uid) {
        if (uid != null && uid.equals(AccountManager2.instance.getUserId())) {
            this$0.isVcalling = false;
            this$0.vcallMode = 0;
        }
    }

    @Override
    public void onVCallAudienceCome(int index, int interviewY, int interviewX, int interviewWidth, int interviewHeight,
                                    int streamWidth, int streamHeight, String uid, String nickName, int level,
                                    String faceUrl, long startTs, int isCameraOpen, String beamBorder, String beamWave,
                                    String accompanyPrivilege) {
        relayout();
    }

    // the floating window shows no admin state
    @Override
    public void onisForbidByAdminChange(boolean isForbidden) {
    }
}
