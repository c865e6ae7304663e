/*
 * Receives the host info update reply and posts $8$1 to the main thread, keeping the caller's
 * ValueCallback for that runnable to invoke.
 */
package com.app.anchor.subscription.fragment;

import android.webkit.ValueCallback;

import com.app.common.common.ResultCallback;

class AnchorSubscriptionHostDetailsFragment$8 implements ResultCallback {
    final AnchorSubscriptionHostDetailsFragment this$0;
    /**
     * The caller's callback, which receives the (succeeded, code) pair.
     */
    final ValueCallback val$callback;

    public AnchorSubscriptionHostDetailsFragment$8(final AnchorSubscriptionHostDetailsFragment fragment, final ValueCallback callback) {
        this.this$0 = fragment;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        this.this$0.mainHandler.post(new AnchorSubscriptionHostDetailsFragment$8$1(this, result, objParam));
    }
}
