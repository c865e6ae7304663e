package com.app.user.recommend.view.adapter;

import android.view.View;

import com.app.live.uicommon.R$drawable;
import com.app.user.account.AnchorFriend;
import com.app.user.dialog.FollowUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * A row's follow button: the button's tag is the icon it shows, so the following icon asks to unfollow and any other
 * to follow; the button stays disabled until FollowImageCallback has the answer.
 */
class AncRecommendFollowAdapter$1 implements View.OnClickListener {
    final AncRecommendFollowAdapter adapter;
    final AncRecommendFollowAdapter$FollowViewHolder holder;
    final AnchorFriend friend;
    final int position;

    AncRecommendFollowAdapter$1(AncRecommendFollowAdapter adapter, AncRecommendFollowAdapter$FollowViewHolder holder,
            AnchorFriend friend, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.friend = friend;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Object tag = holder.followBtn.getTag();
        boolean follow = !(tag instanceof Integer && (Integer) tag == R$drawable.icon_list_following);
        holder.followBtn.setEnabled(false);
        FollowUtil.follow(friend.accountInfo.uid, follow,
                new FollowImageCallback(adapter, friend, holder.followBtn, position));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
