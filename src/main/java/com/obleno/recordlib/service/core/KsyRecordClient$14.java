/*
 * Runnable that tells the client's VCall callback the local video is ready. The callback is read
 * when run() executes, and a null callback means nothing happens.
 */
package com.obleno.recordlib.service.core;

import com.app.vcall.VCall$IVCallCallback;

class KsyRecordClient$14 implements Runnable {
    final KsyRecordClient this$0;

    public KsyRecordClient$14(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void run() {
        VCall$IVCallCallback iVCallCallback = this.this$0.vCallCallback;
        if (iVCallCallback != null) {
            iVCallCallback.onVCallLocalVideoReady();
        }
    }
};
