package com.cmcm.user.shop;

import android.view.View;

/** Shows the view that ProductImageFragment.showViewBriefly names, while the page is still open. */
final class ShowViewRunnable implements Runnable {
    final ProductImageFragment fragment;
    final View view;

    ShowViewRunnable(ProductImageFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        if (view == null || !fragment.visible) {
            return;
        }
        fragment.briefView = view;
        view.setVisibility(View.VISIBLE);
    }
}
