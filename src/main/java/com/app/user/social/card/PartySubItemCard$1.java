/*
 * Handles a tap on a party video tile. It keeps the card, holder, video info and position given at
 * creation. On a tap it captures a bitmap from the holder's cover image and passes all three
 * values to the card's itemVisibleListener.
 */
package com.app.user.social.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PartySubItemCard$1 implements View.OnClickListener {
    final PartySubVideoCard partySubVideoCard;
    final PartySubItemCard$VideoSevenVcallCardHolder viewHolder;
    final VideoDataInfo info;
    final int position;

    public PartySubItemCard$1(final PartySubVideoCard partySubVideoCard, final PartySubItemCard$VideoSevenVcallCardHolder viewHolder, final VideoDataInfo info, final int position) {
        this.partySubVideoCard = partySubVideoCard;
        this.viewHolder = viewHolder;
        this.info = info;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(final View view) {
        Bitmap bitmap = PartySubItemCard$VideoSevenVcallCardHolder.getCoverImg(this.viewHolder).getCapture();
        // The listener is read at tap time, so the tap is only tracked, not forwarded, while no
        // listener is set.
        if (this.partySubVideoCard.itemVisibleListener != null) {
            this.partySubVideoCard.itemVisibleListener.onVideoClick(this.info, bitmap, this.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
