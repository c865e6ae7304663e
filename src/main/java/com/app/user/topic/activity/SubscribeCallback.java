/*
 * Receives the result of a subscribe or unsubscribe request and posts it, with the requested
 * state, to the activity's handler as a SubscribeResultTask, so handling runs there rather than in
 * the callback.
 */
package com.app.user.topic.activity;

import com.app.common.common.ResultCallback;

/**
 * 描述：订阅或取消订阅的回调
 */
class SubscribeCallback implements ResultCallback {

    final TopicDetailActivity activity;
    final int subscribeOrNot;

    public SubscribeCallback(TopicDetailActivity activity, int subscribeOrNot) {
        this.activity = activity;
        this.subscribeOrNot = subscribeOrNot;
    }

    @Override
    public void onResult(int code, Object obj) {
        activity.handler.post(new SubscribeResultTask(this, code));
    }
}
