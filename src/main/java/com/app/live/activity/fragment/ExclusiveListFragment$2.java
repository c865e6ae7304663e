/*
 * Load-more handler for the list: unless a load is already running, it advances the fragment's
 * page counter by one and requests that page through loadData.
 */
package com.app.live.activity.fragment;

import com.app.live.view.OnLoadMoreListListener;

class ExclusiveListFragment$2 extends OnLoadMoreListListener {
    final ExclusiveListFragment this$0;

    public ExclusiveListFragment$2(ExclusiveListFragment exclusivelistfragment) {
        super();
        this$0 = exclusivelistfragment;
    }

    @Override
    public void onLoadMore() {
        if (!this$0.loading) {
            this$0.page = this$0.page + 1;
            this$0.loadData();
        }
    }
}
