package com.app.letter.view.adapter;

import com.app.common.util.ToastUtils;

import com.app.live.uicommon.R;

public class SetAdminRunnable implements Runnable {

    public final SetAdminCallback callback;

    public SetAdminRunnable(SetAdminCallback callback) {
        this.callback = callback;
    }

    /**
     * The user object is the same one held in items. Changing its role (maxLevel in the member
     * list) in place and re-sorting moves the row under its new header. Target role 1 means admin;
     * anything else becomes role 2.
     */
    @Override
    public void run() {
        if (callback.targetRole == 1) {
            callback.user.maxLevel = 1;
            ToastUtils.show(callback.adapter.context, R.string.admin_added, 1);
        } else {
            callback.user.maxLevel = 2;
            ToastUtils.show(callback.adapter.context, R.string.admin_remove, 1);
        }
        callback.adapter.groupItemsByRole();
        callback.adapter.notifyDataSetChanged();
    }
}
