/*
 * Shows the search matches in the invite list.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;

import java.util.List;

/** The users that match the search show in the invite list. */
public final class HostVCallListDialog$14 implements Runnable {
    public final VCallApplyPanel panel;
    public final List users;

    public HostVCallListDialog$14(VCallApplyPanel panel, List users) {
        this.panel = panel;
        this.users = users;
    }

    @Override
    public void run() {
        // The empty hint is hidden and the list is shown before the data is set, even when no user
        // matched.
        panel.emptyText.setVisibility(View.GONE);
        panel.listView.setVisibility(View.VISIBLE);
        panel.userAdapter.setData(users);
    }
}
