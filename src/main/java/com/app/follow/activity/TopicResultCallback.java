/*
 * Receives the topic request's result and posts it through MainThreadHandler to
 * TopicResultRunnable, which updates the topic page's views.
 */
package com.app.follow.activity;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class TopicResultCallback implements ResultCallback {
    final DynamicTopicDetailActivity activity;

    public TopicResultCallback(DynamicTopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object data) {
        MainThreadHandler.post(new TopicResultRunnable(this, code, data));
    }
}
