/*
 * Handles taps on a banner card bound by MeBannerHolder. A tap opens a full-screen page whose
 * address is a URL prefix from getUrlPrefix() followed by the BannerInfo's urlPath. The click is
 * also reported when the banner has a promote id. Taps that come too quickly after one another are
 * dropped.
 */
package com.app.widget.banner;

import android.text.TextUtils;
import android.view.View;

import com.app.live.utils.AppHelper;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import model.BannerInfo;

class BannerClickListener implements View.OnClickListener {
    final MeBannerHolder holder;
    final BannerInfo data;

    public BannerClickListener(MeBannerHolder holder, BannerInfo data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat taps skip navigation but still reach the analytics hook before returning.
        if (AppHelper.isRapidClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        ActivityAct.startWithFullScreen(holder.itemView.getContext(), ObfuscatedStrings.getUrlPrefix() + data.urlPath, true);
        if (!TextUtils.isEmpty(data.promoteId))
            holder.reportBannerClick(2, data.promoteId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
