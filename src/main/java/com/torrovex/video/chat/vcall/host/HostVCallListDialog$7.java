package com.torrovex.video.chat.vcall.host;

import android.view.View;

public class HostVCallListDialog$7 implements View.OnClickListener {
    public final HostVCallListDialog dialog;

    public HostVCallListDialog$7(HostVCallListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.noSearchInfoLayout.setVisibility(0);
        this.dialog.searchInfoLayout.setVisibility(8);
        this.dialog.hideSoftInput();
        this.dialog.refreshUserList();
    }
}
