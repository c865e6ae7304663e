/*
 * Delivers a topic-tips search result for one keyword to the publish screen. Only a non-null state
 * with index 1 and a GetDynamicTipsMessage$Result payload is used. A non-empty keyword also
 * refreshes the open topic dialog's search adapter, and the screen's updateTips runs whenever the
 * view is present.
 */
package com.app.dynamic.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.app.dynamic.GetDynamicTipsMessage$Result;
import com.app.dynamic.view.activity.DynamicPublishActivity;
import com.app.dynamic.view.adapter.DynamicTopicSearchAdapeter;
import com.app.dynamic.view.dialog.DynamicTopicSheetDialog;
import com.app.follow.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

import app.logging3.ParseState;

class TipsObserver implements Observer<ParseState> {
    final DynamicPublishPresenter presenter;
    final String keyWord;
    public TipsObserver(DynamicPublishPresenter presenter, String keyWord) {
        this.presenter = presenter;
        this.keyWord = keyWord;
    }

    @Override
    public void onChanged(ParseState parseState) {
        if (parseState == null || parseState.index != 1 || !(parseState.payload instanceof GetDynamicTipsMessage$Result))
            return;

        // presenter.dynamicView must be a DynamicPublishActivity, as both casts below assume.
        if (presenter.dynamicView != null) {
            DynamicTopicSheetDialog topicDialog;
            // With an empty keyword the adapter keeps its current tags. A null dialog, adapter or
            // tip list also skips the refresh without stopping updateTips.
            if (!TextUtils.isEmpty(keyWord)) {
                GetDynamicTipsMessage$Result result = (GetDynamicTipsMessage$Result) parseState.payload;
                topicDialog = ((DynamicPublishActivity) presenter.dynamicView).topicDialog;
                if (topicDialog != null) {
                    DynamicTopicSearchAdapeter adapter = topicDialog.adapter;
                    if (adapter != null) {
                        List<DynamicBean.Tags> tips = result.tips;
                        if (tips != null) {
                            adapter.keyword = keyWord;
                            // Copying into a new ArrayList keeps the adapter's list separate from
                            // the result object's list.
                            adapter.tags = new ArrayList(tips);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            ((DynamicPublishActivity) presenter.dynamicView).updateTips((GetDynamicTipsMessage$Result) parseState.payload);
        }
    }
}
