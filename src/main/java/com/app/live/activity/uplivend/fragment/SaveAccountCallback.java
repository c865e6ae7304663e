/*
 * Handles the result of an asynchronous account request for the live-end screen. On ret 1 it saves
 * the current account and sends a record with the uid, the stored time truncated to int, and the
 * byte 1. Any other result shows a network-error toast in the fragment's activity.
 */
package com.app.live.activity.uplivend.fragment;

import base.app.util.common.AsyncResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.common.util.ToastUtils;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.util.base.DualTracerImpl;

class SaveAccountCallback implements AsyncResultCallback {
    final NewUpLiveEndFragment fragment;
    /**
     * Value given at construction, reported as an int on success.
     */
    final long time;

    public SaveAccountCallback(NewUpLiveEndFragment fragment, long j) {
        this.fragment = fragment;
        this.time = j;
    }

    @Override
    public void onResult(int ret, Object data) {
        if (ret == 1) {
            AccountManager2 accountManager = AccountManager2.instance;
            accountManager.saveAccount(accountManager.getCurrentAccount());
            long time = this.time;
            BasicUserInfo user = accountManager.getCurrentAccount();
            DualTracerImpl values = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            values.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), user.uid);
            values.addInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (int) time);
            values.addByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), (byte) 1);
            values.send();
            return;
        }
        // A duration of 0 equals Toast.LENGTH_SHORT.
        ToastUtils.showToastResId(this.fragment.liveActivity, R.string.notwork_error, 0);
    }
}
