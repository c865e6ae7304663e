/*
 * Dismiss listener for the call-and-invite dialog: on dismiss it calls the hint manager's
 * notifyVcallState with false, and does nothing when the manager is null.
 */
package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostVCallAndInviteDialog$3 implements LMDialog.OnDismissListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$3(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onDismiss(Showable showable) {
        if (this.outer.vcallHintManager != null) {
            this.outer.vcallHintManager.notifyVcallState(false);
        }

    }
}
