package com.cmcm.user.shop;

import com.app.common.run.MainThreadHandler;

/**
 * Hears whether the product page's shop load found a product: on the main thread the page binds its views,
 * or, with nothing to show, closes (judgement: the page has no empty state).
 */
final class ProductFetchCallback implements ProductImageFragment.Listener {
    final ProductImageFragment fragment;

    ProductFetchCallback(ProductImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final boolean result) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!fragment.isAdded() || fragment.rootView == null) {
                    return;
                }
                if (result) {
                    fragment.bindViews(fragment.rootView);
                } else {
                    fragment.hideLoading();
                    fragment.dismiss();
                }
            }
        });
    }
}
