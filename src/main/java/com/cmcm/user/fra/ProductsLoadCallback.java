package com.cmcm.user.fra;

import android.os.Message;

import com.cmcm.user.account.AsyncActionCallback;

/**
 * The answer to the profile's shop request: handed to the product page's handler as message 16 (arg1 the result
 * code, obj the answer's text), which parses and shows the products.
 */
final class ProductsLoadCallback implements AsyncActionCallback {
    final ProductFragment fragment;

    ProductsLoadCallback(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int code, Object data) {
        if (fragment.handler == null) {
            return;
        }
        Message msg = fragment.handler.obtainMessage(16);
        msg.arg1 = code;
        msg.obj = data;
        fragment.handler.sendMessage(msg);
    }
}
