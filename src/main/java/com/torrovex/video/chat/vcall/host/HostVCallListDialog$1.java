package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The host's guest-call list sheet went away (onTerminal): the panel forgets it and tells the room. */
public final class HostVCallListDialog$1 implements LMDialog.OnTerminalListener {
    public final VCallApplyPanel panel;

    public HostVCallListDialog$1(VCallApplyPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onTerminal(Showable dialog) {
        if (panel.dialog == null) {
            return;
        }
        panel.dialog = null;
        if (panel.dialogCallback != null) {
            panel.dialogCallback.onVcallDismiss();
        }
    }
}
