package com.torrovex.video.chat.vcall.sevencontrol;

import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;

import app.grouplive.ApplyUserPage;

/**
 * The applicants of a group call (GetApplyUserListMsg) for the apply list sheet: on the UI thread the sheet's
 * list and count are replaced by the answer and shown; the pull-to-load ends either way.
 */
public final class ApplyPageCallback implements ResultCallback {
    public final GroupLiveApplyDialog owner;
    /** The load was asked for by the user (a pull on the list), not by the sheet opening. */
    public final boolean userClick;

    public ApplyPageCallback(GroupLiveApplyDialog owner, boolean userClick) {
        this.owner = owner;
        this.userClick = userClick;
    }

    @Override
    public void onResult(final int code, final Object result) {
        Handler handler = owner.handler != null ? owner.handler : new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (owner.refreshList != null) {
                    owner.refreshList.onRefreshComplete();
                }
                if (code != 1 || !(result instanceof ApplyUserPage)) {
                    return;
                }
                ApplyUserPage page = (ApplyUserPage) result;
                if (owner.applyUsers != null) {
                    owner.applyUsers.clear();
                    if (page.users != null) {
                        owner.applyUsers.addAll(page.users);
                    }
                }
                owner.applyCount = page.total;
                owner.refreshView(true);
            }
        });
    }
}
