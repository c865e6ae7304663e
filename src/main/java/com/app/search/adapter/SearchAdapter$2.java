package com.app.search.adapter;

import android.view.View;

import com.app.user.BaseAnchorAct;

/** Opens the profile of the user whose uid the clicked row carries as its tag. */
class SearchAdapter$2 implements Runnable {
    final SearchUserAdapter adapter;
    final View view;

    SearchAdapter$2(SearchUserAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void run() {
        Object uid = view == null ? null : view.getTag();
        if (uid != null) {
            BaseAnchorAct.launch(adapter.context, uid.toString(), null, 0, true);
        }
    }
}
