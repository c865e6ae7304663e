/*
 * Click listener that keeps a replay's video and list position from bind time. A tap passes them
 * to the card's event listener, then the click is tracked for analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a replay-end card hands the replay to the card's listener (no cover bitmap). */
class ReplayEndVideoCard$1 implements View.OnClickListener {
    final ReplayEndVideoCard card;
    final VideoDataInfo video;
    final int position;

    ReplayEndVideoCard$1(ReplayEndVideoCard card, VideoDataInfo video, int position) {
        this.card = card;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read when the row is clicked, not when it is bound; if none is set, only
        // the tracking runs.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, null, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
