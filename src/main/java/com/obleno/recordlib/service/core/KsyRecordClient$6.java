/*
 * Result callback that posts the start outcome to the client's handler: status 1 sends message 23
 * (START_COMPLETE), and any other status sends 24 (START_FAILED). Unlike KsyRecordClient$16, it
 * does not check liveSdk first.
 */
package com.obleno.recordlib.service.core;

import android.os.Handler;
import android.os.Message;

import com.app.common.common.ResultCallback;

class KsyRecordClient$6 implements ResultCallback {
    final KsyRecordClient this$0;

    public KsyRecordClient$6(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onResult(int status, Object obj) {
        Handler handler = this.this$0.handler;
        if (handler != null) {
            if (status == 1) {
                Message.obtain(handler, 23).sendToTarget();
            } else {
                handler.sendEmptyMessage(24);
            }
        }
    }
}
