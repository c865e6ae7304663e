/*
 * Click listener for the dialog's close button. It dismisses the owning dialog first and then
 * passes the clicked view to the analytics click tracker.
 */
package com.app.market.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LMSelectFriendDialog$3 implements View.OnClickListener {
    final LMSelectFriendDialog owner;

    public LMSelectFriendDialog$3(LMSelectFriendDialog dialog) {
        owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        owner.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
