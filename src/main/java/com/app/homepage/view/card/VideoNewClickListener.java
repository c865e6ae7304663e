/*
 * Ties one click on a new host's card to the room and position captured when the listener was
 * made. The card's listener and the cover capture are read at click time.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a new host's card hands the room and its cover to the card's listener. */
class VideoNewClickListener implements View.OnClickListener {
    final VideoNewCard card;
    final VideoNewCardHolder holder;
    final VideoDataInfo videoDataInfo;
    final int position;

    VideoNewClickListener(VideoNewCard card, VideoNewCardHolder holder, VideoDataInfo videoDataInfo, int position) {
        this.card = card;
        this.holder = holder;
        this.videoDataInfo = videoDataInfo;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Looked up on each click, so if the listener was cleared after binding, the click only
        // reaches the tracking call.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(videoDataInfo, VideoNewCardHolder.getCoverImageView(holder).getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
