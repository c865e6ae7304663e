/*
 * Copies choices from the nine-seat join controls into the outer dialog: the join type and the
 * open-call flag are stored as given, and a dismiss request closes the dialog.
 */
package com.torrovex.video.chat.vcall.host;

class HostVCallAndInviteDialog$6 implements HostVCallAndInviteDialog.INineJoinTypeListener {
    final HostVCallAndInviteDialog outer;

    public HostVCallAndInviteDialog$6(HostVCallAndInviteDialog dialog) {
        this.outer = dialog;
    }

    @Override
    public void onChangeNineJoinType(int joinType) {
        this.outer.nineJoinType = joinType;
    }

    @Override
    public void onChangeOpenVcall(boolean open) {
        this.outer.openVcall = open;
    }

    @Override
    public void onDismissDialog() {
        this.outer.dismiss();
    }
}
