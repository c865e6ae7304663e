/*
 * Cancel listener for the call-and-invite dialog. It first tells the dialog callback that the call
 * UI was dismissed, then turns call enabling off on the hint manager. Each step is skipped when
 * its target is null.
 */
package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostVCallAndInviteDialog$2 implements LMDialog.OnCancelListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$2(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onCancel(Showable showable) {
        if (this.outer.vcallDialogCallBack != null) {
            this.outer.vcallDialogCallBack.onVcallDismiss();
        }

        if (this.outer.vcallHintManager != null) {
            this.outer.vcallHintManager.setVcallEnabled(false);
        }

    }
}
