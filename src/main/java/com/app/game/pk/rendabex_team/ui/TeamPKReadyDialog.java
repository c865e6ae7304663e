/*
 * Shows the team PK preparation dialog, which switches between a main page, a matching panel with
 * a countdown, and an end panel based on the controller's state (0, 1 or 2). onAttached looks up
 * the views, wires the clicks, and resets state 2 to 0. It then registers the dialog as a state
 * listener and renders the current state. The controller reports later changes through
 * teamPkStateChange. While the state is 1, the countdown callback sits in the controller's
 * pendingTasks so its ticks update the loading text. onDetached unregisters both the callback and
 * the listener.
 */
package com.app.game.pk.rendabex_team.ui;
import com.app.game.pk.rendabex_team.match.TeamPKReadyData$TeamPKDataStateChange;
import com.app.game.pk.rendabex_team.match.TeamPKReadyData$CutDownCallBack;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.immsg.bean.RendaBexUserData;
import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collection;
import java.util.Iterator;

/**
 * 战队PK对战准备弹出框
 */
public class TeamPKReadyDialog extends LMDialogProxy implements View.OnClickListener, TeamPKReadyData$TeamPKDataStateChange {
    /**
     * Kept so the click handler can open the invite list dialog.
     */
    public final Context context4;
    public ViewGroup titleLayout;
    public ViewGroup mainPageLayout;
    public LMCommonImageView selfTeamImage;
    public CardView matchLayout;
    public LMCommonImageView myTeamHead;
    public BaseImageView closeButton;
    public LowMemImageView quitTeamIcon;


    public ViewGroup matchTitleLayout;
    public ViewGroup loadingLayout;
    public LowMemImageView backButton;
    public LMTextView loadingText;
    public LMCommonImageView matchHeadImg;
    public ViewGroup endLayout;
    public TextView tryAgainView;
    public ViewGroup loadingButtonLayout;
    public LMCommonImageView selfAvatarImg;
    public TextView startButton;

    /**
     * Passed unchanged to every join and leave request.
     */
    public final String teamId;
    /**
     * Shared controller whose state, needsRefresh, teamUserData and matchTimeoutMs drive
     * everything this dialog renders.
     */
    public final TeamPKReadyController matchData;

    public TeamPKReadyDialog(Context context, String teamId, TeamPKReadyController matchData) {
        super(context);
        this.context4 = context;
        this.teamId = teamId;
        this.matchData = matchData;
    }

    @Override
    public final Showable createDialog(Context context) {
        // A width of -1 and a height of -2 are the LayoutParams values for match parent and wrap
        // content.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant033)
                .setContentView(R.layout.teampk_dialog_ready_layout, -1, -2)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onAttached() {
        // The views exist only once the content is attached. updateState and refreshView use these
        // fields, so the lookups have to come first.
        this.titleLayout = (ViewGroup) findViewById(R.id.rendabex_dialog_select_title_layout);
        this.mainPageLayout = (ViewGroup) findViewById(R.id.teampk_main_page);
        this.selfTeamImage = (LMCommonImageView) findViewById(R.id.rendabex_host_select_fullscreen_avator_self_team_image);
        this.matchLayout = (CardView) findViewById(R.id.teampk_match_layout);
        this.myTeamHead = (LMCommonImageView) findViewById(R.id.rendabex_dialog_myteam_shead);
        this.closeButton = (BaseImageView) findViewById(R.id.rendabex_dialog_close);
        this.startButton = (TextView) findViewById(R.id.rendabex_host_select_fullscreen_start_button);

        // The settings view is not stored in a field, and its only behaviour is the listener in
        // TeamPKReadyDialog$1.
        findViewById(R.id.rendabex_dialog_setting).setOnClickListener(new TeamPKReadyDialog$1(this));
        this.closeButton.setOnClickListener(new TeamPKReadyDialog$2(this));
        this.quitTeamIcon = (LowMemImageView) findViewById(R.id.quit_team_icon);
        this.selfAvatarImg = (LMCommonImageView) findViewById(R.id.rendabex_host_select_fullscreen_avator_self_image);
        // The self avatar shows the default random avatar drawable alongside the current account's
        // cityName3 value.
        String cityName3 = AccountManager2.instance.getCurrentAccount().cityName3;
        this.selfAvatarImg.displayImage(R.drawable.rendabex_host_select_random_default_avatar, cityName3);
        AnchorSubJsonUtils.applyImageStyle("", "", StringDecryptor.decrypt("", ""), this.selfAvatarImg, 1);
        AnchorSubJsonUtils.applyImageStyle("", "", StringDecryptor.decrypt("", ""), this.selfTeamImage, 1);
        // One listener serves several views. onClick tells them apart by comparing each view by
        // identity.
        this.quitTeamIcon.setOnClickListener(this);
        this.selfTeamImage.setOnClickListener(this);
        this.matchLayout.setOnClickListener(this);

        this.matchTitleLayout = (ViewGroup) findViewById(R.id.rendabex_dialog_match_title_layout);
        this.loadingLayout = (ViewGroup) findViewById(R.id.dialog_pk_loading);
        this.backButton = (LowMemImageView) findViewById(R.id.rendabex_dialog_back);
        this.matchHeadImg = (LMCommonImageView) findViewById(R.id.team_match_dialog_shead);
        this.loadingButtonLayout = (ViewGroup) findViewById(R.id.bg_pk_dialog_loading_button);
        this.loadingText = (LMTextView) findViewById(R.id.loading_tv);

        this.backButton.setOnClickListener(this);
        this.loadingButtonLayout.setOnClickListener(this);

        this.endLayout = (ViewGroup) findViewById(R.id.dialog_pk_end);
        this.tryAgainView = (TextView) findViewById(R.id.teampk_try_again);

        // When needsRefresh is true, the retry, back and leave controls are shown; otherwise all
        // three are hidden. refreshView repeats this at the end of onAttached.
        if (matchData.needsRefresh) {
            this.tryAgainView.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.VISIBLE);
            this.loadingButtonLayout.setVisibility(View.VISIBLE);
        } else {
            this.tryAgainView.setVisibility(View.GONE);
            this.backButton.setVisibility(View.GONE);
            this.loadingButtonLayout.setVisibility(View.GONE);
        }

        this.tryAgainView.setOnClickListener(this);

        // A finished match (state 2) is reset to the main page, so reopening the dialog does not
        // start on the end panel.
        if (matchData.state == 2) {
            matchData.setMatchState(0);
        }
        // Registering before rendering means any later state change reaches this dialog.
        // onDetached removes the registration.
        matchData.stateListeners.add(this);
        // Rendering state 1 here also adds the countdown callback to pendingTasks.
        this.updateState(matchData.state);
        refreshView();
    }

