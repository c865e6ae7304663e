/*
 * Passes the state and data straight through to the wrapped callback, or discards them when no
 * callback was supplied.
 */
package com.app.util;

import com.app.common.common.ResultCallback;

class CommonInfoImpl$9 implements ResultCallback {

    final CommonInfoImpl outer;

    final ResultCallback callback;

    public CommonInfoImpl$9(CommonInfoImpl this$0, ResultCallback callback) {
        outer = this$0;
        this.callback = callback;
    }

    @Override
    public void onResult(int state, Object data) {
        if (callback != null) {
            callback.onResult(state, data);
        }
    }
}
