/*
 * Handles taps on the live-end screen, with the action code given at construction deciding the
 * effect. Codes 0 and 1 both close the hosting activity. Any other code, such as the 2 used for
 * the guide tip image, switches the pager to its record item and hides the guide. Every branch
 * reports the click to the analytics auto-track helper before returning.
 */
package com.app.live.activity.uplivend.fragment;

import android.app.Activity;
import android.view.View;

import com.app.live.activity.uplivend.widget.UpLiveEndPagerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LiveEndClickListener implements View.OnClickListener {
    public final int action;
    public final NewUpLiveEndFragment fragment;

    public LiveEndClickListener(NewUpLiveEndFragment newUpLiveEndFragment, int action) {
        this.action = action;
        this.fragment = newUpLiveEndFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.fragment.liveActivity;
                // With no activity attached nothing is finished, but the click is still tracked.
                if (activity != null) {
                    activity.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                Activity activity2 = this.fragment.liveActivity;
                if (activity2 != null) {
                    activity2.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                NewUpLiveEndFragment newUpLiveEndFragment = this.fragment;
                UpLiveEndPagerView upLiveEndPagerView = newUpLiveEndFragment.pagerView;
                if (upLiveEndPagerView != null) {
                    upLiveEndPagerView.selectRecordItem();
                }
                // The shown caller attaches this listener to guideTipImage itself after checking
                // it for null, so the view exists when it is clicked.
                newUpLiveEndFragment.guideTipImage.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
