/*
 * Handles the outcome of an invite request for GuideInviteUserFragment by posting work to that
 * fragment's handler. A status of 1 shows a success toast and reports an action code; any other
 * status shows a network-unstable message.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.NetworkToast;
import com.app.util.ActionReporter;

/**
 * 邀请结果回调
 */
class InviteResultCallback implements ResultCallback {
    GuideInviteUserFragment self;

    public InviteResultCallback(GuideInviteUserFragment f) {
        self = f;
    }


    @Override
    public void onResult(final int status, final Object obj) {

        // The toast and report run on the thread the fragment's handler serves, whatever thread
        // onResult was called on.
        self.mainHandler.post(() -> {
            if (status == 1) {
                // 邀请成功
                ToastUtils.showToastResId(self.activity, R.string.invite_success, 0);
                ActionReporter.reportCode(12046);
            } else {
                // Every status other than 1, including unknown ones, is treated as a network
                // failure.
                NetworkToast.showNetworkUnstable(GuideInviteUserFragment.logTag);
            }
        });
    }
}
