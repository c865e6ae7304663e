/*
 * Drives paging for the privacy list. After each scroll it checks three things: the list cannot
 * scroll further down, no load is in flight, and more pages remain. When all hold, it advances the
 * fragment's page index and asks the presenter for that page.
 */
package com.app.live.activity.privacy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class PrivacyListFgm$4 extends RecyclerView.OnScrollListener {
    final PrivacyListFgm fragment;

    public PrivacyListFgm$4(PrivacyListFgm privacyListFgm) {
        this.fragment = privacyListFgm;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        // canScrollVertically(1) turns false once the last row is fully in view. The loadingMore
        // check stops the stream of scroll events from requesting the same page again and again.
        if (!this.fragment.recyclerView.canScrollVertically(1) && !this.fragment.loadingMore && this.fragment.hasMore) {
            if (!TextUtils.isEmpty(this.fragment.userId)) {
                PrivacyListFgm privacyListFgm = this.fragment;
                // The index is advanced before the request, so the page 1 loaded at start is
                // followed by 2, then 3. loadingMore has to be cleared once a page arrives, or no
                // further pages are requested.
                privacyListFgm.pageIndex = privacyListFgm.pageIndex + 1;
                this.fragment.loadingMore = true;
                PrivacyListFgm privacyListFgm2 = this.fragment;
                privacyListFgm2.presenter.loadMoreData(privacyListFgm2.pageIndex, this.fragment.userId);
            }
        }
    }
}
