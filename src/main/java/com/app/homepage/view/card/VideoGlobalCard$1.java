/*
 * Built per bind with the global card's holder, room and list position. Each click reports the
 * room, the capture of the holder's cover view and the position to the card's current listener,
 * then records the click for analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a global room card hands the room and its cover to the card's listener. */
class VideoGlobalCard$1 implements View.OnClickListener {
    final VideoGlobalCard card;
    final VideoGlobalCard$VideoGlobalCardHolder holder;
    final VideoDataInfo video;
    final int position;

    VideoGlobalCard$1(VideoGlobalCard card, VideoGlobalCard$VideoGlobalCardHolder holder, VideoDataInfo video, int position) {
        this.card = card;
        this.holder = holder;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read when the click happens, so one set after binding is used; with
        // none, only tracking runs.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, VideoGlobalCard$VideoGlobalCardHolder.getCoverImage(holder).getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
