/*
 * Runs after a successful follow: redraws the row's follow icon from the reward item's current
 * followState, then reports event 4 with the item's uid, its rank from the adapter and its follow
 * type.
 */
package com.app.user.anchor.level;
import com.app.user.checkin.presenter.info.RewardItem;

public class FollowRefreshTask implements Runnable {
    public final RewardFollowCallback callback;

    public FollowRefreshTask(RewardFollowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.adapter.updateFollowIcon(this.callback.followImage, this.callback.reward.followState, this.callback.reward.uid);
        BroadcastRewardListAct.report(4, this.callback.adapter.sourceTag, this.callback.reward.uid, this.callback.adapter.rankOf(this.callback.reward), this.callback.adapter.followType(this.callback.reward));
    }
}
