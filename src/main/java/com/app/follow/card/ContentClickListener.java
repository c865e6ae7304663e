/*
 * Handles a tap on the "more" link of a moment's shortened text. It tracks the click first, then
 * asks the binder's likesHelper to open the moment.
 */
package com.app.follow.card;

import android.view.View;

import com.app.follow.bean.DynamicBean;
import com.app.view.ShowAllSpan$OnAllSpanClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The "more" of a moment's cut text (MomentItemBinder.bindMoment): opens the moment, as the moments page does. */
final class ContentClickListener implements ShowAllSpan$OnAllSpanClickListener {
    final MomentItemBinder binder;
    final BaseMomentItemViewBinder$BaseViewHolder holder;
    final DynamicBean item;

    ContentClickListener(MomentItemBinder binder, BaseMomentItemViewBinder$BaseViewHolder holder, DynamicBean item) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        binder.trackMomentClick(item);
        if (binder.likesHelper != null) {
            // The position is read at tap time, so a row that has moved passes its current place.
            // The value is -1 when the holder is no longer in the list.
            binder.likesHelper.openMomentDetailAct(item, holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
