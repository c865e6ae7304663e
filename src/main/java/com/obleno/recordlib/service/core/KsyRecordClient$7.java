/*
 * Result callback that maps a status to a result code and reports onSizeChanged(1, code).
 */
package com.obleno.recordlib.service.core;

import com.app.common.common.ResultCallback;

class KsyRecordClient$7 implements ResultCallback {
    final KsyRecordClient this$0;

    public KsyRecordClient$7(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public void onResult(int status, Object obj) {
        // Status 1 gives 11, status 14 stays 14, and anything else gives 15; for example, status 3
        // gives 15.
        int resultCode = status != 1 ? status != 14 ? 15 : 14 : 11;
        this.this$0.onSizeChanged(1, resultCode);
    }
};
