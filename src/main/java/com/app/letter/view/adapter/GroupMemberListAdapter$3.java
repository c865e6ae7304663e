package com.app.letter.view.adapter;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;
import com.app.letter.message.GroupMemberManageMessage;

/**
 * The member dialog of the group member list (DialogFactory2.buildGroupMemberDialog) hands the button tapped:
 * 1 the admin button (an admin goes back to member, a member becomes admin; SetAdminCallback applies the answer),
 * 2 remove (the confirm dialog first; a plain group asks with the group text, a family or kingdom with its own),
 * 3 mute and 4 unmute, which the page's mute listener asks about (the duration, or the confirm to let speak).
 */
class GroupMemberListAdapter$3 implements ResultCallback {
    final GroupMemberAdapter adapter;
    final UserInfo user;

    public GroupMemberListAdapter$3(GroupMemberAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onResult(int code, Object obj) {
        if (!(obj instanceof Integer)) {
            return;
        }
        int action = (Integer) obj;
        if (action == 1) {
            int targetRole = user.maxLevel == 1 ? 2 : 1;
            HttpClient.getInstance().sendRequest(new GroupMemberManageMessage(GroupMemberManageMessage.TYPE_SET_ROLE,
                    adapter.groupDetail.getOwner().userId, user.userId, targetRole,
                    new SetAdminCallback(adapter, targetRole, user)));
        } else if (action == 2) {
            GroupMemberAdapter.showRemoveMemberDialog(adapter, user, adapter.groupDetail.getLevel() == 0);
        } else if ((action == 3 || action == 4) && adapter.muteListener != null) {
            adapter.muteListener.onUnMute(user, false);
        }
    }
}