    @Override
    public final void onDetached() {
        if (this.matchData != null) {
            TeamPKReadyData$CutDownCallBack cabk = this.cutDownCallBack;
            // Removes the first pending entry equal to this dialog's countdown callback, then
            // stops scanning.
            Iterator tasksIterator = this.matchData.pendingTasks.iterator();
            while (tasksIterator.hasNext()) {
                TeamPKReadyData$CutDownCallBack data = (TeamPKReadyData$CutDownCallBack) tasksIterator.next();
                if (data.equals(cabk)) {
                    tasksIterator.remove();
                    break;
                }
            }
            // The outer loop returns right after one scan, so at most one listener entry equal to
            // this dialog is removed.
            Iterator listenersIterator = this.matchData.stateListeners.iterator();
            while (true) {
                while (listenersIterator.hasNext()) {
                    TeamPKReadyData$TeamPKDataStateChange data = (TeamPKReadyData$TeamPKDataStateChange) listenersIterator.next();
                    if (data.equals(this)) {
                        listenersIterator.remove();
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The match card and the retry text both send a join request, but only while needsRefresh
        // is true.
        if (v == this.matchLayout || v == this.tryAgainView) {
            if (this.matchData.needsRefresh) {
                this.matchData.sendJoinRequest(teamId);
                // A tap on the retry text reports 164104, and a tap on the match card reports
                // 164101.
                int code = v == this.tryAgainView ? 164104 : 164101;
                ActionReporter.reportCode(code);
            }
        } else if (v == this.backButton || v == this.loadingButtonLayout) {
            if (this.matchData.needsRefresh) {
                this.matchData.sendLeaveRequest(teamId);
                ActionReporter.reportCode(164103);
            }
        } else if (v == this.selfTeamImage || v == this.quitTeamIcon) {
            if (this.matchData.teamUserData == null) {
                this.matchData.showInviteListDialog(this.context4);
            } else {
                this.matchData.showConfirmDialog(this.matchData.teamUserData.userId);
            }
        }
        // Every click is tracked, including clicks that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Brings the teammate slot, the retry and leave controls, and the start button text in line
     * with the controller.
     */
    public final void refreshView() {
        if (this.matchData.teamUserData != null) {
            this.selfTeamImage.displayImage(R.drawable.default_icon, this.matchData.teamUserData.nickname);
            this.quitTeamIcon.setVisibility(View.VISIBLE);
        } else {
            this.quitTeamIcon.setVisibility(View.GONE);
            this.selfTeamImage.setImageResource(R.drawable.rendabex_host_select_add_default_avatar);
        }

        if (matchData.needsRefresh) {
            this.tryAgainView.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.VISIBLE);
            this.loadingButtonLayout.setVisibility(View.VISIBLE);
            startButton.setText(R.string.pk_game_host_select_random_start_button_text);
        } else {
            this.tryAgainView.setVisibility(View.GONE);
            this.backButton.setVisibility(View.GONE);
            this.loadingButtonLayout.setVisibility(View.GONE);
            startButton.setText(R.string.team_pk_invite_start_bt);
        }
    }


    /**
     * Receives countdown ticks while this dialog is in pendingTasks. A time of 0 shows the joined
     * text. Any other time, taken in milliseconds, is shown as whole seconds by integer division,
     * so 9500 shows 9.
     */
    public final TeamPKReadyData$CutDownCallBack cutDownCallBack = new TeamPKReadyData$CutDownCallBack() {
        @Override
        public void progress(int time) {
            if (time == 0) {
                AnchorSubJsonUtils.setJoinedText("", "", StringDecryptor.decrypt("", ""), loadingText);
            } else {
                // The 10 * 1000 threshold splits countdowns of ten seconds or more from shorter
                // ones.
                if (time >= 10 * 1000) {
                    AnchorSubJsonUtils.setTextFromInt(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), time / 1000, loadingText);
                } else {
                    AnchorSubJsonUtils.setTextFromInt(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), time / 1000, loadingText);
                }
            }
        }

        @Override
        public void cutDownEnd(int time) {
            if (time == 0) {
                AnchorSubJsonUtils.setJoinedText("", "", StringDecryptor.decrypt("", ""), loadingText);
            } else {
                if (time >= 10 * 1000) {
                    AnchorSubJsonUtils.setTextFromInt(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), time / 1000, loadingText);
                } else {
                    AnchorSubJsonUtils.setTextFromInt(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), time / 1000, loadingText);
                }
            }
        }
    };

