/*
 * Receives the host summary reply and hands it to the main thread, where $2$1 does the view work,
 * so the reply thread never touches views.
 */
package com.app.anchor.subscription.fragment;

import com.app.common.common.ResultCallback;

class AnchorSubscriptionHostDetailsFragment$2 implements ResultCallback {
    final AnchorSubscriptionHostDetailsFragment this$0;

    public AnchorSubscriptionHostDetailsFragment$2(final AnchorSubscriptionHostDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        // Uses the fragment's main handler because the reply thread is not the UI thread.
        this.this$0.mainHandler.post(new AnchorSubscriptionHostDetailsFragment$2$1(this, result, objParam));
    }
}
