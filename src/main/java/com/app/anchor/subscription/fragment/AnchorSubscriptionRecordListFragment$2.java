/*
 * Handles a swipe refresh on the record list by setting the fragment's pageIndex to 1 and then
 * calling loadData(true), which replaces the rows.
 */
package com.app.anchor.subscription.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AnchorSubscriptionRecordListFragment$2 implements SwipeRefreshLayout.OnRefreshListener {
   final AnchorSubscriptionRecordListFragment this$0;

   public AnchorSubscriptionRecordListFragment$2(AnchorSubscriptionRecordListFragment this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void onRefresh() {
      this.this$0.pageIndex = 1;
      this.this$0.loadData(true);
   }
}
