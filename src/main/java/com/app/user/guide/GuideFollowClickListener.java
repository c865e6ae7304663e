/*
 * Click handler for a follow-guide row. It flips the anchor's status between 0 and 1, redraws the
 * adapter so the row shows the new state, and reports the click to the Sensors analytics tracker.
 */
package com.app.user.guide;

import android.view.View;

import com.app.user.account.AnchorFriend;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GuideFollowClickListener implements View.OnClickListener {
    public final NewGuideFollowAdapter adapter;
    public final AnchorFriend anchor;

    public GuideFollowClickListener(NewGuideFollowAdapter adapter, AnchorFriend anchor) {
        this.adapter = adapter;
        this.anchor = anchor;
    }

    @Override
    public final void onClick(View view) {
        NewGuideFollowAdapter adapter = this.adapter;
        AnchorFriend anchor = this.anchor;
        // getClass on a null adapter throws NullPointerException here, before the anchor's status
        // is touched.
        adapter.getClass();
        // Toggle the anchor's status between 0 and 1
        if (anchor.status == 0) {
            anchor.status = 1;
        } else {
            anchor.status = 0;
        }
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
