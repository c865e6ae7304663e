/*
 * Click listener that closes the topic detail page and then reports the tapped view to Sensors
 * analytics, with finish called before the tracking call.
 */
package com.app.user.topic.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BackClickListener implements View.OnClickListener {

    final TopicDetailActivity activity;

    public BackClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
