/*
 * Handles a tap on one invite row for the user captured at bind time. Users already invited are
 * only tracked. For other users it calls the adapter's callback with remove if the user is
 * currently selected and add if not, then flips isSelect and redraws the whole list.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VcallInviteAdapter$1 implements View.OnClickListener {
    final VcallInviteAdapter adapter;
    final VcallInviteAdapter.User mUser;
    public VcallInviteAdapter$1(VcallInviteAdapter adapter, VcallInviteAdapter.User user) {
        this.adapter = adapter;
        this.mUser = user;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Invited rows still report the click to tracking before returning, but the selection is
        // not touched.
        if (mUser.isInvite) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (mUser.isSelect) {
            adapter.selectCallBack.remove(mUser);
        } else {
            adapter.selectCallBack.add(mUser);
        }
        // The flip comes after the callback, so add or remove sees the state from before the tap.
        mUser.isSelect =! mUser.isSelect;
        adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
