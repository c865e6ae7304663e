/*
 * Click handler for MyDynamicActivity's flag view: it opens the page at DYNAMIC_FLAG_URL full
 * screen, using the held activity as the launching context, and then reports the click to Sensors
 * Data tracking.
 */
package com.app.follow.activity;

import android.view.View;

import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DynamicFlagClickListener implements View.OnClickListener {
    final MyDynamicActivity activity;

    public DynamicFlagClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ActivityAct.startWithFullScreen(activity, ObfuscatedStrings.DYNAMIC_FLAG_URL, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
