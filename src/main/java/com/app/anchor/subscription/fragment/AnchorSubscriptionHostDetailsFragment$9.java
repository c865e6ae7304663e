/*
 * Receives the create-group reply and posts $9$1 to the main thread, where the views and hostInfo
 * are updated.
 */
package com.app.anchor.subscription.fragment;

import com.app.common.common.ResultCallback;

class AnchorSubscriptionHostDetailsFragment$9 implements ResultCallback {
    final AnchorSubscriptionHostDetailsFragment this$0;

    public AnchorSubscriptionHostDetailsFragment$9(final AnchorSubscriptionHostDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onResult(final int result, final Object objParam) {
        this.this$0.mainHandler.post(new AnchorSubscriptionHostDetailsFragment$9$1(this, result, objParam));
    }
}
