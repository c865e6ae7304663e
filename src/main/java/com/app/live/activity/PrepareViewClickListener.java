/*
 * Handles a click on the live-preparation screen by either advancing the warning animation on
 * UpLiveActivity or starting the live through its prepare fragment. Each click is also reported to
 * Sensors Data auto tracking. Mode 0 always animates. Any other mode animates only while checkView
 * is not GONE, and otherwise hides hideView and calls startLive if the fragment exists.
 */
package com.app.live.activity;

import android.view.View;

import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PrepareViewClickListener implements View.OnClickListener {
    /**
     * 0 selects the always-animate path; every other value selects the check-then-start path.
     */
    public final int mode;
    public final UpLiveActivity activity;
    public final View hideView;
    public final View checkView;
    public final View headerView;
    public final View footerView;
    public final View bottomView;

    public PrepareViewClickListener(UpLiveActivity activity, View hideView, View checkView, View headerView, View footerView, View bottomView, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.hideView = hideView;
        this.checkView = checkView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.bottomView = bottomView;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                String logTag = UpLiveActivity.logTag;
                activity.animateWarningStep(hideView, checkView, headerView, footerView, bottomView);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            default: {
                String logTag = UpLiveActivity.logTag;
                UpLiveActivity activity = this.activity;
                activity.getClass();
                // A VISIBLE or INVISIBLE checkView keeps the click on the animation path, and only
                // GONE leads to starting the live.
                if (checkView.getVisibility() != View.GONE) {
                    activity.animateWarningStep(hideView, checkView, headerView, footerView, bottomView);
                } else {
                    hideView.setVisibility(View.GONE);
                    UpLivePrepareFragment prepareFragment = activity.prepareFragment;
                    // With no prepare fragment attached, the click only hides hideView.
                    if (prepareFragment != null) {
                        prepareFragment.startLive();
                    }
                }
                // Tracking runs after the action in both branches, so each click is reported once
                // whichever path it took.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
