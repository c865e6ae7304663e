package com.cmcm.user.adapter;

import android.view.View;

import com.app.user.BaseAnchorAct;

/** A search result tapped (its name, picture or row, which carry the user's id): opens that user's page. */
final class SearchItemClickRunnable implements Runnable {
    final SearchAdapter adapter;
    final View view;

    SearchItemClickRunnable(SearchAdapter adapter, View view) {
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
