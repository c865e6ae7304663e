/*
 * Click listener bound to one StickersLayout and one StickersItemView, both given at construction;
 * its onClick carries the Sensors Data instrumentation annotation.
 */
package com.app.sticker.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class StickersLayoutClickListener implements View.OnClickListener {
    StickersItemView itemView;
    StickersLayout layout;
    
    public StickersLayoutClickListener(StickersLayout layout, StickersItemView itemView)
    {
        this.layout = layout;
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int slot = StickersLayout.DEFAULT_SLOT;
    }
}
