package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The host's guest-call list sheet went away (onDismiss): the panel forgets it and tells the room. */
public final class HostVCallListDialog$3 implements LMDialog.OnDismissListener {
    public final VCallApplyPanel panel;

    public HostVCallListDialog$3(VCallApplyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDismiss(Showable dialog) {
        if (panel.dialog == null) {
            return;
        }
        panel.dialog = null;
        if (panel.dialogCallback != null) {
            panel.dialogCallback.onVcallDismiss();
        }
    }
}
