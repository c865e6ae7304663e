/*
 * Routes the pull gestures of the fragment's list. Pulling down reloads the tag and the first
 * page. Pulling up clears the refreshing flag, so loadNextPage moves on to the following page.
 */
package com.app.user.fansTag;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MyTagFansFragment$1 implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    final MyTagFansFragment this$0;

    public MyTagFansFragment$1(MyTagFansFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshview) {
        this.this$0.refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshview) {
        this.this$0.refreshing = false;
        this.this$0.loadNextPage();
    }
}
