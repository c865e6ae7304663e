/*
 * Works like the left listener but for the right video of a PK card, passing the right video and
 * side index 1 where the left side passes 0.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PKVideoCardRightClickListener implements View.OnClickListener {
    final PKVideoCard pkVideoCard;

    final VideoDataInfo rightVideo;

    public PKVideoCardRightClickListener(PKVideoCard card, VideoDataInfo video) {
        this.pkVideoCard = card;
        this.rightVideo = video;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // As on the left, the clicked view is cast directly, so this listener must be attached to
        // a ListAnimImageView.
        Bitmap capture = ((ListAnimImageView) view).getCapture();
        CardEventListener listener = this.pkVideoCard.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(this.rightVideo, capture, 1);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
