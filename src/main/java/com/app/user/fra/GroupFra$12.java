package com.app.user.fra;

import com.app.common.common.ResultCallback;

/** The answer to the group quota purchase, handed to the main thread. */
class GroupFra$12 implements ResultCallback {
    final GroupFra this$0;

    public GroupFra$12(GroupFra fra) {
        this$0 = fra;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        this$0.uiHandler.post(new GroupFra$12$1(this, resultCode, obj));
    }
}