    /**
     * State 0 shows the main page, 1 the matching panel and 2 the end panel. Any other value
     * leaves the views unchanged.
     */
    public final void updateState(int state) {
        if (state == 0) {
            this.titleLayout.setVisibility(View.VISIBLE);
            this.mainPageLayout.setVisibility(View.VISIBLE);
            this.matchTitleLayout.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.GONE);
            this.endLayout.setVisibility(View.GONE);
            // Going back to the main page stops countdown callbacks from updating the hidden
            // loading text.
            this.matchData.removePendingCallbacks();
        } else if (state == 1) {
            this.titleLayout.setVisibility(View.GONE);
            this.mainPageLayout.setVisibility(View.GONE);
            this.matchTitleLayout.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.VISIBLE);

            // Shows the teammate's image when there is one, otherwise a placeholder avatar.
            if (this.matchData.teamUserData != null) {
                this.myTeamHead.displayImage(R.drawable.default_icon, this.matchData.teamUserData.nickname);
            } else {
                this.myTeamHead.setImageResource(R.drawable.rendabex_host_secrate_avatar_img);
            }

            this.endLayout.setVisibility(View.GONE);
            // Fills the loading text from matchTimeoutMs before the first tick, using the same
            // rule as cutDownCallBack.
            if (this.matchData.matchTimeoutMs == 0) {
                AnchorSubJsonUtils.setJoinedText("", "", StringDecryptor.decrypt("", ""), this.loadingText);
            } else {
                if (this.matchData.matchTimeoutMs >= 10 * 1000) {
                    AnchorSubJsonUtils.setTextFromInt(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), this.matchData.matchTimeoutMs / 1000, this.loadingText);
                } else {
                    AnchorSubJsonUtils.setTextFromInt(new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), this.matchData.matchTimeoutMs / 1000, this.loadingText);
                }
            }

            AnchorSubJsonUtils.applyImageStyle("", "", StringDecryptor.decrypt("", ""), matchHeadImg, 1);
            this.matchHeadImg.displayImage(R.drawable.rendabex_host_select_random_default_avatar, AccountManager2.instance.getCurrentAccount().cityName3);
            // Adding the callback lets controller ticks update loadingText. It is removed again in
            // onDetached or by removePendingCallbacks.
            Collection pendingTasks = this.matchData.pendingTasks;
            pendingTasks.add(this.cutDownCallBack);
        } else if (state == 2) {
            this.titleLayout.setVisibility(View.GONE);
            this.mainPageLayout.setVisibility(View.GONE);
            this.matchTitleLayout.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.GONE);
            this.endLayout.setVisibility(View.VISIBLE);

            AnchorSubJsonUtils.applyImageStyle("", "", StringDecryptor.decrypt("", ""), matchHeadImg, 1);
            this.matchHeadImg.displayImage(R.drawable.rendabex_host_select_random_default_avatar, AccountManager2.instance.getCurrentAccount().cityName3);
            // Stops the countdown, because the end panel has no loading text to update.
            this.matchData.removePendingCallbacks();
        }
    }

    @Override
    public final void teamPkStateChange(int state) {
        updateState(state);
    }
}
