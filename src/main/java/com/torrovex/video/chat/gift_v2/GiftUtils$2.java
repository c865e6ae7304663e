/*
 * Click handler for one grade item in a popup: it passes that grade and the popup to the listener
 * when there is one, and reports every click to analytics.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.View;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.gift.GiftRef;

class GiftUtils$2 implements View.OnClickListener {
    final GiftUtils$OnGradeItemClickListener listener;
    final GiftRef giftGrade;
    final PopupWindow popupWindow;

    public GiftUtils$2(final GiftUtils$OnGradeItemClickListener listener, final GiftRef giftGrade, final PopupWindow popupWindow) {
        this.listener = listener;
        this.giftGrade = giftGrade;
        this.popupWindow = popupWindow;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // With a null listener the tap only gets tracked; this handler does not close the popup
        // itself, the listener receives it for that.
        if (this.listener != null) {
            this.listener.onItemClick(this.giftGrade, this.popupWindow);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
