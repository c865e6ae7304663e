/*
 * Routes the group API's reply to a role change onto the adapter's handler: code 1 posts
 * SetAdminRunnable to apply the new role and regroup rows, code 8 posts AdminLimitRunnable to show
 * the admin limit, and other codes are only logged. targetRole holds the role that setAdmin asked
 * for.
 */
package com.app.letter.view.adapter;

import base.app.util.common.AsyncResultCallback;
import logging.Logger;

import com.app.letter.data.UserInfo;

public class SetAdminCallback implements AsyncResultCallback {

    public final GroupMemberAdapter adapter;

    public final int targetRole;

    public final UserInfo user;

    public SetAdminCallback(GroupMemberAdapter adapter, int targetRole,
            UserInfo user) {
        this.adapter = adapter;
        this.targetRole = targetRole;
        this.user = user;
    }

    @Override
    public void onResult(final int code, Object data) {
        if (code == 1) {
            adapter.handler.post(new SetAdminRunnable(this));
        } else if (code == 8) {
            adapter.handler.post(new AdminLimitRunnable(this));
        } else {
            adapter.handler.post(new Runnable() {

                @Override
                public void run() {
                    Logger.log("GroupMemberListAdapter", "1:" + code);
                }
            });
        }
    }
}
