/*
 * Runs on the main thread to turn the host info update reply into a (succeeded, code) pair for the
 * save callback, after hiding the loading view.
 */
package com.app.anchor.subscription.fragment;

import android.util.Pair;

class AnchorSubscriptionHostDetailsFragment$8$1 implements Runnable {
    final AnchorSubscriptionHostDetailsFragment$8 this$1;
    final int val$result;
    final Object val$objParam;

    public AnchorSubscriptionHostDetailsFragment$8$1(final AnchorSubscriptionHostDetailsFragment$8 callback, final int result, final Object objParam) {
        this.this$1 = callback;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override
    public void run() {
        if (!this.this$1.this$0.isActivityAlive()) {
            return;
        }
        this.this$1.this$0.hideLoading();
        // Success needs result 1 and an Integer payload, which is passed on as the server code.
        if (this.val$result == 1 && this.val$objParam != null && this.val$objParam instanceof Integer) {
            final Integer retcode = (Integer) this.val$objParam;
            this.this$1.val$callback.onReceiveValue(Pair.create(true, retcode));
        } else {
            // Any failure is reported as (false, -1), and -1 can never match the 200 success code
            // downstream.
            this.this$1.val$callback.onReceiveValue(Pair.create(false, -1));
        }
    }
}
