/*
 * Deferred replay of a remote video end event, queued while no VCall callback was set. run()
 * passes the saved user id back to onRemoteVideoEnd.
 */
package com.obleno.recordlib.service.core;

class KsyRecordClient$15$2 implements Runnable {
    final KsyRecordClient$15 this$0;
    final String val$userId;

    public KsyRecordClient$15$2(KsyRecordClient$15 ksyRecordClient$15, String str) {
        this.this$0 = ksyRecordClient$15;
        this.val$userId = str;
    }

    @Override
    public void run() {
        this.this$0.onRemoteVideoEnd(this.val$userId);
    }
}
