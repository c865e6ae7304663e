/*
 * Click listener built with a card, a context and an operation. On a click it sends the
 * operation's banner target to GotoUtil, then records the click with the Sensors analytics helper.
 */
package com.app.homepage.view.card;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.live.activity.adapter.BannerGotoInfo;
import com.app.live.utils.GotoUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.torrovex.tasksystem.operation.GameOperationBo;

/** A click on a game operation card goes where its banner points, as an operation item of the home lists does. */
class GameOperationClickListener implements View.OnClickListener {
    final GameOperationCard card;
    final Context context;
    final GameOperationBo operation;

    GameOperationClickListener(GameOperationCard card, Context context, GameOperationBo operation) {
        this.card = card;
        this.context = context;
        this.operation = operation;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Navigation needs an Activity: with any other context, or with no banner data, the click
        // is only tracked.
        if (context instanceof Activity && operation.bannerItemData != null) {
            GotoUtil.dispatchGoto((Activity) context, new BannerGotoInfo(operation.bannerItemData, 1), operation.bannerItemData);
        }
        // Tracking runs on every click, whether or not navigation happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
