/*
 * Keeps the fans tab's selection in step with the owning fragment. Adding a user puts it in the
 * owner's selected list once, flips that user's mark in the fans adapter, refreshes the owner's
 * selection display and records the uid in the static selectedUids. Removing undoes this and drops
 * the uid from selectedUids if it is there, otherwise from invitedUids.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

/** ShareNineVcallFragment$1 — OnSelectCallBack for fans tab */
class ShareNineVcallFragment$1 implements ShareVideoFragment.OnSelectCallBack {
    public ShareNineVcallFragment$1(ShareNineVcallFragment owner) { this.owner = owner; }
    final ShareNineVcallFragment owner;

    @Override
    public void add(VcallInviteAdapter.User user) {
        // The contains check stops a repeated add from flipping the adapter mark a second time;
        // the refresh and uid record below still run.
        if (!owner.selectedUsers.contains(user)) {
            owner.selectedUsers.add(user);
            owner.fansFragment.adapter.toggleSelect(user.uid);
        }
        ShareNineVcallFragment.refreshSelection(owner);
        ShareNineVcallFragment.selectedUids.add(user.uid);
    }

    @Override
    public void remove(VcallInviteAdapter.User user) {
        if (owner.selectedUsers.contains(user)) {
            owner.selectedUsers.remove(user);
            owner.fansFragment.adapter.toggleSelect(user.uid);
        }
        ShareNineVcallFragment.refreshSelection(owner);
        if (ShareNineVcallFragment.selectedUids.contains(user.uid)) {
            ShareNineVcallFragment.selectedUids.remove(user.uid);
        } else {
            ShareNineVcallFragment.invitedUids.remove(user.uid);
        }
    }

    @Override
    public void count(int selectedCount) {
    }
}
