/*
 * Callback for the template query that forwards the result code and payload to
 * GiftSettingDialog$7$1 on the main thread.
 */
package com.app.live.activity.dialog;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class GiftSettingDialog$7 implements ResultCallback {

    final GiftSettingDialog owner;

    public GiftSettingDialog$7(GiftSettingDialog giftSettingDialog) {
        super();
        this.owner = giftSettingDialog;
    }

    @Override
    public void onResult(int result, Object objParam) {
        MainThreadHandler.post(new GiftSettingDialog$7$1(this, result, objParam));
    }
}
