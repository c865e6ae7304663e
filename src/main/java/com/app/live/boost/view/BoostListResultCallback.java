/*
 * Applies the result of a list page request to BoostListFragment. onResult posts an
 * ApplyResultTask to the fragment's mainHandler, and that task updates the fragment's spinner,
 * loading flag, adapter, page and empty view together.
 */
package com.app.live.boost.view;

import app.feed.ResultPage;
import com.app.common.common.ResultCallback;
import com.app.live.boost.uplive.EmptyHolder;

import java.util.ArrayList;

class BoostListResultCallback implements ResultCallback {
    final BoostListFragment fragment;

    class ApplyResultTask implements Runnable {
        final int result;
        final Object data;

        ApplyResultTask(int result, Object data) {
            this.result = result;
            this.data = data;
        }

        @Override
        public void run() {
            // If the activity is gone, nothing is applied and loading stays true.
            if (fragment.isActivityAlive()) {
                fragment.swipeRefreshLayout.setRefreshing(false);
                fragment.loading = false;
                // Read before page can change: page 1 marks a refresh, and any higher page marks a
                // load-more.
                boolean isInitialLoad = fragment.page == 1;
                // Success is result 1 with a ResultPage. For example, 20 items on page 1 go in
                // with isInitialLoad true and page becomes 2. A later empty page 2 then calls
                // refreshItems(null, false), and the empty view stays hidden.
                if (this.result == 1 && (this.data instanceof ResultPage)) {
                    ArrayList items = ((ResultPage) this.data).items;
                    if (items == null || items.isEmpty()) {
                        fragment.adapter.refreshItems(null, isInitialLoad);
                        fragment.adapter.status = EmptyHolder.Status.END;
                        BoostListFragment.updateEmptyView(fragment, isInitialLoad);
                        fragment.adapter.notifyDataSetChanged();
                        return;
                    }
                    fragment.adapter.refreshItems(items, isInitialLoad);
                    fragment.adapter.status = EmptyHolder.Status.END;
                    fragment.adapter.notifyDataSetChanged();
                    BoostListFragment.updateEmptyView(fragment, false);
                    BoostListFragment boostListFragment = fragment;
                    boostListFragment.page++;
                    return;
                }
                // A failed request or other data leaves the items untouched but still sets END and
                // re-checks the empty view.
                BoostListFragment.updateEmptyView(fragment, isInitialLoad);
                fragment.adapter.status = EmptyHolder.Status.END;
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    public BoostListResultCallback(BoostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result, Object data) {
        this.fragment.mainHandler.post(new ApplyResultTask(result, data));
    }
}
