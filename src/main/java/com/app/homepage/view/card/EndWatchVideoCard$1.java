/*
 * Click listener for one item of an EndWatchVideoCard. It forwards the tapped VideoDataInfo and
 * its position to the card's listener with code 37, then records the click with Sensors analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EndWatchVideoCard$1 implements View.OnClickListener {
    final EndWatchVideoCard outer;

    final VideoDataInfo videoDataInfo;

    final int position;

    public EndWatchVideoCard$1(EndWatchVideoCard outer, VideoDataInfo videoDataInfo, int i) {
        this.outer = outer;
        this.videoDataInfo = videoDataInfo;
        this.position = i;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still applies. A null
        // listener skips only the forward, not the tracking.
        CardClickListener listener = outer.listener;
        if (listener != null) {
            listener.onCardClick((byte) 37, videoDataInfo, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
