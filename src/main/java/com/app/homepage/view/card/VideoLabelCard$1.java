/*
 * Built per bind with the label card's holder, room and list position. Each click reports the
 * room, the capture of the holder's coverImg and the position to the card's current listener, then
 * records the click for analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a label card hands the room and its cover to the card's listener. */
class VideoLabelCard$1 implements View.OnClickListener {
    final VideoLabelCard card;
    final VideoLabelCard$VideoFeatureCardHolder holder;
    final VideoDataInfo videoDataInfo;
    final int position;

    VideoLabelCard$1(VideoLabelCard card, VideoLabelCard$VideoFeatureCardHolder holder, VideoDataInfo videoDataInfo, int position) {
        this.card = card;
        this.holder = holder;
        this.videoDataInfo = videoDataInfo;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read when clicked, not at bind time, so with no listener only the
        // tracking call runs.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(videoDataInfo, holder.coverImg.getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
