package com.cmcm.user.fra;

import android.view.View;

/**
 * Shows the bound products on the main thread: the progress goes, the list redraws, and the tip shows when there is
 * no product to show.
 */
final class ProductsShowTask implements Runnable {
    final ProductFragment fragment;

    ProductsShowTask(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
        if (fragment.tipText != null) {
            fragment.tipText.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
