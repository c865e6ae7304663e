/*
 * Result callback for the user info request sent from the new-user dialog. Only a status of 1 with
 * a live host activity schedules the UI-thread runnable that clears the flag and shows the toast;
 * any other result is dropped.
 */
package com.app.follow.fragment;

import com.app.common.common.ResultCallback;

class MomentsFragment$20$1$1$1 implements ResultCallback {
    final MomentsFragment$20$1$1 parent;

    public MomentsFragment$20$1$1$1(MomentsFragment$20$1$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public void onResult(int resultStatus, Object result) {
        if (resultStatus == 1 && this.parent.parent.parent.outer.getHostActivity() != null) {
            this.parent.parent.parent.outer.getHostActivity().runOnUiThread(new MomentsFragment$20$1$1$1$1(this));
        }
    }
}
