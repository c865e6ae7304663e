/*
 * Built per bind with the room, its holder and its list position, and set as the card's click
 * listener. Each click reports the room, the capture of the holder's cover view and the position
 * to the card's current listener, then records the click for analytics.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A click on a search interest card hands the room and its cover to the card's listener. */
class SearchInterestCard$1 implements View.OnClickListener {
    final SearchInterestCard card;
    final Context context;
    final VideoDataInfo item;
    final SearchInterestCard$SearchInterestCardHolder holder;
    final int position;

    SearchInterestCard$1(SearchInterestCard card, Context context, VideoDataInfo item, SearchInterestCard$SearchInterestCardHolder holder, int position) {
        this.card = card;
        this.context = context;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read at click time, not at bind time, so one set or cleared after
        // binding still takes effect; with none, only the tracking call runs.
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(item, SearchInterestCard$SearchInterestCardHolder.getCoverImage(holder).getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
