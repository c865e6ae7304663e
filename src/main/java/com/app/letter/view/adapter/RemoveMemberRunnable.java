package com.app.letter.view.adapter;

import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupMemberCache;

import com.app.live.uicommon.R;

public class RemoveMemberRunnable implements Runnable {

    public final RemoveMemberCallback callback;

    public RemoveMemberRunnable(RemoveMemberCallback callback) {
        this.callback = callback;
    }

    /**
     * Drops the user from the rows, the group's cached member list and the group detail, and
     * decrements the member count. groupItemsByRole then removes a header whose group became empty.
     */
    @Override
    public void run() {
        ToastUtils.show(callback.adapter.context, R.string.member_removed, 1);
        callback.adapter.items.remove(new GroupMemberListAdapter$MemeberListData(2, callback.user));
        GroupMemberCache.getInstance().getMemberList(callback.adapter.groupDetail.getOwner().userId).remove(callback.user);
        // 更新成员数量
        callback.adapter.groupDetail.memberCount = callback.adapter.groupDetail.memberCount - 1;
        callback.adapter.groupDetail.members.remove(callback.user);
        callback.adapter.groupItemsByRole();
        callback.adapter.notifyDataSetChanged();
    }
}
