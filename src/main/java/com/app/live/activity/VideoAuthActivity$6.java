/*
 * Click listener that toggles playback of the recorded video and then reports the click to the
 * Sensors Data auto-tracking helper.
 */
package com.app.live.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VideoAuthActivity$6 implements View.OnClickListener {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$6(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        VideoAuthActivity activity = this$0;
        int defaultValue = VideoAuthActivity.DEFAULT_STATE;
        activity.togglePlayback();
        // Tracking comes after togglePlayback, so it runs only if toggling returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
