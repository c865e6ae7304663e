package com.app.game.pk.rendabex_team.match;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteDialog;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListDialog;
import com.app.game.pk.rendabex_team.ui.TeamPKReadyDialog;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.TeamPKCreateTeamInviteMessage;
import com.app.legion.message.LegionRequest;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.user.dialog.DialogFactory;
import com.app.util.MyCountDownTimer;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;

import app.http.response.MultiTypeResponseMessage;
import app.live.net.LiveApiRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 战队PK的匹配准备: the host's team mate (teamUserData), the ready, invite-list, invite and quit
 * dialogs, and the match countdown. Match state: 0 ready page, 1 matching, 2 match timed out (the
 * ready dialog offers to try again). The TeamPKReadyData$N classes are its callbacks.
 */
public class TeamPKReadyController {
    /** How long a match request waits for an opponent. */
    public static final int MATCH_TIMEOUT_MS = 60 * 1000;
    /** After a team's match timed out, how long the team is kept before the host leaves it. */
    public static final long TEAM_KEEP_MS = 60 * 1000L;
    /** The team PK settings page: the web host and the page's path, in the hidden form of the rank page's (TeamPKRankDialogHelper.RANK_URL). */
    public static final String SETTING_URL = ObfuscatedStrings.getUrlPrefix()
            + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final Context context;
    /** The host's live id: the team and the match are asked for under it. */
    public final String gameId;
    public final TeamPKReadyData$TeamPKMatchCallBack callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RendaBexUserData teamUserData;
    /** True while this host leads its team and may start a match; false once it joined another's team. */
    public boolean needsRefresh = true;
    public int state;
    public int matchTimeoutMs;
    public final List<TeamPKReadyData$CutDownCallBack> pendingTasks = new ArrayList<>();
    public final List<TeamPKReadyData$TeamPKDataStateChange> stateListeners = new ArrayList<>();
    public final Runnable matchRunnable = new TeamPKReadyData$1(this);
    public MyCountDownTimer teamTimer;

    public TeamPKReadyDialog readyDialog;
    public TeamPKInviteListDialog inviteListDialog;
    public TeamPKInviteDialog inviteDialog;
    public Showable currentDialog;

    /** The answer given in the invite dialog: agreed, and whether the invites are kept pending. */
    public boolean inviteDismissed;
    public Boolean isInvitePending = Boolean.FALSE;
    public TeamPKReadyData$PermissionsInfo permissionsInfo = new TeamPKReadyData$PermissionsInfo();
    /** The host whose team invite is being answered. */
    public RendaBexUserData inviter;

    public TeamPKReadyController(Context context, String gameId, TeamPKReadyData$TeamPKMatchCallBack callback) {
        this.context = context;
        this.gameId = gameId;
        this.callback = callback;
    }

    /** Sets the match state and tells the dialogs; matching (1) starts the countdown. */
    public void setMatchState(int state) {
        this.state = state;
        if (state == 1) {
            removePendingCallbacks();
            this.matchTimeoutMs = MATCH_TIMEOUT_MS;
            this.mainHandler.post(this.matchRunnable);
        }
        for (TeamPKReadyData$TeamPKDataStateChange listener : new ArrayList<>(this.stateListeners)) {
            listener.teamPkStateChange(state);
        }
    }

    public void removePendingCallbacks() {
        this.mainHandler.removeCallbacks(this.matchRunnable);
    }

    /** A team's match timed out: the host leaves the team when the team time is up. */
    public void startCountDown() {
        if (this.teamTimer != null) {
            this.teamTimer.cancel();
        }
        this.teamTimer = new MyCountDownTimer(TEAM_KEEP_MS, 1000L);
        this.teamTimer.setCountDownListener(new TeamPKReadyData$16(this));
        this.teamTimer.start();
    }

    /** The team mate changed (null: the team is gone). */
    public void onTeamChanged(RendaBexUserData mate, String badge) {
        boolean hadTeam = this.teamUserData != null;
        if (mate != null) {
            mate.badge = badge;
        } else {
            this.needsRefresh = true;
            if (this.teamTimer != null) {
                this.teamTimer.cancel();
                this.teamTimer = null;
            }
        }
        this.teamUserData = mate;
        if (this.readyDialog != null) {
            this.readyDialog.refreshView();
        }
        if (this.callback != null) {
            if (mate != null) {
                this.callback.onCreateTeam();
            } else if (hadTeam) {
                this.callback.onDismissTeam();
            }
        }
    }

    public void showReadyDialog(Context context) {
        if (this.readyDialog != null && this.readyDialog.isShowing()) {
            return;
        }
        this.readyDialog = new TeamPKReadyDialog(context, this.gameId, this);
        this.readyDialog.dismissListener = new TeamPKReadyData$4(this);
        this.readyDialog.cancelListener = new TeamPKReadyData$5(this);
        this.readyDialog.show();
    }

