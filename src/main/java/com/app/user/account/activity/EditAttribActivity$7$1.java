package com.app.user.account.activity;

import com.app.common.common.ResultCallback;
import com.app.live.activity.ShortVideoRecorderActivity;

class EditAttribActivity$7$1 implements ResultCallback {
    final EditAttribActivity$7 parent;

    public EditAttribActivity$7$1(EditAttribActivity$7 listener) {
        this.parent = listener;
    }

    @Override
    public void onResult(int errCode, Object obj) {
        ShortVideoRecorderActivity.start(this.parent.owner.activity, 4, null, 5);
    }
}
