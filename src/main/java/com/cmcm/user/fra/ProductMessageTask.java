package com.cmcm.user.fra;

import android.view.View;

/** The shop answered with a message instead of products: the progress goes and the tip shows the message. */
final class ProductMessageTask implements Runnable {
    final ProductFragment fragment;
    final String message;

    ProductMessageTask(ProductFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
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
            fragment.tipText.setText(message);
            fragment.tipText.setVisibility(View.VISIBLE);
        }
    }
}
