package com.app.letter.view.adapter;

import android.view.View;

import com.app.letter.data.UserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** A member row tapped in the @ member chooser (display mode 2): the member is handed to the chose-listener. */
class GroupMemberListAdapter$2 implements View.OnClickListener {
    final GroupMemberAdapter adapter;
    final UserInfo user;

    public GroupMemberListAdapter$2(GroupMemberAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.adapter.atItemChoseListener != null) {
            this.adapter.atItemChoseListener.chose(this.user);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
