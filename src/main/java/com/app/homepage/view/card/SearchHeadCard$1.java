package com.app.homepage.view.card;

import android.content.Context;
import android.view.View;

import com.app.search.activity.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A tap on the search box of the search head card opens the search page. */
class SearchHeadCard$1 implements View.OnClickListener {
    final SearchHeadCard card;
    final Context context;

    SearchHeadCard$1(SearchHeadCard card, Context context) {
        this.card = card;
        this.context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SearchActivity.start(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
