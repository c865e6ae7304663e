/*
 * Built on each bind with the room, the holder and the row's position fixed at that moment. A
 * click therefore reports the values from the bind that created this listener.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a nearby video cell hands the room and its cover to the card's listener. */
class VideoNearbyClickListener implements View.OnClickListener {
    final VideoNearbyCard card;
    final VideoNearbyCardHolder holder;
    final VideoDataInfo video;
    final int position;

    VideoNearbyClickListener(VideoNearbyCard card, VideoNearbyCardHolder holder, VideoDataInfo video, int position) {
        this.card = card;
        this.holder = holder;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Read at click time, not at construction, so a listener set or cleared after the bind is
        // the one that applies. With no listener, the click only reaches the tracking call.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, VideoNearbyCardHolder.getImageView(holder).getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
