package com.app.follow.card;

import androidx.core.util.Consumer;

import com.app.dynamic.model.DynamicRewardListBean;

/** A user who rewarded a moment, clicked in the row's reward users (MomentHelper.bindRewardUsers): opens that user's profile. */
final class RewardUsersListener implements Consumer<DynamicRewardListBean> {
    final MomentItemBinder binder;

    RewardUsersListener(MomentItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public void accept(DynamicRewardListBean reward) {
        if (reward != null && binder.likesHelper != null) {
            binder.likesHelper.onProfile(reward.getUid());
        }
    }
}
