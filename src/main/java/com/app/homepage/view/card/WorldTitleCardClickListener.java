/*
 * Handles a tap on a section title row. Only an item.value of 3 opens GlobalListNewActivity; any
 * other value just tracks the click. A second tap that AppHelper.isRapidClick judges too close to
 * card.lastClickTime is dropped.
 */
package com.app.homepage.view.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.live.utils.AppHelper;
import com.app.user.World.bean.IntWrapper;
import com.app.user.global.view.GlobalListNewActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WorldTitleCardClickListener implements View.OnClickListener {
    final WorldTitleCard card;
    final IntWrapper item;
    final Context context;

    public WorldTitleCardClickListener(WorldTitleCard card, IntWrapper item, Context context) {
        this.card = card;
        this.item = item;
        this.context = context;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (3 == item.value) {
            // 防止重复点击
            if (AppHelper.isRapidClick(card.lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The timestamp is updated only for an accepted tap, so the repeat-click window counts
            // from the last tap that actually opened the list.
            card.lastClickTime = System.currentTimeMillis();
            ActionReporter.reportCode(11);
            // The launch time is passed to the activity as EXTRA_TIMESTAMP.
            long currentTimeMillis = System.currentTimeMillis();
            Intent intent = new Intent(context, GlobalListNewActivity.class);
            intent.putExtra(GlobalListNewActivity.EXTRA_TIMESTAMP, currentTimeMillis);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
