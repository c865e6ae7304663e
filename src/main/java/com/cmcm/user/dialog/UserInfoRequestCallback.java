package com.cmcm.user.dialog;

import android.os.Message;

import com.app.common.common.ResultCallback;

/**
 * Hands the answer of a profile request to the data's handler on the main thread: code 1 with
 * the account as message 1, anything else as message 2.
 */
public class UserInfoRequestCallback implements ResultCallback {

    public final AnchorDialogCacheManager.UserInfoData data;

    public UserInfoRequestCallback(AnchorDialogCacheManager.UserInfoData data) {
        this.data = data;
    }

    @Override
    public void onResult(int code, Object result) {
        Message message = data.handler.obtainMessage(code == 1 ? UserInfoHandler.MSG_SUCCESS : UserInfoHandler.MSG_ERROR);
        message.obj = result;
        data.handler.sendMessage(message);
    }
}
