package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on a country tile's cover (the view this listens to) hands its room and the cover to the card's listener. */
class GlobalCountryClickListener implements View.OnClickListener {
    final GlobalCountryCard card;
    final VideoDataInfo video;
    final int position;

    GlobalCountryClickListener(GlobalCountryCard card, VideoDataInfo video, int position) {
        this.card = card;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, ((ListAnimImageView) v).getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
