/*
 * Forwards a live-status response to the caller's callback only when the result code is 1. Any
 * other code is dropped, so the caller hears nothing on failure.
 */
package com.app.user.livestatus.presenter;

import com.app.common.common.ResultCallback;

class LiveStatusPresenter$1 implements ResultCallback {
    final LiveStatusPresenter this$0;
    final ResultCallback val$callback;

    public LiveStatusPresenter$1(LiveStatusPresenter this$0, ResultCallback resultCallback) {
        this.this$0 = this$0;
        this.val$callback = resultCallback;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (result == 1) {
            this.val$callback.onResult(1, obj);
        }
    }
}
