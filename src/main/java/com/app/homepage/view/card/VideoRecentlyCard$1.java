package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a recently watched room card hands the room to the card's listener (no cover is kept). */
class VideoRecentlyCard$1 implements View.OnClickListener {
    final VideoRecentlyCard card;
    final VideoDataInfo dataInfo;
    final int position;

    VideoRecentlyCard$1(VideoRecentlyCard card, VideoDataInfo dataInfo, int position) {
        this.card = card;
        this.dataInfo = dataInfo;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(dataInfo, null, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
