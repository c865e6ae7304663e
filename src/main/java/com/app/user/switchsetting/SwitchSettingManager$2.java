/*
 * Forwards status and result unchanged to the wrapped callback, and does nothing when that
 * callback is null.
 */
package com.app.user.switchsetting;

import com.app.common.common.ResultCallback;

class SwitchSettingManager$2 implements ResultCallback {
    final ResultCallback callback;

    public SwitchSettingManager$2(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int status, Object cookie) {
        if (this.callback != null) {
            this.callback.onResult(status, cookie);
        }
    }
}
