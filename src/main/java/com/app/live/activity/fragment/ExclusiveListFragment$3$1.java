/*
 * Applies a list-page response on the main thread after stopping the spinner and clearing the
 * loading flag. Status 1 fills the adapter; any other status only shows the empty view, and only
 * on page 1.
 */
package com.app.live.activity.fragment;

import android.text.TextUtils;
import android.view.View;

import com.app.live.activity.model.ExclusiveListResult;

class ExclusiveListFragment$3$1 implements Runnable {
    final int val$result;
    final Object val$objParam;
    final ExclusiveListFragment$3 this$1;

    public ExclusiveListFragment$3$1(ExclusiveListFragment$3 callback, int i, Object obj) {
        super();
        this$1 = callback;
        val$result = i;
        val$objParam = obj;
    }

    @Override
    public void run() {
        this$1.this$0.swipeRefresh.setRefreshing(false);
        this$1.this$0.loading = false;
        if (val$result == 1) {
            ExclusiveListResult result = (ExclusiveListResult) val$objParam;
            if (result != null) {
                if (!TextUtils.isEmpty(result.title)) {
                    // The invite code comes from the title on page 1 only, so loading later pages
                    // leaves the code shown and copied unchanged.
                    if (this$1.this$0.page == 1) {
                        this$1.this$0.inviteCode = result.title;
                        this$1.this$0.passText.setText(this$1.this$0.inviteCode);
                    }
                }
                // Page 1 replaces the rows and later pages append. For example, page 1 with 3
                // items clears, adds 3 and hides the empty view, while page 2 with 0 items appends
                // nothing and keeps the empty view hidden.
                if (this$1.this$0.page == 1) {
                    this$1.this$0.adapter.clear();
                }
                if (result.list != null) {
                    this$1.this$0.adapter.addData(result.list);
                    this$1.this$0.emptyLayout.setVisibility(View.GONE);
                    if (result.list.size() == 0 && this$1.this$0.page == 1) {
                        this$1.this$0.emptyLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                if (this$1.this$0.page == 1) {
                    this$1.this$0.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (this$1.this$0.page == 1) {
            this$1.this$0.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
