/*
 * Click listener for a group banner. It opens url full screen through ActivityAct, then, if a
 * callback is set, reports the click with code -1, the CardDataBO and the card data's mType.
 * Finally it logs the click with Sensors analytics.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GroupBannerCard$1 implements View.OnClickListener {
    final GroupBannerCard outer;

    final String url;

    final CardDataBO cardDataBO;

    public GroupBannerCard$1(GroupBannerCard outer, String url, CardDataBO cardDataBO) {
        this.outer = outer;
        this.url = url;
        this.cardDataBO = cardDataBO;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Navigation comes before the callback, so it happens even when no cardCallback is set.
        // The callback is read at click time.
        ActivityAct.startWithFullScreen(outer.context, url, true);
        CardClickListener cardCallback = outer.cardCallback;
        if (cardCallback != null) {
            cardCallback.onCardClick((byte) -1, cardDataBO, outer.data.mType);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
