/*
 * Main-thread task that routes a remote video begin event by whose video it is: the client's
 * cameraId gives host ready with the size, the logged-in account's id gives local ready, and any
 * other id gives other ready. Without a callback, the event is kept in pendingRunnables under
 * callbackLock.
 */
package com.obleno.recordlib.service.core;

import com.app.user.account.AccountManager2;

class KsyRecordClient$15$1 implements Runnable {
    final KsyRecordClient$15 this$0;
    final int val$height;
    final String val$userId;
    final int val$width;

    public KsyRecordClient$15$1(KsyRecordClient$15 ksyRecordClient$15, String str, int i, int i2) {
        this.this$0 = ksyRecordClient$15;
        this.val$userId = str;
        this.val$width = i;
        this.val$height = i2;
    }

    @Override
    public void run() {
        String userId = this.val$userId;
        if (this.this$0.this$0.vCallCallback != null) {
            // userId must not be null here, because equals is called on it; the host check is made
            // before the account check.
            if (userId.equals(this.this$0.this$0.cameraId)) {
                this.this$0.this$0.vCallCallback.onVCallHostVideoReady(this.val$width, this.val$height);
                return;
            } else if (userId.equals(AccountManager2.instance.getUserId())) {
                this.this$0.this$0.vCallCallback.onVCallLocalVideoReady();
                return;
            } else {
                this.this$0.this$0.vCallCallback.onVCallOtherVideoReady(userId);
                return;
            }
        }
        // No callback registered yet: replay this event once one is set
        synchronized (this.this$0.this$0.callbackLock) {
            this.this$0.this$0.pendingRunnables.add(new KsyRecordClient$15$1$1(this, this.val$userId));
        }
    }
}
