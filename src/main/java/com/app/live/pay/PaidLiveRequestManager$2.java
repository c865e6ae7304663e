/*
 * Bridges the HTTP layer's ResultCallback for the private key request to the manager's handler, so
 * the PaidCallback runs on that handler's thread rather than on the thread that delivered the
 * reply.
 */
package com.app.live.pay;

import com.app.common.common.ResultCallback;

class PaidLiveRequestManager$2 implements ResultCallback {
     final PaidLiveRequestManager manager;
     final PaidLiveRequestManager$PaidCallback callback;

    public PaidLiveRequestManager$2(PaidLiveRequestManager paidLiveRequestManager, PaidLiveRequestManager$PaidCallback paidCallback) {
        this.manager = paidLiveRequestManager;
        this.callback = paidCallback;
    }

    @Override
    public void onResult(int i, Object obj) {
        // The code and payload go into the runnable unchanged; they are interpreted only there.
        this.manager.handler.post(new PaidLiveRequestManager$2$1(this, i, obj));
    }
}
