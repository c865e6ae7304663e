/*
 * Click handler for one recommended anchor's row. It keeps the adapter and the row's AnchorFriend,
 * and on a tap opens that anchor's page through BaseAnchorAct.launch with the adapter's activity
 * and the friend's uid, then reports the tap to Sensors tracking.
 */
package com.app.user.recommend.view.adapter;

import android.view.View;

import com.app.user.BaseAnchorAct;
import com.app.user.account.AnchorFriend;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A recommended anchor's row clicked: opens the anchor's page, as the contacts list's rows do. */
class AncRecommendFollowAdapter$2 implements View.OnClickListener {
    final AncRecommendFollowAdapter adapter;
    final AnchorFriend friend;

    AncRecommendFollowAdapter$2(AncRecommendFollowAdapter adapter, AnchorFriend friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // If the adapter holds no activity, the launch is skipped, but the tracking call below
        // still runs.
        if (adapter.activity != null) {
            BaseAnchorAct.launch(adapter.activity, friend.accountInfo.uid, null, 0, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
