/*
 * Receives the record list request result together with the isRefresh flag of the load that sent
 * it. onResult does no work itself: it posts AnchorSubscriptionRecordListFragment$4$1 to the
 * fragment's mainHandler, which reads val$isRefresh back through this$1.
 */
package com.app.anchor.subscription.fragment;

import com.app.common.common.ResultCallback;

class AnchorSubscriptionRecordListFragment$4 implements ResultCallback {
   final AnchorSubscriptionRecordListFragment this$0;

   final boolean val$isRefresh;

   public AnchorSubscriptionRecordListFragment$4(AnchorSubscriptionRecordListFragment this$0, boolean val$isRefresh) {
      this.this$0 = this$0;
      this.val$isRefresh = val$isRefresh;
   }

   @Override
   public void onResult(final int result, final Object objParam) {
      this.this$0.mainHandler.post(new AnchorSubscriptionRecordListFragment$4$1(this, result, objParam));
   }
}
