/*
 * Maps a click to a member-list sort choice by sortType: 0 default order, 1 total high-to-low, 2
 * total low-to-high, 3 weekly high-to-low, and any other value weekly low-to-high. The listener is
 * called before the click is tracked.
 */
package com.app.legion;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MemberSortClickListener implements View.OnClickListener {

    public final int sortType;
    public final LegionDialogUtils$OnMemberListSortChange listener;

    public MemberSortClickListener(LegionDialogUtils$OnMemberListSortChange listener, int sortType) {
        this.sortType = sortType;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {

        switch (sortType) {
            case 0:
                listener.onDefaultClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                listener.onTotalHighToLowClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 2:
                listener.onTotalLowToHighClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 3:
                listener.onWeeklyHighToLow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            // Any value outside 0 to 3, such as 4 or -1, falls here and selects weekly
            // low-to-high.
            default:
                listener.onWeeklyLowToHigh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }

    }



}
