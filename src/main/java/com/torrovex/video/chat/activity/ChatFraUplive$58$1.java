/*
 * Click listener handed to the anchor level upgrade requester. A click opens the fragment's beauty
 * panel, then passes the view to the click-tracking helper.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatFraUplive$58$1 implements View.OnClickListener
{
    final ChatFraUplive$58 host;

    public ChatFraUplive$58$1(final ChatFraUplive$58 host)
    {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view)
    {
        this.host.uplive.openBeautyPanel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
