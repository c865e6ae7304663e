/*
 * Runs on the UI thread after the user info request succeeds. It clears the outer fragment's
 * new-user dialog flag, which is reached four parents up, and shows the post-published toast.
 */
package com.app.follow.fragment;

import com.app.common.util.ToastUtils;
import com.app.homepage.R$string;

class MomentsFragment$20$1$1$1$1 implements Runnable {
    final MomentsFragment$20$1$1$1 parent;

    public MomentsFragment$20$1$1$1$1(MomentsFragment$20$1$1$1 this$3) {
        this.parent = this$3;
    }

    @Override
    public void run() {
        this.parent.parent.parent.parent.outer.isShowingNewUserDialog = false;
        ToastUtils.showToastResId(this.parent.parent.parent.parent.outer.getContext(), R$string.post_publish_success, 1);
    }
}
