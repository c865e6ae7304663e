/*
 * Holds the shared state of a team PK battle and drives it through a small state machine. Callers
 * and event handlers post Messages whose what is a RENDABEX_STATE code to stateHandler, which
 * records the new state on the main looper and then calls the matching abstract hook in a
 * subclass. The event handlers for end, score, mute, invite-again and quit messages first compare
 * the message's battle id with battleId, then update pkData, the player slots in players and the
 * pkPanel views. The countdown timer, the stop and rank dialogs, the panel and the listener are
 * owned here and torn down together by release().
 */
package com.app.game.pk.rendabex_team;

import com.app.live.utils.CommonsSDK$GiftType;

import tracking.TrackerManager;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.util.Pair;

import com.app.game.pk.rendabex_team.message.TeamPKEndContent;
import com.app.game.pk.rendabex_team.message.TeamPKMuteContent;
import com.app.game.pk.rendabex_team.message.TeamPKOneUserQuitContent;
import com.app.game.pk.rendabex_team.message.TeamPKScoreChangeContent;
import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.msg.TeamPKInviteAgainMessage;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.boost.view.CommonWebViewDialog;
import com.app.live.utils.CommonsSDK;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.msgcontent.SystemMsgContent;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;

import debug.DebugFlags;
import dialog.CommonDialog;
import app.gift.GiftInfo;
import logging.Logger;
import resources.ResourceHelper;
import com.app.common.resource.ResourceManager;
import teampk.PKControl;
import timer.CountDownTimer;
import com.cm.common.util.StringUtil;

import io.rong.imlib.model.MessageContent;

public abstract class TeamPKBaseControl extends BaseVcallControl implements PKControl {

    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Prefixes every line with teamPKLog and routes it through DebugFlags under the
     * TeamPKBaseControl tag.
     */
    public static void log(String content) {
        DebugFlags.log("TeamPKBaseControl", "teamPKLog: " + content);
    }

    public ViewGroup pkContainer = null;
    public TeamPKUIControl pkPanel;
    /**
     * Must be a BaseActivity when showStopDialog runs, since that method casts it without a check;
     * RankDialogOpener checks it instead and logs when it is not.
     */
    public Context context;
    public CommonDialog stopDialog;
    /**
     * Kept so that a second rank tap while the dialog is showing is ignored; release() dismisses
     * and clears it.
     */
    public CommonWebViewDialog rankDialog;
    /// <summary>
    /// 当前PK的battleid
    /// </summary>
    public String battleId = "";
    /// <summary>
    /// 当前PK的数据
    /// </summary>
    public TeamPKInfo pkData = null;
    /** The team PK info of the running battle (battle id, users, strike window) that the state messages carry. */
    public TeamPKInfoData pkInfo;
    /// <summary>
    /// 麦上pk选手，first 为 Uid
    /// </summary>
    public Pair<String, String>[] players = null;
    public boolean isRankShown = false;
    public ControlListener listener = null;
    public long lastUpdateTime = 0;
    public boolean isHost = false;
    public boolean isInviteAccepted = false;
    public boolean isOpponentReady = false;
    /**
     * At most one timer is live, because startCountDown cancels the previous one through
     * cancelTimer before storing a new one.
     */
    public CountDownTimer countDownTimer;
    public SendGiftTargetInfo giftTarget;
    /**
     * Uid of the room host. When the host quits, the battle ends instead of a slot being updated,
     * and handleUserQuit ignores this uid.
     */
    public String hostUid;


