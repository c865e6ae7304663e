/*
 * Result callback that ignores the status and object it gets and always reports onSizeChanged(2,
 * 11) to the client.
 */
package com.obleno.recordlib.service.core;

import com.app.common.common.ResultCallback;

class KsyRecordClient$5 implements ResultCallback {
    final KsyRecordClient this$0;

    public KsyRecordClient$5(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onResult(int status, Object obj) {
        this.this$0.onSizeChanged(2, 11);
    }
};
