/*
 * Toggles a user in the friend-finder's selection when the invite list reports a change. A
 * selected user is removed; an unselected one is added unless the remote invite cap is reached, in
 * which case a hint toast is posted instead.
 */
package com.app.letter.view.activity;

import com.app.letter.data.UserInfo;
import com.app.letter.view.adapter.InviteUserListAdapter;
import com.app.live.utils.cloudconfig.CloudConfigStrings;

import app.config.remote.RemoteConfig;

class FindFriendMemberChangeListener implements InviteUserListAdapter.OnMemberDataChangeListener {
    final GroupFindFriendActivity groupActivity;

    public FindFriendMemberChangeListener(GroupFindFriendActivity groupFindFriendActivity) {
        this.groupActivity = groupFindFriendActivity;
    }

    @Override // com.app.letter.view.adapter.InviteUserListAdapter.OnMemberDataChangeListener
    public void change(UserInfo userInfo) {
        // Removal is never capped, so deselecting works even when the selection is full.
        if (this.groupActivity.selectedUsers.contains(userInfo)) {
            this.groupActivity.selectedUsers.remove(userInfo);
            return;
        }
        // The cap comes from remote config with 100 as the default; with 100 users selected, the
        // 101st tap only shows the hint.
        int i = RemoteConfig.getInt(100, CloudConfigStrings.inviteLimitSection, CloudConfigStrings.inviteLimitKey);
        if (this.groupActivity.selectedUsers.size() >= i) {
            this.groupActivity.handler.post(new FindFriendLimitHintRunnable(this.groupActivity, i));
        } else {
            this.groupActivity.selectedUsers.add(userInfo);
        }
    }
}
