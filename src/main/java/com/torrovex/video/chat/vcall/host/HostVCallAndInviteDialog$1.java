/*
 * Terminal listener for the call-and-invite dialog: when the dialog terminates, it calls the hint
 * manager's notifyVcallState with false, and does nothing if the manager is null.
 */
package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostVCallAndInviteDialog$1 implements LMDialog.OnTerminalListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$1(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onTerminal(Showable showable) {
        if (this.outer.vcallHintManager != null) {
            this.outer.vcallHintManager.notifyVcallState(false);
        }

    }
}