    /** The ready dialog's settings button: the room shows the settings page in its web dialog, 70% of the screen high as the PK rank page is. */
    public void showH5Dialog() {
        if (this.callback == null) {
            return;
        }
        H5DialogFragment.Size.Builder sizeBuilder = new H5DialogFragment.Size.Builder();
        sizeBuilder.height = (int) (this.context.getResources().getDisplayMetrics().heightPixels * 0.7F);
        this.callback.onClickH5(this.gameId, SETTING_URL, sizeBuilder.build());
    }

    /** The audience and friends list to invite a team mate from; it stands in place of the ready dialog. */
    public void showInviteListDialog(Context context) {
        if (this.readyDialog != null) {
            this.readyDialog.dismiss();
        }
        this.inviteListDialog = new TeamPKInviteListDialog(context);
        this.inviteListDialog.gameId = this.gameId;
        this.inviteListDialog.callBack = new TeamPKReadyData$10(this, context);
        this.inviteListDialog.dismissListener = new TeamPKReadyData$11(this);
        this.inviteListDialog.cancelListener = new TeamPKReadyData$12(this);
        this.inviteListDialog.show();
    }

    /** Another host invites this one into a team: the answer is sent when the invite dialog closes. */
    public void showInviteDialog(Context context, TeamPKCreateTeamInviteMessage msgContent) {
        if (this.inviteDialog != null) {
            return;
        }
        RendaBexUserData user = new RendaBexUserData();
        user.userId = msgContent.getSuid();
        user.roomId = msgContent.getSvid();
        user.nickname = msgContent.getSname();
        user.avatarUrl = msgContent.getSface();
        user.level = msgContent.getSlevel();
        user.points = msgContent.getSanchorlevel();
        user.follows = msgContent.getSfollow();
        this.inviter = user;
        this.inviteDismissed = false;
        this.inviteDialog = new TeamPKInviteDialog(context);
        this.inviteDialog.userData = user;
        this.inviteDialog.inviteListener = new TeamPKReadyData$7(this);
        this.inviteDialog.dismissListener = new TeamPKReadyData$8(this, context, msgContent);
        this.inviteDialog.cancelListener = new TeamPKReadyData$9(this);
        this.inviteDialog.show();
    }

    /** Asks whether to leave the team with uid. */
    public void showConfirmDialog(String uid) {
        this.currentDialog = DialogFactory.createTeamPkQuitDialog(this.context, new TeamPKReadyData$14(this, uid), new TeamPKReadyData$15(this));
        this.currentDialog.show();
    }

    public void dismissAllDialogs() {
        if (this.readyDialog != null) {
            this.readyDialog.dismiss();
        }
        if (this.inviteListDialog != null) {
            this.inviteListDialog.dismiss();
        }
        if (this.inviteDialog != null) {
            this.inviteDialog.dismiss();
        }
        if (this.currentDialog != null) {
            ((DialogCore) this.currentDialog).dismiss();
        }
    }

    /** Starts matching the team of teamId. */
    public void sendJoinRequest(String teamId) {
        LiveApiRequest request = new LiveApiRequest(teamId, this.teamUserData != null ? 1 : 0, new TeamPKReadyData$2(this, teamId), 2);
        request.addSignature();
        request.build();
        HttpClient.sendRequest(request);
    }

    /** Stops matching the team of teamId. */
    public void sendLeaveRequest(String teamId) {
        LiveApiRequest request = new LiveApiRequest(teamId, this.teamUserData != null ? 1 : 0, new TeamPKReadyData$3(this, teamId), 3);
        request.addSignature();
        request.build();
        HttpClient.sendRequest(request);
    }

    /** Leaves the team (uid: the member who leaves, the mate or this host). */
    public void requestTeamState(String uid) {
        MultiTypeResponseMessage request = new MultiTypeResponseMessage(this.gameId, uid, new TeamPKReadyData$13(this), 16);
        HttpClient.sendRequest(request);
    }

    /**
     * Answers a team invite (agree 1, refuse 2; pending: keep taking invites). An agreed answer
     * that the server takes makes the inviter the team mate.
     */
    public void requestPermissionAndJoin(Activity activity, int agree, String targetUid, String targetVid, Boolean pending) {
        this.permissionsInfo.isAgreeInvite = agree;
        this.permissionsInfo.targetUid = targetUid;
        this.permissionsInfo.targetVid = targetVid;
        this.permissionsInfo.mIsBlock = pending != null && pending;
        final RendaBexUserData mate = this.inviter;
        final ResultCallback answered = new TeamPKReadyData$6(this);
        LegionRequest request = new LegionRequest(true, 5);
        request.baseUrl = targetUid;
        request.text = targetVid;
        request.pageSize = agree;
        request.payload = this.permissionsInfo.mIsBlock ? "1" : "0";
        request.addSignature();
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(int result, Object object) {
                answered.onResult(result, object instanceof RendaBexUserData ? object : mate);
            }
        });
        request.build();
        HttpClient.sendRequest(request);
    }
}
