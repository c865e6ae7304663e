package com.app.dynamic.view.activity;

import com.app.dynamic.view.dialog.DynamicTopicSheetDialog;
import com.app.follow.bean.DynamicBean;

/** A topic picked in the topic sheet becomes the moment's topic, shown in its topic row. */
final class DynamicPublishActivity$8 implements DynamicTopicSheetDialog.OnClickItemListner {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$8(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickItem(DynamicBean.Tags tag) {
        tag.isUnSelec = false;
        activity.topicAdapter.tags.clear();
        activity.topicAdapter.tags.add(tag);
        activity.topicAdapter.notifyDataSetChanged();
    }
}
