/*
 * Refresh callback that onItemClick registers with DynamicBlockBozhuManager before opening the
 * player or detail page. When invoked, it scrolls to the top if there are rows and reloads the
 * list from an empty cursor.
 */
package com.app.follow.fragment;

import com.app.blockbozhu.Refreshable;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;

class VideoDynamicFragment$9 implements Refreshable {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$9(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        DynamicRecyclerAdapter adapter = owner.adapter;
        if (adapter != null && adapter.items.size() > 0) {
            owner.recyclerView.scrollToPosition(0);
        }
        owner.refreshing = true;
        owner.recyclerView.setItemAnimator(null);
        owner.lastId = "";
        owner.requestData(owner.lastId);
    }
}
