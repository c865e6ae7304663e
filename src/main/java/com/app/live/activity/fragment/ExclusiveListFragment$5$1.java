/*
 * Applies a delete result on the main thread. On status 1 it removes the clicked item from the
 * adapter's own list, drops its key from three shared ID sets, refreshes the rows and empty view,
 * and confirms with a toast. Any other status shows the network-error toast.
 */
package com.app.live.activity.fragment;

import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R;

class ExclusiveListFragment$5$1 implements Runnable {
    final int val$result;
    final ExclusiveListFragment$5 this$1;

    public ExclusiveListFragment$5$1(ExclusiveListFragment$5 callback, int i) {
        super();
        this$1 = callback;
        val$result = i;
    }

    @Override
    public void run() {
        if (val$result == 1) {
            ExclusiveListFragment.ExclusiveAdapter.getDetailList(this$1.this$0.adapter).remove(this$1.val$resultBeab);
            ExclusiveListFragment.fetchedIds.remove(this$1.val$resultBeab.nickname);
            ExclusiveListFragment.invitedIds.remove(this$1.val$resultBeab.nickname);
            ExclusiveListFragment.removedIds.remove(this$1.val$resultBeab.nickname);
            this$1.this$0.adapter.notifyDataSetChanged();
            // When the last row is gone, page goes back to 1 so the next refresh or load-more
            // starts from the first page.
            if (this$1.this$0.adapter.getItemCount() == 0) {
                this$1.this$0.page = 1;
                this$1.this$0.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                this$1.this$0.emptyLayout.setVisibility(View.GONE);
            }
            ToastUtils.showToastResId(this$1.this$0.getContext(), R.string.exclusive_list_invite_deleted, 0);
            return;
        }
        ToastUtils.showToastResId(this$1.this$0.getContext(), R.string.net_err, 0);
    }
}
