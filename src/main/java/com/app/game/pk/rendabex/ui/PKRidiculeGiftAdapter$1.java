/*
 * Click handler for one gift tile. It makes the tapped gift the selection in the adapter's list,
 * tells the listener which gift is now selected, and redraws all tiles so the highlight moves.
 */
package com.app.game.pk.rendabex.ui;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.gift.GiftInfo;

class PKRidiculeGiftAdapter$1 implements View.OnClickListener {
    final PKRidiculeGiftAdapter this$0;
    final GiftInfo val$giftV2;

    public PKRidiculeGiftAdapter$1(PKRidiculeGiftAdapter this$0, GiftInfo giftInfo) {
        this.this$0 = this$0;
        this.val$giftV2 = giftInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap on a gift that is already selected, or a tap when the list is null or empty,
        // changes nothing and is only tracked.
        if (this.val$giftV2 != null && this$0.gifts != null && !this.this$0.gifts.isEmpty() && !this.val$giftV2.selectedLocalStatus) {
            String clickGiftId = this.val$giftV2.giftId;
            int len = this.this$0.gifts.size();
            for (int i = 0; i < len; i++) {
                GiftInfo gift2 = (GiftInfo) this.this$0.gifts.get(i);
                if (gift2 != null) {
                    // Selection is by giftId, so gifts that share an id are all marked. For ids A,
                    // B and C and a tap on B, only B ends up selected.
                    gift2.selectedLocalStatus = TextUtils.equals(gift2.giftId, clickGiftId);
                }
            }
            if (this$0.listener != null) {
                this.this$0.listener.onSelectGift(this.this$0.getSelectedGift());
            }
            this.this$0.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
