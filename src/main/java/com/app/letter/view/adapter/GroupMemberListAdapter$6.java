package com.app.letter.view.adapter;

import android.content.DialogInterface;

import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;
import com.app.letter.message.GroupMemberManageMessage;

/**
 * The OK button of the remove-member dialog: closes it and asks the server to remove the member from the group;
 * RemoveMemberCallback drops the row once the server took it.
 */
class GroupMemberListAdapter$6 implements DialogInterface.OnClickListener {
    final GroupMemberAdapter adapter;
    final UserInfo user;

    public GroupMemberListAdapter$6(GroupMemberAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HttpClient.getInstance().sendRequest(new GroupMemberManageMessage(GroupMemberManageMessage.TYPE_REMOVE,
                adapter.groupDetail.getOwner().userId, user.userId, 0, new RemoveMemberCallback(adapter, user)));
    }
}
