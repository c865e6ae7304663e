package com.torrovex.video.chat.vcall.sevencontrol.ui;

/**
 * The fans invite list's picks: a picked user joins the fragment's selection and the fans invite ids (the
 * invite report counts them), a dropped one leaves both; the other list shows the same pick; the finish button follows the selection.
 */
public final class FansInviteSelectListener implements ShareVideoFragment.OnSelectCallBack {
    public final ShareVideoFragment fragment;
    /** How many users the list says can still be invited (its last answer). */
    public int lastCount;

    public FansInviteSelectListener(ShareVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void add(VcallInviteAdapter.User user) {
        if (user == null) {
            return;
        }
        if (!fragment.selectedUsers.contains(user)) {
            fragment.selectedUsers.add(user);
            mirror(user);
        }
        ShareVideoFragment.fansInviteIds.add(user.uid);
        ShareVideoFragment.updateFinishButton(fragment);
    }

    @Override
    public void remove(VcallInviteAdapter.User user) {
        if (user == null) {
            return;
        }
        if (fragment.selectedUsers.remove(user)) {
            mirror(user);
        }
        ShareVideoFragment.fansInviteIds.remove(user.uid);
        ShareVideoFragment.updateFinishButton(fragment);
    }

    /** The same user in the other list shows the same pick. */
    private void mirror(VcallInviteAdapter.User user) {
        if (fragment.recentFragment != null && fragment.recentFragment.adapter != null) {
            fragment.recentFragment.adapter.toggleSelect(user.uid);
        }
    }

    @Override
    public void count(int count) {
        this.lastCount = count;
    }
}
