/*
 * Receives the group API's reply to a member removal and posts the result on the adapter's
 * handler: code 1 posts RemoveMemberRunnable, which drops the member from rows, cache and group
 * detail, and any other code is only logged.
 */
package com.app.letter.view.adapter;

import base.app.util.common.AsyncResultCallback;
import logging.Logger;

import com.app.letter.data.UserInfo;

public class RemoveMemberCallback implements AsyncResultCallback {
    public final GroupMemberAdapter adapter;

    public final UserInfo user;

    public RemoveMemberCallback(GroupMemberAdapter adapter, UserInfo user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onResult(final int code, Object data) {
        if (code == 1) {
            adapter.handler.post(new RemoveMemberRunnable(this));
        } else {
            adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    Logger.log("GroupMemberListAdapter", "0:" + code);
                }
            });
        }
    }
}
