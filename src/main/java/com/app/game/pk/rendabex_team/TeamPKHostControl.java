/*
 * Drives the host side of a two-against-two PK battle as a sequence of handler messages.
 * handlePunish takes the battle info, builds the four uid/vid player pairs, shows the panel and
 * posts the first state message to stateHandler. handleMatch runs the battle countdown, handleEnd
 * switches to the punishment countdown and posts result lines to chat, and handleReady closes the
 * battle, resets the panel and sends an end request. remainingTime, startTime, players and
 * battleId are shared by these handlers, so players must be filled by handlePunish before any
 * other handler or prop message reads it.
 */
package com.app.game.pk.rendabex_team;
import com.app.immsg.bean.TeamPKInfoData$TeamUserInfo;
import com.app.immsg.bean.TeamPKInfoData$TeamInfo;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.game.pk.rendabex.PkMessages;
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
import com.app.util.ActionReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主播的连麦PK控制器
 */

public final class TeamPKHostControl extends TeamPKBaseControl {

    /**
     * Milliseconds left in the running countdown. It is set when the match or punishment countdown
     * starts, grows when the time-extension prop is used, and is set back to zero in handleReady.
     */
    public long remainingTime;//记录之前每个状态下剩余的时间
    /** When the battle started (set as the match begins); the battle reports send the time since. */
    public long startTime;

