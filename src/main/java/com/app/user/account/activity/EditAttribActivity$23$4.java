package com.app.user.account.activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$string;

class EditAttribActivity$23$4 implements Runnable {
    final EditAttribActivity$23 parent;

    public EditAttribActivity$23$4(EditAttribActivity$23 callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        BaseActivity activity = this.parent.outer;
        String tag = EditAttribActivity.LOG_TAG;
        // Progress is hidden first so the spinner started by the save click does not remain behind
        // the toast.
        activity.hideProgress();
        ToastUtils.showToast(this.parent.outer, 0, ResourceManager.getInstance().getString(R$string.nickname_exist));
    }
}
