/*
 * Forwards a result unchanged, state and data alike, to the wrapped callback; when that callback
 * is null the result is dropped silently.
 */
package com.app.util;

import com.app.common.common.ResultCallback;

class CommonInfoImpl$2 implements ResultCallback {

    final CommonInfoImpl outer;

    final ResultCallback callback;

    public CommonInfoImpl$2(CommonInfoImpl this$0, ResultCallback callback) {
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
