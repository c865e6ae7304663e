/*
 * Built per bind with a card, its game holder, the video and its list position. Each click reports
 * the video, the capture of the holder's tagImage and the position to the card's current listener,
 * then records the click for analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on a game video card hands the video and its cover to the card's listener. */
class VideoGameClickListener implements View.OnClickListener {
    final BaseCard card;
    final VideoGameCard.VideoGameCardHolder holder;
    final VideoDataInfo video;
    final int position;

    VideoGameClickListener(BaseCard card, VideoGameCard.VideoGameCardHolder holder, VideoDataInfo video, int position) {
        this.card = card;
        this.holder = holder;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read at click time, so with no listener only tracking runs.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, holder.tagImage.getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
