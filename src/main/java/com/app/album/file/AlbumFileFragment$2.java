/*
 * Asks the fragment for the next page when onLoadMore is reported; loadPage itself drops the call
 * if a load is already running.
 */
package com.app.album.file;

import com.app.live.view.OnLoadMoreListListener;

class AlbumFileFragment$2 extends OnLoadMoreListListener {
    public final AlbumFileFragment fragment;

    public AlbumFileFragment$2(AlbumFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.app.live.view.OnLoadMoreListListener
    public final void onLoadMore() {
        String key = AlbumFileFragment.ARG_PAGE_INFO;
        this.fragment.loadPage(false);
    }
}
