package com.app.search.adapter;

/** Draws the SearchUserAdapter list again after a follow state changed. */
class SearchAdapter$3 implements Runnable {
    final SearchUserAdapter adapter;

    SearchAdapter$3(SearchUserAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
