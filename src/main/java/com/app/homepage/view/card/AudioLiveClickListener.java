/*
 * Holds one bind's room, holder and position. On a click it reads the card's itemVisibleListener
 * at that moment, so a listener set or cleared after the bind still applies. It passes the room
 * along with the picture captured from the holder's cover view. The click is tracked for analytics
 * whether or not a listener is set.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on an audio room card hands the room and its cover to the card's listener. */
class AudioLiveClickListener implements View.OnClickListener {
    final ActivityDestroyListener card;
    final AudioLiveItemCard.AudioLiveItemCardHolder holder;
    final VideoDataInfo video;
    final int position;

    AudioLiveClickListener(ActivityDestroyListener card, AudioLiveItemCard.AudioLiveItemCardHolder holder, VideoDataInfo video, int position) {
        this.card = card;
        this.holder = holder;
        this.video = video;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        CardEventListener listener = card.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(video, holder.videoShot.getCapture(), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
