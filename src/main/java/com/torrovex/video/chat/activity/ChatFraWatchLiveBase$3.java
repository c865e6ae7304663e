package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;

import androidx.constraintlayout.widget.ConstraintSet;

import com.app.beam.data.BeamDataUtils;
import com.app.compelete.data.LMBottomDialogOneButton;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.presenter.nineroomtype.NineRoomLevelDialog;
import com.torrovex.video.chat.presenter.nineroomtype.NineRoomLevelPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;

import de.greenrobot.event.EventBus;

import prefkey.PrefKeyBuilder;

class ChatFraWatchLiveBase$3 implements com.app.user.dialog.FollowCallback {
    final ChatFraWatchLiveBase outer;

    public ChatFraWatchLiveBase$3(ChatFraWatchLiveBase outer) {
        super();
        this.outer = outer;
    }

    private void updateFollowViews(boolean isFollow) {
        TreasurePendantPresenter presenter = (TreasurePendantPresenter) outer.treasurePendantPresenter;
        if (presenter != null) {
            presenter.updateFollow("", isFollow);
        }
        NineRoomLevelPresenter levelPresenter = outer.nineRoomLevelPresenter;
        if (levelPresenter != null) {
            LMDialogFragmentProxy dialogProxy = levelPresenter.levelDialog;
            if (dialogProxy != null && dialogProxy.isDialogShowing()) {
                NineRoomLevelDialog levelDialog = levelPresenter.levelDialog;
                if (levelDialog.followContentView != null) {
                    // hide the follow button with a short animation
                    ConstraintSet set = new ConstraintSet();
                    set.clone(levelDialog.rootView);
                    int followContentId = R$id.ll_follow_content;
                    set.setVisibility(followContentId, 8);
                    set.setHorizontalWeight(followContentId, 0.0F);
                    TransitionSet transition = new AutoTransition();
                    transition.setDuration(200L);
                    TransitionManager.beginDelayedTransition(levelDialog.rootView, transition);
                    set.applyTo(levelDialog.rootView);
                    levelDialog.followedView.setVisibility(0);
                }
            }
        }
    }

    private void showNotificationPermissionDialog() {
        Activity activity = outer.activity;
        LMBottomDialogOneButton.OriginType type = LMBottomDialogOneButton.OriginType.NOTIFICATION_PERMISSION_FOLLOW_HOST;
        ChatFraWatchLiveBase$4 listener = new ChatFraWatchLiveBase$4(outer);
        LMBottomDialogOneButton dialog = new LMBottomDialogOneButton(activity, type, listener);
        CrashPrefs.getInstance(outer.activity).putBoolean(PrefKeyBuilder.build(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), true);
        dialog.showDialog();
        ActionReporter.reportCode(1580);
    }

    @Override
    public void onErrorCallback(Object obj, boolean isFollow) {
    }

    @Override
    public void onFollowCallBack(Object obj, boolean isFollow) {
        if (outer.liveHostPresenter != null) {
            outer.liveHostPresenter.updateFollowState(isFollow);
        }
        outer.mainHandler.post(() -> updateFollowViews(isFollow));
        if (outer.isReplay && isFollow && outer.followBoZhuPending) {
            EventBus.getDefault().post(new IMStateMachine.FollowBoZhuNotication(isFollow, outer.anchorName, outer.liveRoomId));
            outer.followBoZhuPending = false;
        }

        if (outer.isReplay && !isFollow && outer.unfollowNotifyPending) {
            EventBus.getDefault().post(new IMStateMachine.FollowBoZhuNotication(isFollow, outer.anchorName, outer.liveRoomId));
            outer.unfollowNotifyPending = false;
        }

        CrashPrefs prefs = CrashPrefs.getInstance(outer.activity);
        boolean hasRemind = BeamDataUtils.getBooleanPref("", "", StringDecryptor.decrypt("", ""), prefs, false);
        if (hasRemind) {
            return;
        }

        boolean pushOn = PermissionUtil.isNotificationEnabled();
        if (pushOn) {
            return;
        }
        outer.mainHandler.post(() -> showNotificationPermissionDialog());
    }
}
