/*
 * Works like LiveStatusPresenter$1 but keeps no outer reference. Result 1 and its object reach the
 * wrapped callback, and other codes are ignored.
 */
package com.app.user.livestatus.presenter;

import com.app.common.common.ResultCallback;

class LiveStatusPresenter$2 implements ResultCallback {
    final ResultCallback val$callback;

    public LiveStatusPresenter$2(ResultCallback resultCallback) {
        this.val$callback = resultCallback;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (result == 1) {
            this.val$callback.onResult(1, obj);
        }
    }
}
