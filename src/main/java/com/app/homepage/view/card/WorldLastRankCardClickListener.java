/*
 * Handles a tap on a last-rank card. It reports code 705, then opens the page whose address is
 * stored in rankBean.title with ActivityAct.startWithSingleBack. An empty or null title stops
 * after the report. The click is tracked on both paths.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.notification.ActivityAct;
import com.app.user.World.bean.GroupBean;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WorldLastRankCardClickListener implements View.OnClickListener {
    final WorldLastRankCard card;
    final GroupBean rankBean;
    final Context context;

    public WorldLastRankCardClickListener(WorldLastRankCard card, GroupBean rankBean, Context context) {
        this.card = card;
        this.rankBean = rankBean;
        this.context = context;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The report is sent before the title check, so it goes out even when nothing opens.
        ActionReporter.reportCode(705);
        String url = rankBean.title;
        if (TextUtils.isEmpty(url)) {
            // The click is tracked before the early return so both exits record it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ActivityAct.startWithSingleBack(context, url, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
