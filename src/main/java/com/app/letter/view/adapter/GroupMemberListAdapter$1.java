package com.app.letter.view.adapter;

import android.view.View;

import com.app.letter.data.UserInfo;
import com.app.live.uicommon.R$string;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The "@all" row of the @ member chooser, tapped while mentions of everyone remain: the whole group
 * is handed to the chose-listener as one made-up member whose id is "-1".
 */
class GroupMemberListAdapter$1 implements View.OnClickListener {
    final GroupMemberAdapter adapter;

    public GroupMemberListAdapter$1(GroupMemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        UserInfo everyone = new UserInfo();
        everyone.userId = "-1";
        everyone.nickname = this.adapter.context.getString(R$string.all);
        if (this.adapter.atItemChoseListener != null) {
            this.adapter.atItemChoseListener.chose(everyone);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
