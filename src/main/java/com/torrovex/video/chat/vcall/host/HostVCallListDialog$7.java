/*
 * Cancel handler that leaves search mode: restores the idle bar, hides the search bar and
 * keyboard, and rebuilds the full invite list.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;

public class HostVCallListDialog$7 implements View.OnClickListener {
    public final HostVCallListDialog dialog;

    public HostVCallListDialog$7(HostVCallListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.noSearchInfoLayout.setVisibility(View.VISIBLE);
        this.dialog.searchInfoLayout.setVisibility(View.GONE);
        this.dialog.hideSoftInput();
        this.dialog.refreshUserList();
    }
}
