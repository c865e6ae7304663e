/*
 * Applies a subscribe request result on the activity's handler, and does nothing once the activity
 * is finishing or destroyed. Otherwise it hides the loading state that onClick showed before
 * sending the request.
 */
package com.app.user.topic.activity;

import app.AppContext;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;

import app.AppGlobals;
import app.ui.subscribe.SubscribeSuccessDialog;

class SubscribeResultTask implements Runnable {

    final SubscribeCallback callback;
    final int result;

    public SubscribeResultTask(SubscribeCallback callback, int result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        TopicDetailActivity activity = callback.activity;
        if (activity.isFinishing() || activity.isDestroyed())
            return;

        activity.hideLoading();
        // Only code 1 counts as success and stores the requested state into followStatus. A state
        // of 1 shows the success dialog unless one is already open, and a state of 0 shows the
        // cancel toast. Any other code changes nothing.
        if (result == 1) {
            activity.topic.followStatus = callback.subscribeOrNot;
            if (callback.subscribeOrNot == 1) {
                if (activity.loadingDialog == null) {
                    activity.loadingDialog = new SubscribeSuccessDialog(activity, R.style.ContactDialog);
                    activity.loadingDialog.setOnDismissListener(new SubscribeDismissListener(activity));
                    activity.loadingDialog.show();
                }
            } else {
                ToastUtils.showToastResId(AppContext.getContext(), R.string.topic_subscribe_cancel, 0);
            }
        }
    }
}
