package com.torrovex.video.chat.vcall.sevencontrol.ui;

/**
 * The recent invite list's picks: a picked user joins the fragment's selection and the recent invite ids (the
 * invite report counts them), a dropped one leaves both; the other list shows the same pick; the finish button follows the selection.
 */
public final class RecentInviteSelectListener implements ShareVideoFragment.OnSelectCallBack {
    public final ShareVideoFragment fragment;
    /** How many users the list says can still be invited (its last answer). */
    public int lastCount;

    public RecentInviteSelectListener(ShareVideoFragment fragment) {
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
        ShareVideoFragment.recentInviteIds.add(user.uid);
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
        ShareVideoFragment.recentInviteIds.remove(user.uid);
        ShareVideoFragment.updateFinishButton(fragment);
    }

    /** The same user in the other list shows the same pick. */
    private void mirror(VcallInviteAdapter.User user) {
        if (fragment.fansFragment != null && fragment.fansFragment.adapter != null) {
            fragment.fansFragment.adapter.toggleSelect(user.uid);
        }
    }

    @Override
    public void count(int count) {
        this.lastCount = count;
    }
}
