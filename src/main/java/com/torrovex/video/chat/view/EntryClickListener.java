/*
 * Click handler for a lucky-card entry view, marked with the Sensors Data annotation so its clicks
 * are picked up for analytics.
 */
package com.torrovex.video.chat.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class EntryClickListener implements View.OnClickListener {
    LuckyCardFirstEntryView owner;
    public EntryClickListener(LuckyCardFirstEntryView owner) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int type = LuckyCardFirstEntryView.DEFAULT_TYPE;
        throw null;
    }
}
