/*
 * Forwards a tap on a group video card to the card's event listener with the tapped video, the
 * bitmap now shown in the holder's video image and index 0, then records the click for analytics.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GroupVideoCardLeftClickListener implements View.OnClickListener {
    final GroupVideoCard groupVideoCard;

    final GroupVideoCard$GroupVideoCardHolder viewHolder;

    final VideoDataInfo leftVideo;

    public GroupVideoCardLeftClickListener(GroupVideoCard card, GroupVideoCard$GroupVideoCardHolder holder, VideoDataInfo video) {
        this.groupVideoCard = card;
        this.viewHolder = holder;
        this.leftVideo = video;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The bitmap is read from the holder's video image, not from the clicked view, so this
        // listener need not be attached to that image.
        Bitmap capture = GroupVideoCard$GroupVideoCardHolder.getVideoCapture(this.viewHolder).getCapture();
        CardEventListener listener = this.groupVideoCard.itemVisibleListener;
        if (listener != null) {
            listener.onVideoClick(this.leftVideo, capture, 0);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
