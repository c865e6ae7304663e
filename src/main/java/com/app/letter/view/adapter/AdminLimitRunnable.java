package com.app.letter.view.adapter;

import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import lib.app.letter.ui.util.GroupLevelUtil;

import com.app.live.uicommon.R;

public class AdminLimitRunnable implements Runnable {

    public final SetAdminCallback callback;

    public AdminLimitRunnable(SetAdminCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the admin limit for the group's level, formatted into the message.
     */
    @Override
    public void run() {
        String format = AppContextHolder.appContext
                .getString(R.string.family_admin_limit, GroupLevelUtil
                        .getAdminLimit(callback.adapter.groupDetail.getGroupLevel()) + "");
        ToastUtils.showText(callback.adapter.context, format, 1);
    }
}
