package com.app.letter.view.adapter;

import com.app.letter.data.UserInfo;
import com.app.user.dialog.FollowCallback;

/**
 * Result of the follow button on a member row. The member's follow state moves as the letter chat's
 * follow button moves it (LetterChatAct$78$2): a follow turns 50009 (not followed) into 50001 and
 * 50003 (follows me) into 50008 (friends), the two states whose row offers a chat; an unfollow goes
 * back. The row is drawn again on the adapter's handler.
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
                int status = user.statusCode;
                if (follow) {
                    user.statusCode = status == 50003 ? 50008 : 50001;
                } else {
                    user.statusCode = status == 50008 ? 50003 : 50009;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onErrorCallback(Object error, boolean follow) {
        // The row was not changed before the request, so it still shows the member's state.
    }
}
