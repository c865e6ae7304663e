/*
 * Merges one page of applicants into HostVCallListDialog.applyUsers, then redraws the apply list
 * and ends any pull-to-refresh. With reset, a non-null page replaces the list and a null page
 * empties it. Without reset, only entries not already present are appended. A null page without
 * reset changes nothing but still redraws and ends the refresh.
 */
package com.torrovex.video.chat.vcall.host;

import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;

import common.live.video.chat.group.request.ApplyListResponse;

import java.util.Iterator;
import java.util.List;

public class ApplyLoadTask implements Runnable {
    public final ApplyLoadCallback callback;
    public final ApplyListResponse response;

    public ApplyLoadTask(ApplyLoadCallback callback, ApplyListResponse applyListResponse) {
        this.callback = callback;
        this.response = applyListResponse;
    }

    @Override
    public void run() {
        List<GroupLiveApplyOrCancelData.ApplyUserInfo> users = null;
        if (this.response != null) {
            users = this.response.applyUsers;
        }
        if (users != null) {
            Iterator<GroupLiveApplyOrCancelData.ApplyUserInfo> it;
            GroupLiveApplyOrCancelData.ApplyUserInfo info;
            if (this.callback.reset) {
                // The response's own list object becomes the dialog's list, so later adds and
                // removes on the dialog act on it.
                this.callback.dialog.applyUsers = users;
            } else {
                it = users.iterator();
                while (it.hasNext()) {
                    info = it.next();
                    // indexOf compares with equals, so an applicant already in the list, for
                    // example one added earlier by an apply message, is not added twice.
                    if (this.callback.dialog.applyUsers.indexOf(info) < 0) {
                        this.callback.dialog.applyUsers.add(info);
                    }
                }
            }
        } else if (this.callback.reset) {
            this.callback.dialog.applyUsers.clear();
        }
        // Runs on every path, so the count, the title and the empty view match the list even when
        // nothing changed.
        HostVCallListDialog.updateApplyView(this.callback.dialog, true);
        if (this.callback.dialog.pullToRefreshList != null) {
            this.callback.dialog.pullToRefreshList.onRefreshComplete();
        }
    }
}
