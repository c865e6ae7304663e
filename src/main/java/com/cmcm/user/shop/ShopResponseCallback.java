package com.cmcm.user.shop;

import com.cmcm.user.account.AsyncActionCallback;

/** The shop request's answer, handed to the shop page (code 1 with the answer text, or the failure). */
final class ShopResponseCallback implements AsyncActionCallback {
    final ShopFragment fragment;

    ShopResponseCallback(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int code, Object data) {
        fragment.handleShopResponse(code, data != null ? data.toString() : null);
    }
}
