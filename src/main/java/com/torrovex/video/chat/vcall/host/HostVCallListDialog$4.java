package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The guest-call list sheet shows: its invite list shows the recommended users first, then the others. */
public final class HostVCallListDialog$4 implements LMDialog.OnShowListener {
    public final VCallApplyPanel panel;

    public HostVCallListDialog$4(VCallApplyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onShow(Showable dialog) {
        panel.showDefaultUsers();
    }
}
