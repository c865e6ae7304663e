package com.app.notification;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The friends panel's buttons of JSShareFragment. Kind 1: the share button sends the page to the chosen friends;
 * kind 2: the search view's back button closes the search and shows its choice in the friends row; kind 3: the search
 * view's send button sends to the chosen friends and closes the search.
 */
final class JSShareClickListener implements View.OnClickListener {
    final JSShareFragment fragment;
    final int kind;

    JSShareClickListener(JSShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (kind == 2 || kind == 3) {
            fragment.searchViewLayout.setVisibility(View.GONE);
            fragment.friendAdapter.updateFriendSelection(fragment.selectedFriends);
            fragment.updateEmptyView(fragment.selectedFriends);
        }
        if ((kind == 1 || kind == 3) && !fragment.selectedFriends.isEmpty()) {
            fragment.sendShare();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
