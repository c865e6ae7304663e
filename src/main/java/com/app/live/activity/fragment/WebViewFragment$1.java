/*
 * Handles clicks on the bottom button that onViewCreated shows when bottomBtnMode is 1. It shows a
 * toast whose text comes from StringDecoder.decode, then passes the view to the Sensors Data
 * auto-track helper to record the click.
 */
package com.app.live.activity.fragment;

import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class WebViewFragment$1 implements View.OnClickListener {
    final WebViewFragment owner;

    public WebViewFragment$1(WebViewFragment fragment) {
        this.owner = fragment;
    }

    @Override
    @SensorsDataInstrumented
     public void onClick(View v)
    {
        ToastUtils.showToast(v.getContext(), 0, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
