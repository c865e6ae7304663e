/*
 * Maps a click to one member-list action chosen by actionType: 0 removes an admin, 1 sets an
 * admin, and any other value removes the member. It then records the click with the analytics
 * helper.
 */
package com.app.legion;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MemberActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final LegionDialogUtils$OnMemberListChange listener;

    public MemberActionClickListener(LegionDialogUtils$OnMemberListChange listener, int actionType) {
        this.actionType = actionType;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {

        switch (actionType) {
            case 0:
                listener.removeAdmin();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                listener.setAdmin();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            // Every value not listed lands here, so e.g. 2 and -1 both remove the member.
            default:
                listener.removeMember();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }

    }



}
