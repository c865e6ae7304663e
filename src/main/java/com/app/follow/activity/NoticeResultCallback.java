/*
 * Receives the notice request's result and reruns it on the activity's UI thread through
 * NoticeResultRunnable, because handling the result touches views and the shared notices list.
 */
package com.app.follow.activity;

import com.app.common.common.ResultCallback;

class NoticeResultCallback implements ResultCallback {
    final DynamicNoticeActivity activity;

    public NoticeResultCallback(DynamicNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object data) {
        activity.runOnUiThread(new NoticeResultRunnable(this, code, data));
    }
}
