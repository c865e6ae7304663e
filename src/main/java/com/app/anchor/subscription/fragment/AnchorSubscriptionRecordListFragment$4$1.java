/*
 * Applies a record list response on the handler's thread: it ends the refresh spinner, clears
 * loading, advances pageIndex on success, and replaces or appends rows depending on the isRefresh
 * flag held by the enclosing callback. An empty or failed page stops further paging, and the user
 * sees either a net_err toast or the empty view.
 */
package com.app.anchor.subscription.fragment;

import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

import java.util.List;

class AnchorSubscriptionRecordListFragment$4$1 implements Runnable {
   final AnchorSubscriptionRecordListFragment$4 this$1;

   final int val$result;

   final Object val$objParam;

   public AnchorSubscriptionRecordListFragment$4$1(AnchorSubscriptionRecordListFragment$4 this$1, int val$result, Object val$objParam) {
      this.this$1 = this$1;
      this.val$result = val$result;
      this.val$objParam = val$objParam;
   }

   @Override
   public void run() {
      // If the activity is gone, nothing is updated and the fragment's loading flag stays set.
      if (!this.this$1.this$0.isActivityAlive()) {
         return;
      } else {
         if (this.this$1.val$isRefresh) {
            this.this$1.this$0.refreshLayout.setRefreshing(false);
         }

         this.this$1.this$0.loading = false;
         Object lstUserSession = null;
         // Only result 1 with an AnchorSubListPair payload counts as success, and only then does
         // pageIndex move forward.
         if (this.val$result == 1 && this.val$objParam instanceof AnchorSubListPair) {
            AnchorSubListPair resp = (AnchorSubListPair)this.val$objParam;
            ++this.this$1.this$0.pageIndex;
            lstUserSession = resp.gearInfos;
         }

         if (lstUserSession != null && ((List)lstUserSession).size() > 0) {
            this.this$1.this$0.hasMore = true;
            if (this.this$1.val$isRefresh) {
               this.this$1.this$0.adapter.setData((List)lstUserSession);
            } else {
               this.this$1.this$0.adapter.addData((List)lstUserSession);
            }
         } else {
            // The last argument 0 is Toast.LENGTH_SHORT; emptyView is shown only when no rows have
            // been loaded at all.
            this.this$1.this$0.hasMore = false;
            if (this.this$1.this$0.adapter.getItemCount() > 0) {
               ToastUtils.showToastResId(this.this$1.this$0.getContext(), R.string.net_err, 0);
            } else {
               this.this$1.this$0.emptyView.setVisibility(View.VISIBLE);
            }
         }

      }
   }
}
