package com.cmcm.user.recommend.view.adapter;

import com.app.BloodEyeApplication;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.activity.LoginMainAct;
import com.app.user.recommend.presenter.BO.RecFriendBO;
import com.app.user.view.FollowButton;

final class RecommendViewAdapter$3 implements FollowButton.OnFollowButtonListener {
    final FollowButton button;
    final RecFriendBO friend;
    final RecommendViewAdapter adapter;


    RecommendViewAdapter$3(RecommendViewAdapter recommendViewAdapter, FollowButton followButton, RecFriendBO recFriendBO) {
        this.adapter = recommendViewAdapter;
        this.button = followButton;
        this.friend = recFriendBO;
    }

    @Override
    public final void onFollowClick() {
        // When logged out, this opens the login screen and returns, leaving the follow state and
        // the button untouched.
        if (!AccountManager2.getInstance().isLogin()) {
            LoginMainAct.launchWithoutExtra(BloodEyeApplication.getContext(), 2, 4);
            return;
        }

        // Disabled before the request; the $4 callback enables it again on success and on failure,
        // so further taps cannot send another request meanwhile.
        this.button.setEnabled(false);
        RecommendViewAdapter.toggleFollow(this.adapter, this.button, this.friend);

        if (this.adapter.listener != null) {
            RecommendViewAdapter.OnComponentClickListener listener = this.adapter.listener;
        }
    }

    /** The button shows the new state itself, and toggleFollow keeps it on the friend: nothing more to do here. */
    @Override
    public final void onStatusChanged(FollowButton.FollowStatus status) {
    }

    /** Sent only by an audience host card's button; a recommend card's button never sends it. */
    @Override
    public final void onWelviLioClick() {
    }
}
