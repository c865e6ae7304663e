/*
 * Click handler for one tag chip, bound to that tag and to the adapter that built it. It picks one
 * of three listener callbacks by reading the adapter's activated and editing flags at click time,
 * so an edit-mode change made after the chip was bound still takes effect.
 */
package com.app.user.lable.dialog;

import android.view.View;

import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LabelTagEditAdapter$1 implements View.OnClickListener {
    final LabelTagEditAdapter adapter;
    final UpLiveDetailsDataTag info;

    public LabelTagEditAdapter$1(LabelTagEditAdapter adapter, UpLiveDetailsDataTag tag) {
        this.adapter = adapter;
        this.info = tag;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        LabelTagEditAdapter adapter = this.adapter;
        // Chips in an inactive-list adapter always mean add, so such an adapter calls onAddClick
        // whatever its editing flag holds.
        if (adapter.activated) {
            if (adapter.editing) {
                // In edit mode only deletable tags react to a click
                if (this.info.visible) {
                    LabelTagEditAdapter$OnClickListener listener = adapter.listener;
                    if (listener != null) {
                        listener.onDeleteClick(this.info);
                    }
                }
            } else {
                LabelTagEditAdapter$OnClickListener listener2 = adapter.listener;
                if (listener2 != null) {
                    listener2.onTabClick(this.info);
                }
            }
        } else {
            LabelTagEditAdapter$OnClickListener listener3 = adapter.listener;
            if (listener3 != null) {
                listener3.onAddClick(this.info);
            }
        }
        // The click is reported to the analytics auto-tracker whichever branch ran, even when no
        // listener was set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
