package com.app.letter.view.adapter;

import com.app.common.util.ToastUtils;
import lib.app.letter.db.LetterDbManager;

import com.app.letter.data.UserInfo;
import com.app.live.uicommon.R;

import java.util.ArrayList;

public class SetAdminRunnable implements Runnable {

    public final SetAdminCallback callback;

    public SetAdminRunnable(SetAdminCallback callback) {
        this.callback = callback;
    }

    /**
     * The user object is the same one held in items. Changing its role in place and re-sorting
     * moves the row under its new header. Target role 1 means admin; anything else becomes role 2.
     */
    @Override
    public void run() {
        if (callback.targetRole == 1) {
            callback.user.role = 1;
            ToastUtils.show(callback.adapter.context, R.string.admin_added, 1);
        } else {
            callback.user.role = 2;
            ToastUtils.show(callback.adapter.context, R.string.admin_remove, 1);
        }
        ArrayList<UserInfo> list = new ArrayList<UserInfo>();
        list.add(callback.user);
        // Saves only the changed user.
        LetterDbManager.getInstance().memberDao.saveMembers(list, true);
        callback.adapter.sortMembers();
        callback.adapter.notifyDataSetChanged();
    }
}
