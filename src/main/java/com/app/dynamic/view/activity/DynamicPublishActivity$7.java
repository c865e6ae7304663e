package com.app.dynamic.view.activity;

import com.app.follow.adapter.DynamicTopicAdapter;

/** The moment's topic cleared in its row: the topic sheet shows none picked. */
final class DynamicPublishActivity$7 implements DynamicTopicAdapter.OnClearSelectorTipListner {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$7(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClearSelectorTipListner() {
        if (activity.topicDialog != null) {
            activity.topicDialog.updateSelectedTag(null);
        }
    }
}
