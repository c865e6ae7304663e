/*
 * Callback for the new-user check. When the host activity exists, the status is 1 and the result
 * is a HotNewUserMessage$Result, it marks the outer fragment as showing the new-user dialog and
 * moves the dialog work to the UI thread.
 */
package com.app.follow.fragment;

import com.app.common.common.ResultCallback;
import com.app.follow.message.HotNewUserMessage$Result;

class MomentsFragment$20 implements ResultCallback {
    final MomentsFragment outer;

    public MomentsFragment$20(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void onResult(int resultStatus, Object result) {
        if (this.outer.getHostActivity() != null) {
            if (resultStatus == 1) {
                if (result instanceof HotNewUserMessage$Result) {
                    // The flag is set before the runnable runs; the dialog click listener and the
                    // request-success runnable clear it later.
                    this.outer.isShowingNewUserDialog = true;
                    this.outer.getHostActivity().runOnUiThread(new MomentsFragment$20$1(this, result));
                }
            }
        }
    }
}
