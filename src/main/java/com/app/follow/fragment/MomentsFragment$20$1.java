/*
 * UI-thread step that builds the moment topic dialog with its click listener. It shows the dialog
 * only when the result has is_first equal to 1 and the dialog exists and is not already showing.
 */
package com.app.follow.fragment;

import com.app.follow.message.HotNewUserMessage$Result;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory;

class MomentsFragment$20$1 implements Runnable {
    final Object objParam;

    final MomentsFragment$20 parent;

    public MomentsFragment$20$1(MomentsFragment$20 this$1, Object obj) {
        this.parent = this$1;
        this.objParam = obj;
    }

    @Override
    public void run() {
        ManagedDialog dialog = DialogFactory.createMomentTopicDialog(this.parent.outer.getContext(), new MomentsFragment$20$1$1(this));
        // objParam is cast without a type check; the enclosing callback posts this runnable only
        // for a HotNewUserMessage$Result.
        if (((HotNewUserMessage$Result) this.objParam).is_first == 1 && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
