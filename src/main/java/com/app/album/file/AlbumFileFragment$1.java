/*
 * Handles the pull-to-refresh gesture: while a page load is running the pull is dropped and the
 * spinner stopped at once, otherwise the fragment reloads from the first page.
 */
package com.app.album.file;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class AlbumFileFragment$1 implements SwipeRefreshLayout.OnRefreshListener {
    public final AlbumFileFragment fragment;

    public AlbumFileFragment$1(AlbumFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        final AlbumFileFragment albumFileFragment = this.fragment;
        if (albumFileFragment.loading) {
            albumFileFragment.refreshLayout.setRefreshing(false);
            return;
        }
        albumFileFragment.pageIndex = 0;
        albumFileFragment.loadPage(true);
    }
}
