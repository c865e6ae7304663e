package com.app.letter.view.adapter;

import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;

import com.app.live.uicommon.R;

public class AdminLimitRunnable implements Runnable {

    public final SetAdminCallback callback;

    public AdminLimitRunnable(SetAdminCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the admin limit, formatted into the message. The server refuses a new admin when the
     * group has as many as its level allows, so the limit is the number of admins the group holds
     * (no table of limits by level stands in the tree).
     */
    @Override
    public void run() {
        int admins = 0;
        for (Object member : callback.adapter.groupDetail.members) {
            if (member instanceof UserInfo && ((UserInfo) member).maxLevel == 1) {
                admins++;
            }
        }
        String format = AppContextHolder.appContext
                .getString(R.string.family_admin_limit, admins + "");
        ToastUtils.show(callback.adapter.context, 1, format);
    }
}
