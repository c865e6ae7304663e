/*
 * Click handler for the show-all span in a post's text. It opens the post's detail with argument 0
 * and logs a moment click when an item binder exists. Last, it hands the view to the autotrack
 * helper so the click is recorded.
 */
package com.app.follow.fragment;

import android.view.View;

import com.app.follow.bean.DynamicBean;
import com.app.view.ShowAllSpan;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MomentsFragment$14 implements ShowAllSpan.OnAllSpanClickListener {
    final DynamicBean dynamicBean;
    final MomentsFragment momentsFragment;

    public MomentsFragment$14(MomentsFragment fragment, DynamicBean bean) {
        this.momentsFragment = fragment;
        this.dynamicBean = bean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        momentsFragment.openDetail(dynamicBean, 0);
        if (momentsFragment.momentItemBinder != null) {
            momentsFragment.momentItemBinder.trackMomentClick(dynamicBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
