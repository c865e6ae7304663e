/*
 * Result callback that turns a start result into a message on the client's handler. Status 1 sends
 * 23 (START_COMPLETE) only while liveSdk is set, and any other status sends 24 (START_FAILED).
 * With no handler, nothing is sent.
 */
package com.obleno.recordlib.service.core;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class KsyRecordClient$16 implements ResultCallback {
    final KsyRecordClient this$0;

    public KsyRecordClient$16(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onResult(int status, Object obj) {
        Handler handler = this.this$0.handler;
        if (handler != null) {
            if (status == 1) {
                if (this.this$0.liveSdk != null) {
                    handler.sendMessage(handler.obtainMessage(23, null));
                }
            } else {
                handler.sendEmptyMessage(24);
            }
        }
    }
};
