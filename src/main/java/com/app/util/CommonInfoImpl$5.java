/*
 * Sends a user report once the first step answers with state 1, using the reported user id and
 * activity captured at construction.
 */
package com.app.util;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.NetVideoStatUtils;
import com.app.user.account.AccountManager2;

class CommonInfoImpl$5 implements ResultCallback {

    final CommonInfoImpl outer;

    final Activity activity;

    final String userid;

    public CommonInfoImpl$5(CommonInfoImpl this$0, String str, Activity activity) {
        outer = this$0;
        userid = str;

        this.activity = activity;
    }

    @Override
    public void onResult(int state, Object data) {

        if (state == 1) {

            String msg = "";
            // Non-String data, including null, leaves the message empty rather than failing.
            if (data instanceof String) {
                msg = (String) data;
            }
            // Reports from the current account against userid with the USER_MSG type; the nested
            // callback confirms success with a toast.
            LiveHttpRequests.sendMessageRequest(AccountManager2.instance.getUserId(), NetVideoStatUtils.REPORT_TYPE.USER_MSG.getValue(), userid, msg, new CommonInfoImpl$5$1(this));
        }
    }
}
