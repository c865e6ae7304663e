package com.app.homepage.view.card;

import android.view.View;

import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import followdata.DrainageInfo;

/**
 * A tap on the follow list's suggested (drainage) entry opens the app summary page full screen, with its title
 * bar unless the user is ready, as the my-page entry and the notification and link routes open that page
 * (FeedbackUtils.getAppSummary); the card shows the entry under the same setting those routes check.
 */
class HomeFollowActiveCard$1 implements View.OnClickListener {
    final FollowActiveCard card;
    final DrainageInfo drainageInfo;

    HomeFollowActiveCard$1(FollowActiveCard card, DrainageInfo drainageInfo) {
        this.card = card;
        this.drainageInfo = drainageInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        boolean ready = FeedbackUtils.isUserReady();
        ActivityAct.startWithFullScreen(card.context != null ? card.context : v.getContext(),
                FeedbackUtils.getAppSummary(), !ready);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