    /// <summary>
    /// PKGAME的状态
    /// </summary>
    public RENDABEX_STATE state = RENDABEX_STATE.RENDABEX_STATE_IDLE;
    /**
     * Bound to the main looper, so every state change runs serially on the UI thread, whichever
     * thread posted it. state is assigned before the hook runs, so each hook already sees its new
     * state.
     */
    public Handler stateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.what must be one of the RENDABEX_STATE codes. Any other value is ignored and
            // leaves state unchanged.
            if (msg.what == RENDABEX_STATE.RENDABEX_STATE_IDLE.getState()) {
                state = RENDABEX_STATE.RENDABEX_STATE_IDLE;
                TeamPKBaseControl.this.onIdleState(msg);
            } else if (msg.what == RENDABEX_STATE.RENDABEX_STATE_READY.getState()) {
                state = RENDABEX_STATE.RENDABEX_STATE_READY;
                TeamPKBaseControl.this.onReadyState(msg);
            } else if (msg.what == RENDABEX_STATE.RENDABEX_STATE_MATCH.getState()) {
                state = RENDABEX_STATE.RENDABEX_STATE_MATCH;
                TeamPKBaseControl.this.onMatchState(msg);
            } else if (msg.what == RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState()) {
                state = RENDABEX_STATE.RENDABEX_STATE_PUNISH;
                TeamPKBaseControl.this.onPunishState(msg);
            } else if (msg.what == RENDABEX_STATE.RENDABEX_STATE_END.getState()) {
                state = RENDABEX_STATE.RENDABEX_STATE_END;
                TeamPKBaseControl.this.onEndState(msg);
            }
        }
    };

    /**
     * Type passed to the latest startCountDown, or -1 before any call; cancelTimer returns it and
     * does not reset it.
     */
    public int timerType = -1;

    /**
     * Each hook receives the posted Message; obj is the TeamPKInfo that was posted, and for END,
     * arg1 carries the end type.
     */
    public abstract void onIdleState(Message msg);

    public abstract void onReadyState(Message msg);

    public abstract void onMatchState(Message msg);

    public abstract void onPunishState(Message msg);

    public abstract void onEndState(Message msg);

    /**
     * Created with this control so the rank dialog can read pkData and hostUid and store the
     * dialog it opens in rankDialog.
     */
    public TeamPKUIControl.OnRankClickListener rankDialogListener = new RankDialogOpener(this);


    /// <summary>
    /// 更新进度条的位置
    /// </summary>
    public void updateProgressLayout(boolean needProgress) {
        // Clones the current constraints of rootView and rewires only the progress bar and the
        // timer background around pk_user_windown. It then applies them under a 200 ms
        // AutoTransition so the move animates. Without a progress bar, the progress layout hangs
        // below the user window and the timer background aligns to its bottom. With one, the
        // progress layout sits above the window and the timer background aligns to its top. Each
        // branch pins both views to the parent's left and right edges and unsets the opposite
        // vertical edge.
        TeamPKUIControl panel = pkPanel;
        if (panel != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(panel.rootView);
            if (!needProgress) {
                set.connect(R.id.layout_pk_progress, ConstraintSet.TOP, R.id.pk_user_windown, ConstraintSet.BOTTOM);
                set.connect(R.id.layout_pk_progress, ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM);
                set.connect(R.id.layout_pk_progress, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                set.connect(R.id.layout_pk_progress, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                set.connect(R.id.pk_time_bg, ConstraintSet.BOTTOM, R.id.pk_user_windown, ConstraintSet.BOTTOM);
                set.connect(R.id.pk_time_bg, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                set.connect(R.id.pk_time_bg, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                set.connect(R.id.pk_time_bg, ConstraintSet.TOP, ConstraintSet.UNSET, ConstraintSet.TOP);
            } else {
                set.connect(R.id.layout_pk_progress, ConstraintSet.BOTTOM, R.id.pk_user_windown, ConstraintSet.TOP);
                set.connect(R.id.layout_pk_progress, ConstraintSet.TOP, ConstraintSet.UNSET, ConstraintSet.BOTTOM);
                set.connect(R.id.layout_pk_progress, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                set.connect(R.id.layout_pk_progress, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                set.connect(R.id.pk_time_bg, ConstraintSet.TOP, R.id.pk_user_windown, ConstraintSet.TOP);
                set.connect(R.id.pk_time_bg, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                set.connect(R.id.pk_time_bg, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                set.connect(R.id.pk_time_bg, ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM);
            }
            AutoTransition transition = new AutoTransition();
            transition.setDuration(200L);
            TransitionManager.beginDelayedTransition(panel.rootView, transition);
            set.applyTo(panel.rootView);
        }
    }

    /// <summary>
    /// 更新用户的自己的禁言状态
    /// </summary>
    public void setPlayerMute(String uid, boolean mute) {
        // Index i of players is panel slot i. The method finds the first slot whose uid matches,
        // ignoring case, and mutes or unmutes it. An unknown or empty uid, or a missing panel or
        // roster, changes nothing.
        if (pkPanel == null || players == null) {
            return;
        }
        if (StringUtil.isEmpty(uid)) {
            return;
        }
        for (int i = 0; i < players.length; ++i) {
            if (players[i] == null) {
                continue;
            }
            if (uid.equalsIgnoreCase(players[i].first)) {
                pkPanel.setMuteState(i, mute);
                break;
            }
        }
    }

    /// <summary>
    /// 设置主播遮罩的显示状态
    /// </summary>
    public void setPlayerMaskVisible(String uid, boolean invisible) {
        if (pkPanel == null || players == null) {
            return;
        }
        if (StringUtil.isEmpty(uid)) {
            return;
        }
        // Resolves uid to its slot the same way as setPlayerMute; -1 means the uid is not on the
        // roster.
        int hostIndex = -1;
        for (int i = 0; i < players.length; ++i) {
            if (players[i] == null) {
                continue;
            }
            if (uid.equalsIgnoreCase(players[i].first)) {
                hostIndex = i;
                break;
            }
        }
        if (hostIndex == -1) {
            return;
        }
        // Only slots 0 to 3 are touched here. Passing true hides the loading mask with GONE, and
        // false shows it.
        if (hostIndex < 4 && pkPanel.userInfoLayouts.get(hostIndex) != null) {
            View maskView = pkPanel.userInfoLayouts.get(hostIndex).loadingLayout;
            if (maskView != null) {
                maskView.setVisibility(invisible ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 设置当前处于ready状态
     */
    public void sendReadyMessage(final TeamPKInfo data) {
        // Posts the message instead of calling onReadyState directly, so state becomes READY only
        // when the main looper handles it, after any messages already queued.
        Message msg = stateHandler.obtainMessage();
        msg.what = RENDABEX_STATE.RENDABEX_STATE_READY.getState();
        msg.obj = data;
        stateHandler.sendMessage(msg);
    }

    public void startCountDown(Long duration, final int type, CountDownTimer.CountDownCallback countDownCallback) {
        // Cancelling first leaves a single live timer and detaches the old timer's callback. The
        // new timer is built with 1000 as its second argument and given the callback before start.
        this.cancelTimer();
        this.timerType = type;
        CountDownTimer timer = new CountDownTimer(duration, 1000);
        this.countDownTimer = timer;
        timer.callback = countDownCallback;
        timer.start();
    }

    /// <summary>
    /// 处理用户退出
    /// </summary>
    public void handleUserQuit(String uid, String name, String avatar, int pos, boolean isCanShield, String vid)
    {
        // Returns early when there is no listener, the slot is -1 or the name is empty. The host
        // is skipped because the quit handler ends the battle for the host instead.
        if(listener == null || pos==-1) {
            return;
        }
        if(StringUtil.isEmpty(name))
        {
            return;
        }
        if(uid.equalsIgnoreCase(hostUid)) {
            return;
        }
        //更新 user info
        listener.updateUserInfo(uid, name, avatar, pos, isCanShield);
        // After the listener refreshes the slot's data, the slot view itself is hidden; positions
        // 4 and above only reach the listener.
        if (pos < 4 && pkPanel.userInfoLayouts.get(pos) != null) {
            pkPanel.userInfoLayouts.get(pos).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isInProgress() {
        // READY, MATCH and PUNISH count as in progress; IDLE and END do not.
        return this.state != RENDABEX_STATE.RENDABEX_STATE_IDLE && this.state != TeamPKBaseControl.RENDABEX_STATE.RENDABEX_STATE_END;
    }

    /**
     * The callback is detached before cancel so a cancelled timer no longer reports to whoever
     * started it. The field is nulled, so a second call only logs. The last timerType is returned
     * either way.
     */
    public int cancelTimer() {
        Logger.e("pk_game", "PKHostControl cancelTimer ");
        if (countDownTimer != null) {
            countDownTimer.callback = null;
            countDownTimer.cancel();
            countDownTimer = null;
        }
        return timerType;
    }

    /// <summary>
    /// release
    /// </summary>
    public void release() {
        // Pending state messages are removed first so queued transitions do not reach a hook after
        // teardown. The panel's roster and its pending messages are cleared before the reference
        // is dropped. Then the timer, the bus registration and both dialogs are released.
        stateHandler.removeCallbacksAndMessages(null);
        listener = null;
        if(pkPanel!=null) {
            pkPanel.setPlayers(null);
            pkPanel.handler.removeCallbacksAndMessages(null);
        }
        pkPanel = null;
        cancelTimer();
        if (TrackerManager.getInstance().bus.isRegistered(this)) {
            TrackerManager.getInstance().bus.unregister(this);
        }
        if (stopDialog != null) {
            stopDialog.dismiss();
        }
        if(rankDialog!=null) {
            rankDialog.dismiss();
            rankDialog = null;
        }
    }

    public void sendEndMessage(int endType) {
        // arg1 carries the end type handed to onEndState. The stop dialog passes 2 and a host quit
        // passes 1, while the end event handler builds its own message with arg1 0.
        Message msg = this.stateHandler.obtainMessage();
        msg.what = RENDABEX_STATE.RENDABEX_STATE_END.getState();
        msg.obj = pkData;
        msg.arg1 = endType;
        this.stateHandler.sendMessage(msg);
    }

    public void setGiftTarget(final TeamPKInfo.Player player) {
        // Builds the gift target from the player's uid, name, role and vid, together with the
        // current battleId and the logged-in uid, then sets giftType again on the result.
        giftTarget = new SendGiftTargetInfo(player.uid, player.name, player.role, player.vid, battleId, AccountManager2.AccountSession.getUid(), CommonsSDK$GiftType.RENDABEX);
        giftTarget.giftType = CommonsSDK$GiftType.RENDABEX;
    }

    public void registerEventBus() {
        // The isRegistered check means repeated calls register this control only once.
        if (!TrackerManager.getInstance().bus.isRegistered(this)) {
            TrackerManager.getInstance().bus.register(this);
        }
    }

    /**
     * container must be non-null; it is stored as pkContainer and made visible.
     */
    public void showContainer(ViewGroup container) {
        this.pkContainer = container;
        this.pkContainer.setVisibility(View.VISIBLE);
    }

    public void clearContainer(ViewGroup container) {
        if(container != null) {
            container.removeAllViews();
        }
    }

    public void setDefaultGiftTarget() {
        // Targets the first player of team 0, so pkData must already hold its teams.
        final TeamPKInfo.Player hoster = pkData.teams[0].players[0];
        setGiftTarget(hoster);
    }

    /// <summary>
    /// 显示组队pk关闭的dialog
    /// </summary>
    public void showStopDialog() {
        // context is cast to BaseActivity without a check. No dialog is built for a closing
        // activity or while one is already showing.
        if (((BaseActivity)context).destroyed || ((BaseActivity)context).isDestroyed() || ((BaseActivity)context).isFinishing()) {
            return;
        }
        if (stopDialog != null && stopDialog.isDialogShowing()) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(context, "GroupBattleStopPanel");
        builder.message = ResourceHelper.getInstance().getString(R.string.teampk_pk_end_dialog);
        builder.setPositiveButton(R.string.teampk_pk_end_dialog_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming posts an END message with end type 2 rather than changing state
                // directly.
                sendEndMessage(2);
            }
        });
        builder.setNegativeButton(R.string.teampk_pk_end_dialog_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stopDialog.dismiss();
            }
        });
        stopDialog = builder.build();
        // Both the dismiss path and the cancel path null stopDialog, so the showing check lets the
        // next call build a fresh dialog.
        stopDialog.onDismissListener = new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                stopDialog = null;
            }
        };
        stopDialog.onCancelListener = new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                stopDialog = null;
            }
        };
        this.stopDialog.show();
    }

    /// <summary>
    /// PK 结束
    /// </summary>
    public void onEventMainThread(TeamPKEndContent content) {
        if (content == null) {
            return;
        }

        // Only end types 3 and 2 go on; any other type, and content with no info data, is ignored.
        if(content.getmBattleEndType() != 3 && content.getmBattleEndType() != 2) {
            return;
        }

        if(content.getTeamPKInfoData() == null) {
            return;
        }
        //校验当前的pkid
        if (!content.getTeamPKInfoData().battleId.equalsIgnoreCase(battleId)) {
            return;
        }
        // Removing pending state messages before posting keeps an earlier queued transition from
        // running after this end or punish transition.
        stateHandler.removeCallbacksAndMessages(null);

        log(content.toString());
        //更新积分信息
        pkData.teams = content.getTeamPKInfoData().teamInfos;
        // applyHost runs with hostUid after the new team infos replace pkData.teams, in the same
        // order as in the score handler.
        pkData.applyHost(hostUid);

        Message msg = stateHandler.obtainMessage();
        msg.obj = pkData;
        msg.arg1 = 0;
        // Type 3 posts END and type 2 posts PUNISH, both with pkData and arg1 0. For example, a
        // type 2 event for the current battle moves state to PUNISH and calls onPunishState.
        if (content.getmBattleEndType() == 3) {
            msg.what = RENDABEX_STATE.RENDABEX_STATE_END.getState();
        } else if (content.getmBattleEndType() == 2) {
            msg.what = RENDABEX_STATE.RENDABEX_STATE_PUNISH.getState();
        }

        stateHandler.sendMessage(msg);
    }

    /// <summary>
    /// 积分改变
    /// </summary>
    public void onEventMainThread(TeamPKScoreChangeContent content) {
        if (content == null) {
            return;
        }

        // Score changes are applied only while state is MATCH and are dropped in every other
        // state.
        if (this.state != RENDABEX_STATE.RENDABEX_STATE_MATCH) {
            return;
        }
        if(content.getTeamPKInfoData() == null) {
            return;
        }
        //校验当前的pkid
        if (!content.getTeamPKInfoData().battleId.equalsIgnoreCase(battleId)) {
            return;
        }

        //更新积分信息
        pkData.teams = content.getTeamPKInfoData().teamInfos;
        pkData.applyHost(hostUid);

        if (pkPanel != null) {
            pkPanel.updateProgress(this.pkData.leftProgress, this.pkData.rightProgress);
            //设置头像的值
            TeamPKInfo.Player[] userinfo = pkData.getAllPlayers();
            // Diamonds are copied in the order returned by getAllPlayers and written to the panel
            // slot with the same index, so slot i shows player i's diamonds. The total shown
            // afterwards is team 0's score against team 1's.
            int[] diamonds = new int[userinfo.length];

            for (int i = 0; i < userinfo.length; i++) {
                diamonds[i] = userinfo[i].diamonds;
            }
            for (int i = 0; i < pkPanel.userInfoLayouts.size(); i++) {
                pkPanel.userInfoLayouts.get(i).setDiamonds(diamonds[i]);
            }
            // 设置总分数
            pkPanel.updateTotalScore(pkData.teams[0].score, pkData.teams[1].score);
        }
    }

    /// <summary>
    /// 禁言
    /// </summary>
    public void onEventMainThread(TeamPKMuteContent content) {
        if (content == null) {
            return;
        }

        // A roster and a matching battle id are required before the muted uid is looked up.
        if (players == null || !content.getmBattleId().equalsIgnoreCase(battleId)) {
            return;
        }

        int opType = content.getmOpType();
        // Only opType 1 mutes; every other value unmutes.
        boolean isMute = opType == 1;
        String uid = content.getmMuteUid();

        int idx = -1;
        // 找到主播的index
        for (int i = 0; i < players.length; ++i) {
            if (players[i] == null) {
                continue;
            }
            String playerUid= players[i].first;
            if (TextUtils.isEmpty(playerUid)) {
                continue;
            }
            if (playerUid.equalsIgnoreCase(uid)) {
                idx = i;
                break;
            }
        }

        // A uid that is not on the roster, or a missing panel, leaves both the model and the view
        // unchanged.
        if (idx == -1 || pkPanel == null) {
            return;
        }

        // The mute flag is written to pkData, the panel slot and the listener, in that order.
        pkData.getPlayer(uid).muted = isMute;
        pkPanel.setMuteState(idx, isMute);
        listener.setUserMute(uid, isMute);
    }

    /// <summary>
    /// 组队pk再次邀请
    /// </summary>
    public void onEventMainThread(TeamPKInviteAgainMessage message) {
        if (message == null) {
            return;
        }
        log("TeamPKInviteAgainMessage  :  " + message.getAction());
        // Only action 1 sets isInviteAccepted, but the again button text and the chat tip are
        // updated for any action.
        if (message.getAction() == 1) {
            isInviteAccepted = true;
        }

        if (pkPanel != null && pkPanel.againButton != null) {
            pkPanel.againButton.setTVString(R.string.teampk_invite_again_accept_tv);
        }
        SystemMsgContent pkInviteTips;
        // The host sees a fixed tip; everyone else sees a tip built with message.getSname().
        if (isHost) {
            pkInviteTips = new SystemMsgContent(ResourceHelper.getInstance().getString(R.string.teampk_invite_msg_three));
        } else {
            pkInviteTips = new SystemMsgContent(ResourceManager.getInstance().getString(R.string.teampk_invite_msg_two, message.getSname()));
        }

        if (listener != null) {
            listener.addMessage(pkInviteTips, null);
        }
    }

    public void onEventMainThread(TeamPKOneUserQuitContent message) {
        if(message == null) {
            return;
        }
        if(!battleId.equalsIgnoreCase(message.getmBattleId())) {
            return;
        }
        log(message.toString());

        // Quits are ignored while there is no listener or no panel.
        if(listener == null || pkPanel == null){
            return;
        }
        final String quitUid = message.getmUid();
        int quitUserIdx = -1;
        if(players!=null) {
            for (int i = 0; i < players.length; ++i) {
                if (players[i] != null && quitUid.equalsIgnoreCase(players[i].first)) {
                    quitUserIdx = i;
                    break;
                }
            }
        }

        // Quits by the logged-in user, and by uids not on the roster, are ignored; only roster
        // players reach the last branch.
        if(quitUid.equalsIgnoreCase(AccountManager2.AccountSession.getUid()))
        {
            //自己退出不用处理呢
        }else if(quitUserIdx < 0){
            //非队伍中的用户不用处理
        }else {
            TeamPKInfo.Player playerInfo = pkData.getPlayer(quitUid);
            String name = playerInfo.name;
            String portrait = playerInfo.portrait;
            String vid = playerInfo.vid;
            boolean isCanShield = false;
            // Slots 0 and 1 are passed as shieldable and also set isOpponentReady; higher slots
            // are not.
            if(quitUserIdx !=0 && quitUserIdx != 1) {
                isCanShield = false;
            }else {
                isCanShield = true;
                isOpponentReady = true;
            }
            // When the host leaves, the battle ends with end type 1. Any other player is handed to
            // handleUserQuit with the name, portrait and vid stored in pkData.
            if(quitUid.equalsIgnoreCase(hostUid)) {
                sendEndMessage(1);
            }else {
                handleUserQuit(quitUid, name, portrait, quitUserIdx, isCanShield, vid);
            }
        }
    }

    /// <summary>
    /// PKGAME的相关状态
    /// </summary>
    public enum RENDABEX_STATE {
        /**
         * Each code serves as Message.what in stateHandler, so the five codes must stay distinct;
         * IDLE and READY use -2 and -1.
         */
        RENDABEX_STATE_IDLE(-2),
        RENDABEX_STATE_READY(-1),
        RENDABEX_STATE_MATCH(1),
        RENDABEX_STATE_PUNISH(2),
        RENDABEX_STATE_END(3);

        /**
         * Set once by the constructor and read through getState when messages are posted or
         * matched.
         */
        public int state = 0;

        RENDABEX_STATE(int i) {
            this.state = i;
        }

        public int getState() {
            return this.state;
        }
    }

    /// <summary>
    /// pk 父类到外部的callback
    /// </summary>
    public interface ControlListener {
        /**
         * ControlListener is the set of callbacks from the control to its host. The shown code
         * calls updateUserInfo for quitting players, setUserMute on mute events and addMessage for
         * invite tips.
         */
        void setPlayers(Pair<String, String>[] players);

        void onPkDataUpdate(TeamPKInfo teamPKInfo);

        void setHeadIcon(HeadIcon headIcon);

        void updateUserInfo(String userId, String username, String portrait, int id,  boolean isCanShield);

        void addMessage(MessageContent rcmsg, MessageContent extraMsg);

        void setUserMute(String userId, boolean isMute);

        long getBattleTime();

        int getPkMode();

        void onGiftReceived(GiftInfo giftInfo);

    }
}
