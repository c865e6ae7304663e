/*
 * Hands a member picked in the member list adapter back to GroupAtMemberActivity by storing it in
 * resultUser and then closing the activity, so the choice is already set when finish() runs.
 */
package com.app.letter.view.activity;

import com.app.letter.data.UserInfo;
import com.app.letter.view.adapter.GroupMemberListAdapter$AtitemChoseListener;

public final class GroupAtMemberChoseListener implements GroupMemberListAdapter$AtitemChoseListener {
    public final GroupAtMemberActivity activity;

    public GroupAtMemberChoseListener(GroupAtMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void chose(UserInfo user) {
        GroupAtMemberActivity activity = this.activity;
        activity.resultUser = user;
        activity.finish();
    }
}
