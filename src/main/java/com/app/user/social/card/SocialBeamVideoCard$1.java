/*
 * Click listener built for each bound party room card. It keeps the card, its view holder, the
 * room's VideoDataInfo and the adapter position; a tap reads the cover's current capture and
 * passes the room, the capture and the position to the card's itemVisibleListener, then records
 * the tap for Sensors tracking.
 */
package com.app.user.social.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on a party room card hands the room and its cover to the card's listener. */
class SocialBeamVideoCard$1 implements View.OnClickListener {
    final SocialBeamVideoCard card;
    final SocialBeamVideoCard$VideoSevenVcallCardHolder viewHolder;
    final VideoDataInfo info;
    final int position;

    public SocialBeamVideoCard$1(SocialBeamVideoCard card, SocialBeamVideoCard$VideoSevenVcallCardHolder viewHolder, VideoDataInfo info, int position) {
        this.card = card;
        this.viewHolder = viewHolder;
        this.info = info;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // The capture is read when the tap happens, not when the listener is built, so it matches
        // what the cover shows at that moment.
        Bitmap bitmap = SocialBeamVideoCard$VideoSevenVcallCardHolder.getVideoImg(this.viewHolder).getCapture();
        // With no listener set, the tap is only tracked.
        if (this.card.itemVisibleListener != null) {
            this.card.itemVisibleListener.onVideoClick(this.info, bitmap, this.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
