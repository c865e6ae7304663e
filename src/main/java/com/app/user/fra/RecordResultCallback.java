package com.app.user.fra;

import android.os.Message;

import com.app.common.common.ResultCallback;

/**
 * Forwards a replay list result to the fragment's handler; arg2 carries the requested page.
 */
class RecordResultCallback implements ResultCallback {
    private final LiveRecordFragment fragment;
    private final int offset;

    public RecordResultCallback(LiveRecordFragment liveRecordFragment, int i) {
        this.fragment = liveRecordFragment;
        this.offset = i;
    }

    @Override
    public void onResult(int i, Object obj) {
        Message.obtain(this.fragment.handler, 0, i, this.offset, obj).sendToTarget();
    }
}
