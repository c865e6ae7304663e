/*
 * Forwards a tap on a gift item view to the controller's click listener with the item captured at
 * creation, skipping the call when no listener is set, and always reports the click to the
 * analytics helper afterwards.
 */
package com.torrovex.video.chat.giftitem3;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ThirdItemAnimationController$1 implements android.view.View.OnClickListener
{
    final ThirdItemAnimationController this$0;
    final GiftItemInfo val$thirdItemAnimationInfo;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        if (this.this$0.clickListener != null)
        {
            this.this$0.clickListener.onGiftItemClick(this.val$thirdItemAnimationInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ThirdItemAnimationController$1(ThirdItemAnimationController this$0, GiftItemInfo giftiteminfo)
    {
        this.this$0 = this$0;
        this.val$thirdItemAnimationInfo = giftiteminfo;
    }
}
