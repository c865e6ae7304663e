/*
 * Ties one reward row's adapter, item and follow ImageView to a follow request so its result can
 * update that row.
 */
package com.app.user.anchor.level;

import android.widget.ImageView;

import shared.core.live.follow.FollowCallback;
import shared.core.live.reward.data.RewardList;
import shared.core.thread.HandlerFactory;
import com.app.user.checkin.presenter.info.RewardItem;

public class RewardFollowCallback implements FollowCallback {
    public final AnchorLevelPayListAdapter adapter;
    public final RewardList.RewardItem reward;
    public final ImageView followImage;

    public RewardFollowCallback(AnchorLevelPayListAdapter adapter, RewardList.RewardItem reward, ImageView followImage) {
        this.adapter = adapter;
        this.reward = reward;
        this.followImage = followImage;
    }

    @Override
    public void onFollowSuccess(Object follow_id, boolean z) {
        // Success does not change followState here; the posted task redraws from the value already
        // stored.
        HandlerFactory.getHandler(this.adapter.context).post(new FollowRefreshTask(this));
    }

    @Override
    public void onFollowFailure(Object follow_id, boolean z) {
        // On failure, z is handed to the task, which stores it as followState before redrawing.
        HandlerFactory.getHandler(this.adapter.context).post(new FollowStateUpdateTask(this, z));
    }
}
