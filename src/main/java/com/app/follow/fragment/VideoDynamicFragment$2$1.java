/*
 * Refresh callback registered with DynamicBlockBozhuManager when an author's live room is opened
 * from a card. When invoked, it scrolls to the top if the adapter has rows, then reloads the list
 * from an empty cursor in the same way a pull-to-refresh does.
 */
package com.app.follow.fragment;

import com.app.blockbozhu.Refreshable;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;

class VideoDynamicFragment$2$1 implements Refreshable {
    final VideoDynamicFragment$2 parent;

    public VideoDynamicFragment$2$1(VideoDynamicFragment$2 parent) {
        this.parent = parent;
    }

    @Override
    public void refresh() {
        DynamicRecyclerAdapter adapter = parent.owner.adapter;
        if (adapter != null && adapter.items.size() > 0) {
            parent.owner.recyclerView.scrollToPosition(0);
        }
        parent.owner.refreshing = true;
        parent.owner.recyclerView.setItemAnimator(null);
        parent.owner.lastId = "";
        parent.owner.requestData(parent.owner.lastId);
    }
}
