package com.app.letter.view.adapter;

import com.app.letter.data.UserInfo;
import com.app.user.dialog.FollowCallback;

/**
 * Result of the follow button on a member row. A follow that went through marks the member as
 * followed (50001, the state whose row offers a chat instead of the follow button; 50008 is a
 * friend); an unfollow clears it. The row is drawn again on the adapter's handler.
 */
class GroupMemberListAdapter$4 implements FollowCallback {
    final GroupMemberAdapter adapter;
    final UserInfo user;

    public GroupMemberListAdapter$4(GroupMemberAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onFollowCallBack(Object result, final boolean follow) {
        this.adapter.handler.post(new Runnable() {
            @Override
            public void run() {
                user.statusCode = follow ? 50001 : 0;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onErrorCallback(Object error, boolean follow) {
        // The row was not changed before the request, so it still shows the member's state.
    }
}
