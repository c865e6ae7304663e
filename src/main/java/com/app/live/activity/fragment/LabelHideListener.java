/*
 * When the filter-name animation ends, schedules the label to be hidden one second later. The
 * runnable is stored in hideFilterLabelRunnable so that a new swipe in onFling can cancel it, and
 * the runnable clears that field once it has hidden the label.
 */
package com.app.live.activity.fragment;

import android.view.View;
import android.view.animation.Animation;

class LabelHideListener implements Animation.AnimationListener {
    final BaseVidUIFra fragment;

    public LabelHideListener(BaseVidUIFra fra) {
        fragment = fra;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.hideFilterLabelRunnable = new Runnable() {
            @Override
            public void run() {
                fragment.filterNameText.setVisibility(View.GONE);
                fragment.hideFilterLabelRunnable = null;
            }
        };
        // The hide is delayed by 1000 ms from the end of the animation.
        fragment.mainHandler.postDelayed(fragment.hideFilterLabelRunnable, 1000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
