/*
 * Clears the activity's success dialog field when that dialog is dismissed, so the next successful
 * subscribe creates and shows a new one.
 */
package com.app.user.topic.activity;

import android.content.DialogInterface;

class SubscribeDismissListener implements DialogInterface.OnDismissListener {
    final TopicDetailActivity activity;
    public SubscribeDismissListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.loadingDialog = null;
    }
}
