/*
 * Runnable posted to the activity's handler once a follow request returns; it hides the loading
 * indicator unless the activity is already finishing or destroyed.
 */
package com.app.user.topic.view;

import com.app.live.activity.classload.BaseActivity;

class TopicFlowView$1$1 implements Runnable {

    final TopicFlowView$1 callback;

    public TopicFlowView$1$1(TopicFlowView$1 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!((BaseActivity) callback.topicFlowView.context).isFinishing()
                && !((BaseActivity) callback.topicFlowView.context).isDestroyed()) {
            ((BaseActivity) callback.topicFlowView.context).hideLoading();
        }
    }
}
