/*
 * Deferred replay of a room disconnect, queued while no VCall callback existed. run() passes the
 * saved error code and val$roomId back to onRoomDisconnect as its reason.
 */
package com.obleno.recordlib.service.core;

class KsyRecordClient$15$3 implements Runnable {
    final KsyRecordClient$15 this$0;
    final int val$errorCode;
    final String val$roomId;

    public KsyRecordClient$15$3(KsyRecordClient$15 ksyRecordClient$15, int i, String str) {
        this.this$0 = ksyRecordClient$15;
        this.val$errorCode = i;
        this.val$roomId = str;
    }

    @Override
    public void run() {
        this.this$0.onRoomDisconnect(this.val$errorCode, this.val$roomId);
    }
}
