/*
 * Callbacks that VcallMessageDispatcher calls, one method per incoming message kind, on every
 * registered listener in list order. Admin and forbid callbacks arrive only for messages naming
 * the current account. onUserStopVcall receives the uid of the user whose call ended.
 */
package com.torrovex.video.chat.vcall;

import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.MultiBeamSwitchSceneLayoutMsgContent;
import com.app.immsg.msg.RendaBexEndMsgContent;
import com.app.immsg.msg.RendaBexSuccessMsgContent;
import com.app.immsg.msg.TeamPKEndContent;
import com.app.immsg.msg.TeamPKOneUserQuitContent;
import com.app.immsg.msg.TeamPKStartContent;

public interface OtherVcallIMMsgControl$OtherVcallIMMsgInterface {
    void onAdminChange(boolean isAdmin, boolean isSuper);

    void onLiveState(LiveStatMsgContent liveStatMsgContent);

    void onNineVcallSwitchNineBeamMode(MultiBeamSwitchSceneLayoutMsgContent multiBeamSwitchSceneLayoutMsgContent);

    void onPKEnd(RendaBexEndMsgContent rendaBexEndMsgContent);

    void onPKStart(RendaBexSuccessMsgContent rendaBexSuccessMsgContent);

    void onTeamPKEnd(TeamPKEndContent teamPKEndContent);

    void onTeamPKOneUserQuit(TeamPKOneUserQuitContent teamPKOneUserQuitContent);

    void onTeamPKStart(TeamPKStartContent teamPKStartContent);

    void onUserStopVcall(String uid);

    /**
     * Geometry comes in y, x, width, height order, then stream width and height, each already cast
     * to int by the dispatcher.
     */
    void onVCallAudienceCome(int index, int interviewY, int interviewX, int interviewWidth, int interviewHeight, int streamWidth, int streamHeight, String uid, String nickName, int level, String faceUrl, long startTs, int isCameraOpen, String beamBorder, String beamWave, String accompanyPrivilege);

    void onisForbidByAdminChange(boolean isForbidden);
}
