/*
 * When scrolling stops, asks the record list fragment for the next page if the last item is
 * visible and the adapter already holds at least 15 rows.
 */
package com.app.anchor.subscription.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class AnchorSubscriptionRecordListFragment$3 extends RecyclerView.OnScrollListener {
   final AnchorSubscriptionRecordListFragment this$0;

   public AnchorSubscriptionRecordListFragment$3(AnchorSubscriptionRecordListFragment this$0) {
      this.this$0 = this$0;
   }

   @Override
   public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         int lastVisibleItemPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
         int totalItemCount = recyclerView.getLayoutManager().getItemCount();
         // The totalItemCount > 0 guard matters because an empty list reports its last visible
         // position as -1 (RecyclerView.NO_POSITION), which would match totalItemCount - 1.
         // Example: with 20 items and position 19 visible, loadData(false) runs.
         if (totalItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && this.this$0.adapter.getItemCount() >= 15) {
            this.this$0.loadData(false);
         }
      }

   }
}
