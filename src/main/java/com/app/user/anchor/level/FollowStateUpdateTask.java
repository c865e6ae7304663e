/*
 * Runs after a follow failure: writes the given flag into the reward item's followState, then
 * redraws the icon and reports event 4 the same way FollowRefreshTask does.
 */
package com.app.user.anchor.level;
import com.app.user.checkin.presenter.info.RewardItem;

public class FollowStateUpdateTask implements Runnable {
    public final RewardFollowCallback callback;
    public final boolean follow;

    public FollowStateUpdateTask(RewardFollowCallback callback, boolean follow) {
        this.callback = callback;
        this.follow = follow;
    }

    @Override
    public void run() {
        // True becomes "1" and false becomes "0"; this must happen before updateFollowIcon reads
        // the field.
        if (this.follow) {
            this.callback.reward.followState = "1";
        } else {
            this.callback.reward.followState = "0";
        }
        this.callback.adapter.updateFollowIcon(this.callback.followImage, this.callback.reward.followState, this.callback.reward.uid);
        BroadcastRewardListAct.report(4, this.callback.adapter.sourceTag, this.callback.reward.uid, this.callback.adapter.rankOf(this.callback.reward), this.callback.adapter.followType(this.callback.reward));
    }
}
