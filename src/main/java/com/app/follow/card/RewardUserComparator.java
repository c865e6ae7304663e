package com.app.follow.card;

import android.text.TextUtils;

import com.app.dynamic.model.DynamicRewardListBean;

import java.util.Comparator;

/** Orders a moment's reward users (MomentHelper.bindRewardUsers) with the signed-in user first; the others keep their order. */
final class RewardUserComparator implements Comparator<DynamicRewardListBean> {
    final String userId;

    RewardUserComparator(String userId) {
        this.userId = userId;
    }

    private int rank(DynamicRewardListBean reward) {
        return reward != null && TextUtils.equals(reward.getUid(), userId) ? 0 : 1;
    }

    @Override
    public int compare(DynamicRewardListBean first, DynamicRewardListBean second) {
        return rank(first) - rank(second);
    }
}
