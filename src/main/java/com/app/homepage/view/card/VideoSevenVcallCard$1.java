/*
 * Carries one seven-seat room, its holder and its row position from the bind to the click. On a
 * click, the card's current listener gets the room, the cover capture and that position.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a seven-seat call room card hands the room and its cover to the card's listener. */
class VideoSevenVcallCard$1 implements View.OnClickListener {
    final VideoSevenVcallCard card;
    final VideoSevenVcallCard$VideoSevenVcallCardHolder holder;
    final VideoDataInfo dataInfo;
    final int position;

    VideoSevenVcallCard$1(VideoSevenVcallCard card, VideoSevenVcallCard$VideoSevenVcallCardHolder holder, VideoDataInfo dataInfo, int position) {
        this.card = card;
        this.holder = holder;
        this.dataInfo = dataInfo;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Read at click time. If no listener is set, the click still reaches the tracking call
        // below.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            // The cover comes from the same holder that the bind filled.
            listener.onVideoClick(dataInfo, VideoSevenVcallCard$VideoSevenVcallCardHolder.getVideoAnimImageView(holder).getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
