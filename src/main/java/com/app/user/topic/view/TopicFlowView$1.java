/*
 * Network callback for the follow toggle in TopicFlowView: whatever the result code or payload, it
 * posts a TopicFlowView$1$1 to the activity handler so loading is hidden there.
 */
package com.app.user.topic.view;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;

class TopicFlowView$1 implements ResultCallback {

    final TopicFlowView topicFlowView;

    public TopicFlowView$1(TopicFlowView topicFlowView) {
        this.topicFlowView = topicFlowView;
    }

    @Override
    public void onResult(int resultcode, Object accept) {
        ((BaseActivity) topicFlowView.context).handler.post(new TopicFlowView$1$1(this));
    }
}