    /**
     * After the base handling, posts one system chat line naming the user who left. The text
     * depends on whether they were on the host's team, and nothing is posted when no
     * userChangeCallBack is set.
     */
    @Override
    public void onUserQuit(boolean isMyTeam, String uid, String vid, String extra, String nickName, int position) {
        super.onUserQuit(isMyTeam, uid, vid, extra, nickName, position);
        if (userChangeCallBack != null) {
            SystemMsgContent content = isMyTeam
                    ? new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_myteam_quit, nickName))
                    : new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_otherteam_quit, nickName));
            userChangeCallBack.onAddMsgToChatList(content, null);
        }
    }

    /**
     * Builds a new panel, passing true as its first argument, and initializes its views, replacing
     * any earlier panel. This must run before handlePunish, which uses pkPanel without a null
     * check.
     */
    @Override
    public void setContainer(ViewGroup mContainer) {
        super.setContainer(mContainer);
        AccountManager2.instance.getUserId();
        pkPanel = new TeamPKUIControl(true, context, chatMsgCallBack);
        pkPanel.initViews();
    }

    /**
     * Only two item ids get extra handling here; any other prop goes only to the base class.
     */
    @Override
    public void onUsingProps(H2hUsingPropsMsgContent h2hUsingPropsMsgContent) {
        super.onUsingProps(h2hUsingPropsMsgContent);
        int itemId = h2hUsingPropsMsgContent.getItemId();
        // Time extension adds itemDuration seconds to the remaining time and restarts the match
        // countdown from the new total. For example, 30000 ms left plus a duration of 10 gives
        // 40000 ms. When that countdown runs out, endMessageObtain is sent.
        if (itemId == 2003567) {//加时
            long itemDuration = h2hUsingPropsMsgContent.getItemDuration();
            //当前剩余时间加上加的时间
            remainingTime = itemDuration * 1000 + remainingTime;
            StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            long t = remainingTime;
            startCountDown(t, TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState(), new Runnable() {
                @Override
                public void run() {
                    stateHandler.sendMessage(endMessageObtain);
                }
            });
        } else if (itemId == 2003563) {
            long itemDuration = h2hUsingPropsMsgContent.getItemDuration();
            String rid = h2hUsingPropsMsgContent.getRid();
            List<String> list = new ArrayList<>();
            list.add(players[2].first);
            list.add(players[3].first);
            if (list.contains(rid)) {
                if (pkPanel != null) {
                    pkPanel.setTotalMode(true);
                }
                // The revert runs as a delayed callback on stateHandler, so the cleanup in
                // handleReady or handleEnd can drop it. handleReady turns total mode off itself,
                // and handleEnd's punishment countdown does so when it finishes.
                stateHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pkPanel != null) {
                            pkPanel.setTotalMode(false);
                        }
                    }
                }, itemDuration * 1000);
            }
        }
    }

    /**
     * Closes the battle using arg1 as the result code. Code 0 reports battle event 5 and passes
     * the info to teamPKEndPK. Any other code passes null and reports event 2.
     */
    @Override
    public void handleReady(Message msg) {
        // Drops every pending message and callback on stateHandler before closing, so a delayed
        // total-mode revert cannot fire after the battle ends.
        stateHandler.removeCallbacksAndMessages(null);
        TeamPKInfoData myMsg = (TeamPKInfoData) msg.obj;
        int result = msg.arg1;
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + result);
        if (result == 0) {
            if (userChangeCallBack != null) {
                TeamPKInfoData$TeamInfo left = myMsg.teamInfos[0];
                if (left != null) {
                    TeamPKInfoData$TeamUserInfo leftUp = left.getTeamUserInfos()[0];
                    TeamPKInfoData$TeamUserInfo leftDown = myMsg.teamInfos[0].getTeamUserInfos()[1];
                    if (leftUp != null && leftDown != null) {
                        leftUp.getmDiamonds();
                        leftDown.getmDiamonds();
                        leftUp.getmDiamonds();
                    }
                }
                int liveAudienceNum = userChangeCallBack == null ? 0 : userChangeCallBack.getCurLiveAudienceNum();
                int liveHostDiamonds = userChangeCallBack == null ? 0 : (int) userChangeCallBack.getCurLiveHostDiamonds();
                // The elapsed time is now minus startTime in milliseconds, cast to int. The uids
                // of players 2, 1 and 3 follow, then their vids in the same order. Audience and
                // diamond counts fall back to 0 when no callback is set.
                PkMessages.sendPkBattle(5, roomId, battleId, liveAudienceNum, liveHostDiamonds, (int) (System.currentTimeMillis() - startTime), players[2].first, myMsg.pkTime, myMsg.matchType, players[1].first, players[3].first, players[2].second, players[1].second, players[3].second, giftFlag);
                userChangeCallBack.teamPKEndPK(myMsg);
            }
        } else {
            if (userChangeCallBack != null) {
                userChangeCallBack.teamPKEndPK(null);
            }
            // On a non-zero result, the counts are read after teamPKEndPK(null) has been called.
            int liveAudienceNum = userChangeCallBack == null ? 0 : userChangeCallBack.getCurLiveAudienceNum();
            int liveHostDiamonds = userChangeCallBack == null ? 0 : (int) userChangeCallBack.getCurLiveHostDiamonds();
            PkMessages.sendPkBattle(2, roomId, battleId, liveAudienceNum, liveHostDiamonds, (int) (System.currentTimeMillis() - startTime), players[2].first, myMsg.pkTime, myMsg.matchType, players[1].first, players[3].first, players[2].second, players[1].second, players[3].second, giftFlag);
        }
        // Resets both hammer controllers, the remaining time and total mode so the next battle
        // starts from a clean panel. This step is skipped when there is no panel.
        if (pkPanel != null) {
            PkHammerPair dispatcher = pkPanel.gameDispatcher;
            dispatcher.selfController.reset();
            dispatcher.opponentController.reset();
            remainingTime = 0L;
            pkPanel.setTotalMode(false);
        }
        // The end request carries roomId, the result code, battleId and the number 21. Both
        // callbacks are empty, so the outcome of the request is not acted on.
        LegionRequestMessage2 teamPKEndPKRequest = new LegionRequestMessage2(roomId, result, battleId, new CustomMsgCallback() {
            @Override
            public void onMsgSuccess(CustomMsg msg) {

            }

            @Override
            public void onMsgFailed(String msg) {

            }
        }, 21);
        HttpManager.getInstance().send(teamPKEndPKRequest);
    }

    /**
     * Posts a start line naming the second user of team 0, labels the panel with the PK play type,
     * and counts down pkTime seconds. For example, pkTime 300 gives 300000 ms. When the countdown
     * finishes, printCountDown gets the same info.
     */
    @Override
    public void handleMatch(Message msg) {
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        TeamPKInfoData myMsg = (TeamPKInfoData) msg.obj;
        if (userChangeCallBack != null) {
            // Expects team 0 to list at least two users.
            userChangeCallBack.onAddMsgToChatList(new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_chatmsg_start_pk_for_host, myMsg.teamInfos[0].getTeamUserInfos()[1].getNickName())), null);
        }
        if (pkPanel != null) {
            pkPanel.setPlayType(ResourceManager.getInstance().getString(R.string.pk_live_pk_type));
        }
        long t = myMsg.pkTime * 1000L;
        remainingTime = t;
        startCountDown(t, TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState(), new Runnable() {
            @Override
            public void run() {
                printCountDown(myMsg);
            }
        });
    }

    /**
     * Moves to the punishment phase, which lasts totalTime minus pkTime seconds. For example,
     * totalTime 360 and pkTime 300 give 60000 ms.
     */
    @Override
    public void handleEnd(Message msg) {
        // Clears pending stateHandler work, including any match countdown message or total-mode
        // revert, before the punishment countdown starts.
        stateHandler.removeCallbacksAndMessages(null);
        TeamPKInfoData myMsg = (TeamPKInfoData) msg.obj;
        int result = msg.arg1;
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + result);
        SystemMsgContent systemMsg = null, systemMsg2 = null;
        long t = (myMsg.totalTime - myMsg.pkTime) * 1000L;
        remainingTime = t;

        startCountDown(t, TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState(), new Runnable() {
            @Override
            public void run() {
                if (pkPanel != null) {
                    pkPanel.setTotalMode(false);
                }
            }
        });

        // Chat lines and the result view are set only when the result code is 0. Team 0's status
        // picks the message: 0 lost, 1 win, 2 draw. Any other status leaves systemMsg null, so
        // nothing is posted.
        if (result == 0) {
            int mStatus = myMsg.teamInfos[0].getResultStatus();
            switch (mStatus) {
                case 0://lost
                    systemMsg = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_pk_lost_msg));
                    break;
                case 1://win
                    // Both names come from team 0's user list, at index 0 and index 1.
                    String mWinner = myMsg.teamInfos[0].getTeamUserInfos()[0].getNickName();
                    String mLoser = myMsg.teamInfos[0].getTeamUserInfos()[1].getNickName();
                    String mgvp = "";
                    // The MVP is the first of team 0's top-three contributors. A null entry or an
                    // empty nickname selects the message without a name.
                    TeamPKInfoData$TeamUserInfo mvpInfo = myMsg.teamInfos[0].getTeamContributionListTop3()[0];
                    if (mvpInfo != null) {
                        mgvp = mvpInfo.getNickName();
                    }
                    if (StringUtils2.isEmpty(mgvp)) {
                        systemMsg = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_pk_win_msg_no_people));
                    } else {
                        systemMsg = new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_pk_win_msg, mgvp));
                    }
                    // A second chat line is built only for a win and is passed along with the
                    // first.
                    systemMsg2 = new SystemMsgContent(ResourceManager.getInstance().formatString(R.string.teampk_pk_win_msg_quer, mWinner, mLoser));
                    break;
                case 2://draw
                    systemMsg = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_pk_draw_msg));
                    break;
            }

            if (userChangeCallBack != null && systemMsg != null) {
                userChangeCallBack.onAddMsgToChatList(systemMsg, systemMsg2);
            }

            if (pkPanel != null) {
                pkPanel.setResultState(myMsg.teamInfos[0].getResultStatus());
                // The again button is shown only when team 0's first user has a show-again value
                // of exactly 1.
                boolean isAgain = myMsg.teamInfos[0].getTeamUserInfos()[0].getmSHowAgain() == 1;
                pkPanel.setAgainVisible(isAgain);
                if (pkPanel.audienceGuideLayout != null) {
                    pkPanel.audienceGuideLayout.setVisibility(View.GONE);
                }
            }
        }
        // The punishment label is set whatever the result code, so a failed result still switches
        // the panel label.
        if (pkPanel != null) {
            pkPanel.setPlayType(ResourceManager.getInstance().getString(R.string.pk_live_punish_type));
        }
        int liveAudienceNum = userChangeCallBack == null ? 0 : userChangeCallBack.getCurLiveAudienceNum();
        int liveHostDiamonds = userChangeCallBack == null ? 0 : (int) userChangeCallBack.getCurLiveHostDiamonds();
        // Reports battle event 1, with the same argument layout as the other battle reports.
        PkMessages.sendPkBattle(1, roomId, battleId, liveAudienceNum, liveHostDiamonds, (int) (System.currentTimeMillis() - startTime), players[2].first, myMsg.pkTime, myMsg.matchType, players[1].first, players[3].first, players[2].second, players[1].second, players[3].second, giftFlag);
    }

    /**
     * Starts a battle from a TeamPKInfoData message and records its battleId. Any other message
     * object is ignored.
     */
    @Override
    public void handlePunish(Message msg) {
        if (msg.obj instanceof TeamPKInfoData) {
            pkInfo = (TeamPKInfoData) msg.obj;
            battleId = pkInfo.battleId;
            // With no layout callback, every user layout has its click handler cleared. Otherwise
            // each layout gets the panel's userInfoClickCallBack. The loops look up the map by
            // keys 0 to size minus 1, so they expect keys that run consecutively from 0.
            pkPanel.teamPKLayoutCallBack = this.layoutClickCallBack;
            HashMap<Integer, TeamPKUserInfoLayout> userInfoLiveLayouts = pkPanel.userInfoLayouts;
            if (pkPanel.teamPKLayoutCallBack == null) {
                for (int i = 0; i < userInfoLiveLayouts.size(); i++) {
                    TeamPKUserInfoLayout userInfoLayout = userInfoLiveLayouts.get(i);
                    userInfoLayout.setTeamPKUserInfoOnClickCallBack(null);
                }
            } else {
                TeamPKUserInfoLayout.TeamPKUserInfoOnClickCallBack teamPKUserInfoOnClickCallBack = pkPanel.userInfoClickCallBack;
                for (int i = 0; i < userInfoLiveLayouts.size(); i++) {
                    TeamPKUserInfoLayout userInfoLayout = userInfoLiveLayouts.get(i);
                    userInfoLayout.setTeamPKUserInfoOnClickCallBack(teamPKUserInfoOnClickCallBack);
                }
            }
            // The current account's uid is set on the info before the panel shows it.
            pkInfo.setCurrentUid(AccountManager2.instance.getUserId());
            pkPanel.show(container, pkInfo);
            if (pkPanel.audienceGuideLayout != null) {
                pkPanel.audienceGuideLayout.setVisibility(View.GONE);
            }
            TeamPKInfoData$TeamUserInfo[] allUser = pkInfo.getAllUsers();
            // Expects getAllUsers to return at least four users. Each pair holds uid then vid, in
            // the same index order as getAllUsers.
            players = new Pair[4];
            players[0] = new Pair<>(allUser[0].getUid(), allUser[0].getVid());
            players[1] = new Pair<>(allUser[1].getUid(), allUser[1].getVid());
            players[2] = new Pair<>(allUser[2].getUid(), allUser[2].getVid());
            players[3] = new Pair<>(allUser[3].getUid(), allUser[3].getVid());
            if (null != userChangeCallBack) {
                userChangeCallBack.teamPKStartPK(players);
            }
            // Any state other than match is treated as punishment, so the first posted message is
            // always one of these two states.
            int nextState = pkInfo.state;
            if (nextState != TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_MATCH.getState()) {
                nextState = TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState();
            }
            pkPanel.hideUserTips(0);
            pkPanel.hideUserTips(1);
            pkPanel.hideUserTips(2);
            pkPanel.hideUserTips(3);
            // The message is queued on stateHandler with the chosen state as its what field and
            // the battle info as its obj field.
            Message message = stateHandler.obtainMessage();
            message.what = nextState;
            message.obj = pkInfo;
            stateHandler.sendMessage(message);
            // startTime is set just before the first report, so that report's elapsed time is
            // about zero. Later reports measure from this point.
            startTime = System.currentTimeMillis();
            int liveAudienceNum = userChangeCallBack == null ? 0 : userChangeCallBack.getCurLiveAudienceNum();
            int liveHostDiamonds = userChangeCallBack == null ? 0 : (int) userChangeCallBack.getCurLiveHostDiamonds();
            PkMessages.sendPkBattle(0, roomId, battleId, liveAudienceNum, liveHostDiamonds, (int) (System.currentTimeMillis() - startTime), allUser[2].getUid(), pkInfo.pkTime, pkInfo.matchType, allUser[1].getUid(), allUser[3].getUid(), allUser[2].getVid(), allUser[1].getVid(), allUser[3].getVid(), giftFlag);
            int userNum = userChangeCallBack == null ? 0 : userChangeCallBack.getCurLiveAudienceNum();
            int diamonds = userChangeCallBack == null ? 0 : (int) userChangeCallBack.getCurLiveHostDiamonds();
            // A separate round report with code 5 sends the uids of users 1, 2 and 3 followed by
            // their vids.
            PkMessages.sendPkRound(5, roomId, battleId, userNum, diamonds, allUser[1].getUid(), allUser[2].getUid(), allUser[3].getUid(), allUser[1].getVid(), allUser[2].getVid(), allUser[3].getVid(), giftFlag);
            ActionReporter.reportCode(164102);
        }
    }
}
