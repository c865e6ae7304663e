/*
 * Control listener handed to the share fragment; its only callback dismisses the outer dialog.
 */
package com.torrovex.video.chat.vcall.host;

class HostVCallAndInviteDialog$7 implements HostVCallAndInviteDialog.IDialogControlListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$7(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onDismiss() {
        this.outer.dismiss();
    }
}
