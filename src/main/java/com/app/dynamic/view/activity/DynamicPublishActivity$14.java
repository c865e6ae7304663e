package com.app.dynamic.view.activity;

import com.app.dynamic.GetDynamicTipsMessage$Result;

/** The topic tips that came back: kept for the page's topic row, which shows them all when cleared. */
final class DynamicPublishActivity$14 implements Runnable {
    final DynamicPublishActivity activity;
    final GetDynamicTipsMessage$Result result;

    DynamicPublishActivity$14(DynamicPublishActivity activity, GetDynamicTipsMessage$Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.topicTips = result.tips;
        activity.topicAdapter.allTags = result.tips;
        activity.topicAdapter.notifyDataSetChanged();
    }
}
