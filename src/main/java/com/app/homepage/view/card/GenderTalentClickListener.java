/*
 * Click listener that keeps the video and its list position from bind time. A tap passes them to
 * the card's event listener, and the tap is then tracked for analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on a talent video's cover hands the video to the card's listener. */
class GenderTalentClickListener implements View.OnClickListener {
    final BaseCard card;
    final VideoDataInfo video;
    final int position;

    GenderTalentClickListener(BaseCard card, VideoDataInfo video, int position) {
        this.card = card;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding is still used; with none,
        // the click is only tracked.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, null, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
