/*
 * Receives the result of the call-setting request sent on a confirmed reject. Only code 1 has an
 * effect: it sets the account's call status to 2 and shows a short toast. Any other code is
 * ignored without feedback.
 */
package com.app.live.activity;

import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.user.account.AccountManager2;

class RejectResultCallback implements ResultCallback {

    final UpLiveActivity liveActivity;

    public RejectResultCallback(UpLiveActivity liveActivity) {

        this.liveActivity = liveActivity;
    }

    @Override
    public void onResult(int code, Object o) {
        if (code == 1) {
            AccountManager2.instance.setCallStatus(2);
            ToastUtils.showToast(liveActivity, Toast.LENGTH_SHORT,
                    ResourceManager.getInstance().getString(R$string.first_or_num_rejected_and_closed));
        }
    }
}
