/*
 * Handles a tap on one applicant row of GroupLiveApplyAdapter2. It keeps that row's ApplyUserInfo
 * and reads the adapter's applyListener at tap time, so a listener set after the row was bound
 * still gets the tap.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.view.View;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.livesdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveApplyAdapter;

/** A tap on an apply row of GroupLiveApplyAdapter2: the connect button links the user, the avatar opens the user. */
public final class ApplyItemClickListener implements View.OnClickListener {
    public final GroupLiveApplyAdapter2 adapter;
    public final GroupLiveApplyOrCancelData.ApplyUserInfo user;

    public ApplyItemClickListener(GroupLiveApplyAdapter2 adapter, GroupLiveApplyOrCancelData.ApplyUserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        GroupLiveApplyAdapter.ApplyOnClickListener listener = adapter.applyListener;
        if (listener != null) {
            // Only the view with id apply_btn links the user. Any other view that carries this
            // listener, such as the avatar, opens the user instead.
            if (v.getId() == R.id.apply_btn) {
                listener.onLinkClick(user);
            } else {
                listener.onItemOnclick(user);
            }
        }
        // The click is reported to the analytics tracker even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
