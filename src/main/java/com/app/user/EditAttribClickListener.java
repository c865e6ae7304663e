/*
 * Click listener on the anchor banner that opens EditAttribActivity with code 13 from the
 * adapter's context, reports event 152041 and then passes the click to Sensors Data auto-tracking.
 */
package com.app.user;

import android.view.View;

import com.app.user.account.activity.EditAttribActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EditAttribClickListener implements View.OnClickListener {
    public final AnchorBannerAdapter adapter;

    public EditAttribClickListener(AnchorBannerAdapter anchorBannerAdapter) {
        this.adapter = anchorBannerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAttribActivity.start(this.adapter.context, 13);
        ActionReporter.postEvent(152041);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
