package com.app.homepage.view.card;

import android.content.Context;
import android.view.View;

import com.app.user.BaseAnchorAct;
import com.app.user.follow.bean.FollowActiveInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on the face of an active followed-host row opens that host's page (the row of the card's most recent bind). */
class FollowHeaderClickListener implements View.OnClickListener {
    final BaseCard card;
    final Context context;

    FollowHeaderClickListener(BaseCard card, Context context) {
        this.card = card;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (card.data != null && card.data.object instanceof FollowActiveInfo) {
            BaseAnchorAct.launch(context, ((FollowActiveInfo) card.data.object).uid, null, 0, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
