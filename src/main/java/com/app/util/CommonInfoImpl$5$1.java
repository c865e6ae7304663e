/*
 * Callback for the report request: on state 1 it posts the confirmation toast to the main thread,
 * while any other state shows nothing.
 */
package com.app.util;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class CommonInfoImpl$5$1 implements ResultCallback {

    final CommonInfoImpl$5 outer;

    public CommonInfoImpl$5$1(CommonInfoImpl$5 this$1) {
        outer = this$1;
    }

    @Override
    public void onResult(int state, Object data) {
        if (state == 1) {
            MainThreadHandler.post(new CommonInfoImpl$5$1$1(this));
        }
    }
}
