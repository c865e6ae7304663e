/*
 * Drives a four-slot team PK panel from state messages on stateHandler. handlePunish loads the PK
 * info, wires click callbacks, finds the current user among the four slots and updates linked
 * users. It then posts either the match state or the punish state back to stateHandler with pkInfo
 * attached. handleMatch runs the match countdown, handleEnd posts result chat messages and starts
 * the punish countdown, and handleReady clears pending work and resets the panel. msLeft, userInPk
 * and userIndex carry state between these handlers. setContainer must run first, because it
 * creates pkPanel and handlePunish uses pkPanel without a null check.
 */
package com.app.game.pk.rendabex_team;
import com.app.immsg.bean.TeamPKInfoData$TeamUserInfo;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.game.pk.rendabex.PkHammerPair;
import com.app.game.pk.rendabex_team.ui.TeamPKUserInfoLayout;
import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.msg.H2hUsingPropsMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

/**
 * Each handle* method works on the TeamPKInfoData passed in msg.obj; handleReady and handleEnd
 * also branch on msg.arg1.
 */
public final class TeamPKAudienceControl extends TeamPKBaseControl {
    @Override
    public final void setContainer(ViewGroup container) {
        super.setContainer(container);
        pkPanel = new TeamPKUIControl(false, context, uiListener);
        pkPanel.initViews();
    }
    @Override
    public final void onUsingProps(H2hUsingPropsMsgContent usePropsMsgContent) {
        super.onUsingProps(usePropsMsgContent);
        int itemId = usePropsMsgContent.getItemId();
        // For item id 2003567 the item duration in seconds is added to the remaining time and the
        // match countdown restarts with an empty end action; for example, 60000 ms left plus a
        // duration of 10 gives 70000 ms.
        if (itemId == 2003567) {
            msLeft += usePropsMsgContent.getItemDuration() * 1000L;
            StringDecoder.decode(KeyedValueHelpers.format("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            startCountDown(msLeft, TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState(), new Runnable() {
                public void run() {
                }
            });
        }else if (itemId == 2003563) {
            long duration = usePropsMsgContent.getItemDuration();
            String rid = usePropsMsgContent.getRid();
            if (!rid.equalsIgnoreCase(ownerUid)) {
                if (pkPanel != null)
                    pkPanel.setTotalMode(true);
                // The revert is posted on stateHandler, so the removeCallbacksAndMessages(null)
                // call in handleReady or handleEnd cancels it if that state arrives first.
                stateHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pkPanel.setTotalMode(false);
                    }
                },duration*1000L);
            }
        }
    }
    @Override
    public final void handleReady(final Message msg) {
        // Drops every pending countdown tick and delayed revert before the panel is reset below.
        stateHandler.removeCallbacksAndMessages(null);
        TeamPKInfoData info = (TeamPKInfoData) msg.obj;
        int arg1 = msg.arg1;
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + arg1);
        // With arg1 2, and only if handlePunish found the current user in a slot, a request of
        // type 21 is sent with vid, arg1 and battleId, and its reply is ignored; the user then
        // drops out of the PK and is re-linked with an empty stream id at the slot saved in
        // userIndex.
        if (arg1 == 2 && userInPk) {
            LegionRequestMessage2 request = new LegionRequestMessage2(this.vid, arg1, this.battleId, new OnTeamPKInfoListener2() {
                @Override
                public void OnTeamPKInfo(LegionRequestMessage2 messsage, TeamPKInfoData info) {
                }
            }, 21);
            HttpClient.getInstance().send(request);
            userInPk = false;
            AccountManager2 accountManager = AccountManager2.instance;
            String userId = accountManager.getUserId();
            updateLinkUser(true, userId, vid, "", accountManager.getAccountInfo().nickName, userIndex);
        }
        else if (arg1 == 0) {
            if (userChangeCallBack != null)
            userChangeCallBack.teamPKEndPK(info);
        } else {
            if (userChangeCallBack != null)
            userChangeCallBack.teamPKEndPK(null);
        }
        if (pkPanel != null) {
            // Both hammer controllers are reset, and msLeft and total mode are cleared, so the
            // next round starts from zero.
            PkHammerPair gameDispatcher = pkPanel.gameDispatcher;
            gameDispatcher.selfController.reset();
            gameDispatcher.opponentController.reset();
            msLeft=0;
            pkPanel.setTotalMode(false);
        }

    }
    @Override
    public final void handleMatch(Message msg) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TeamPKInfoData info = (TeamPKInfoData) msg.obj;
        if (userChangeCallBack != null) {
            SystemMsgContent systemMsgContent = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_chatmsg_start_pk_for_audience));
            userChangeCallBack.onAddMsgToChatList(systemMsgContent,null);
        }
        if (pkPanel != null) {
            pkPanel.setPlayType(ResourceManager.getInstance().getString(R.string.pk_live_pk_type));
        }
        // pkTime is in seconds; for example, 300 becomes 300000 ms, and when the countdown runs
        // out the PK is ended with the same info.
        msLeft = info.pkTime*1000L;
        startCountDown(msLeft, TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState(), new Runnable() {
            public void run() {
                if (userChangeCallBack != null)
                userChangeCallBack.teamPKEndPK(info);
            }
        });
    }

    @Override
    public final void handleEnd(Message msg) {
        // Cancels the match countdown and any pending prop callbacks before the punish countdown
        // starts.
        stateHandler.removeCallbacksAndMessages(null);
        TeamPKInfoData info = (TeamPKInfoData) msg.obj;
        int arg1 = msg.arg1;
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + arg1);
        // the punish time is kept in seconds here
        msLeft = info.punishTime;
        startCountDown(msLeft*1000L, TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState(), new Runnable() {
            public void run() {
            }
        });
        // Result chat messages and the result panel update happen only when arg1 is 0; the punish
        // label below is set in every case.
        if (arg1 == 0) {
            SystemMsgContent systemMsgContent = null;
            SystemMsgContent winUserMsg = null;
            // The first team's result status picks the message: 0 the lost text, 1 the win texts,
            // 2 the draw text, and 3 or any other value none.
            int state = info.teamInfos[0].getResultStatus();
            switch (state) {
                case 0:
                    systemMsgContent = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_pk_lost_msg));
                    break;
                case 1:
                    // The win case needs the first team to have at least two user entries;
                    // otherwise it breaks out with no message.
                    if (info.teamInfos == null
                            || info.teamInfos[0] == null
                            || info.teamInfos[0].getTeamUserInfos() == null
                            || info.teamInfos[0].getTeamUserInfos()[0] == null
                            || info.teamInfos[0].getTeamUserInfos()[1] == null) break;
                    String owerAnchorNickName = info.teamInfos[0].getTeamUserInfos()[0].getNickName();
                    String guestNickName= info.teamInfos[0].getTeamUserInfos()[1].getNickName();
                    String fansRankNickName = "";
                    // fansRankNickName stays empty when the top-3 list or its first entry is null,
                    // and that leads to the win text without a name.
                    if (info.teamInfos[0].getTeamContributionListTop3() == null);
                    else fansRankNickName = info.teamInfos[0].getTeamContributionListTop3()[0] == null ? "" : info.teamInfos[0].getTeamContributionListTop3()[0].getNickName();

                    if (StringUtils2.isEmpty(fansRankNickName))
                        systemMsgContent = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_pk_win_msg_no_people));
                    else
                        systemMsgContent = new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_pk_win_msg, fansRankNickName));
                    // A second win message built from both nicknames is passed along as winUserMsg
                    // with the main message.
                    winUserMsg = new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_pk_win_msg_quer, owerAnchorNickName, guestNickName));
                    break;
                case 2:
                    systemMsgContent = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_pk_draw_msg));
                    break;
                case 3:
                    break;
            }
            // Nothing is posted unless a message was chosen, so status 3 and incomplete win data
            // add no chat line.
            if ( userChangeCallBack != null&&systemMsgContent != null)
            userChangeCallBack.onAddMsgToChatList(systemMsgContent,winUserMsg);
            if (pkPanel != null) {
                boolean show = false;
                // The again control is shown only when the first team's second user entry reports
                // getmSHowAgain() equal to 1; a missing entry hides it.
                if (info.teamInfos == null
                        || info.teamInfos[0] == null
                        || info.teamInfos[0].getTeamUserInfos() == null
                        || info.teamInfos[0].getTeamUserInfos()[1] == null
                        || info.teamInfos[0].getTeamUserInfos()[1].getmSHowAgain() != 1 ) show = false;
                else show = true;
                pkPanel.setResultState(info.teamInfos[0].getResultStatus());
                if (pkPanel.audienceGuideLayout != null)
                    pkPanel.audienceGuideLayout.setVisibility(View.GONE);
                pkPanel.setAgainVisible(show);

            }
        }
        // The punish label is applied whatever arg1 was.
        if (pkPanel != null) {
            pkPanel.setPlayType(ResourceManager.getInstance().getString(R.string.pk_live_punish_type));
        }



    }
    @Override
    public final void handlePunish(Message msg) {
        // Cleared first so the slot scan below decides it again from the new user list.
        userInPk = false;
        if (msg.obj instanceof TeamPKInfoData) {
            pkInfo = (TeamPKInfoData) msg.obj;

            battleId = pkInfo.battleId;
            // User entries are clickable only when layoutClickCallBack is set; otherwise every
            // entry's click callback is cleared.
            pkPanel.teamPKLayoutCallBack = layoutClickCallBack;
            if (layoutClickCallBack == null) {
                for (int i = 0; i < pkPanel.userInfoLayouts.size(); i ++) {
                    pkPanel.userInfoLayouts.get(i).setTeamPKUserInfoOnClickCallBack(null);
                }
            } else {
                TeamPKUserInfoLayout.TeamPKUserInfoOnClickCallBack userInfoClickCallBack = pkPanel.userInfoClickCallBack;
                for (int i = 0; i < pkPanel.userInfoLayouts.size(); i ++) {
                    pkPanel.userInfoLayouts.get(i).setTeamPKUserInfoOnClickCallBack(userInfoClickCallBack);
                }
            }
            pkInfo.setOwnerUid(ownerUid);
            // Expects at least four user entries; players holds uid and stream id pairs in slot
            // order 0 to 3.
            players = new Pair[4];
            TeamPKInfoData$TeamUserInfo[] userInfo = pkInfo.getUserInfos();
            players[0] = new Pair<String, String>(userInfo[0].getUid(),userInfo[0].getStreamID());
            players[1] = new Pair<String, String>(userInfo[1].getUid(),userInfo[1].getStreamID());
            players[2] = new Pair<String, String>(userInfo[2].getUid(),userInfo[2].getStreamID());
            players[3] = new Pair<String, String>(userInfo[3].getUid(),userInfo[3].getStreamID());
            userInfo[0].getStreamID();
            userInfo[1].getStreamID();
            userInfo[2].getStreamID();
            userInfo[3].getStreamID();
            // The current user's slot is found by a case-insensitive uid match, and if several
            // slots match, the last one wins. Every slot's mute flag is forwarded to the callback.
            for (int i = 0; i < 4; i ++) {
                if (userInfo[i].getUid().equalsIgnoreCase(AccountManager2.instance.getUserId())) {
                    userInPk = true;
                    userIndex = i;
                }
                if (userChangeCallBack != null)
                userChangeCallBack.onTeamPKMuteUser(userInfo[i].getUid(),userInfo[i].isMute());
            }

            pkPanel.show(container, pkInfo);
            if (userChangeCallBack != null) {
                userChangeCallBack.teamPKStartPK(players);
                TeamPKInfoData$TeamUserInfo u1 = userInfo[1];
                TeamPKInfoData$TeamUserInfo u2 = userInfo[2];
                TeamPKInfoData$TeamUserInfo u3 = userInfo[3];
                // Only slots 1 to 3 with status 1 are linked. Slot 1 passes true, slots 2 and 3
                // pass false, and the slot number is the last argument.
                if (u1.getStatus() == 1)
                    updateLinkUser(true, u1.getUid(), u1.getVid(), u1.getStreamID(), u1.getNickName(), 1);
                if (u2.getStatus() == 1)
                    updateLinkUser(false, u2.getUid(), u2.getVid(), u2.getStreamID(), u2.getNickName(), 2);
                if (u3.getStatus() == 1)
                    updateLinkUser(false, u3.getUid(), u3.getVid(), u3.getStreamID(), u3.getNickName(), 3);
            }

            // The match state is posted when pkInfo.state equals it, and the punish state for any
            // other value; the message carries pkInfo as obj.
            int what = TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState();
            if (pkInfo.state != TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState())
                what = TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState();
            Handler handler = this.stateHandler;
            Message obtain = stateHandler.obtainMessage();
            obtain.what = what;
            obtain.obj = pkInfo;
            stateHandler.sendMessage(obtain);

        }
    }
    /**
     * Slot (0 to 3) of the current user as found by handlePunish; handleReady reuses it when
     * re-linking the user.
     */
    public int userIndex;
    /**
     * Remaining countdown time; the match and prop paths store milliseconds, while handleEnd
     * stores punishTime unscaled.
     */
    public long msLeft;
    /**
     * True while the current user holds one of the four slots; set by handlePunish and cleared by
     * handleReady after the type 21 request.
     */
    public boolean userInPk;
}
