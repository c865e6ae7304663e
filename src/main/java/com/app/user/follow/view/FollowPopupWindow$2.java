/*
 * Click listener for the whole follow popup's content view; it only reports the click to
 * analytics, so background taps neither navigate nor dismiss.
 */
package com.app.user.follow.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FollowPopupWindow$2 implements View.OnClickListener {

    /*synthetic*/ final FollowPopupWindow this$0;

    public FollowPopupWindow$2(FollowPopupWindow followPopupWindow) {
        this$0 = followPopupWindow;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
