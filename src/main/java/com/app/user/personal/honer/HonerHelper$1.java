/*
 * Click listener that bindHoner attaches to a HonerView. On each click it opens the account's
 * Honer H5 URL with ActivityAct.start, using the view's context, but only when that URL is not
 * empty. It then reports the click to Sensors Data tracking.
 */
package com.app.user.personal.honer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.view.HonerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class HonerHelper$1 implements View.OnClickListener {
    final AccountInfo accountInfo;
    final HonerView honerView;

    public HonerHelper$1(HonerView view, AccountInfo accountInfo) {
        this.honerView = view;
        this.accountInfo = accountInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Context context = this.honerView.getContext();
        AccountInfo info = this.accountInfo;
        // With a null or empty URL the click opens nothing, but the tracking call below still
        // runs.
        if (!TextUtils.isEmpty(info.getHonerH5Url())) {
            ActivityAct.start(context, info.getHonerH5Url());
        }
        // The click is reported in both cases, whether or not a page was opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
