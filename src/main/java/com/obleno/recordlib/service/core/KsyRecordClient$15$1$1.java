/*
 * Deferred replay of a remote video begin event. run() feeds the saved user id and the enclosing
 * task's width and height back into onRemoteVideoBegin, which posts a fresh routing task.
 */
package com.obleno.recordlib.service.core;

class KsyRecordClient$15$1$1 implements Runnable {
    final KsyRecordClient$15$1 this$1;
    final String val$finalUserId;

    public KsyRecordClient$15$1$1(KsyRecordClient$15$1 r1, String str) {
        this.this$1 = r1;
        this.val$finalUserId = str;
    }

    @Override
    public void run() {
        this.this$1.this$0.onRemoteVideoBegin(this.val$finalUserId, this.this$1.val$width, this.this$1.val$height);
    }
}
