/*
 * Show listener for the call-and-invite dialog: on show it calls notifyVcallState with true, the
 * counterpart of the false sent by the dismiss and terminal listeners.
 */
package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostVCallAndInviteDialog$4 implements LMDialog.OnShowListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$4(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onShow(Showable showable) {
        if (this.outer.vcallHintManager != null) {
            this.outer.vcallHintManager.notifyVcallState(true);
        }

    }
}
