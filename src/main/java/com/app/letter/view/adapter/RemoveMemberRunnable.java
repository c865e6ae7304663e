package com.app.letter.view.adapter;

import com.app.common.util.ToastUtils;
import lib.app.letter.db.LetterDbManager;

import com.app.live.uicommon.R;

public class RemoveMemberRunnable implements Runnable {

    public final RemoveMemberCallback callback;

    public RemoveMemberRunnable(RemoveMemberCallback callback) {
        this.callback = callback;
    }

    /**
     * Drops the user from the rows, the database and the group detail, and decrements the member
     * count. sortMembers then removes a header whose group became empty.
     */
    @Override
    public void run() {
        ToastUtils.show(callback.adapter.context, R.string.member_removed, 1);
        callback.adapter.items.remove(new GroupMemberListAdapter.ListItem(GroupMemberListAdapter.TYPE_USER, callback.user));
        LetterDbManager.getInstance().memberDao.deleteMember(
                callback.adapter.groupDetail.getOwner().userId, callback.user.userId);
        // 更新成员数量
        callback.adapter.groupDetail.setMemberCount(callback.adapter.groupDetail.getMemberCount() - 1);
        callback.adapter.groupDetail.members.remove(callback.user);
        callback.adapter.sortMembers();
        callback.adapter.notifyDataSetChanged();
    }
}
