/*
 * Applies a loaded filter list on the UI thread. For result 1 with a filter-list payload, a
 * built-in item with order 0 and required level 0 is inserted at index 0. The list then becomes
 * the activity's itemList, the entry at mStickerIndex is marked selected, and the dialog receives
 * the list if it exists and is not cancelable.
 */
package com.app.live.activity;

import com.app.filter.message.FilterListMessage$Result;
import com.app.filter.view.FilterItemData;

import java.util.ArrayList;

class UpLiveActivity$49$1 implements Runnable {
    final UpLiveActivity$49 resultCallback;
    final Object objParam;
    final int result;

    public UpLiveActivity$49$1(UpLiveActivity$49 resultCallback, int result, Object objParam) {
        this.resultCallback = resultCallback;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        if (this.result == 1 && (this.objParam instanceof FilterListMessage$Result)) {
            FilterListMessage$Result result = (FilterListMessage$Result) this.objParam;
            FilterItemData filterItemData = new FilterItemData();
            filterItemData.order = 0;
            filterItemData.requiredLevel = 0;
            // The inserted item is the position-0 entry that onFilterClicked treats as the
            // built-in filter, so every downloaded filter moves up one index.
            result.filterItems.add(0, filterItemData);
            this.resultCallback.activity.itemList = result.filterItems;
            ((FilterItemData) this.resultCallback.activity.itemList.get(this.resultCallback.activity.mStickerIndex)).selected = true;
            ArrayList arrayList = this.resultCallback.activity.itemList;
            if (!(this.resultCallback.activity.stickersDialog == null || this.resultCallback.activity.stickersDialog.cancelable || arrayList == null || arrayList.isEmpty())) {
                this.resultCallback.activity.stickersDialog.setFilterItems(arrayList);
            }
        }
    }
}
